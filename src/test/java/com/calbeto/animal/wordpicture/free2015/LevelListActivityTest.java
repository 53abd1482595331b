/*
 * Tests the level list reached from the main screen: its eight rows show names, progress and lock
 * state, and the screen shows the coins. A tap opens a level, explains a lock, or offers a replay.
 * Replay clears one finished level, or, once every level is finished, resets them all and sets the
 * coins back to 100. It also checks arrow-key moves and the back button.
 */
package com.calbeto.animal.wordpicture.free2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LevelListActivityTest extends GameTestBase {

	/**
	 * The drawable resource a row's background was made from.
	 */
	private int background(View row) {
		return shadowOf(row.getBackground()).getCreatedFromResId();
	}

	private String title() {
		return ((TextView) dialog().findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void showsEightLevelsWithTheirProgressAndTheCoins() {
		// Level 0 has three solved riddles; every other level has none.
		played(300, 3);
		LevelListActivity list = levelList();
		View[] rows = rows(list);
		assertEquals(8, rows.length);
		int[] totals = { 15, 15, 20, 20, 20, 20, 20, 13 };
		for (int i = 0; i < 8; i++) {
			assertEquals("Level" + (i + 1), ((TextView) rows[i].findViewById(R.id.nameView)).getText().toString());
			// Only level 0 shows progress.
			assertEquals((i == 0 ? 3 : 0) + "/" + totals[i], ((TextView) rows[i].findViewById(R.id.completeView)).getText().toString());
		}
		// 3 of 15 solved is 20 percent.
		assertEquals(20, ((ProgressBar) rows[0].findViewById(R.id.progressbar_updown)).getProgress());
		assertEquals("300", text(list, R.id.textView2));
		assertEquals("Ad", text(list, R.id.adView));
	}

	@Test
	public void aLevelOpensOnceHalfOfTheLevelBeforeIsSolved() {
		// Seven solved in level 1 opens level 2, while six solved in level 2 keeps level 3 locked.
		played(300, 7, 6);
		View[] rows = rows(levelList());
		assertEquals(R.drawable.level_cell_background, background(rows[0]));
		assertEquals(R.drawable.level_cell_background, background(rows[1]));
		assertEquals(R.drawable.level_cell_background1, background(rows[2]));
		assertEquals(R.drawable.locked_icon, shadowOf(rows[2].findViewById(R.id.iconView).getBackground()).getCreatedFromResId());
	}

	@Test
	public void aLockedLevelSaysHowToUnlockIt() {
		played(300, 0, 0);
		LevelListActivity list = levelList();
		tap(list, 2);
		// The message refers to the level before by its one-based name.
		assertEquals("Guess 7 riddles in level2 to unlock.", title());
		// The dialog only informs, so its OK button is hidden.
		assertEquals(View.INVISIBLE, dialog().findViewById(R.id.OK).getVisibility());
		assertFalse(list.isFinishing());
	}

	@Test
	public void anOpenLevelStartsTheGameAndClosesTheList() {
		played(300, 3);
		LevelListActivity list = levelList();
		tap(list, 0);
		Intent game = shadowOf(list).getNextStartedActivity();
		assertEquals(RiddleGame.class.getName(), game.getComponent().getClassName());
		assertEquals(0, game.getIntExtra("POSITION", -1));
		// The sound flag from the main screen, on by default, is passed along.
		assertEquals(1, game.getIntExtra("SoundFlag", -1));
		assertTrue(list.isFinishing());
	}

	@Test
	public void aFinishedLevelOffersToReplayItAndClearsOnlyThatLevel() {
		// Level 0 is finished at 15 of 15; level 1 stands at 4.
		played(300, 15, 4);
		LevelListActivity list = levelList();
		tap(list, 0);
		assertEquals(list.getString(R.string.reset_msg_2), title());
		dialog().findViewById(R.id.OK).performClick();
		assertEquals(0, prefs.getInt("CURLVL_0", -1));
		assertEquals(4, prefs.getInt("CURLVL_1", -1));
		// Replaying one level leaves the coins as they were.
		assertEquals(300, prefs.getInt("SCORE", 0));
		assertEquals(0, shadowOf(list).getNextStartedActivity().getIntExtra("POSITION", -1));
		assertTrue(list.isFinishing());
	}

	@Test
	public void withEveryLevelFinishedAFinishedLevelOffersTheFullReset() {
		// With every level finished, any finished level offers the full reset instead.
		played(300, ALL_DONE);
		LevelListActivity list = levelList();
		tap(list, 2);
		assertEquals(list.getString(R.string.reset_msg1), title());
		dialog().findViewById(R.id.OK).performClick();
		for (int i = 0; i < 8; i++) {
			assertEquals(0, prefs.getInt("CURLVL_" + i, -1));
		}
		// The full reset sets the coins back to the starting 100.
		assertEquals(100, prefs.getInt("SCORE", 0));
		// Rebinding after the reset shows the cleared count.
		assertEquals("0/15", ((TextView) rows(list)[0].findViewById(R.id.completeView)).getText().toString());
		assertEquals("Database reset successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void arrowKeysMoveThroughTheLevels() {
		LevelListActivity list = levelList();
		// A down press moves the selection from row 0 to row 1.
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
		assertEquals(1, ((ListView) list.findViewById(R.id.listView)).getSelectedItemPosition());
	}

	@Test
	public void theBackButtonClosesTheList() {
		LevelListActivity list = levelList();
		list.findViewById(R.id.button2).performClick();
		assertTrue(list.isFinishing());
	}
}
