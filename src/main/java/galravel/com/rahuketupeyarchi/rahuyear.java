/*
 * Lets the user pick a year from a spinner, then, after a simulated loading dialog, shows a
 * viewrahupeyarchiyear fragment for that year in frame3. The go button checks the selection, then
 * opens a horizontal progress dialog and starts a background thread. That thread calls doSomeTasks
 * in a loop, posts each result to the dialog through progressBarHandler, and finally replaces the
 * fragment and dismisses the dialog. progressBarStatus and fileSize are shared between the click
 * handler and that thread, and both are reset on each click. The keys and most menu items route
 * back to home with clear-top, while the other items show info dialogs, an exit prompt or a share
 * chooser.
 */
package galravel.com.rahuketupeyarchi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.Date;

public class rahuyear extends FragmentActivity {
	private Spinner yearSpinner;
	private Button go;
    View rootView;
	/**
	 * Built once and reused by every empty-selection alert, so each alert re-applies its title,
	 * message and button to the same builder.
	 */
	private AlertDialog.Builder alt_bld;
    ProgressDialog progressBar;
	/**
	 * Written by the worker thread from doSomeTasks and read by the runnables it posts to the UI
	 * thread.
	 */
	private int progressBarStatus = 0;
	/**
	 * A no-argument Handler binds to the Looper of the thread that creates the activity, which is
	 * the main thread, so runnables posted here run on the UI thread.
	 */
	private Handler progressBarHandler = new Handler();
	/**
	 * Counter advanced by doSomeTasks; it persists between calls, so each call continues where the
	 * previous one stopped.
	 */
	private long fileSize = 0;
	/**
	 * Text of the chosen spinner item, captured on each click and passed to the fragment under the
	 * key rahuyear.
	 */
	String yearsign=null;

