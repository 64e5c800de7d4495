/*
 * Tests the year screen rahuyear. Its go button shows a "Loading..." progress dialog and, after a
 * run the test waits for in real time, fills frame3 with a viewrahupeyarchiyear fragment. Each
 * test builds its own activity through a controller, so it can also pause and resume the screen
 * during the wait. choose selects a year by its text and presses go, and awaitTable polls until
 * the view appears. Other tests cover the placeholder alert, the back key and every options-menu
 * item, including a market link that no app can open.
 */
package galravel.com.rahuketupeyarchi;

import static galravel.com.rahuketupeyarchi.SplashAndHomeTest.pageText;
import static galravel.com.rahuketupeyarchi.SplashAndHomeTest.select;
import static galravel.com.rahuketupeyarchi.SplashAndHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class rahuyearTest {
	ActivityController<rahuyear> controller = Robolectric.buildActivity(rahuyear.class).setup();
	rahuyear screen = controller.get();

	void choose(String year) {
		select(screen.findViewById(R.id.yearofrahu), year);
		screen.findViewById(R.id.go).performClick();
	}

	/** Waits for the progress run to put the year's view into frame3; returns its page. */
	Fragment awaitTable() throws InterruptedException {
		// Read right after go and before any idling, so the progress dialog must already be the
		// latest dialog shown.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertEquals("Loading...", shadowOf(progress).getTitle().toString());
		// Up to 100 rounds of 100 ms, about ten seconds. Each sleep lets the work progress in real
		// time, and each idle runs what it posted to the main thread.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			Fragment table = screen.getSupportFragmentManager().findFragmentById(R.id.frame3);
			if (table != null) {
				// By the time the view is in place, the progress dialog must already be gone.
				assertFalse(progress.isShowing());
				return table;
			}
		}
		fail("no table after the progress run");
		return null;
	}

	@Test
	public void yearListsItsTransits() throws InterruptedException {
		choose("2026");
		Fragment table = awaitTable();
		assertTrue(table instanceof viewrahupeyarchiyear);
		String text = pageText(table, R.id.content2);
		assertTrue(text.contains("Rahu-Ketu Peyarchi for Year 2026"));
		assertTrue(text.contains("Rahu Magaram 05-12-2026 23-06-2028"));
		assertTrue(text.contains("Ketu Kadagam 05-12-2026 23-06-2028"));
		// A transit that entered in 2025 and ends in 2026 is not listed for 2026.
		assertFalse(text.contains("18-05-2025 05-12-2026"));

		table.getView().findViewById(R.id.back).performClick();
		// The view's back button restarts rahuyear.
		started(screen, rahuyear.class);
	}

	@Test
	public void tableComesWhenLeftDuringTheWait() throws InterruptedException {
		choose("2026");
		// Stopped right after go: awaitTable still finds the view while the screen is stopped, and
		// after resume the 2026 page is still shown.
		controller.pause().stop();
		awaitTable();
		controller.restart().resume();
		assertTrue(pageText(awaitTable(), R.id.content2).contains("for Year 2026"));
	}

	@Test
	public void yearWithoutTransitsSaysSo() throws InterruptedException {
		choose("2027");
		// 2027 has no rows, and the page says so instead of staying blank.
		assertTrue(pageText(awaitTable(), R.id.content2).contains("No Records Found"));
	}

	@Test
	public void goOnPlaceholderAlerts() {
		choose("-- Select Year --");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Select Year", shadowOf(alert).getMessage().toString());
		// Only the alert appears; no activity starts.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backKeyOpensHomeOnTop() {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent intent = started(screen, home.class);
		// CLEAR_TOP reuses an existing home in the task rather than stacking another.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void optionsMenu() {
		// Checked before any year is chosen, so these items belong to rahuyear itself, not to a
		// table view.
		assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.icon_rasi).isVisible());
		shadowOf(screen).clickMenuItem(R.id.icon_rasi);
		started(screen, home.class);

		shadowOf(screen).clickMenuItem(R.id.guru);
		AlertDialog guru = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Guru Peyarchi", shadowOf(guru).getTitle().toString());
		// The neutral button opens a link with the market scheme.
		guru.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		Intent market = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market", market.getData().getScheme());
		// checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents that
		// no activity resolves. The sani link then starts nothing and shows the toast instead, and
		// the check is switched off again afterwards.
		shadowOf(screen.getApplication()).checkActivities(true);
		shadowOf(screen).clickMenuItem(R.id.sani);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast());
		shadowOf(screen.getApplication()).checkActivities(false);

		shadowOf(screen).clickMenuItem(R.id.icon_exit);
		// Exit asks first with the same "Close App." dialog as the splash screen.
		assertEquals("Close App.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		shadowOf(screen).clickMenuItem(R.id.share);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Sharing sends plain text through a chooser.
		assertEquals("text/plain", send.getType());
	}
}
