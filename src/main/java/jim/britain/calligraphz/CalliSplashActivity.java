/*
 * Shows the splash layout; tapping the view with id privacy opens JimPrivacyPolicyActivity on top
 * of it.
 */
package jim.britain.calligraphz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class CalliSplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calli_splash);

		// The layout must contain this id, or findViewById returns null here.
		findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(CalliSplashActivity.this, JimPrivacyPolicyActivity.class));
			}
		});
	}
}
