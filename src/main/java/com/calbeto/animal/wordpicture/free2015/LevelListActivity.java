/*
 * Shows the eight riddle levels as a list, where each row shows progress and whether the level can
 * be played, and sends a tap to the game, a lock notice or a reset prompt. initlevel loads each
 * level's total from the RiddleData classes and its saved progress from the "guanka" preferences.
 * The inner adapter reads those arrays and, while binding rows, unlocks the next level once half
 * of the current one is solved. checkLock relies on the lock state the adapter left behind, so a
 * level counts as open only after the row before it has been bound. The reset dialogs write
 * progress back to preferences and then either reload the list or launch RiddleGame with the level
 * index and sound flag.
 */
package com.calbeto.animal.wordpicture.free2015;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.List;

public class LevelListActivity extends Activity 
{

	Riddle riddle1;
	/**
	 * Indexed by row position for unlocked levels; locked rows show locked_icon instead.
	 */
	private static final int[] images_icon = { R.drawable.lv_icon1, R.drawable.lv_icon2, 
		  	                                  R.drawable.lv_icon3, R.drawable.lv_icon4,
	                						  R.drawable.lv_icon5, R.drawable.lv_icon6,
	                						  R.drawable.lv_icon7, R.drawable.lv_icon8,
	                						  R.drawable.lv_icon9
	                						  };
    
	private List<String> items;
	private EfficientAdapter adapter ;
	private int[] sumLevel;		//问题总数
	private int[] curLevel;		//已完成的问题
	private int[] isLock;		//是否上锁（是否可以玩）
	private ListView  listView ;
    /**
     * Overwritten in each getView call with the 1-based level number used for the row label.
     */
    private int lvl = 0;
    public MediaPlayer mp;
    /**
     * Set to 1 by isAllfinished once every level is complete; nothing here sets it back to 0, so
     * it stays 1 for the rest of this activity instance.
     */
    private int isALLfinished;
	/**
	 * Sizes the three progress arrays and bounds every per-level loop; initlevel fills sumLevel
	 * only for indices 0 to 7, and a sumLevel entry of 0 would make the progress division in
	 * getView throw.
	 */
	private int levelcount = 8;
    SoundPool sounds;
    
    /**
     * A value of 1 enables sounds; it is copied from the "SoundFlag" extra and passed on to
     * RiddleGame.
     */
    private int isSound;
    
    private SharedPreferences sp;
    /**
     * Coins read from "SCORE"; a negative stored value is shown as 0, and a full reset sets it to
     * 100.
     */
    private int score =0;
    
    /**
     * Never assigned, so it keeps 0, which playSound treats as the click sound.
     */
    private int clickSound;
    
	Button   btn_back;
	
	Typeface myCustomeFont;
	Typeface myCustomeFont1;
	
