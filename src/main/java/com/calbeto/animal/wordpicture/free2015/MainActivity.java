/*
 * Runs the game's start screen: it loads coins and level progress from the "guanka" preferences,
 * plays click and welcome sounds, shows a banner ad every 75 seconds, and sends the player on to
 * the level list, the coin screen, the store or a reset dialog. initlevel runs from onCreate and
 * again from every onResume, so the arrays and score are reloaded from preferences whenever the
 * screen returns. Isinstall and showIsinstall share five flag fields: the first marks one promoted
 * package as missing, and the second later pays coins once if that package has since appeared. One
 * MediaPlayer field is reused by every sound, and both the ad timer and that player are released
 * in onDestroy.
 */
package com.calbeto.animal.wordpicture.free2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.AppodealCallbacks;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {

	boolean isLast = false;
	private AdView mAdView;
	private InterstitialAd mInterstitial;
	/**
	 * Starts the ad library with auto caching and empty callbacks, then starts the banner timer;
	 * it is called once from onCreate.
	 */
	void initAD(){
		String appKey = "YOUR_APPODEAL_APP_KEY";
		// Ads are cached automatically, so handler only has to check isLoaded before showing the
		// banner.
		Appodeal.setAutoCache(true);
		Appodeal.setOnLoadedTriggerBoth(false);
		Appodeal.initialize(this, appKey, new AppodealCallbacks() {
			private Toast mToast;


			@Override
			public void onAdLoaded(boolean isPrecache) {
			}

			@Override
			public void onAdFailedToLoad() {
			}

			@Override
			public void onAdShown() {
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdClosed() {
			}
		});
		// The timer starts only after initialize, so the first isLoaded check comes after setup.
		showAD();
	}
	/**
	 * Coin balance mirrored to the SCORE preference; 100 is both the first-run value and the value
	 * a reset writes.
	 */
	private int score = 100;
	/**
	 * 1 means sounds on and 0 means off; it is never saved, so each new activity starts with sound
	 * on, and it is passed to the level list as the SoundFlag extra.
	 */
	private int isSound = 1;
	Context context;
	private SharedPreferences sp;
	private String lvl = "0";
	private String coins = "0";
	ImageView Sound;
	ImageView rateButton;
	Riddle riddle1;
	/**
	 * Sizes the three arrays below and must match the eight RiddleData arrays read in initlevel.
	 */
	private int levelcount = 8;
	ImageView resButton;
	Button GooglePlayApps;
	Button LetsPlay;
	Button btn_back;
	Button earnButton;
	EarnCoin coin;
	/**
	 * Indexed by level 0 to 7: sumLevel holds its riddle count, curLevel its saved progress
	 * (CURLVL_i) and isLock its saved lock value (ISLOCK_i).
	 */
	private int[] sumLevel;
	private int[] curLevel;
	private int[] isLock;
	View img;
	SoundPool sounds;
	private int welSound;
	private int clickSound;
	private int isALLfinished;
	/**
	 * Number of taps on the play button, saved as LOGINCOUNT; while it is 0, initlevel rewrites
	 * SCORE to 100.
	 */
	private int logincount;

	private Typeface font; 
	private Typeface font1;

	private Timer timer;
	private Timer timer1;
	/**
	 * Receives the timer's messages; it is created along with the activity, so handleMessage runs
	 * on the UI thread, where showing the banner is allowed.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			if (Appodeal.isLoaded()) {
				Appodeal.showBanner(MainActivity.this);
			}

		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Small);
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// Every saved value here (score, progress, locks, login count) lives in this one private
		// preference file, and initlevel needs it set first.
		sp = getSharedPreferences("guanka", MODE_PRIVATE);

		initAD();

		initlevel();
		
		
		LetsPlay = (Button) findViewById(R.id.letsButton);
		img = findViewById(R.id.iconView);
		// One 1.5 s fade-in object is shared by the icon and the play button, so both fade in
		// together.
		Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setInterpolator(new AccelerateInterpolator()); // 加速
		fadeInAnimation.setDuration(1500);
		img.setAnimation(fadeInAnimation);
		LetsPlay.setAnimation(fadeInAnimation);
		
		GooglePlayApps = (Button) findViewById(R.id.moreButton);
		resButton = (ImageView) findViewById(R.id.restoreButton);
		Sound = (ImageView) findViewById(R.id.soundView);
		earnButton = (Button) findViewById(R.id.earncoin);
		rateButton = (ImageView) findViewById(R.id.facebookButton);
		font = Typeface.createFromAsset(getAssets(), "Fonts/AntiqueOLIVE.ttf"); 
		font1 = Typeface.createFromAsset(getAssets(), "Fonts/NeonTech.ttf");

		LetsPlay.setTypeface(font1);
		earnButton.setTypeface(font);  
		GooglePlayApps.setTypeface(font);

		// isSound still holds its initial 1 here, so the welcome sound plays whenever the screen
		// is created.
		playSound(1);
		if (isSound == 1)
			Sound.setImageResource(R.drawable.sound_on);
		else
			Sound.setImageResource(R.drawable.sound_off);

		LetsPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(0);

				// The tap is counted and committed before showIsinstall, because initlevel, called
				// from there, resets SCORE to 100 only while the saved count is 0.
				logincount = logincount+1;
				SharedPreferences.Editor editor = MainActivity.this.sp.edit();
				editor.putInt("LOGINCOUNT", logincount);
				editor.commit();
				// Checks the promoted packages and pays any pending install coins before leaving
				// the screen.
				showIsinstall();
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, LevelListActivity.class);
				intent.putExtra("SoundFlag", isSound);
				startActivity(intent);
				overridePendingTransition(R.anim.out_to_left,
						R.anim.in_from_right);

			}
		});

		GooglePlayApps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(0);

				// Flags the first missing promoted package, or disables this button when all five
				// are installed; it is posted, so it runs after this click handler returns.
				Isinstall();

				// Walks the promoted apps in order and offers only the first one that is not
				// installed; setting k to the length below ends the loop after one dialog.
				for (int k = 0; k < MoreappData.mores.length; k++) {

					// Stored in a field, so the Yes listener below reads whatever mMoreapp holds
					// at the moment it is tapped.
					mMoreapp = MoreappData.mores[k];
					boolean isInstalled = isAvilible(MainActivity.this,
							mMoreapp.mUri);
					if (!isInstalled) {
						final Dialog dialog = new Dialog(MainActivity.this,
								R.style.dialogStyle);
						dialog.setContentView(R.layout.grid);
						Window window = dialog.getWindow();
						WindowManager.LayoutParams lp = window.getAttributes();
						lp.alpha = 1.0f;
						window.setGravity(Gravity.CENTER);
						window.setWindowAnimations(R.style.mystyle);
						window.getDecorView().setBackgroundResource(
								R.drawable.dialog_bg);
						window.setAttributes(lp);

						dialog.setCanceledOnTouchOutside(false);
						dialog.getWindow().setLayout(
								WindowManager.LayoutParams.WRAP_CONTENT,
								WindowManager.LayoutParams.WRAP_CONTENT);
						
						TextView title = (TextView) dialog
								.findViewById(R.id.ti);

						ImageView img = (ImageView) dialog
								.findViewById(R.id.imageicon);

						title.setText(mMoreapp.mDis);
						title.setTypeface(font);
						img.setBackgroundResource(mMoreapp.mImgResId);
						 
						Button btnYes = (Button) dialog.findViewById(R.id.OK);
						Button btnNo = (Button) dialog.findViewById(R.id.NO);

						btnYes.setTypeface(font);
						btnNo.setTypeface(font);

						dialog.show();
						btnYes.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										// Tries the store app's market URI first; if no activity
										// handles it, the same package opens as a web page.
										Uri uri = Uri
												.parse("market://details?id="
														+ mMoreapp.mUri);
										Intent myAppLinkToMarket = new Intent(
												Intent.ACTION_VIEW, uri);
										try {
											startActivity(myAppLinkToMarket);
										} catch (ActivityNotFoundException e) {
											startActivity(new Intent(
													Intent.ACTION_VIEW,
													Uri.parse("http://play.google.com/store/apps/details?id="
															+ mMoreapp.mUri)));
										}
										
										dialog.dismiss();
									}
								});

						btnNo.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

								dialog.dismiss();
							}
						});
				
					k = 	MoreappData.mores.length;
		
					}

				}

			}
		});

		resButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(0);
				showPopupForReset();

			}
		});

		rateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(0);
				rate();
			}
		});

		Sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(0);
				// Only the in-memory flag and the icon change; the click sound above was played
				// under the old value.
				if (isSound == 1) {
					isSound = 0;

					Sound.setImageResource(R.drawable.sound_off);
				} else {
					isSound = 1;
					Sound.setImageResource(R.drawable.sound_on);
				}
				
			}
		});

		earnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {	
				playSound(0);
				Intent intearn = new Intent(MainActivity.this,
						EarnCoinActivity.class);

				startActivity(intearn);
				overridePendingTransition(R.anim.out_to_left,
						R.anim.in_from_right);

			}
		});

	}

	

	/**
	 * Fires at once and then every 75 seconds (75 * 1000 ms); the TimerTask runs on the timer's
	 * own thread, so it only sends a message to the handler.
	 */
	private void showAD() {

		timer1 = new Timer();
		timer1.schedule(new TimerTask() {

			@Override
			public void run() {
				handler.sendMessage(new Message());
			}
		}, 0, 75 * 1000);

	}

	/**
	 * Rebuilds the arrays from preferences on every call, so it can be repeated from onCreate,
	 * onResume and showIsinstall.
	 */
	private void initlevel() {

		sumLevel = new int[levelcount];
		curLevel = new int[levelcount];
		isLock = new int[levelcount];

		logincount = sp.getInt("LOGINCOUNT", 0);
		// LOGINCOUNT 0 means the play button has never been tapped; in that case SCORE is
		// rewritten to 100 on every call, e.g. a stored 250 becomes 100 again.
		if(logincount == 0){

			score = 100;
			SharedPreferences.Editor editor = this.sp.edit();
			editor.putInt("SCORE", score);
			editor.commit();
		
		}
		// score is read back from preferences, so the in-memory value follows whatever other
		// screens saved.
		score = sp.getInt("SCORE", score);
		
		sumLevel[0] = RiddleData0.riddles.length;
		sumLevel[1] = RiddleData1.riddles.length;
		sumLevel[2] = RiddleData2.riddles.length;
		sumLevel[3] = RiddleData3.riddles.length;
		sumLevel[4] = RiddleData4.riddles.length;
		sumLevel[5] = RiddleData5.riddles.length;
		sumLevel[6] = RiddleData6.riddles.length;
		sumLevel[7] = RiddleData7.riddles.length;
	 

		// Missing keys read as 0, so a fresh install starts each level at progress 0 with lock
		// value 0.
		for (int i = 0; i < levelcount; i++) {
			curLevel[i] = sp.getInt("CURLVL_" + i, 0);
			isLock[i] = sp.getInt("ISLOCK_" + i, 0);
		}

		// The popup opens automatically only when every level is complete, and not a second time
		// while it is still open (onCreate and onResume both get here at launch).
		isAllfinished(levelcount);
		if (isALLfinished == 1 && (resetDialog == null || !resetDialog.isShowing())) {
			showPopupForReset();
		}

	}

	/**
	 * Applies the layoutanimation resource to the children of R.id.Layout in reverse order,
	 * starting each child one animation duration after the previous one.
	 */
	private void showanimation() {

		RelativeLayout layout = (RelativeLayout) MainActivity.this
				.findViewById(R.id.Layout);
		Animation anim = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.layoutanimation);
		LayoutAnimationController lac = new LayoutAnimationController(anim);
		lac.setOrder(LayoutAnimationController.ORDER_REVERSE);
		lac.setDelay(1);
		layout.setLayoutAnimation(lac);

	}

	/**
	 * A level counts as finished when its saved progress reaches its riddle count, e.g. 12 of 12.
	 * The flag is set to 1 when every level is finished and back to 0 otherwise, e.g. after a reset.
	 */
	private void isAllfinished(int levelTotal) {
		int sumfinish = 0;
		for (int i = 0; i < levelTotal; i++) {
			// Progress above the riddle count also counts as finished.
			if (curLevel[i] >= sumLevel[i])
				sumfinish++;

		}
		if (sumfinish == levelTotal)
			isALLfinished = 1;
		else
			isALLfinished = 0;

	}

	/**
	 * Holds the most recent reset dialog so initlevel can avoid opening a second one while it is
	 * showing.
	 */
	private Dialog resetDialog;

	private void showPopupForReset() {

		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		resetDialog = dialog;
		dialog.setContentView(R.layout.hintdialog);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1.0f;
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		window.getDecorView().setBackgroundResource(R.drawable.dialog_bg1);
		window.setAttributes(lp);

		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView title = (TextView) dialog.findViewById(R.id.title);

		ImageView img = (ImageView) dialog.findViewById(R.id.close);

		// One message is used when every level is finished, which is when initlevel opens the
		// dialog by itself, and another for a reset started from the restore button.
		if (isALLfinished == 1)
			title.setText(getString(R.string.reset_msg));
		else
			title.setText(getString(R.string.reset_msg2));

		Button btnYes = (Button) dialog.findViewById(R.id.OK);
		Button btnNo = (Button) dialog.findViewById(R.id.NO);

		btnYes.setText(getString(R.string.yes));
		btnNo.setText(getString(R.string.no));

		title.setTypeface(font);
		btnYes.setTypeface(font);
		btnNo.setTypeface(font);

		dialog.show();
		img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		btnYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// All keys go through one editor and one commit, so the reset reaches preferences
				// as a single write.
				SharedPreferences.Editor editor = MainActivity.this.sp.edit();
				for (int i = 0; i < levelcount; i++) {
					
					editor.putInt("CURLVL_" + i, 0);

				}
				// After a reset, level 0 gets lock value 1 and levels 1 to 7 get 0.
				editor.putInt("ISLOCK_" + 0, 1);
				for (int i = 1; i < levelcount; i++) {
					editor.putInt("ISLOCK_" + i, 0);
				}
				// Only score changes in memory; curLevel, isLock and isALLfinished keep their old
				// values until initlevel next reloads them.
				score = 100;
				editor.putInt("SCORE", score);
				editor.commit();

				Toast.makeText(MainActivity.this,
						"Database reset successfully", Toast.LENGTH_SHORT)
						.show();

				dialog.dismiss();

			}
		});

		btnNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	public MediaPlayer mp; 

	/**
	 * Index 0 plays the click sound and 1 the welcome sound; with any other index, or with sound
	 * off, the call only releases the previous player, which cuts off any sound still playing.
	 */
	public void playSound(int index) {
		if (mp != null) {

			mp.release();
			mp = null;
		}
		try {
			if (mp != null && mp.isPlaying()) {
				mp.stop();
				mp.prepare();
			}
			if (isSound == 1) {
				switch (index) {
				case 0:
					mp = MediaPlayer.create(this, R.raw.click);
					mp.start();
					break;
				case 1:
					mp = MediaPlayer.create(this, R.raw.welcome);
					mp.start();
					break;
				default:
					break;
				}

			}

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final boolean isPlaying() {

		if (mp == null)
			return false;
		return mp.isPlaying();
	}

	/**
	 * Frees the player only when it is not playing, and leaves the mp field set.
	 */
	public final void release() {
		if (mp != null && !mp.isPlaying())
			mp.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Gathers the name of every installed package and checks for an exact match; a null package
	 * list gives false.
	 */
	private boolean isAvilible(Context context, String packageName) {

		final PackageManager packageManager = context.getPackageManager();

		// 获取所有已安装程序的包信息

		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

		List<String> pName = new ArrayList<String>();

		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				pName.add(pinfo.get(i).packageName);

			}
		}

		return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE

	}

	// 引导用户去google下载
	More mMoreapp;
	/**
	 * Only entries 0 to 4 are checked by Isinstall and showIsinstall.
	 */
	private static final String[] packagename = {
			"com.gunsshooting.weapon.bestrelax",	//0
			"puzzlegame2048.free2015.bestralax",	//1
			"cn.ralaxgame.keptrunning",	//2
			"cn.crackscreen.prank2015.relax",	//3
			"cn.weapons.fightsound.bestfree",	//4
			"com.guns.shooting.free2015",	//5
			"cn.electricscreen.prank.free2015",	//6
			"cn.guns.shooting.weapon.free15",	//7
			"com.joidlab.Animalsounds.free",	//8
			"cn.fartprank.free2015.relax",	//9
			"com.funnyfireworks.free"	//10
	};
	/**
	 * State for packagename[0..4]: 2 at start, 0 once Isinstall has seen the package missing, 1
	 * once its coins were paid; the flags live only in memory, so a new activity starts over at 2.
	 */
	private int flag1 = 2, flag2 = 2, flag3 = 2,flag4 = 2,flag5 = 2;

	/**
	 * The else-if chain flags at most one package per call, the first missing one; e.g. with
	 * packages 0 and 1 installed and 2 missing, only flag3 becomes 0.
	 */
	private void Isinstall() {	 
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!isAvilible(MainActivity.this, packagename[0])) {

					flag1 = 0;

				}  else if (!isAvilible(MainActivity.this, packagename[1])) {

					flag2 = 0;

				}  else if (!isAvilible(MainActivity.this, packagename[2])) {

					flag3 = 0;

				}  else if (!isAvilible(MainActivity.this, packagename[3])) {

					flag4 = 0;

				} else if (!isAvilible(MainActivity.this, packagename[4])) {

					flag5 = 0;

				} else {
					
				GooglePlayApps.setEnabled(false);

				}

			}
		}, 0);
	}

	private void showIsinstall() {
		Isinstall();
		 
		// Reloads score from preferences, so addcoin adds to the saved balance.
		initlevel();

		// Each separate if pays for a package that is installed now but was flagged missing
		// earlier, then sets its flag to 1 so it pays only once; e.g. flag1 0 with package 0 now
		// installed gives one addcoin and flag1 1.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (isAvilible(MainActivity.this, packagename[0])) {

					if (flag1 == 0) {

						flag1 = 1;
						addcoin();

					}

				}  if (isAvilible(MainActivity.this, packagename[1])) {

					if (flag2 == 0) {

						flag2 = 1;

						addcoin();

					}

				}  if (isAvilible(MainActivity.this, packagename[2])) {

					if (flag3 == 0) {

						flag3 = 1;

						addcoin();

					}

				}  if (isAvilible(MainActivity.this, packagename[3])) {

					if (flag4 == 0) {

						flag4 = 1;
						addcoin();

					}

				}  if (isAvilible(MainActivity.this, packagename[4])) {

					if (flag5 == 0) {

						flag5 = 1;
						addcoin();

					}

				}
		

			}
		}, 100);

	}
	
 
	private void addcoin() {

		TextView coins_txt = (TextView) findViewById(R.id.textView1);
		// The reward is parsed from a string resource, so a value that is not an integer throws
		// NumberFormatException here.
		score += Integer.parseInt(getString(R.string.how_much_for_facebook_coins));
		// Shows the new total in textView1, e.g. 100 plus a reward of 50 shows 150, and the same
		// total is saved next.
		coins_txt.setText(score + "");

		SharedPreferences.Editor editor = this.sp.edit();
		editor.putInt("SCORE", score);
		editor.commit();

		new AlertDialog.Builder(this)
				.setCancelable(false)
				.setTitle("Hint")
				.setMessage(
						"You always download package" + ':' + packagename[0] + " game, coins" + '+' + Integer.parseInt(getString(R.string.how_much_for_facebook_coins)))
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				}).show();

	}

	private void showExitDialog() {

		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.hintdialog);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1.0f;
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		window.getDecorView().setBackgroundResource(R.drawable.dialog_bg1);
		window.setAttributes(lp);

		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView title = (TextView) dialog.findViewById(R.id.title);

		ImageView img = (ImageView) dialog.findViewById(R.id.close);

		title.setText(getString(R.string.exit));

		Button btnYes = (Button) dialog.findViewById(R.id.OK);
		Button btnNo = (Button) dialog.findViewById(R.id.NO);

		// The buttons are relabeled: OK shows R.string.rate and opens the store, while NO shows
		// R.string.yes and closes the activity.
		btnYes.setText(getString(R.string.rate));
		btnNo.setText(getString(R.string.yes));

		title.setTypeface(font);
		btnYes.setTypeface(font);
		btnNo.setTypeface(font);
		dialog.show();
		img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btnYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				rate();
				dialog.dismiss();

			}
		});

		btnNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();
				// Back is consumed in onKeyDown, so finish here is the way back leaves this
				// screen.
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first down event of a back press is handled, so holding the key does not stack
		// dialogs or sounds.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			playSound(0);
			showIsinstall();
			showExitDialog();

		}

		// Back is always consumed, so the default back handling never runs from here; every other
		// key gets the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens this app's own store page, falling back to the web page when no market handler exists.
	 */
	private void rate() {
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ getPackageName())));
		}

	}

	@Override
	protected void onStart() {

		super.onStart();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

 
	@Override
	protected void onResume() {

		// Reloads progress whenever the screen returns, e.g. after levels are played in
		// LevelListActivity, and may open the reset dialog on its own.
		initlevel();
		
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {

		// Stops the banner timer so its thread no longer sends messages to the handler.
		if (timer1 != null) {
			 
			timer1.cancel();
			timer1 = null;
		}
		// Releases the last sound's player so its native resources are not leaked.
		if (mp != null) {
			mp.release();
			mp = null;
		}
		super.onDestroy();
	}

 
}