	@Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rahuyear);
		
		yearSpinner=this.findViewById(R.id.yearofrahu);
		go=this.findViewById(R.id.go);
		alt_bld = new AlertDialog.Builder(this); 

		// The plain adapter is kept so that the current year's position can be looked up in it
		// below.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
		        		this, R.array.year_array, R.layout.spinneryear);
		        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		        yearSpinner.setAdapter(
		            new NothingSelectedSpinnerAdapter(adapter, R.layout.spinneryear, this));
		        // Date.getYear returns years since 1900, so adding 1901 rather than 1900 gives the
		        // year after the current calendar year.
		        int now=new Date().getYear()+1901;
		        String cyear=Integer.toString(now);
		        // getPosition returns -1 when that year's text is not present in year_array.
		        int i=adapter.getPosition(cyear);
		        yearSpinner.setSelection(i);

		        go.setOnClickListener(new View.OnClickListener(){

					public void onClick(View v) {
						yearsign=yearSpinner.getSelectedItem().toString();


		        
						// The prompt text is compared literally, so any change to that string must
						// be matched here.
						if (yearsign.equals("-- Select Year --"))
	    				{
	    					// Set an AlertDialog Message
	    					alt_bld.setTitle("Alert Message");
		            		alt_bld.setMessage("Please Select Year")
		            		       .setCancelable(false)
		            		       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		            		           public void onClick(DialogInterface dialog, int id) {
		            		    			// The dialog closes on its own when the button is
		            		    			// pressed; this only moves focus back to the spinner.
		            		    			yearSpinner.requestFocus();		            		    
		            		           }
		            		       });

		            		// Create the Alert dialog
		            		AlertDialog alert = alt_bld.create();
		            		// Title for AlertDialog
		            		alert.setTitle("Alert Message");
		            		// Icon for AlertDialog
		            		alert.setIcon(R.drawable.alert);
		            		alert.show();
		            		
    						
		            		
	    				}
	    				else
	    				{

	    					// A new dialog is built on every click, and the worker thread below
	    					// updates and dismisses that same instance through the field.
	    					progressBar = new ProgressDialog(v.getContext());
	    					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress));
	    					progressBar.setCancelable(true);
	    					progressBar.setMessage("Please Wait....");
	    					progressBar.setTitle("Loading...");
	    					progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	    					progressBar.setProgress(0);
	    					// ProgressBar clamps values to its max, so the 10 returned first shows
	    					// as half of 20 and the later 100 shows as full.
	    					progressBar.setMax(20);
	    					progressBar.show();
	    					// Resetting both shared fields makes a second click rerun the whole
	    					// simulated sequence from zero.
	    					progressBarStatus = 0;
	    					fileSize = 0;
	    					new Thread(new Runnable() {
	    					public void run() {
	    					// Runs exactly twice per click: the first doSomeTasks call returns 10
	    					// and the second returns 100. Each pass sleeps 1200 ms, and one more
	    					// 1200 ms sleep follows below, about 3.6 seconds in all.
	    					while (progressBarStatus < 20) {
	    					progressBarStatus = doSomeTasks();
	    					try {
	    						Thread.sleep(1200);
	    						} catch (InterruptedException e) {
	    						e.printStackTrace();
	    						}
	    					// Update the progress bar
	    					progressBarHandler.post(new Runnable() {
	    						public void run() {
	    							progressBar.setProgress(progressBarStatus);
	    							}
	    						});
	    					}
	    					if (progressBarStatus >= 20) {
	    					try {
	    					Thread.sleep(1200);
	    					} catch (InterruptedException e) {
	    					e.printStackTrace();
	    					}
	    					Fragment newFragment = new viewrahupeyarchiyear();  
	    					// The fragment reads the selected year from its arguments under the
	    					// key rahuyear.
	    					Bundle args = new Bundle();
	    					args.putString("rahuyear", yearsign);
	    					newFragment.setArguments(args);
	    					FragmentTransaction transaction=getSupportFragmentManager()
	    					.beginTransaction();            	        	      

	    			            // Replace whatever is in the frame3 view with this fragment
	    			            transaction.replace(R.id.frame3, newFragment);
	    			            // The user may have left during the wait, after the state was saved.
	    			            transaction.commitAllowingStateLoss();
	    			            // The dialog is closed only after the fragment transaction has
	    			            // been committed.
	    			            progressBar.dismiss();
	    			        }
	    			    }

	    			  }).start();
	  

	    				}}

					// Simulated work that drives the progress bar
					public int doSomeTasks() {

						// Worked example: starting from 0, the first call counts fileSize up to
						// 100000 and returns 10. The second call counts from 100001 up to 1000001,
						// leaves the loop and returns 100.
						while (fileSize <= 1000000L) {
						fileSize++;
						// fileSize passes 100000 only once per reset, so 10 is returned at most
						// once per click.
						if (fileSize == 100000L) {
						return 10;
						} 
						}
						return 100;
						}
				
				
 		 });


	}
		/**
		 * Settings, home, menu and back all open home with clear-top and consume the event, so
		 * back never finishes this activity directly.
		 */
		public boolean onKeyDown(int keycode,KeyEvent event){
	    	if(keycode==KeyEvent.KEYCODE_SETTINGS){
	    	Intent int_home=new Intent(this,home.class);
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
	    	if(keycode==KeyEvent.KEYCODE_BACK){
	    	Intent int_home=new Intent(this,home.class);
	    	int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(int_home);
	    	return true;
	    	}
	    	
	     return super.onKeyDown(keycode, event);
	     }
		
		@Override
		  public boolean onCreateOptionsMenu(Menu menu) {
		     // Inflate the menu; this adds items to the action bar if it is present.
			MenuInflater inflater = getMenuInflater();
		    inflater.inflate(R.menu.main, menu);
		     // Makes icon_rasi visible regardless of its state in the menu resource.
		     menu.findItem(R.id.icon_rasi).setVisible(true);
		     return super.onCreateOptionsMenu(menu);
		  }
		@SuppressLint("NewApi")
		@Override
		  public boolean onOptionsItemSelected(MenuItem item) {
		       
			// android.R.id.home is the action bar's home or up button.
			if (item.getItemId()==android.R.id.home){
		    	   Intent int_home=new Intent(this,home.class);
		    	   int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	   startActivity(int_home);
		     
		     		
		       }
			else if (item.getItemId()==R.id.icon_rasi){
		    	   Intent int_home=new Intent(this,home.class);
		    	   int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	   startActivity(int_home);
		     
		     		
		       }
			else if (item.getItemId()==R.id.guru){
				// Later and Never/Already only close the dialog. Open fires a market link, and the
				// ActivityNotFoundException is caught so a device with no handler for it shows a
				// toast instead.
				AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
				String desc="App to find out when Guru Peyarchi or Jupiter transit takes place.";
                alt_compat.setTitle("Guru Peyarchi");
		         alt_compat.setMessage(desc);
		         alt_compat.setCancelable(false).setPositiveButton("Later", new DialogInterface.OnClickListener(){
		             public void onClick(DialogInterface dialog, int id) {
		            	 dialog.cancel();
		            		
                    }
		         }).setNegativeButton("Never/Already", new DialogInterface.OnClickListener(){
		             public void onClick(DialogInterface dialog, int id) {
		            	 dialog.cancel();
                    }
                }).setNeutralButton("Open", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.gurupeyarchi"));
                        try {
                        	startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                        	Toast.makeText(rahuyear.this, "No app can open this link.", Toast.LENGTH_SHORT).show();
                        }
					}
				});
		         AlertDialog alert = alt_compat.create();
		         alert.show();

		     
		     		
		       }
			else if (item.getItemId()==R.id.sani){
				// Built the same way as the Guru dialog, with a different title, message and
				// market link.
				AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
				String desc="App to find out when Sani Peyarchi or Saturn transit takes place.";
               alt_compat.setTitle("Sani Peyarchi");
		         alt_compat.setMessage(desc);
		         alt_compat.setCancelable(false).setPositiveButton("Later", new DialogInterface.OnClickListener(){
		             public void onClick(DialogInterface dialog, int id) {
		            	 dialog.cancel();
		            		
                   }
		         }).setNegativeButton("Never/Already", new DialogInterface.OnClickListener(){
		             public void onClick(DialogInterface dialog, int id) {
		            	 dialog.cancel();
               }
           }).setNeutralButton("Open", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.sanipeyarchi"));
                    try {
                    	startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                    	Toast.makeText(rahuyear.this, "No app can open this link.", Toast.LENGTH_SHORT).show();
                    }
				}
			});
		         AlertDialog alert = alt_compat.create();
		         alert.show();
		       }
			else if (item.getItemId()==R.id.icon_exit){
				
				// Yes starts the launcher in a new task, which leaves this activity in the
				// background instead of finishing it.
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
						dialog.cancel();
					}
				});
				AlertDialog alert = builder.create();
				alert.setTitle("Close App.");
				alert.setIcon(R.drawable.alert);
				alert.show();
								
			}
			else if (item.getItemId()==R.id.share){
				// Sends plain text with a subject through the system chooser, so the user picks
				// the receiving app.
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Rahu-Ketu Peyarchi by astro-app.example");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Rahu-Ketu Peyarchi App to you. Click this link to download app http://link.example/app\n\n Regards"); 
				startActivity(Intent.createChooser(emailIntent, "Share using"));
				}
		  
		                
		     // Every item, including any not matched above, is reported as handled, so super never
		     // processes a selection.
		     return true;
		  }


}
