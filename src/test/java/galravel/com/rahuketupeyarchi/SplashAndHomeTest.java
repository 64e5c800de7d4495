/*
 * Robolectric tests for the splash screen homeactivity and for home, plus helpers that the other
 * screen tests import. started takes the next started intent and checks its target, select moves a
 * spinner to the row with a given text, and pageText reads the HTML a fragment last loaded into a
 * WebView. The splash tests advance the main looper's clock by hand to check the two-second timer,
 * taps and pausing.
 */
package galravel.com.rahuketupeyarchi;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashAndHomeTest {
	static Intent started(Activity activity, Class<?> screen) {
		// getNextStartedActivity consumes the intent, so two calls check two separate launches.
		// When nothing was started it returns null, and getComponent then throws.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static void select(Spinner spinner, String item) {
		// Without a match the selection stays unchanged. With duplicates the last match wins,
		// since the loop does not stop early.
		for (int i = 0; i < spinner.getCount(); i++)
			if (spinner.getItemAtPosition(i).toString().equals(item))
				spinner.setSelection(i);
	}

	/** The text of the page that a table fragment shows in its WebView, without the markup. */
	static String pageText(Fragment table, int webView) {
		String page = shadowOf((WebView) table.getView().findViewById(webView)).getLastLoadDataWithBaseURL().data;
		// Tags and &nbsp; become spaces and whitespace runs collapse, so
		// "<td>Rahu</td><td>Kanni</td>" reads " Rahu Kanni ". Assertions can then match a table
		// row as plain text.
		return page.replaceAll("<[^>]*>|&nbsp;", " ").replaceAll("\\s+", " ");
	}

	@Test
	public void splashOpensHomeAfterTwoSecondsOrOnTap() {
		homeactivity splash = Robolectric.buildActivity(homeactivity.class).setup().get();
		// At 1900 ms nothing has started; the next 100 ms reach the two-second mark, and home
		// starts.
		ShadowLooper.idleMainLooper(1900, MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, MILLISECONDS);
		started(splash, home.class);

		// A tap after the timer has fired still starts home again.
		splash.findViewById(R.id.rahuscreen).performClick();
		started(splash, home.class);

		// A tap, or leaving, before the two seconds end: home opens once, and not behind the user.
		ActivityController<homeactivity> early = Robolectric.buildActivity(homeactivity.class).setup();
		early.get().findViewById(R.id.rahuscreen).performClick();
		started(early.get(), home.class);
		ShadowLooper.idleMainLooper(2000, MILLISECONDS);
		// The timer's later expiry must not start a second home.
		assertNull(shadowOf(early.get()).getNextStartedActivity());
		ActivityController<homeactivity> left = Robolectric.buildActivity(homeactivity.class).setup();
		// Stopped before two seconds pass, nothing starts while the screen is away. Only after
		// restart and resume do another two seconds open home.
		left.pause().stop();
		ShadowLooper.idleMainLooper(2000, MILLISECONDS);
		assertNull(shadowOf(left.get()).getNextStartedActivity());
		left.restart().resume();
		ShadowLooper.idleMainLooper(2000, MILLISECONDS);
		started(left.get(), home.class);
	}

	@Test
	public void backOnSplashAsksBeforeLeaving() {
		homeactivity splash = Robolectric.buildActivity(homeactivity.class).setup().get();
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Close App.", shadowOf(dialog).getTitle().toString());
		// Leaving waits on the dialog, so the activity is not finishing yet.
		assertFalse(splash.isFinishing());

		// Negative dismisses the dialog and starts nothing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		splash.onBackPressed();
		// Positive sends the user to the launcher with a MAIN intent in the HOME category.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent launcher = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, launcher.getAction());
		assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void menuKeyOpensHomeOnTop() {
		homeactivity splash = Robolectric.buildActivity(homeactivity.class).setup().get();
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		Intent intent = started(splash, home.class);
		// CLEAR_TOP removes anything above an existing home in the task instead of stacking a
		// second one.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void homeOpensMoonSignAndYear() {
		home screen = Robolectric.buildActivity(home.class).setup().get();
		// Each intent is consumed by started before the next click, so the checks follow the order
		// of the clicks.
		screen.findViewById(R.id.rashi).performClick();
		started(screen, moonsign.class);
		screen.findViewById(R.id.year).performClick();
		started(screen, rahuyear.class);
	}
}
