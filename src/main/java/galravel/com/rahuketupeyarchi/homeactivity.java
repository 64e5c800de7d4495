/*
 * Shows a splash image that opens the home activity after a two-second delay or as soon as it is
 * tapped, whichever comes first. The delayed runnable and the tap handler both set homeopened, and
 * onRestart reads that flag to decide whether to schedule the runnable again after onStop
 * cancelled it. The settings, home and menu keys jump straight to home with clear-top. Back asks
 * for confirmation before sending the user to the device launcher.
 */
package galravel.com.rahuketupeyarchi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class homeactivity extends AppCompatActivity {
	ImageView homeimage;
	Runnable swapimage;
	// Set once home has been opened, by the delay or a tap.
	boolean homeopened=false;
    	@Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.homemain);
    	final Context context=this;
		 ActionBar actionBar = getSupportActionBar();
		 if (actionBar != null) {
		     actionBar.setDisplayHomeAsUpEnabled(true);
		     actionBar.setDisplayOptions(
		             ActionBar.DISPLAY_SHOW_CUSTOM |
		             ActionBar.DISPLAY_SHOW_TITLE |
		             ActionBar.DISPLAY_SHOW_HOME);
		     // The title is parsed from HTML so the font tag can set its color.
		     actionBar.setTitle(Html.fromHtml("<font color=\"#ffffff\" size=\"3\">Rahu-Ketu Peyarchi</font>"));
		        // setHomeButtonEnabled exists only from API 14, hence the version check.
		        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		        {
		        	actionBar.setHomeButtonEnabled(true);
		        }
		      actionBar.show();
		 }
  		homeimage=this.findViewById(R.id.rahuscreen);
  		// Opens the home screen after a short delay
  		swapimage = new Runnable() {
  		public void run() {
  			homeopened=true;
  			Intent int_home=new Intent(context,home.class);
  			homeactivity.this.startActivity(int_home);						
						}
					};
  			// The same runnable instance is posted and removed on the same view, which is what
  			// lets removeCallbacks in the tap handler and onStop cancel this pending 2000 ms
  			// timer.
  			homeimage.postDelayed(swapimage, 2000);
  			homeimage.setOnClickListener(new View.OnClickListener(){

  			public void onClick(View arg0) {
  				// Cancelling first keeps the pending timer from starting home a second time after
  				// the tap has already done so.
  				homeimage.removeCallbacks(swapimage);
  				homeopened=true;
  				Intent int_home=new Intent(context,home.class);
  	  			homeactivity.this.startActivity(int_home);
  			}
  			
  		});

        
    	}
		 // A splash left before the delay ends opens home only when it is shown again.
		 @Override
		 protected void onStop() {
			 super.onStop();
			 // Without this removal, a splash sent to the background would still launch home when
			 // its timer fired.
			 homeimage.removeCallbacks(swapimage);
		 }
		 @Override
		 protected void onRestart() {
			 super.onRestart();
			 // Once home has been opened, returning to the splash stays on it instead of launching
			 // home again.
			 if(!homeopened)
				 homeimage.postDelayed(swapimage, 2000);
		 }
		 @Override
		 public boolean onKeyDown(int keycode,KeyEvent event){
		    	// Each handled key is consumed by returning true; any other key falls through to
		    	// the default handling at the end.
		    	if(keycode==KeyEvent.KEYCODE_SETTINGS){
		    	Intent int_home=new Intent(this,home.class);
		    	// With clear-top, an existing home instance in the task is brought forward and the
		    	// activities above it are finished, instead of another copy being stacked.
		    	int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	startActivity(int_home);
		    	return true;
		    	}
		    	if(keycode==KeyEvent.KEYCODE_HOME){
		    	Intent int_home=new Intent(this,home.class);
		    	int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	startActivity(int_home);
		    	return true;
		    	}
		    	if(keycode==KeyEvent.KEYCODE_MENU){
		    	Intent int_home=new Intent(this,home.class);
		    	int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	startActivity(int_home);
		    	return true;
		    	}
		    			
		    	
		     return super.onKeyDown(keycode, event);
		     }
		 @Override
			public void onBackPressed() {
					// super is not called, so back never finishes the splash. Yes starts the
					// launcher in a new task, which leaves this activity in the background rather
					// than destroying it.
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage("Are you sure you want to leave this App.")
					.setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int id) {
									Intent intent = new Intent(Intent.ACTION_MAIN);
									   intent.addCategory(Intent.CATEGORY_HOME);
									   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									   startActivity(intent);
									
								}
							})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// The dialog is not cancelable, so these two buttons are the only way
							// to close it.
							dialog.cancel();
						}
					});
					AlertDialog alert = builder.create();
					alert.setTitle("Close App.");
					alert.setIcon(R.drawable.alert);
					alert.show();
				
			}
}