	@Override	
    protected void onCreate(Bundle savedInstanceState) 
	{
		// The theme is set before super.onCreate so the views inflate with it, and
		// requestWindowFeature must precede setContentView.
		setTheme(R.style.Theme_Small);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_level_list);
        
        
        // A banner ad request is sent once each time the activity is created.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // initlevel must follow setContentView because it looks up views, and it must precede the
        // adapter because getCount and getView read the arrays it allocates.
        initlevel();
        listView = (ListView) findViewById(R.id.listView);
        adapter = new EfficientAdapter(this);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        adapter.notifyDataSetChanged();
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            @Override
            public void onItemClick(AdapterView<?>arg0, View arg1, int position, long arg3) 
            {
            	// The level's saved and total counts are passed so checkLock can tell an
            	// unfinished level from a finished one.
            	playSound(0);
                checkLock(position,curLevel[position],sumLevel[position]);
            }	
		}); 
              
        btn_back = (Button) findViewById(R.id.button2);
		
        btn_back.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				playSound(clickSound);
				finish();
			}
		});
  
	}//protected void onCreate(Bundle savedInstanceState)
	
	private void initlevel(){
		// Also called after a full reset, so it re-reads everything and replaces the arrays the
		// adapter reads.
		sp = getSharedPreferences("guanka", MODE_PRIVATE);
		sumLevel = new int[levelcount];         
		curLevel = new int[levelcount];
		isLock = new int[levelcount];
		
		// Only level 0 starts unlocked; later levels are opened by getView as rows are bound, not
		// read from the ISLOCK_ keys written on reset.
		isLock[0]=1;
		for (int i = 1; i < levelcount; i++) {
			isLock[i] = 0;
		}
		score = sp.getInt("SCORE", 0);
        if (score<0) {
        	score=0;
		}
        

		myCustomeFont =Typeface.createFromAsset(getAssets(), "Fonts/AntiqueOLIVE.ttf");
		myCustomeFont1 =Typeface.createFromAsset(getAssets(), "Fonts/NeonTech.ttf");
		
		TextView coins_txt = (TextView) findViewById(R.id.textView2);
		TextView title = (TextView) findViewById(R.id.textView);
		
		title.setTypeface(myCustomeFont1);
		coins_txt.setText(score+"");
		coins_txt.setTypeface(myCustomeFont);
		
        // A missing "SoundFlag" key gives 0, which leaves sounds off.
        isSound = getIntent().getExtras().getInt("SoundFlag");  
       
		// Each level's total is its riddle array length, and this order fixes which RiddleData
		// class belongs to which list row.
		sumLevel[0]= RiddleData0.riddles.length;
		sumLevel[1]= RiddleData1.riddles.length;
		sumLevel[2]= RiddleData2.riddles.length;
		sumLevel[3]= RiddleData3.riddles.length;
		sumLevel[4]= RiddleData4.riddles.length;
		sumLevel[5]= RiddleData5.riddles.length;
		sumLevel[6]= RiddleData6.riddles.length;
		sumLevel[7]= RiddleData7.riddles.length;

		for (int i = 0; i < levelcount; i++) {
			// The solved count for each level is 0 for a level never played.
			curLevel[i] = sp.getInt("CURLVL_" + i, 0);
		}
	}
	

	/**
	 * Offered only when every level is complete; Yes wipes all progress, while No or the close
	 * icon just dismisses.
	 */
	private void showPopupForReset() {
		
		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		
		dialog.setContentView(R.layout.hintdialog);
		
		
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 1.0f;
		
		window.setGravity(Gravity.CENTER);
		
		window.getDecorView().setBackgroundResource(R.drawable.dialog_bg1);
		
		window.setAttributes(lp);
		// Outside taps don't dismiss the dialog, so it closes only through its buttons or the
		// close icon.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
		
		TextView title = (TextView) dialog.findViewById(R.id.title);
		ImageView img = (ImageView) dialog.findViewById(R.id.close);
		title.setText(getString(R.string.reset_msg1));
		
		Button btnYes = (Button) dialog.findViewById(R.id.OK);
		Button btnNo = (Button) dialog.findViewById(R.id.NO);
		
		btnYes.setText("Reset this game");
		btnNo.setText("No");
		
		 Typeface font2 = Typeface.createFromAsset(getAssets(), "Fonts/Sabandija.ttf");
		
		title.setTypeface(font2);
		btnYes.setTypeface(font2);
		btnNo.setTypeface(font2);
		
		dialog.show();
		
		img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.dismiss();
			}
		});
		
		btnYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				SharedPreferences.Editor editor = sp.edit();
				for (int i = 0; i < levelcount; i++){
		        	editor.putInt("CURLVL_" + i, 0);
				}
				// Level 0 is stored unlocked and the rest locked, matching the defaults initlevel
				// sets.
				editor.putInt("ISLOCK_" + 0, 1);
				for (int i = 1; i < levelcount; i++) {
					editor.putInt("ISLOCK_"+i, 0);
				}
				// A full reset grants 100 coins rather than 0.
				score = 100;
				editor.putInt("SCORE", score);
		        // commit writes synchronously, so the initlevel call below re-reads the cleared
		        // values.
		        editor.commit();
		        
		        
				// Builds fresh arrays with only level 0 open again; setting the adapter again
				// makes every row rebind against them.
				initlevel();
		        listView.setAdapter(adapter);
		        listView.setDividerHeight(0);
		        adapter.notifyDataSetChanged();
				
				Toast.makeText(LevelListActivity.this,"Database reset successfully", Toast.LENGTH_SHORT).show();
				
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
	/**播放音效*/
    public void playSound(int sound)
	{
    	 // Any previous player is released first so each click gets a fresh MediaPlayer and older
    	 // ones don't keep holding resources.
    	 if(mp != null)
         {
      	   mp.release();
      	   mp = null;
         }
         try
         {
         	if(mp != null && mp.isPlaying())
         	{
         		mp.stop();
                mp.prepare();
         	}
             //在raw资源文件中加载文件   
          if(isSound == 1)
          {
        	  switch(sound)
 			  {
        		case 0:
        			mp = MediaPlayer.create(this, R.raw.click);
        				mp.start();
        				break;
 			  }
          }
         }
         catch(IllegalArgumentException e)
         {
             e.printStackTrace();
         }
         catch(IllegalStateException e)
         {
             e.printStackTrace();
         }
         catch(IOException e)
         {
             e.printStackTrace();
         }
	}
	 
    /**
     * Reports false when no player exists.
     */
    public final boolean isPlaying() 
    { 
         return this.mp == null ? false : this.mp.isPlaying(); 
    } 
	 
    /**
     * Releases only a player that isn't currently playing; a sound in progress is left alone.
     */
    public final void release() 
    { 
         if (this.mp != null && (!this.mp.isPlaying())) 
              this.mp.release(); 
    }
   
    /**
     * Binds one row per level from sumLevel, curLevel and isLock, and also writes isLock as a side
     * effect of binding.
     */
    public class EfficientAdapter extends BaseAdapter 
    {
    	private LayoutInflater mInflater;
    	private Context context ;
    	
    	public EfficientAdapter(Context context) 
    	{
    		mInflater = LayoutInflater.from(context);
    		this.context = context;
    	}
    	
    	@Override
    	public int getCount() {
    		// One row per level, so 8 rows.
    		return sumLevel.length;
    	}
    	
    	@Override
    	public Object getItem(int position) {
    		return position;
    	}
    	
    	@Override
    	public long getItemId(int position) {
    		return 0;
    	}
    	
    	@Override
    	public View getView(final int position, View convertView, ViewGroup parent) 
    	{
    		ViewHolder holder;
    		// Rows are recycled: a row is inflated only when there is no view to reuse, and the
    		// ViewHolder tag avoids repeated findViewById lookups.
    		if (convertView == null) {
    			convertView = mInflater.inflate( R.layout.level_list_container, null);
    			holder = new ViewHolder();
    			holder.layout = (RelativeLayout) convertView.findViewById(R.id.Layout);
    			holder.iconView = (ImageView) convertView.findViewById(R.id.iconView);
    			holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
    			holder.completeView = (TextView) convertView.findViewById(R.id.completeView);
    			holder.myProgressBar = (ProgressBar)convertView.findViewById(R.id.progressbar_updown);
    			convertView.setTag(holder);
    		} else {
    			holder = (ViewHolder) convertView.getTag();
    		}
    		
    		// Progress is reset to 0 first because a recycled row may still carry another level's
    		// value; locked rows stay at 0.
    		holder.myProgressBar.setMax(100);
    		holder.myProgressBar.setProgress(0);
    		holder.completeView.setText(curLevel[position]+"/"+sumLevel[position]);
    		// Percent solved with integer division: 7 of 20 gives 700/20 = 35, and 1 of 3 gives
    		// 33.
    		int step = curLevel[position]*100/sumLevel[position];
    		lvl = position+1;
    		holder.nameView.setText("Level"+lvl);
    		// The last row has no next level, so the unlock step is skipped there to keep
    		// position+1 inside isLock.
    		if (position<levelcount-1) {
    			if (position ==0) {
    				isLock[position] = 1;
    			}
    			// The next level opens at half the current total, rounded down: a total of 20
    			// needs 10, and a total of 15 needs 7.
    			if (curLevel[position] >= (sumLevel[position]/2)) {
        			isLock[position+1] = 1;
    			}
			}
    		
    		if (isLock[position] == 1) {
        		holder.myProgressBar.setEnabled(true);
    			holder.layout.setBackgroundResource(R.drawable.level_cell_background);
    			holder.iconView.setBackgroundResource(images_icon[position]);
    			// This adds to the 0 set above, so the bar ends at step.
    			holder.myProgressBar.incrementProgressBy(step);
			}else {
				holder.layout.setBackgroundResource(R.drawable.level_cell_background1);
				holder.iconView.setBackgroundResource(R.drawable.locked_icon);
				holder.myProgressBar.setEnabled(false);
			}
    		holder.nameView.setTypeface(myCustomeFont);
    		holder.completeView.setTypeface(myCustomeFont);
    		 
    		return convertView;
    	}
    	
       class ViewHolder 
       {
    	   RelativeLayout layout;
           TextView nameView;
           TextView completeView;
           ImageView iconView;
           Button letsButton;
           TextView locktext;
           ProgressBar myProgressBar;
       }
    	
    }//public class EfficientAdapter extends BaseAdapter 
    
	/**
	 * Counts the levels whose solved count has reached the total and sets the flag only when all
	 * levelTotal levels count.
	 */
	private void isAllfinished(int levelTotal) {
		int sumfinish = 0;
		for (int i = 0; i < levelTotal; i++) {
			if (curLevel[i]>=sumLevel[i]) {
				sumfinish++;
			}
		}
		
		if (sumfinish==levelTotal) {
			isALLfinished = 1;
		}
		
	}

	/**
	 * Has three outcomes: a locked level shows how many riddles unlock it, a fully solved level
	 * offers a reset, and any other level opens RiddleGame.
	 */
	private void checkLock(int position,int curlevel, int sumlevel) 
	{
		
    	if (isLock[position]== 0) {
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
    		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
    		
    		TextView title = (TextView) dialog.findViewById(R.id.title);
    		ImageView img = (ImageView) dialog.findViewById(R.id.close);
    		// position-1 can't go below 0 because level 0 is always unlocked. For row 3, with 20
    		// riddles in row 2, the text reads "Guess 10 riddles in level3", which is the 1-based
    		// number of the previous level.
    		title.setText("Guess " + sumLevel[position-1]/2 + " riddles in level" + position +" to unlock.");
    		
    		title.setTypeface(myCustomeFont);
    		
    		Button btnYes = (Button) dialog.findViewById(R.id.OK);
    		Button btnNo = (Button) dialog.findViewById(R.id.NO);
    		
    		// Both buttons are hidden, so the close icon is the only way out of this notice.
    		btnYes.setVisibility(View.INVISIBLE);
    		btnNo.setVisibility(View.INVISIBLE);
    		
    		
    		dialog.show();			
    		
    		
    		img.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View arg0) {
    				
    				dialog.dismiss();
    			}
    		});		
		}
		else
		{
			// Only an exact match counts as finished here, while isAllfinished accepts a solved
			// count at or above the total.
			if(curlevel == sumlevel)
			{
				isAllfinished(levelcount);
				
				if (isALLfinished == 1) {
					// When every level is done, the whole-game reset replaces the single-level
					// one.
					showPopupForReset();
					
				}else {
				
					lvlresetpop(position);
				}
			}
			else
			{
			   Intent intent = new Intent(LevelListActivity.this,RiddleGame.class);
			   intent.putExtra("POSITION", position);
			   intent.putExtra("SoundFlag", isSound);
			   startActivity(intent);	
			   // finish removes this list, so a later start rebuilds it and re-reads progress in
			   // initlevel.
			   finish();
			   // The transition override is called right after startActivity and finish so it
			   // applies to this switch.
			   overridePendingTransition(R.anim.out_to_left , R.anim.in_from_right);
			}
		}
		
		
	}
    
	/**
	 * Asks whether to replay a completed level; Yes clears only that level's saved count and
	 * starts it in RiddleGame, leaving the other levels and the score untouched.
	 */
	private void lvlresetpop(final int position) 
    {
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
  		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
  		
  		TextView title = (TextView) dialog.findViewById(R.id.title);
  		ImageView img = (ImageView) dialog.findViewById(R.id.close);
  		title.setText(getString(R.string.reset_msg_2));
  		
  		Button btnYes = (Button) dialog.findViewById(R.id.OK);
  		Button btnNo = (Button) dialog.findViewById(R.id.NO);
  		
  		btnYes.setText(getString(R.string.reset_title1));
  		btnNo.setText(getString(R.string.no));
  		
  		
  		title.setTypeface(myCustomeFont);
  		btnYes.setTypeface(myCustomeFont);
  		btnNo.setTypeface(myCustomeFont);
  		
  		dialog.show();			
  		
  	
  		img.setOnClickListener(new OnClickListener() {
  			
  			@Override
  			public void onClick(View arg0) {
  				 dialog.dismiss();
  			}
  		});
  		
  		btnYes.setOnClickListener(new OnClickListener() {
  			
  			@Override
  			public void onClick(View arg0) {
  				playSound(0);
    			SharedPreferences.Editor editor = sp.edit();
                editor.putInt("CURLVL_" + position, 0);
                
                // commit completes the write before RiddleGame is started.
                editor.commit();
               
                Intent intent = new Intent(LevelListActivity.this,RiddleGame.class);
 			   intent.putExtra("POSITION", position);
 			   intent.putExtra("SoundFlag", isSound);
 			   startActivity(intent);
 			   finish();
 			   overridePendingTransition(R.anim.out_to_left , R.anim.in_from_right);
  				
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
    
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) 
    {
         // Swallows the back key by returning false without dispatching, so onBackPressed never
         // runs from the hardware key. Leaving goes through btn_back, which calls finish(). Every
         // other key takes the normal dispatch.
         boolean flag = true;
         switch(event.getKeyCode()) 
         { 
         case KeyEvent.KEYCODE_BACK:
              flag = false; 
              break; 
         default: 
              flag = super.dispatchKeyEvent(event); 
         } 
         return flag; 
    }
    
   @Override
protected void onStart() 
   {
	    super.onStart();
	}
   
   @Override
public void onBackPressed() 
   {
	    super.onBackPressed();
	}
    
	@Override
	protected void onResume() 
	{
		super.onResume();
	}
	@Override
	protected void onPause() 
	{
		super.onPause();
	}
	@Override
	protected void onDestroy() 
	{
		  // Releases the last click player so it doesn't outlive the activity.
		  if(mp != null)
	    	{
	    		mp.release();
	    		mp = null;
	    	}
		super.onDestroy();
	}
}
