/*
 * Models one picture-word puzzle entry with public fields, which can only be built through the
 * nested Builder because the constructor is private.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语的属性
 */
public class Riddle {
	public String mKey;
	public int mFlag;
	public int img;
	public int mLevel;
	public String mRiddle;
	public static int NO_SOUND = -1;
	private Riddle() {

	}
	
	public static class Builder{
		/**
		 * Each builder holds one instance, and create() returns that same object, so setters
		 * called afterwards still change it.
		 */
		Riddle mRp = new Riddle();
		
		public Riddle create()
		{
			return mRp;
		}
		
		public Builder setLevel(int wLev)
		{
			mRp.mLevel = wLev;
			return this;
		}
		
		public Builder setRiddle(String wRid)
		{
			mRp.mRiddle = wRid;
			return this;
		}
		public Builder setKey(String wKey)
		{
			mRp.mKey = wKey;
			return this;
		}
		
		public Builder setImg(int wImg)
		{
			mRp.img = wImg;
			return this;
		}
		
		
		public Builder setFlag(int wFlag)
		{
			mRp.mFlag = wFlag;
			return this;
		}
		
		
	}

}
