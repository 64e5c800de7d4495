/*
 * Shows the Rahu-Ketu transit rows for one moon sign as an HTML table inside a WebView.
 * onCreateView reads the sign from the fragment arguments and picks an HTML font size from the
 * screen density and the WebView user agent. It then queries the rahu table, builds the page
 * markup row by row, and closes the cursor and database helper before loading that markup. The
 * back button returns to the moonsign screen. The key handler and the up and icon_rasi menu items
 * go to home, while the other menu items open prompts for related apps, an exit confirmation or a
 * share chooser.
 */
package galravel.com.rahuketupeyarchi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class viewrahupeyarchi extends Fragment {
	/**
	 * HTML font size from 1 to 6, written into every size attribute of the body text; the density
	 * check must set it before the first string that uses it is built.
	 */
	int fsize=0;
	View rootView;
	Context context;
	/**
	 * Moon sign name from the fragment arguments; it appears in the heading and intro text, and
	 * its first three characters drive the search.
	 */
	String sign=null;
	WebView content;
	/**
	 * The database and cursor are opened and fully used inside onCreateView; the cursor and helper
	 * are closed there before the page is loaded.
	 */
	protected SQLiteDatabase DB;
	protected Cursor cursor;
	Button back;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.sign, container, false);
		content=rootView.findViewById(R.id.content);
		context=getActivity();
		// Arguments must hold a "sign" string of at least three characters. Without arguments, b
		// is null and getString throws; without the key, sign is null; a shorter string makes
		// substring below throw.
		Bundle b=this.getArguments();
		sign=b.getString("sign");
		back=rootView.findViewById(R.id.back);
		// The metrics come from the host activity's default display, so context must be an
		// Activity; densityDpi from here picks the font size.
		DisplayMetrics displayMetrics = new DisplayMetrics();
	    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		content.getSettings().setSupportZoom(true);
		content.getSettings().setBuiltInZoomControls(true);
		content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// Back opens the moonsign screen; CLEAR_TOP removes any activities above it when it is
		// already in the task.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent int_home1 = new Intent(getActivity(), moonsign.class);
				int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int_home1);
			}
		});
		// HTML font size chosen from the screen density on mobile devices
		WebView web=new WebView(context);
		// A temporary WebView only supplies the default user agent string and is destroyed as soon
		// as the string is read.
		String userAgent=web.getSettings().getUserAgentString();
		web.destroy();
		// Each step takes the first density bucket whose constant is at or above densityDpi. For
		// example, 420 dpi is above HIGH (240) and XHIGH (320) but at most XXHIGH (480), giving 5;
		// anything above XXXHIGH (640) falls back to 3.
		if(userAgent.contains("Mobile")){
			if(displayMetrics.densityDpi<=DisplayMetrics.DENSITY_LOW)
				fsize=1;
			else if(displayMetrics.densityDpi<=DisplayMetrics.DENSITY_MEDIUM)
				fsize=2;
			else if(displayMetrics.densityDpi<=DisplayMetrics.DENSITY_HIGH)
				fsize=3;
			else if(displayMetrics.densityDpi<=DisplayMetrics.DENSITY_XHIGH)
				fsize=4;
			else if(displayMetrics.densityDpi<=DisplayMetrics.DENSITY_XXHIGH)
				fsize=5;
			else if(displayMetrics.densityDpi<=DisplayMetrics.DENSITY_XXXHIGH)
				fsize=6;
			else
				fsize=3;
		}
		else{
			// Agents without "Mobile" get size 4 whatever the density.
			fsize=4;
		}
		DatabaseHandler dbHandler= new DatabaseHandler(context);
		DB=dbHandler.getReadableDatabase();
		String tit=null;
		// Only the first three characters are matched, wrapped in % wildcards, so a sign "Abcdef"
		// runs rashi LIKE '%Abc%' and returns each row whose rashi contains those letters
		// anywhere.
		tit=sign.substring(0,3);
		cursor=DB.rawQuery("SELECT * FROM rahu WHERE rashi like ? ",new String[]{"%"+tit+"%"});
		tit="in "+sign+" Moon Sign";
		// The heading uses a fixed font size of 5 rather than fsize.
		String result = "<p align=\"center\" style=\"font-family:Times New Roman, Times, serif; font-style:italic; color:#ffffff;"+
				"text-shadow:  10px 10px 29px #a3b9e1;\"><font size=\"5\"><b>Rahu-Ketu Peyarchi "+tit+"</b></font></p>";
		result+="<p align='left' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#fafadc;margin-left:5px;margin-right:5px'><font  size=\""+fsize+"\" >"
				+ "The table lists the transit details of Rahu-Ketu in the house of "+sign+".</font></p>";
		// If there is at least one row, a header row is emitted once, followed by one table row
		// per record; with no rows, a centred message takes the table's place.
		if(cursor.moveToFirst()){
			result += "<table align='center' width='100%' border='0'  "+
					" cellpadding='0' cellspacing='0' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#fcfcfc;height:auto; border:2px solid #a3b9e1;border-radius: 25px;' >"+
					"<tr align='center' height='20'><td style='line-height:25px;border-right:1px solid #a3b9e1  ;border-bottom:2px solid #a3b9e1 ;' align='center'><font color=\"#fafadc\" size=\"3\" ><b>&nbsp;Node&nbsp;</b></font></td>"
					+"<td style='line-height:25px;border-right:1px solid #a3b9e1  ;border-bottom:2px solid #a3b9e1 ;' align='center'><font color=\"#fafadc\" size=\"3\" ><b>Rashi</b></font></td>"
					+"<td align='center' style='border-right:1px solid #a3b9e1 ;border-bottom:2px solid #a3b9e1 ;'><font color=\"#fafadc\" size=\"3\" ><b>Date of Entry</b></font></td>"
					+"<td align='center' style='border-bottom:2px solid #a3b9e1 ;'><font color=\"#fafadc\" size=\"3\" ><b>Date of Exit</b></font></td></tr>";
			do{
				String  node,rasi,entrydt,exitdt;

				// Columns are read by position: index 0 is skipped and 1 to 4 fill Node, Rashi,
				// entry date and exit date, so this depends on the rahu table's column order.
				node=cursor.getString(1);
				rasi=cursor.getString(2);
				entrydt=cursor.getString(3);
				exitdt=cursor.getString(4);
				result+="<tr><td align='center' style='line-height:20px;border-right:1px solid #a3b9e1  ;border-bottom:1px solid #a3b9e1 ;'><font  size=\""+fsize+"\" >"+node+"</font></td>"+
						"<td align='center' style='line-height:20px;border-right:1px solid #a3b9e1  ;border-bottom:1px solid #a3b9e1 ;'><font  size=\""+fsize+"\" >"+rasi+"</font></td>"+
						"<td align='center' style='line-height:20px;border-right:1px solid #a3b9e1 ;border-bottom:1px solid #a3b9e1  ;'><font  size=\""+fsize+"\" >"+entrydt+"</font></td>"+
						"<td align='center' style='line-height:20px;border-bottom:1px solid #a3b9e1 ;'><font  size=\""+fsize+"\" >"+exitdt+"</font></td></tr>";
			}while(cursor.moveToNext());
			// The cursor is closed in both branches, after its last read.
			cursor.close();
		}
		else{
			result +="<center><font color=\"#fafadc\" size=\""+fsize+"\" >"+
					"<b>No Records Found.........................!<br>Please Rephrase Your Search Criteria.</b></font></center>" ;
			cursor.close();
		}
		// After this call the page depends only on the result string, not on the database.
		dbHandler.close();
		// A transparent background lets the layout behind the WebView show through the
		// light-coloured text.
		content.setBackgroundColor(Color.TRANSPARENT);
		// Relative references resolve against the app's drawable resources through this base URL,
		// and the custom font is loaded from the app's assets.
		content.loadDataWithBaseURL("file:///android_res/drawable/", "<html><style type=\"text/css\">@font-face {font-family: MyFont;src: url('file:///android_asset/fonts/SEGOEPR.TTF')}body {font-family: MyFont; "
				+ "text-align: justify;}</style></head><body>"+result+"</table></body></html>", "text/html", "utf-8",null);
		return rootView;
	}	
	/**
	 * Fragment declares no onKeyDown, so this method acts only when a caller forwards key events
	 * to it. Settings, Home, Menu and Back each open home with CLEAR_TOP and return true; other
	 * keys return false so the caller can handle them.
	 */
	public boolean onKeyDown(int keycode, KeyEvent event) {
		if (keycode == KeyEvent.KEYCODE_SETTINGS  ) {
			Intent int_home1 = new Intent(getActivity(), home.class);
			int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home1);
			return true;
		}
		if (keycode == KeyEvent.KEYCODE_HOME ) {
			Intent int_home1 = new Intent(getActivity(), home.class);
			int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home1);
			return true;
		}
		if (keycode == KeyEvent.KEYCODE_MENU  ) {
			Intent int_home1 = new Intent(getActivity(), home.class);
			int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home1);
			return true;
		}
		if (keycode == KeyEvent.KEYCODE_BACK) {
			Intent int_home1 = new Intent(getActivity(), home.class);
			int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home1);			
            return true;
        }
		return false;
	}
	@Override
	public void onCreateOptionsMenu(Menu menu1, MenuInflater inflater) {
		// Inflates the shared main menu and makes the icon_rasi item visible before the superclass
		// call.
		inflater.inflate(R.menu.main, menu1);
		
		menu1.findItem(R.id.icon_rasi).setVisible(true);
		super.onCreateOptionsMenu(menu1, inflater);
	}
	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up button and icon_rasi both lead to home with CLEAR_TOP.
		if (item.getItemId() == android.R.id.home) {
			Intent int_home = new Intent(getActivity(), home.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);
		}  
		else if (item.getItemId() == R.id.icon_rasi) {
			Intent int_home = new Intent(getActivity(), home.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);
		}
		else if(item.getItemId()==R.id.guru){
			// Because the dialog is not cancelable, only its buttons close it. Later and
			// Never/Already both just cancel, while Open tries the market URI.
			AlertDialog.Builder alt_compat = new AlertDialog.Builder(getActivity());
			String desc="App to find out when Guru Peyarchi or Jupiter transit takes place.";
			alt_compat.setTitle("Guru Peyarchi");
			alt_compat.setMessage(desc); 
			alt_compat.setCancelable(false)
			.setPositiveButton("Later", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setNeutralButton("Open", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The market: URI needs an installed app that handles it; with none,
					// startActivity throws ActivityNotFoundException, and a short message says so.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.gurupeyarchi"));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getActivity(), "No app can open this link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert = alt_compat.create();
			alert.show();
		}
		else if(item.getItemId()==R.id.sani){
			AlertDialog.Builder alt_compat = new AlertDialog.Builder(getActivity());
			String desc="App to find out when Sani Peyarchi or Saturn transit takes place.";
			alt_compat.setTitle("Sani Peyarchi");
			alt_compat.setMessage(desc); 
			alt_compat.setCancelable(false)
			.setPositiveButton("Later", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setNeutralButton("Open", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.sanipeyarchi"));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getActivity(), "No app can open this link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert = alt_compat.create();
			alert.show();
		}
		else if (item.getItemId() == R.id.icon_exit) {
			// Yes sends an ACTION_MAIN intent with CATEGORY_HOME in a new task, which brings the
			// home screen forward.
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("Are you sure you want to leave this App.")
			.setCancelable(false)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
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
			AlertDialog alert1 = builder.create();
			alert1.setTitle("Close App.");
			alert1.setIcon(R.drawable.alert);
			alert1.show();
		}
		else if (item.getItemId() == R.id.share) {
			// A plain-text ACTION_SEND sent through a chooser lets the user pick any app that
			// accepts shared text.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Rahu-Ketu Peyarchi by astroapps.example");
			emailIntent.putExtra(Intent.EXTRA_TEXT,"Hi,I would like to suggest, this Rahu-Ketu Peyarchi App to you. Click this link to download app http://goo.gl/ypifK6"+"\n\n Regards");
			startActivity(Intent.createChooser(emailIntent, "Share using"));
		}
		// Returns true for every item, including ids no branch above matches, so each selection is
		// reported as handled.
		return true;
	}
}
