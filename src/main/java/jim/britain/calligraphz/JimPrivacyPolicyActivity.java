/*
 * Shows the privacy policy in a full-screen WebView that keeps the screen on. It loads a remote
 * page when the app status check reports a connection, and a bundled asset page otherwise. A
 * non-cancelable progress dialog is shown before either load. The WebView client dismisses the
 * dialog when a page finishes, so the client must be installed before loadUrl is called.
 */
package jim.britain.calligraphz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

public class JimPrivacyPolicyActivity extends Activity{
	
	ImageView back;
	WebView web;ProgressDialog pd;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_privacy_policy_jim);
		
		// The dialog cannot be cancelled, so the user waits until onPageFinished dismisses it.
		pd=new ProgressDialog(this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		pd.setMessage("Please wait...");
		pd.setCancelable(false);
		
		
		back=findViewById(R.id.fback);
		
		web=findViewById(R.id.webView1);
		
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				onBackPressed();
			}
		});
		
		web.getSettings().setJavaScriptEnabled(true);
		final Activity activity = this;  
		
		web.setWebViewClient(new WebViewClient() {  
		     @Override  
		     public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {  
		        // Load errors are reported only as a short toast showing the WebView's error
		        // description.
		        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();  
		     } 
		     @Override
		     public void onPageFinished(WebView view, String url) {
		    	 pd.dismiss();
		    	 super.onPageFinished(view, url);
		     }
		   });  
		
		if(JimAppStatus.getInstance(getApplicationContext()).isOnline(getApplicationContext()))
		{
			pd.show();
			web.loadUrl("http://apps-studio.example/privacy_policy.html");
		}
		else
		{
			// When offline, the bundled asset copy is shown and a toast also asks the user to
			// connect.
			pd.show();
			web.loadUrl("file:///android_asset/Privacypolicy.html");
			
	    	Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
		
	}
}
