/*
 * Shows the home layout and wires its two buttons: rashi starts moonsign and year starts rahuyear.
 * Each tap starts a fresh activity while this one stays beneath it in the back stack, so back
 * returns here.
 */
package galravel.com.rahuketupeyarchi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen: opens the moon-sign picker or the year picker.
 */
public class home extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		Button rashi=this.findViewById(R.id.rashi);
		Button year=this.findViewById(R.id.year);
		rashi.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				startActivity(new Intent(home.this,moonsign.class));
			}
		});
		year.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				startActivity(new Intent(home.this,rahuyear.class));
			}
		});
	}
}
