/*
 * Binds itself to an ad object chosen by the intent's "bannerClass" extra, passing along the
 * "requestId" extra, and gives both to ar.a when destroyed. Any lookup failure closes it without
 * animation.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class AdActivity extends Activity {
	RelativeLayout a;
	ImageView c;
	ProgressBar b;
	private int d;
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}
	
	private q e;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(!getIntent().hasExtra("requestId")){
			finish();
			overridePendingTransition(0,0);
			return;
		}
		d = getIntent().getIntExtra("requestId", -1);
		
		try {
			String bannerClass = getIntent().getStringExtra("bannerClass");
			// A null "bannerClass" throws here, and the catch block below handles it.
			if(bannerClass.equals("debug")) {
				u.a().a(this, d);
				e = u.a();
			} else {
				boolean foundBannerByCreatives = false;
				// The first entry whose b() matches wins; later matches are ignored.
				for(q banner : Appodeal.d) {
					if(banner.b().equals(bannerClass)) {
						e = banner;
						e.a(this, d);
						foundBannerByCreatives = true;
						break;
					}
				}
				if(!foundBannerByCreatives){
					finish();
					overridePendingTransition(0,0);
					Appodeal.a().k.a();
					return;
				}
			}
		} catch (Exception e) {
			Appodeal.a(e);
			finish();
			overridePendingTransition(0,0);
			Appodeal.a().k.a();
			return;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// e is still null here when onCreate finished early.
		ar.a(this, e, d);
	}
}
