/*
 * Initializes OneSignal push handling when the application starts and routes notification taps to
 * a destination. onCreate stores the singleton instance, then registers the opened handler with
 * location prompting enabled. On a tap, the handler reads the "customkey" string from the
 * payload's additional data, defaulting to "none". It then opens a Play Store link, a browser link
 * or the splash activity. An unexpected exception in the routing falls back to the splash
 * activity.
 */
package jim.britain.calligraphz;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyApplication extends Application {
	  /**
	   * Set in onCreate, so getInstance returns null before the application has been created.
	   */
	  private static MyApplication mInstance;

	  @Override
	  public void onCreate() {
	    super.onCreate();
	    mInstance = this;
	    OneSignal.startInit(this).setNotificationOpenedHandler(new NotificationDataOpenedHandler()).autoPromptLocation(true).init();
	  }

	  public static synchronized MyApplication getInstance() {
	    return mInstance;
	  }

private class NotificationDataOpenedHandler implements OneSignal.NotificationOpenedHandler {
/**
* Handles an opened notification: depending on the "customkey" value it opens a
* Play Store page ("url" prefix), a web page ("web" prefix) or the splash screen.
*/
@Override
public void notificationOpened(OSNotificationOpenResult result) {
  OSNotificationAction.ActionType actionType = result.action.actionType;
  JSONObject data = result.notification.payload.additionalData;
  String nextPage="none";
	    if(data != null) {
	    	nextPage = data.optString("customkey", "none");
	      if(nextPage != null)
	          Log.i("OneSignalExample", "customkey set with value: " + nextPage);
	    }

	    if(actionType == OSNotificationAction.ActionType.ActionTaken)
	       Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);

	    try{
	    if (nextPage.startsWith("Url") || nextPage.startsWith("url")) {
	    	// The package id is everything after the last hyphen, so "url-com.example.app" gives
	    	// "com.example.app". With no hyphen, lastIndexOf returns -1 and the whole string is
	    	// used.
	    	String packname=nextPage.substring(nextPage.lastIndexOf("-")+1,nextPage.length());
	    	final Uri marketUri = Uri.parse("http://play.google.com/store/apps/details?id="+packname);
	        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
	        // NEW_TASK is needed because the activity is started from the Application context, not
	        // from an Activity.
	        myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	        try {
	          startActivity(myAppLinkToMarket);
	        } catch (ActivityNotFoundException e) {
	            Toast.makeText(getApplicationContext(), "Please Install Google Play Store!", Toast.LENGTH_LONG).show();
	        }
	    }
	    else if (nextPage.startsWith("web") || nextPage.startsWith("Web")){
	    	String url;
	    	try{
	     // Drops the first four characters, the prefix plus one separator, so "web <address>"
	     // becomes "<address>" after trim. A value shorter than four characters throws, and the
	     // empty catch then opens nothing.
	     url=nextPage.substring(4,nextPage.length());
	     url=url.trim();
	    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	    	startActivity(intent);
	    	}
	    	catch(Exception e)
	    	{
	    		
	    	}
	    }
	    else{
	    	// Reached for "none", which is the value whenever there is no additional data or no
	    	// customkey.
	    	Intent intent = new Intent(getApplicationContext(), CalliSplashActivity.class);
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	    	startActivity(intent);
	    }
	    }
	    catch(Exception e){
	    	Intent intent = new Intent(getApplicationContext(), CalliSplashActivity.class);
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	    	startActivity(intent);
	    }
	    
	  }

	       
	}
}
