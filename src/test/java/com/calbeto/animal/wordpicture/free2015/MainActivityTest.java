/*
 * Tests the main screen. A first start shows every control and the banner and stores 100 starting
 * coins. Let's play opens the list with the sound flag and counts the presses in LOGINCOUNT, and
 * the sound control swaps the icon and the flag handed on. Restore resets all progress, the locks
 * and the coins only after yes. A fully finished game opens the reset popup by itself. Rate opens
 * the store page, or the web store when only a browser exists. Back asks before leaving. A
 * promoted app seen missing and then installed pays 50 coins once.
 */
package com.calbeto.animal.wordpicture.free2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends GameTestBase {
	/**
	 * The store path for this package, shared by the market address and the web address.
	 */
	private static final String STORE = "details?id=com.calbeto.animal.wordpicture.free2015";

	/**
	 * The drawable resource behind the sound icon.
	 */
	private int icon(MainActivity main) {
		return shadowOf(((ImageView) main.findViewById(R.id.soundView)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void firstStartShowsTheMainScreenStoresStartingCoinsAndShowsTheBanner() {
		MainActivity main = launch();
		for (int id : new int[] { R.id.letsButton, R.id.earncoin, R.id.moreButton, R.id.facebookButton,
				R.id.restoreButton, R.id.soundView }) {
			assertTrue(main.findViewById(id).isShown());
		}
		assertEquals(R.drawable.sound_on, icon(main));
		// No played() call here, so the first start itself stores the 100 coins.
		assertEquals(100, prefs.getInt("SCORE", 0));
		// The banner is found by its tag under the content view.
		assertNotNull(main.findViewById(android.R.id.content).findViewWithTag("appodeal-banner"));
	}

	@Test
	public void letsPlayOpensTheLevelListAndCountsTheLogins() {
		MainActivity main = launch();
		main.findViewById(R.id.letsButton).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(LevelListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("SoundFlag", -1));
		main.findViewById(R.id.letsButton).performClick();
		// Two presses leave the count at two.
		assertEquals(2, prefs.getInt("LOGINCOUNT", 0));
	}

	@Test
	public void soundControlSwapsItsIconAndTheFlagHandedOn() {
		MainActivity main = launch();
		main.findViewById(R.id.soundView).performClick();
		assertEquals(R.drawable.sound_off, icon(main));
		main.findViewById(R.id.letsButton).performClick();
		// With sound off, the list is handed 0.
		assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("SoundFlag", -1));
		main.findViewById(R.id.soundView).performClick();
		assertEquals(R.drawable.sound_on, icon(main));
	}

	@Test
	public void restoreAsksFirstAndOnlyYesResetsProgressAndCoins() {
		played(300, 5, 8);
		MainActivity main = launch();
		main.findViewById(R.id.restoreButton).performClick();
		// Neither NO nor close changes progress or coins.
		dialog().findViewById(R.id.NO).performClick();
		main.findViewById(R.id.restoreButton).performClick();
		dialog().findViewById(R.id.close).performClick();
		assertEquals(5, prefs.getInt("CURLVL_0", 0));
		assertEquals(300, prefs.getInt("SCORE", 0));

		main.findViewById(R.id.restoreButton).performClick();
		Dialog popup = dialog();
		assertEquals(main.getString(R.string.reset_msg2), ((TextView) popup.findViewById(R.id.title)).getText());
		popup.findViewById(R.id.OK).performClick();
		for (int i = 0; i < 8; i++) {
			assertEquals(0, prefs.getInt("CURLVL_" + i, -1));
			// After the reset only level 0 is unlocked.
			assertEquals(i == 0 ? 1 : 0, prefs.getInt("ISLOCK_" + i, -1));
		}
		assertEquals(100, prefs.getInt("SCORE", 0));
		assertEquals("Database reset successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void finishingEveryLevelOpensTheResetPopupByItselfUntilTheReset() {
		played(300, ALL_DONE);
		MainActivity main = launch();
		// The popup opens by itself during launch, with no tap.
		Dialog popup = dialog();
		assertTrue(popup.isShowing());
		assertEquals(main.getString(R.string.reset_msg), ((TextView) popup.findViewById(R.id.title)).getText());
		popup.findViewById(R.id.OK).performClick();
		main.findViewById(R.id.letsButton).performClick();
		// After the reset, the latest popup is no longer showing and pressing play opens no new
		// one.
		assertFalse(dialog().isShowing());
	}

	@Test
	public void rateOpensTheStorePageAndFallsBackToTheWebStore() {
		MainActivity main = launch();
		main.findViewById(R.id.facebookButton).performClick();
		assertEquals("market://" + STORE, shadowOf(main).getNextStartedActivity().getDataString());
		onlyBrowser();
		main.findViewById(R.id.facebookButton).performClick();
		assertEquals("http://play.google.com/store/apps/" + STORE, shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void backKeyAsksToLeaveWithRateAndYesAndOtherKeysAreLeftToTheSystem() {
		MainActivity main = launch();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(main.getString(R.string.exit), ((TextView) dialog().findViewById(R.id.title)).getText());
		dialog().findViewById(R.id.OK).performClick();
		assertEquals("market://" + STORE, shadowOf(main).getNextStartedActivity().getDataString());
		// Choosing to rate leaves the screen open.
		assertFalse(main.isFinishing());
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog().findViewById(R.id.NO).performClick();
		// Only NO closes the screen.
		assertTrue(main.isFinishing());
		// Keys other than back are not consumed, so dispatchKeyEvent returns false.
		assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
	}

	@Test
	public void aPromotedAppInstalledAfterItWasSeenMissingAddsCoinsOnce() {
		played(300);
		MainActivity main = launch();
		View play = main.findViewById(R.id.letsButton);
		play.performClick();
		// The first check sees the package missing; the 200 ms idle lets it finish.
		idle(200);
		install("com.gunsshooting.weapon.bestrelax");
		// Pressing play again after the install pays 50 coins.
		play.performClick();
		idle(200);
		assertEquals(350, prefs.getInt("SCORE", 0));
		assertEquals("350", text(main, R.id.textView1));
		AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Hint", shadowOf(hint).getTitle().toString());
		// A third check with the package still installed must not pay again.
		play.performClick();
		idle(200);
		assertEquals(350, prefs.getInt("SCORE", 0));
	}
}
