package com.calbeto.animal.wordpicture.free2015;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The game's start under Robolectric, its host here: launches the manifest's launcher activity
 * and saves a picture of its screen as target/screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// The host's media decoder: without it MediaPlayer.create knows no sound.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest, so this run follows whichever activity the
		// manifest marks as launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup takes the activity through create, start and resume, and makes it visible, so the
		// decor view has its size below.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Frames as a display draws them, each stamped with its time as the display's frame clock
		// would, until the screen's 1.5 s fade-in has run.
		Object attachInfo = ReflectionHelpers.getField(screen, "mAttachInfo");
		// 21 frames, 100 ms apart, span 2 s, which is past the 1.5 s fade-in.
		for (int frame = 0; frame <= 20; frame++) {
			ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
			screen.draw(new Canvas(bitmap));
			// idleFor advances the paused main clock and runs the work and animations that become
			// due.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		// The path is relative to the working directory, and FileOutputStream fails if target does
		// not exist.
		File picture = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launcher.getName() + "; its screen is in " + picture.getAbsolutePath());
	}
}
