/*
 * Screen where the player raises a coin balance, kept under "SCORE" in the "guanka" preferences,
 * by opening links, sharing the app or installing listed packages. Each link button adds an amount
 * read from a string resource and passes true to EarnCoin.setIfEarnButtonClicked under its own
 * key. onResume disables the button while that key reads true. A one-second Timer posts to the
 * handler, which re-arms one package flag per tick through Isinstall and pays out when a re-armed
 * package turns up installed. The score is saved after every change and reloaded on each resume.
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EarnCoinActivity extends Activity {

    Button btnfb, btntwitter, btnyoutube, btnmoreapp, btnwebsite, btnback, btnrateapp, btnshareapp;
    TextView txtcoin, txttitle;
    View view;
    More mMoreapp;
    Typeface myCustomeFont;
    private AdView mAdView;
    private String lvl = "0";
    private String coins = "0";
    /**
     * Package names watched for installs; only the first five are checked by Isinstall and the
     * handler.
     */
    private static final String packagename[] = {"com.gunsshooting.weapon.bestrelax",
            "puzzlegame2048.free2015.bestralax", "cn.ralaxgame.keptrunning", "cn.crackscreen.prank2015.relax",
            "cn.weapons.fightsound.bestfree", "com.guns.shooting.free2015", "cn.electricscreen.prank.free2015",
            "cn.guns.shooting.weapon.free15", "com.example.Animalsounds.free", "cn.fartprank.free2015.relax",
            "com.funnyfireworks.free"};
    /**
     * Reward state for packagename[0..4]: 2 is the starting value, 0 means seen missing and
     * eligible, 1 means paid. Because a flag starts at 2, a package already installed when first
     * checked does not pay while it stays installed.
     */
    private int flag1 = 2;
    private int flag2 = 2;
    private int flag3 = 2;
    private int flag4 = 2;
    private int flag5 = 2;
    /**
     * In-memory coin balance, loaded by initlvl and written to "SCORE" after each change.
     */
    private int score;

    // Polled by the timer: rewards coins once a package that was missing has been installed
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Isinstall only posts its check, so a flag it clears takes effect on a later tick,
            // not in the tests below.
            Isinstall();
            // Each flag moves from 0 to 1 before addcoin, so one re-arm pays once. For example, if
            // packagename[0] is missing at the first tick, flag1 becomes 0; the first tick that
            // finds it installed pays and sets flag1 to 1, and Isinstall then moves on to
            // packagename[1].
            if (isAvilible(EarnCoinActivity.this, packagename[0]) == true && flag1 == 0) {
                flag1 = 1;
                addcoin();
            }
            if (isAvilible(EarnCoinActivity.this, packagename[1]) == true && flag2 == 0) {
                flag2 = 1;
                addcoin();
            }
            if (isAvilible(EarnCoinActivity.this, packagename[2]) == true && flag3 == 0) {
                flag3 = 1;
                addcoin();
            }
            if (isAvilible(EarnCoinActivity.this, packagename[3]) == true && flag4 == 0) {
                flag4 = 1;
                addcoin();
            }
            if (isAvilible(EarnCoinActivity.this, packagename[4]) == true && flag5 == 0) {
                flag5 = 1;
                addcoin();
            }

        }

    };

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earn_coin);
        // initlvl must run first because it sets sp and score, which the text view and every
        // listener below use.
        initlvl();
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        view = findViewById(R.id.root);
        btnfb = (Button) findViewById(R.id.button1);
        btntwitter = (Button) findViewById(R.id.button2);
        btnyoutube = (Button) findViewById(R.id.button3);
        btnmoreapp = (Button) findViewById(R.id.button5);
        btnwebsite = (Button) findViewById(R.id.button6);
        btnshareapp = (Button) findViewById(R.id.button7);
        btnback = (Button) findViewById(R.id.button_back);
        txtcoin = (TextView) findViewById(R.id.textView1);
        txttitle = (TextView) findViewById(R.id.textView2);

        myCustomeFont = Typeface.createFromAsset(getAssets(), "Fonts/AntiqueOLIVE.ttf");
        txttitle.setText("Get Coins");
        txtcoin.setText(score + "");
        txttitle.setTypeface(myCustomeFont);
        txtcoin.setTypeface(myCustomeFont);

        // Arms the first missing package's flag now, then starts the one-second poll that rewards
        // installs.
        Isinstall();
        showIsinstall();

        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("SCORE", score);
                editor.commit();
                finish();
            }
        });

        btnfb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The reward is marked as taken and the button disabled before paying, and
                // onResume keeps the button disabled from that mark. Integer.parseInt throws
                // NumberFormatException if the resource text is not a whole number, and nothing
                // here catches it.
                EarnCoin.setIfEarnButtonClicked(EarnCoinActivity.this, "Facebook", true);
                btnfb.setEnabled(false);
                score = score + Integer.parseInt(getString(R.string.how_much_for_facebook_coins));
                txtcoin.setText(score + "");
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("SCORE", score);
                editor.commit();
                // startActivity throws ActivityNotFoundException if no app handles the link; by
                // then the coins are already saved.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.facebook_link))
                ));
            }
        });
        btntwitter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same sequence as the Facebook button, under the "Twitter" key.
                EarnCoin.setIfEarnButtonClicked(EarnCoinActivity.this, "Twitter", true);
                btntwitter.setEnabled(false);
                score = score + Integer.parseInt(getString(R.string.how_much_for_twitter_coins));
                txtcoin.setText(score + "");
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("SCORE", score);
                editor.commit();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.twitter_link))
                ));

            }
        });
        btnyoutube.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same sequence under the "Youtube" key.
                EarnCoin.setIfEarnButtonClicked(EarnCoinActivity.this, "Youtube", true);
                btnyoutube.setEnabled(false);
                score = score + Integer.parseInt(getString(R.string.how_much_for_youtube_coins));
                txtcoin.setText(score + "");
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("SCORE", score);
                editor.commit();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.youtube_link))
                ));
            }
        });

        btnmoreapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Offer the first promoted app that is not installed yet
                for (int k = 0; k < MoreappData.mores.length; k++) {
                    // mMoreapp is a field, so the Yes listener below reads whichever entry the
                    // loop stopped on when it is clicked.
                    mMoreapp = MoreappData.mores[k];
                    // Matching is by exact package name against every installed package.
                    if (isAvilible(EarnCoinActivity.this, mMoreapp.mUri) == false) {

                        final Dialog dialog = new Dialog(EarnCoinActivity.this, R.style.dialogStyle);
                        dialog.setContentView(R.layout.grid);
                        final Window window = dialog.getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.alpha = 1.0f;
                        window.setGravity(Gravity.CENTER);
                        window.setWindowAnimations(R.style.mystyle);
                        window.getDecorView().setBackgroundResource(R.drawable.dialog_bg);
                        window.setAttributes(lp);
                        // Taps outside the dialog do not close it; Yes and No both dismiss it.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                        TextView title = (TextView) dialog.findViewById(R.id.ti);

                        ImageView img = (ImageView) dialog.findViewById(R.id.imageicon);
                        title.setText(mMoreapp.mDis);
                        title.setTypeface(myCustomeFont);
                        img.setBackgroundResource(mMoreapp.mImgResId);
                        Button btnYes = (Button) dialog.findViewById(R.id.OK);
                        Button btnNo = (Button) dialog.findViewById(R.id.NO);
                        btnYes.setTypeface(myCustomeFont);
                        btnNo.setTypeface(myCustomeFont);
                        dialog.show();

                        btnYes.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                Uri uri = Uri
                                        .parse("market://details?id=" + mMoreapp.mUri);
                                // The Play Store app is tried first through the market: URI; if no
                                // activity takes it, the web page for the same id is opened
                                // instead.
                                try {
                                    Intent myAppLinkToMarket = new Intent(
                                            Intent.ACTION_VIEW, uri);
                                    startActivity(myAppLinkToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + mMoreapp.mUri
                                            )));
                                }
                                dialog.dismiss();
                            }
                        });

                        btnNo.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                        // Setting k to the length ends the loop after the first dialog, so each
                        // click shows at most one offer. If every entry is installed, the click
                        // does nothing.
                        k = MoreappData.mores.length;
                    }

                }
            }
        });

        btnwebsite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same sequence under the "Website" key.
                EarnCoin.setIfEarnButtonClicked(EarnCoinActivity.this, "Website", true);
                btnwebsite.setEnabled(false);
                score = score + Integer.parseInt(getString(R.string.how_much_for_website_coins));
                txtcoin.setText(score + "");
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("SCORE", score);
                editor.commit();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.website_link))));

            }
        });

        btnshareapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EarnCoin.setIfEarnButtonClicked(EarnCoinActivity.this, "ShareApp", true);
                btnshareapp.setEnabled(false);
                // Coins are granted before the send intent starts, whether or not anything is
                // sent.
                score = score + Integer.parseInt(getString(R.string.how_much_for_shareapp_coins));
                txtcoin.setText(score + "");
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("SCORE", score);
                editor.commit();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text ends with a store URL built from this app's own package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi I would like to share application "
                        + getString(R.string.app_name) + " on Google" +
                        " Play Store, \n You can Download it from Here https://play.google.com/store/apps/details?id="
                        + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
    }

    private void initlvl() {
        // The preferences are re-read on every call, so each resume picks up any score committed
        // to this file while the screen was away.
        sp = getSharedPreferences("guanka", MODE_PRIVATE);
        score = sp.getInt("SCORE", 0);
        // A negative stored value is reset to 0 in memory only, and is not written back until the
        // next save.
        if (score < 0) {
            score = 0;
        }
    }

    private SharedPreferences sp;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the button states set here replace the layout
        // defaults.
        initlvl();
        txtcoin.setText(score + "");
        // Each button is enabled only while its EarnCoin key reads false.
        if (EarnCoin.getIfEarnButtonClicked(this, "Facebook") == false) {
            btnfb.setEnabled(true);
        } else {
            btnfb.setEnabled(false);
        }
        if (EarnCoin.getIfEarnButtonClicked(this, "Twitter") == false) {
            btntwitter.setEnabled(true);
        } else {
            btntwitter.setEnabled(false);
        }

        if (EarnCoin.getIfEarnButtonClicked(this, "Youtube") == false) {
            btnyoutube.setEnabled(true);
        } else {
            btnyoutube.setEnabled(false);
        }

        // Isinstall can later disable this button again once all five watched packages are
        // installed.
        if (EarnCoin.getIfEarnButtonClicked(this, "MoreApp") == false) {
            btnmoreapp.setEnabled(true);
        } else {
            btnmoreapp.setEnabled(false);
        }

        if (EarnCoin.getIfEarnButtonClicked(this, "Website") == false) {
            btnwebsite.setEnabled(true);
        } else {
            btnwebsite.setEnabled(false);
        }

        if (EarnCoin.getIfEarnButtonClicked(this, "ShareApp") == false) {
            btnshareapp.setEnabled(true);
        } else {
            btnshareapp.setEnabled(false);
        }
    }

    /**
     * Builds the list of every installed package name and tests membership, so each call scans all
     * installed packages. A tick can make up to ten calls: five in the handler and up to five in
     * Isinstall. A null list yields false.
     */
    private boolean isAvilible(Context cxt, String packageName) {
        final PackageManager packageManager = cxt.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * Clears the flag of only the first missing watched package, in array order. For example, with
     * [0] and [1] installed and [2] missing, only flag3 becomes 0. When all five are installed, it
     * disables btnmoreapp instead. The zero delay still queues the work behind whatever is running
     * now.
     */
    private void Isinstall() {
        new Handler().postDelayed(new Runnable() {

            public void run() {

                if (isAvilible(EarnCoinActivity.this, packagename[0]) == false) {
                    flag1 = 0;
                } else if (isAvilible(EarnCoinActivity.this, packagename[1]) == false) {
                    flag2 = 0;
                } else if (isAvilible(EarnCoinActivity.this, packagename[2]) == false) {
                    flag3 = 0;
                } else if (isAvilible(EarnCoinActivity.this, packagename[3]) == false) {
                    flag4 = 0;
                } else if (isAvilible(EarnCoinActivity.this, packagename[4]) == false) {
                    flag5 = 0;
                } else {
                    btnmoreapp.setEnabled(false);
                }
            }
        }, 0);
    }

    private void showIsinstall() {
        // The Timer runs on its own thread, so it only sends a message. The handler, created with
        // the activity on the main thread, does the flag and UI work there. The first tick is
        // immediate and the rest come every 1000 ms until onDestroy cancels the timer.
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.sendMessage(new Message());
            }
        }, 0, 1000);
    }

    /**
     * Every package pays the amount in how_much_for_facebook_coins, and the dialog names
     * packagename[0] whichever package triggered the payout.
     */
    private void addcoin() {


        score = score + Integer.parseInt(getString(R.string.how_much_for_facebook_coins));
        txtcoin.setText(score + "");
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("SCORE", score);
        editor.commit();

        // Because of setCancelable(false), only the Ok button closes this dialog.
        new AlertDialog.Builder(EarnCoinActivity.this).setCancelable(false)
                .setTitle("Hint").setMessage("You always download package" + ':' + packagename[0] + " game, coins" + '+' + Integer.parseInt(getString(R.string.how_much_for_facebook_coins)))
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    // The back key is not dispatched; every other key takes the normal dispatch
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning false for back without dispatching it keeps the screen open; it is left
        // through btnback, which saves the score first.
        boolean bool = true;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                bool = false;
                break;
            default:
                bool = super.dispatchKeyEvent(event);
                break;
        }
        return bool;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {

        // Not reached from the back key, since dispatchKeyEvent drops it.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so no more install checks or payout dialogs start for a
        // finished activity. A message already queued may still be handled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
