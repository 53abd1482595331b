/*
 * Runs one level's riddles. It reads the level index and sound flag from the launching intent,
 * loads progress and coins from the "guanka" preferences, then shows the current riddle's picture,
 * one answer slot per letter of its key, and fourteen shuffled letter buttons holding the key's
 * letters plus random filler. Tapping a button moves its letter into the first empty slot and
 * hides the button, tapping a slot gives the letter back, and filling the last slot checks the
 * word. A right answer stores the next riddle index and the new coin count, and showRiddle reads
 * them back, so the preferences carry progress from riddle to riddle. When the level runs out, or
 * back is pressed, the level list opens and this screen finishes.
 */
package com.calbeto.animal.wordpicture.free2015;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Plays one level: the riddle number CURLVL_<POSITION> of RiddleData<POSITION> is shown as a
 * picture, and the player spells its name from fourteen letter buttons.
 */
public class RiddleGame extends Activity {

	// The same eight tables, in the same order, as initlevel counts in the other screens.
	private static final Riddle[][] levels = { RiddleData0.riddles, RiddleData1.riddles,
			RiddleData2.riddles, RiddleData3.riddles, RiddleData4.riddles, RiddleData5.riddles,
			RiddleData6.riddles, RiddleData7.riddles };
	/**
	 * The count of these ids sets the size of chars and how many letters each riddle deals.
	 */
	private static final int[] charIds = { R.id.char1, R.id.char2, R.id.char3, R.id.char4,
			R.id.char5, R.id.char6, R.id.char7, R.id.char8, R.id.char9, R.id.char10, R.id.char11,
			R.id.char12, R.id.char13, R.id.char14 };

