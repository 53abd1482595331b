/*
 * Starts the game's screens as a player reaches them, so each test sees the intents the screens
 * really send. start runs a screen through setup, records its controller for closing after the
 * test, and lets the main looper settle; follow takes the screen an activity asked for last and
 * starts it. launch, levelList and openLevel chain these from the main screen to the list to a
 * level. played seeds the shared "guanka" preferences before a screen starts. install and
 * onlyBrowser shape what the package manager reports, and idle, dialog and text read the results.
 */
package com.calbeto.animal.wordpicture.free2015;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the game's screens the way the game joins them, on Robolectric as the host. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	/**
	 * The preferences file the game screens read and write.
	 */
	protected SharedPreferences prefs;
	/**
	 * Every screen started in the test, closed afterwards so that none carries into the next test.
	 */
	private final List<ActivityController<?>> controllers = new ArrayList<>();

	@Before
	public void host() {
		// Gives MediaPlayer.create a sound to open under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		// Mode 0 is MODE_PRIVATE.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("guanka", 0);
	}

	@After
	public void closeScreens() {
		for (ActivityController<?> controller : controllers) {
			controller.close();
		}
	}

	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup takes the screen through create, start and resume until it is visible.
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		controllers.add(controller);
		// Runs what the screen posted while starting.
		idle(0);
		return controller.get();
	}

	protected MainActivity launch() {
		// A null intent, as the launcher gives none here.
		return start(MainActivity.class, null);
	}

	/** Starts the screen that {@code from} asked for last, which must be of the given type. */
	protected <T extends Activity> T follow(Activity from, Class<T> type) {
		// Takes the latest requested start from the queue; a screen must have been asked for, or
		// the intent is null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails the test if the screen asked for a different class.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	protected LevelListActivity levelList() {
		MainActivity main = launch();
		main.findViewById(R.id.letsButton).performClick();
		return follow(main, LevelListActivity.class);
	}

	/** Binds the rows from the top, as scrolling through the list does. */
	protected View[] rows(LevelListActivity list) {
		ListView listView = (ListView) list.findViewById(R.id.listView);
		View[] rows = new View[listView.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++) {
			// A null convertView makes the adapter build each row anew, binding every position in
			// order.
			rows[i] = listView.getAdapter().getView(i, null, listView);
		}
		return rows;
	}

	protected void tap(LevelListActivity list, int position) {
		ListView listView = (ListView) list.findViewById(R.id.listView);
		// Clicks the row with the id 0 at the given position, as a list item tap does.
		listView.performItemClick(rows(list)[position], position, 0);
	}

	protected RiddleGame openLevel(int position) {
		LevelListActivity list = levelList();
		tap(list, position);
		return follow(list, RiddleGame.class);
	}

	/** A returning player: the first-launch coins are not forced, progress is as given. */
	protected void played(int score, int... progress) {
		// LOGINCOUNT 1 marks the player as returning; progress[i] goes to CURLVL_i, so played(300,
		// 7, 6) sets level 0 to 7 and level 1 to 6 and leaves the rest unset, which reads as 0.
		SharedPreferences.Editor editor = prefs.edit().putInt("LOGINCOUNT", 1).putInt("SCORE", score);
		for (int i = 0; i < progress.length; i++) {
			editor.putInt("CURLVL_" + i, progress[i]);
		}
		editor.commit();
	}

	/**
	 * Riddles per level, the same totals the list shows; passing them to played marks every level
	 * finished.
	 */
	protected static final int[] ALL_DONE = { 15, 15, 20, 20, 20, 20, 20, 13 };

	protected void idle(long millis) {
		// Moves the looper clock forward and runs every task that becomes due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		// Installed in Robolectric's package manager, where the game's package checks look.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Only a browser is installed: market: addresses find no app, http ones do. */
	protected void onlyBrowser() {
		// With activity checking on, starting an intent that nothing resolves fails instead of
		// being recorded.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
		// The browser answers only http view intents in the default category.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
	}

	protected Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	protected String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
