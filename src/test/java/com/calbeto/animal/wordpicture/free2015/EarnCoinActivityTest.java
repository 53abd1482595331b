/*
 * Tests the earn-coins screen, always opened through the main screen's earn button. It shows the
 * stored coins, and each of the four link buttons pays its coins once, disables itself, and opens
 * its link; the claims are still there when the screen is opened again. Share pays 25 coins and
 * sends a plain-text store address. More-apps offers the first promoted app that is not installed,
 * first through a market address and then through the web store when only a browser exists. The
 * back button writes the screen's own coin count and closes. A promoted app installed while the
 * screen is open pays 50 coins once.
 */
package com.calbeto.animal.wordpicture.free2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class EarnCoinActivityTest extends GameTestBase {

	/**
	 * Opening the screen through the main screen means it gets the intent the main screen builds.
	 */
	private EarnCoinActivity earnScreen() {
		MainActivity main = launch();
		main.findViewById(R.id.earncoin).performClick();
		return follow(main, EarnCoinActivity.class);
	}

	@Test
	public void showsTheStoredCoins() {
		played(300);
		EarnCoinActivity earn = earnScreen();
		assertEquals("300", text(earn, R.id.textView1));
		assertEquals("Ad", text(earn, R.id.adView));
	}

	@Test
	public void eachSocialSourcePaysOnceSendsItsLinkAndStaysClaimed() {
		played(300);
		EarnCoinActivity earn = earnScreen();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button6 };
		// Paid in order from 300 coins: 350, 390, 420, then 440.
		int[] coins = { 50, 40, 30, 20 };
		int[] links = { R.string.facebook_link, R.string.twitter_link, R.string.youtube_link, R.string.website_link };
		int score = 300;
		for (int i = 0; i < buttons.length; i++) {
			earn.findViewById(buttons[i]).performClick();
			score += coins[i];
			assertEquals(score, prefs.getInt("SCORE", 0));
			assertEquals(score + "", text(earn, R.id.textView1));
			// A button that has paid is disabled at once.
			assertFalse(earn.findViewById(buttons[i]).isEnabled());
			// Each call takes the next queued intent, so each pass of the loop sees the intent
			// from its own click.
			Intent sent = shadowOf(earn).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, sent.getAction());
			assertEquals(earn.getString(links[i]), sent.getDataString());
		}
		earn.findViewById(R.id.button_back).performClick();

		// Reopening shows that the claims and the coins outlast the screen.
		EarnCoinActivity again = earnScreen();
		for (int button : buttons) {
			assertFalse(again.findViewById(button).isEnabled());
		}
		// Share can still be pressed after all four claims.
		assertTrue(again.findViewById(R.id.button7).isEnabled());
		assertEquals(score + "", text(again, R.id.textView1));
	}

	@Test
	public void shareAddsItsCoinsAndSendsAText() {
		played(300);
		EarnCoinActivity earn = earnScreen();
		earn.findViewById(R.id.button7).performClick();
		// 300 plus 25.
		assertEquals(325, prefs.getInt("SCORE", 0));
		Intent sent = shadowOf(earn).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + earn.getPackageName()));
	}

	@Test
	public void moreAppsOffersTheFirstPromotedAppNotInstalled() {
		// With the first promoted app installed, the offer moves on to the second.
		install(MoreappData.mores[0].mUri);
		EarnCoinActivity earn = earnScreen();
		earn.findViewById(R.id.button5).performClick();
		More offered = MoreappData.mores[1];
		assertEquals(offered.mDis, ((TextView) dialog().findViewById(R.id.ti)).getText().toString());
		dialog().findViewById(R.id.OK).performClick();
		assertEquals("market://details?id=" + offered.mUri, shadowOf(earn).getNextStartedActivity().getDataString());

		// From here on, a market address has no app to open it, so the web store address is used
		// instead.
		onlyBrowser();
		earn.findViewById(R.id.button5).performClick();
		dialog().findViewById(R.id.OK).performClick();
		assertEquals("http://play.google.com/store/apps/details?id=" + offered.mUri,
				shadowOf(earn).getNextStartedActivity().getDataString());
	}

	@Test
	public void theBackButtonSavesAndCloses() {
		played(300);
		EarnCoinActivity earn = earnScreen();
		// Clearing SCORE after the screen opens shows that back writes the screen's own count of
		// 300.
		prefs.edit().putInt("SCORE", 0).commit();
		earn.findViewById(R.id.button_back).performClick();
		assertEquals(300, prefs.getInt("SCORE", -1));
		assertTrue(earn.isFinishing());
	}

	@Test
	public void theEnterKeyOnAFocusedButtonPressesIt() {
		played(300);
		EarnCoinActivity earn = earnScreen();
		// Focus on the back button, then a full Enter press, down and up, should click it.
		earn.findViewById(R.id.button_back).requestFocus();
		earn.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		earn.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertTrue(earn.isFinishing());
	}

	@Test
	public void aPromotedAppInstalledWhileTheScreenIsOpenAddsCoinsOnce() throws InterruptedException {
		played(300);
		EarnCoinActivity earn = earnScreen();
		install("com.gunsshooting.weapon.bestrelax");
		// The screen checks once a second, on its own timer.
		Thread.sleep(1200);
		// Runs the work the timer thread posted to the main looper.
		idle(0);
		assertEquals(350, prefs.getInt("SCORE", 0));
		assertEquals("350", text(earn, R.id.textView1));
		assertEquals("Hint", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("You always download package:com.gunsshooting.weapon.bestrelax game, coins+50",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A second tick with the same package installed must not pay again.
		Thread.sleep(1200);
		idle(0);
		assertEquals(350, prefs.getInt("SCORE", 0));
	}
}
