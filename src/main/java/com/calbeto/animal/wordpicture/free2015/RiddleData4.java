/*
 * Lists twenty image-and-word entries in a static array created once when the class initializes,
 * each built through the Riddle builder with flag 0.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData4 {
    
	/**
	 * Entries mix images from several letter groups, for example ELEPHANT with e2 between
	 * SEAGULL's s3 and SHARK's s5, so an entry's image is bound only by its own chain. Keys run
	 * from three letters (PIG) to ten (RHINOCEROS, SALAMANDER) and use uppercase letters only.
	 * setFlag(0) equals the int default, and mLevel and mRiddle are left at 0 and null. Indices 0
	 * to 19 follow source order, so inserting an entry shifts every later one.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0
			
		new Riddle.Builder().setImg(R.drawable.j3)
		.setFlag(0).setKey("JELLYFISH")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.p6)
		.setFlag(0).setKey("PECKER")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.p8)
		.setFlag(0).setKey("PENGUIN")
		.create(),				
//3		
		new Riddle.Builder().setImg(R.drawable.p9)
		.setFlag(0).setKey("PHEASANT")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.p10)
		.setFlag(0).setKey("PIG")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.p11)
		.setFlag(0).setKey("PIGEON")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.p12)
		.setFlag(0).setKey("PIRANHA")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.p13)
		.setFlag(0).setKey("PLATYPUS")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.q1)
		.setFlag(0).setKey("QUAIL")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.q2)
		.setFlag(0).setKey("QUOLL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.r1)
		.setFlag(0).setKey("RABBIT")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.r2)
		.setFlag(0).setKey("RAVEN")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.r3)
		.setFlag(0).setKey("REINDEER")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.r4)
		.setFlag(0).setKey("RHINOCEROS")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s1)
		.setFlag(0).setKey("SALAMANDER")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s2)
		.setFlag(0).setKey("SCORPION")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s3)
		.setFlag(0).setKey("SEAGULL")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.e2)
		.setFlag(0).setKey("ELEPHANT")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s5)
		.setFlag(0).setKey("SHARK")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s6)
		.setFlag(0).setKey("SHEEP")
		.create(),				
	
	
		
	};
}
