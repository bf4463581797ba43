/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package jim.britain.calligraphz;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "jim.britain.calligraphz.permission.C2D_MESSAGE";
    }
}
