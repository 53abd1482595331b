/*
 * Drives RiddleGame screens under Robolectric by clicking letter buttons, answer slots, the hint
 * button and the back key, then checks the picture, the texts and the saved preferences.
 * GameTestBase supplies the setup: played seeds the coins and level progress that the assertions
 * read back as SCORE and CURLVL_n, and openLevel starts the game for one level. The private
 * helpers find the visible letter buttons, spell a word by clicking them in order, and read the
 * answer slots and the drawn picture's resource id.
 */
package com.calbeto.animal.wordpicture.free2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class RiddleGameTest extends GameTestBase {
	/**
	 * The fourteen letter-button ids, scanned in this order, so get(0) in spell takes the earliest
	 * listed match.
	 */
	private static final int[] CHARS = { R.id.char1, R.id.char2, R.id.char3, R.id.char4, R.id.char5,
			R.id.char6, R.id.char7, R.id.char8, R.id.char9, R.id.char10, R.id.char11, R.id.char12,
			R.id.char13, R.id.char14 };

	/** The letter buttons still shown that hold the given letter. */
	private List<Button> buttons(RiddleGame game, char letter) {
		List<Button> found = new ArrayList<>();
		for (int id : CHARS) {
			Button b = (Button) game.findViewById(id);
			// Hidden buttons are skipped because a clicked letter turns INVISIBLE while it sits in
			// a slot, so a used letter is never found twice.
			if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(String.valueOf(letter))) {
				found.add(b);
			}
		}
		return found;
	}

	private void spell(RiddleGame game, String word) {
		for (char c : word.toCharArray()) {
			// Clicks the first visible match for each letter in turn; a letter with no visible
			// button left makes get(0) throw IndexOutOfBoundsException and fails the test.
			buttons(game, c).get(0).performClick();
		}
	}

	private TextView slot(RiddleGame game, int j) {
		// Child j of world_layout is the j-th answer slot, and BOAR gives four of them.
		return (TextView) ((ViewGroup) game.findViewById(R.id.world_layout)).getChildAt(j);
	}

	private int picture(RiddleGame game) {
		// Robolectric's shadow reports the resource id the ImageView's drawable was created from,
		// which is compared against R.drawable ids.
		return shadowOf(((ImageView) game.findViewById(R.id.img)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void anOpenLevelShowsItsCurrentRiddle() {
		played(300, 3);
		RiddleGame game = openLevel(0);
		assertEquals(R.drawable.b9, picture(game));
		assertEquals(4, ((ViewGroup) game.findViewById(R.id.world_layout)).getChildCount());
		for (char c : "BOAR".toCharArray()) {
			assertTrue(!buttons(game, c).isEmpty());
		}
		// Progress 3 in CURLVL_0 shows as riddle 4 of 15, so the label counts the riddle now being
		// played.
		assertEquals("Level 1  4/15", text(game, R.id.levelCountBg));
		assertEquals("300", text(game, R.id.textView1));
	}

	@Test
	public void aLetterGoesToTheFirstEmptySlotAndBackToItsButton() {
		played(300, 3);
		RiddleGame game = openLevel(0);
		Button b = buttons(game, 'B').get(0);
		b.performClick();
		assertEquals("B", slot(game, 0).getText().toString());
		assertEquals(View.INVISIBLE, b.getVisibility());
		slot(game, 0).performClick();
		assertEquals("", slot(game, 0).getText().toString());
		assertEquals(View.VISIBLE, b.getVisibility());
	}

	@Test
	public void spellingTheAnswerSavesProgressAndCoinsAndMovesOn() {
		played(300, 3);
		RiddleGame game = openLevel(0);
		spell(game, "BOAR");
		assertEquals(4, prefs.getInt("CURLVL_0", 0));
		// A solved riddle pays 10 coins, so 300 becomes 310, and progress goes from 3 to 4.
		assertEquals(310, prefs.getInt("SCORE", 0));
		assertEquals(R.drawable.b10, picture(game));
		assertEquals("Level 1  5/15", text(game, R.id.levelCountBg));
	}

	@Test
	public void thePelicanTakesItsRightSpelling() {
		played(300, 7, 7, 18);
		RiddleGame game = openLevel(2);
		assertEquals(R.drawable.p7, picture(game));
		spell(game, "PELICAN");
		assertEquals(19, prefs.getInt("CURLVL_2", 0));
	}

	@Test
	public void aWrongWordKeepsTheProgressAndTheLetters() {
		played(300, 3);
		RiddleGame game = openLevel(0);
		// OBAR has the right letters in the wrong order, so all four slots fill and the answer is
		// checked and refused.
		spell(game, "OBAR");
		assertEquals("Wrong answer, try again", ShadowToast.getTextOfLatestToast());
		assertEquals(3, prefs.getInt("CURLVL_0", 0));
		assertEquals(300, prefs.getInt("SCORE", 0));
		assertEquals("O", slot(game, 0).getText().toString());
	}

	@Test
	public void theHintSellsTheRightLetterAndRefusesWithoutCoins() {
		played(300, 5);
		RiddleGame game = openLevel(0);
		// BUTTERFLY: a U stands in the first slot and every B in the slots after it.
		Button other = buttons(game, 'U').get(0);
		other.performClick();
		for (Button b : buttons(game, 'B')) {
			b.performClick();
		}
		// Clicking slot 0 sends the U back, which leaves the first slot empty with B letters after
		// it.
		slot(game, 0).performClick();
		game.findViewById(R.id.hintbutton).performClick();
		assertEquals("B", slot(game, 0).getText().toString());
		assertEquals("", slot(game, 1).getText().toString());
		// A hint costs 20 coins, so 300 becomes 280, both saved and shown.
		assertEquals(280, prefs.getInt("SCORE", 0));
		assertEquals("280", text(game, R.id.textView1));

		// Ten coins are fewer than the 20 a hint costs, so the click below leaves the slot empty
		// and the score unchanged.
		played(10, 5);
		RiddleGame poor = openLevel(0);
		poor.findViewById(R.id.hintbutton).performClick();
		assertEquals("", slot(poor, 0).getText().toString());
		assertEquals(10, prefs.getInt("SCORE", 0));
	}

	@Test
	public void solvingTheLastRiddleReturnsToTheListWithTheNewProgress() {
		// Level 7 starts at 12 of its 13 riddles, so TAPIR is its last answer.
		played(300, 15, 15, 20, 20, 20, 20, 20, 12);
		RiddleGame game = openLevel(7);
		spell(game, "TAPIR");
		assertEquals(13, prefs.getInt("CURLVL_7", 0));
		// Solving the final riddle finishes the game, and follow then opens the LevelListActivity
		// it started so its row can be checked.
		assertTrue(game.isFinishing());
		LevelListActivity list = follow(game, LevelListActivity.class);
		assertEquals("13/13", ((TextView) rows(list)[7].findViewById(R.id.completeView)).getText().toString());
	}

	@Test
	public void theBackKeyReturnsToTheList() {
		played(300, 3);
		RiddleGame game = openLevel(0);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent list = shadowOf(game).getNextStartedActivity();
		assertEquals(LevelListActivity.class.getName(), list.getComponent().getClassName());
		// The -1 default would show if the SoundFlag extra were absent; the list must be started
		// with 1.
		assertEquals(1, list.getIntExtra("SoundFlag", -1));
		assertTrue(game.isFinishing());
	}
}
