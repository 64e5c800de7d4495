/*
 * Tests the rasi screen end to end through its real spinner, its go button and the fragment placed
 * in frame1. choose selects a row by its text, presses go and runs pending main-thread work, so
 * the fragment commit has happened before frame1 is read.
 */
package galravel.com.rahuketupeyarchi;

import static galravel.com.rahuketupeyarchi.SplashAndHomeTest.pageText;
import static galravel.com.rahuketupeyarchi.SplashAndHomeTest.select;
import static galravel.com.rahuketupeyarchi.SplashAndHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class moonsignTest {
	/**
	 * JUnit creates a new instance for each test method, so every test gets a fresh activity.
	 */
	moonsign screen = Robolectric.buildActivity(moonsign.class).setup().get();

	Fragment choose(String rasi) {
		select(screen.findViewById(R.id.rasi1), rasi);
		screen.findViewById(R.id.go).performClick();
		// commit is asynchronous, and idling the looper applies the transaction.
		ShadowLooper.idleMainLooper();
		return screen.getSupportFragmentManager().findFragmentById(R.id.frame1);
	}

	@Test
	public void rasiListsItsTransits() {
		Fragment view = choose("Kanni");
		String text = pageText(view, R.id.content);
		assertTrue(text.contains("Rahu-Ketu Peyarchi in Kanni Moon Sign"));
		// Splitting on "Kanni" followed by a digit counts rows whose rasi cell precedes a date.
		// Two pieces beyond the first mean exactly two rows, one Rahu and one Ketu.
		assertEquals(2, text.split("Kanni \\d").length - 1);
		assertTrue(text.contains("Rahu Kanni 12-07-2014 29-01-2016"));
		assertTrue(text.contains("Ketu Kanni 30-10-2023 18-05-2025"));
	}

	@Test
	public void goWithNothingChosenAlerts() {
		// The placeholder text equals the label moonsign checks, so no fragment is added and the
		// alert shows instead.
		assertNull(choose("-- Select Rasi --"));
		assertEquals("Please Select Rasi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void tableBackAndKeys() {
		choose("Mesham").getView().findViewById(R.id.back).performClick();
		// The fragment's back button restarts moonsign with CLEAR_TOP.
		Intent intent = started(screen, moonsign.class);
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// With the table shown, moonsign.onKeyDown passes back to the fragment, which opens home.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		started(screen, home.class);
	}

	@Test
	public void tableMenuShares() {
		choose("Mesham");
		// Idles again before reading the options menu, which the fragment's items join after the
		// commit.
		ShadowLooper.idleMainLooper();
		assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.share).isVisible());
		shadowOf(screen).clickMenuItem(R.id.share);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Rahu-Ketu Peyarchi App"));
	}
}