	/**
	 * Holds CURLVL_<position>, the index of the next unsolved riddle per level, and SCORE, the
	 * coin count.
	 */
	private SharedPreferences sp;
	/**
	 * Level index from the POSITION extra, or 0 if it is missing; it picks the table in levels and
	 * names the CURLVL_ key.
	 */
	private int position;
	/**
	 * Only the value 1 turns sounds on; it is handed back to the list when this screen leaves.
	 */
	private int isSound;
	/**
	 * curLevel and score are copies read in showRiddle; checkAnswer writes them back raised, and
	 * hint lowers score.
	 */
	private int curLevel;
	private int score;
	private String key;
	private Random rand = new Random();
	private Button[] chars = new Button[charIds.length];
	private TextView[] slots;
	/** For each answer slot, the letter button whose letter it holds, or -1 while it is empty. */
	private int[] slotSource;
	/**
	 * Holds at most one player, because playSound releases the old one before creating the next.
	 */
	public MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it applies when the window is built.
		setTheme(R.style.Theme_Small);
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_layout);
		sp = getSharedPreferences("guanka", MODE_PRIVATE);
		position = getIntent().getIntExtra("POSITION", 0);
		isSound = getIntent().getIntExtra("SoundFlag", 0);

		for (int i = 0; i < charIds.length; i++) {
			final int index = i;
			chars[i] = (Button) findViewById(charIds[i]);
			chars[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// firstEmptySlot gives -1 once every slot is filled, and putLetter then
					// ignores the tap.
					putLetter(index, firstEmptySlot());
				}
			});
		}
		findViewById(R.id.hintbutton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hint();
			}
		});
		showRiddle();
	}

	/** Shows the current riddle of the level; once the level is done, the list opens again. */
	private void showRiddle() {
		Riddle[] riddles = levels[position];
		// A level never played has no key yet and starts at riddle 0.
		curLevel = sp.getInt("CURLVL_" + position, 0);
		score = sp.getInt("SCORE", 0);
		// The stored index reaches the table length only after the last riddle is solved, so a
		// finished level leaves straight away.
		if (curLevel >= riddles.length) {
			backToList();
			return;
		}
		Riddle riddle = riddles[curLevel];
		// Upper-cased to match the button letters, since the filler letters are drawn from 'A' to
		// 'Z'.
		key = riddle.mKey.toUpperCase();
		((ImageView) findViewById(R.id.img)).setImageResource(riddle.img);
		((TextView) findViewById(R.id.textView1)).setText(score + "");
		((TextView) findViewById(R.id.levelCountBg)).setText("Level " + (position + 1) + "  "
				+ (curLevel + 1) + "/" + riddles.length);

		LinearLayout world = (LinearLayout) findViewById(R.id.world_layout);
		// showRiddle runs again after each right answer, so the old riddle's slots must be removed
		// first.
		world.removeAllViews();
		slots = new TextView[key.length()];
		slotSource = new int[key.length()];
		for (int j = 0; j < slots.length; j++) {
			final int index = j;
			slots[j] = new TextView(this);
			slots[j].setGravity(Gravity.CENTER);
			slots[j].setTextSize(20);
			slots[j].setTextColor(Color.BLACK);
			slots[j].setBackgroundColor(Color.WHITE);
			slots[j].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					takeBack(index);
				}
			});
			// Width 0 with weight 1 shares the row equally, so a five-letter key gets five slots
			// of equal width.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
					ViewGroup.LayoutParams.MATCH_PARENT, 1);
			lp.setMargins(2, 0, 2, 0);
			world.addView(slots[j], lp);
			slotSource[j] = -1;
		}

		List<Character> letters = new ArrayList<Character>();
		for (char c : key.toCharArray()) {
			letters.add(c);
		}
		// Random filler may repeat letters of the key; for example, "CAT" gets eleven more letters
		// to make fourteen.
		while (letters.size() < chars.length) {
			letters.add((char) ('A' + rand.nextInt(26)));
		}
		// Shuffling hides the key's letter order among the buttons.
		Collections.shuffle(letters, rand);
		for (int i = 0; i < chars.length; i++) {
			chars[i].setText(String.valueOf(letters.get(i)));
			// Buttons hidden while the last riddle was being solved are shown again.
			chars[i].setVisibility(View.VISIBLE);
		}
	}

	/** Puts the letter of button i into the empty slot j; a full answer is checked. */
	private void putLetter(int i, int j) {
		if (j < 0) {
			return;
		}
		slots[j].setText(chars[i].getText());
		slotSource[j] = i;
		// INVISIBLE, not GONE, so the other buttons keep their places.
		chars[i].setVisibility(View.INVISIBLE);
		// The word is checked only once no slot is empty.
		if (firstEmptySlot() < 0) {
			checkAnswer();
		}
	}

	/** Gives the letter in slot j back to its button. */
	private void takeBack(int j) {
		// Tapping an empty slot does nothing.
		if (slotSource[j] < 0) {
			return;
		}
		chars[slotSource[j]].setVisibility(View.VISIBLE);
		slots[j].setText("");
		slotSource[j] = -1;
	}

	/**
	 * Scans from the left, so a slot freed in the middle is refilled before the slots after it.
	 */
	private int firstEmptySlot() {
		for (int j = 0; j < slotSource.length; j++) {
			if (slotSource[j] < 0) {
				return j;
			}
		}
		return -1;
	}

	private void checkAnswer() {
		StringBuilder word = new StringBuilder();
		for (TextView slot : slots) {
			word.append(slot.getText());
		}
		if (word.toString().equals(key)) {
			SharedPreferences.Editor editor = sp.edit();
			// Stores the next index; for example, 3 becomes 4, and showRiddle then shows "5/…" for
			// that level.
			editor.putInt("CURLVL_" + position, curLevel + 1);
			// The reward is added to the score field, which hint may already have lowered.
			editor.putInt("SCORE", score + Integer.parseInt(getString(R.string.point_give)));
			editor.commit();
			playSound(R.raw.win);
			// Runs after the commit so that the reload reads the new index and score.
			showRiddle();
		} else {
			// A wrong word stays in the slots until the player takes letters back.
			playSound(R.raw.failure);
			Toast.makeText(this, "Wrong answer, try again", Toast.LENGTH_SHORT).show();
		}
	}

	/** Buys the right letter for the first empty slot. */
	private void hint() {
		int cost = Integer.parseInt(getString(R.string.how_much_for_first_letter));
		int j = firstEmptySlot();
		// Coins are checked before the empty-slot check.
		if (score < cost) {
			Toast.makeText(this, "Not enough coins for a hint", Toast.LENGTH_SHORT).show();
			return;
		}
		if (j < 0) {
			return;
		}
		String letter = String.valueOf(key.charAt(j));
		int i = -1;
		// Picks the first button that is still shown and carries the wanted letter.
		for (int b = 0; b < chars.length && i < 0; b++) {
			if (chars[b].getVisibility() == View.VISIBLE && chars[b].getText().toString().equals(letter)) {
				i = b;
			}
		}
		// With no such letter left to tap, one stands in a slot that wants another letter.
		for (int k = 0; k < slots.length && i < 0; k++) {
			if (key.charAt(k) != key.charAt(j) && slots[k].getText().toString().equals(letter)) {
				i = slotSource[k];
				// takeBack shows that button again, so the putLetter call below can hide it and
				// move its letter into slot j.
				takeBack(k);
			}
		}
		// Coins are taken before the letter is placed, so a hint that completes the word still
		// pays its cost before the reward.
		score -= cost;
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("SCORE", score);
		editor.commit();
		((TextView) findViewById(R.id.textView1)).setText(score + "");
		putLetter(i, j);
	}

	public void playSound(int resId) {
		if (mp != null) {
			mp.release();
			mp = null;
		}
		// With sound off, the player is released and none is created.
		if (isSound == 1) {
			mp = MediaPlayer.create(this, resId);
			mp.start();
		}
	}

	private void backToList() {
		Intent intent = new Intent(this, LevelListActivity.class);
		intent.putExtra("SoundFlag", isSound);
		startActivity(intent);
		// finish keeps this screen from staying under the list.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToList();
			// Returning true consumes the back key, so the list opens instead of the default
			// close.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Frees the last player when the screen goes away.
		if (mp != null) {
			mp.release();
			mp = null;
		}
		super.onDestroy();
	}
}
