/*
 * Shows each Rahu-Ketu transit row whose entry text contains a given year, as an HTML table in a
 * WebView. onCreateView takes the year from the "rahuyear" argument and sizes the text from the
 * display density and the WebView user agent. It then queries the rahu table on its entry column
 * and turns each row into a table row. The cursor and database helper are closed before the page
 * is loaded. Back leads to the rahuyear screen; the key handler and the up and icon_rasi menu
 * items lead to home, and the remaining menu items show app prompts, an exit confirmation and a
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

public class viewrahupeyarchiyear extends Fragment {
	/**
	 * Font size value from 1 to 6 used in the size attributes of the intro, rows and empty-result
	 * message; the heading and column titles use fixed sizes.
	 */
	int fsize=0;
	View rootView;
	Context context;
	/**
	 * Year text from the "rahuyear" argument; it is matched as a substring of the entry column and
	 * shown in the heading and intro.
	 */
	String ketuyear=null;
	WebView content;
	protected SQLiteDatabase DB;
	/**
	 * The cursor lives only inside onCreateView and is closed in whichever branch reads it.
	 */
	protected Cursor cursor;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.signyear, container, false);
		content=rootView.findViewById(R.id.content2);
		content.getSettings().setSupportZoom(true);
		content.getSettings().setBuiltInZoomControls(true);
		content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		context=getActivity();
		// The fragment must receive arguments. A missing bundle makes getString throw; a missing
		// "rahuyear" key leaves ketuyear null, which then appears as the text "null" in the
		// pattern and headings.
		Bundle b=this.getArguments();
		ketuyear=b.getString("rahuyear");
		Button back;
		back=rootView.findViewById(R.id.back);
		// Back opens the rahuyear screen with CLEAR_TOP, so activities above an existing instance
		// of that screen are removed.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent int_home1 = new Intent(getActivity(), rahuyear.class);
				int_home1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int_home1);
			}
		});
		// Reading metrics this way requires the context to be an Activity; densityDpi is the only
		// value used from them.
		DisplayMetrics displayMetrics = new DisplayMetrics();
	    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		content.getSettings().setSupportZoom(true);
		content.getSettings().setBuiltInZoomControls(true);
		// HTML font size chosen from the screen density on mobile devices
		WebView web=new WebView(context);
		// The agent string comes from a short-lived WebView that is destroyed right after the
		// read.
		String userAgent=web.getSettings().getUserAgentString();
		web.destroy();
		// For "Mobile" agents, the first bucket constant at or above densityDpi sets the size. For
		// example, 213 dpi exceeds MEDIUM (160) but not HIGH (240), so it gets 3; 560 dpi sits
		// between XXHIGH (480) and XXXHIGH (640), so it gets 6; values beyond 640 revert to 3.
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
			// Non-mobile agents always get 4.
			fsize=4;
		}
		DatabaseHandler dbHandler= new DatabaseHandler(context);
		DB=dbHandler.getWritableDatabase();
		String tit=null;
		// The year is bound as a parameter inside % wildcards, so "2020" runs entry LIKE '%2020%'
		// and matches that text anywhere in the entry value.
		cursor=DB.rawQuery("SELECT * FROM rahu WHERE entry like ? ",new String[]{"%"+ketuyear+"%"});
		tit="for Year "+ketuyear;
		String result = "<p align=\"center\" style=\"font-family:Times New Roman, Times, serif; font-style:italic; color:#ffffff;"+
				"text-shadow:  10px 10px 29px #a3b9e1;\"><font size=\"5\"><b>Rahu-Ketu Peyarchi "+tit+"</b></font></p>";
		result+="<p align='left' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#fafadc;margin-left:5px;margin-right:5px'><font  size=\""+fsize+"\" >"
				+ "The dates when Rahu-Ketu Peyarchi  takes place in the year "+ketuyear+" are listed below.</font></p>";
		// A non-empty result gets a header row plus one row per record; an empty one gets the "No
		// Records Found" message in place of the table.
		if(cursor.moveToFirst()){
			result += "<table align='center' width='100%' border='0'  "+
					" cellpadding='0' cellspacing='0' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#fcfcfc;height:auto; border:2px solid #a3b9e1;border-radius: 25px;' >"+
					"<tr align='center' height='20'><td style='line-height:25px;border-right:1px solid #a3b9e1  ;border-bottom:2px solid #a3b9e1 ;' align='center'><font color=\"#fafadc\" size=\"3\" ><b>&nbsp;Node&nbsp;</b></font></td>"
					+"<td style='line-height:25px;border-right:1px solid #a3b9e1  ;border-bottom:2px solid #a3b9e1 ;' align='center'><font color=\"#fafadc\" size=\"3\" ><b>Rashi</b></font></td>"
					+"<td align='center' style='border-right:1px solid #a3b9e1 ;border-bottom:2px solid #a3b9e1 ;'><font color=\"#fafadc\" size=\"3\" ><b>Date of Entry</b></font></td>"
					+"<td align='center' style='border-bottom:2px solid #a3b9e1 ;'><font color=\"#fafadc\" size=\"3\" ><b>Date of Exit</b></font></td></tr>";
			do{
				String  node,rasi,entrydt,exitdt;
				// Positional reads skip column 0 and map columns 1 to 4 to Node, Rashi, entry and
				// exit, so the table's column order must stay as expected.
				node=cursor.getString(1);
				rasi=cursor.getString(2);
				entrydt=cursor.getString(3);
				exitdt=cursor.getString(4);
				result+="<tr><td align='center' style='line-height:20px;border-right:1px solid #a3b9e1  ;border-bottom:1px solid #a3b9e1 ;'><font  size=\""+fsize+"\" >"+node+"</font></td>"+
						"<td align='center' style='line-height:20px;border-right:1px solid #a3b9e1  ;border-bottom:1px solid #a3b9e1 ;'><font  size=\""+fsize+"\" >"+rasi+"</font></td>"+
						"<td align='center' style='line-height:20px;border-right:1px solid #a3b9e1 ;border-bottom:1px solid #a3b9e1  ;'><font  size=\""+fsize+"\" >"+entrydt+"</font></td>"+
						"<td align='center' style='line-height:20px;border-bottom:1px solid #a3b9e1 ;'><font  size=\""+fsize+"\" >"+exitdt+"</font></td></tr>";
			}while(cursor.moveToNext());
			// Both branches close the cursor once reading is done.
			cursor.close();
		}
		else{
			result +="<center><font color=\"#fafadc\" size=\""+fsize+"\" >"+
					"<b>No Records Found.........................!<br>Please Rephrase Your Search Criteria.</b></font></center>" ;
			cursor.close();
		}
		// The helper is closed only after the cursor, once all rows have been copied into result.
		dbHandler.close();
		// With a transparent background, whatever lies behind the WebView in the layout stays
		// visible under the pale text.
		content.setBackgroundColor(Color.TRANSPARENT);
		// The base URL makes relative references resolve inside the app's drawable resources, and
		// the @font-face rule pulls the font from assets.
		content.loadDataWithBaseURL("file:///android_res/drawable/", "<html><style type=\"text/css\">@font-face {font-family: MyFont;src: url('file:///android_asset/fonts/SEGOEPR.TTF')}body {font-family: MyFont; "
				+ "text-align: justify;}</style></head><body>"+result+"</table></body></html>", "text/html", "utf-8",null);
		return rootView;
	}
	/**
	 * This is not a Fragment override, so it runs only if a caller passes key codes in. Settings,
	 * Home, Menu and Back all route to home with CLEAR_TOP and return true; anything else returns
	 * false.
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
		// The shared main menu is inflated and icon_rasi is forced visible.
		inflater.inflate(R.menu.main, menu1);
		
		menu1.findItem(R.id.icon_rasi).setVisible(true);
		super.onCreateOptionsMenu(menu1, inflater);
	}
	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up button and icon_rasi behave the same way, opening home with CLEAR_TOP.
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
			// setCancelable(false) leaves the three buttons as the only way to close the dialog:
			// Later and Never/Already just cancel it, and Open tries the market URI.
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
					// With no app to handle the market: URI, startActivity throws
					// ActivityNotFoundException, and a short message says so.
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
			// Same prompt layout as the Guru dialog, but Open points at a different market URI.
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
			// Confirming sends a CATEGORY_HOME main intent in a new task, which shows the home
			// screen; No only cancels the dialog.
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
			// The chooser lists every app that accepts a plain-text ACTION_SEND carrying this
			// subject and message.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Rahu-Ketu Peyarchi by astroapps.example");
			emailIntent.putExtra(Intent.EXTRA_TEXT,"Hi,I would like to suggest, this Rahu-Ketu Peyarchi App to you. Click this link to download app http://goo.gl/ypifK6"+"\n\n Regards");
			startActivity(Intent.createChooser(emailIntent, "Share using"));
		}
		// true is returned for all items, even ids no branch matched, so the menu event always
		// counts as consumed.
		return true;
	}
}
