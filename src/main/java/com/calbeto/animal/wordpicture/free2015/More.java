/*
 * Holds the display data for one promoted app: its name, the package id used in store links,
 * description text and image resources. The nested Builder's setters fill a single instance and
 * return the builder for chaining.
 */
package com.calbeto.animal.wordpicture.free2015;

import java.util.Random;

public class More {
	public String mName;
	public String mUri;
	public String mDis;
	public int mImgResId;
	public int mIconResId;
	public int mBgColor;
	public static int NO_SOUND = -1;
	private Random mRand = new Random();

	private More() {

	}

	public static class Builder {
		More mMore = new More();

		/**
		 * Returns the same wrapped instance every time, so setters called afterwards still change
		 * an object already returned.
		 */
		public More create() {
			return mMore;
		}

		public Builder setName(String wName) {
			mMore.mName = wName;
			return this;
		}

		public Builder setUri(String wUri) {
			mMore.mUri = wUri;
			return this;
		}

		public Builder setDis(String wDis) {
			mMore.mDis = wDis;
			return this;
		}
		public Builder setImgRes(int imgResId) {
			mMore.mImgResId = imgResId;
			return this;
		}

		public Builder setIconResId(int resId) {
			mMore.mIconResId = resId;
			return this;
		}

		public Builder setBackgroundColor(int color) {
			mMore.mBgColor = color;
			return this;
		}

	}

}
