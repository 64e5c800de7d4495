/*
 * Lets the user pick a rasi and shows that rasi's transit view in frame1. The spinner is wrapped
 * so that its first row is a placeholder. Pressing go reads the selected item's text and either
 * raises an alert, when it is still the placeholder, or builds a viewrahupeyarchi fragment with
 * the rasi in its "sign" argument. Key presses go to that fragment before the activity's own
 * handling.
 */
package galravel.com.rahuketupeyarchi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Moon-sign picker. The user chooses a rasi, then a viewrahupeyarchi fragment for it replaces
 * frame1; that fragment holds this screen's options menu and keys.
 */
public class moonsign extends FragmentActivity {
	private Spinner rasi;
	private Button go;
	private AlertDialog.Builder alt_bld;
	/**
	 * Holds the text read on the last press of go; it is null until the first press.
	 */
	String sign=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moon);

		rasi=this.findViewById(R.id.rasi1);
		go=this.findViewById(R.id.go);
		alt_bld = new AlertDialog.Builder(this);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.rasi_array, R.layout.spinnerrasi);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The placeholder uses the same spinnerrasi layout as the items, so the closed spinner
		// looks the same either way.
		rasi.setAdapter(
				new NothingSelectedSpinnerAdapter(adapter, R.layout.spinnerrasi, this));

		go.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// At position 0 this is the placeholder layout's text, so the label checked below
				// must match that layout for the alert to show.
				sign=rasi.getSelectedItem().toString();
				if (sign.equals("-- Select Rasi --"))
				{
					// One builder is reused across presses, and each press sets the same message
					// and button on it again before create.
					alt_bld.setMessage("Please Select Rasi")
					.setCancelable(false)
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							rasi.requestFocus();
						}
					});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}
				else
				{
					Fragment newFragment = new viewrahupeyarchi();
					Bundle args = new Bundle();
					args.putString("sign", sign);
					newFragment.setArguments(args);
					// Set before commit so the fragment can add its items to this activity's
					// options menu.
					newFragment.setHasOptionsMenu(true);
					FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
					// replace removes the table from any earlier press, so frame1 holds at most
					// one. No back-stack entry is added, so back does not bring the earlier table
					// back.
					transaction.replace(R.id.frame1, newFragment);
					transaction.commit();
				}
			}
		});
	}

	/**
	 * Keys go to the shown fragment first.
	 */
	@Override
	public boolean onKeyDown(int keycode,KeyEvent event){
		Fragment shown=getSupportFragmentManager().findFragmentById(R.id.frame1);
		// The instanceof test also covers null, which is the case before any rasi has been chosen.
		if (shown instanceof viewrahupeyarchi && ((viewrahupeyarchi)shown).onKeyDown(keycode, event))
			return true;
		return super.onKeyDown(keycode, event);
	}
}
