/*
 * Holds twenty further entries in a public static array built when the class initializes, each a
 * Riddle with a drawable image, flag 0 and an uppercase key set through its builder.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData6 {
    
	/**
	 * Keys run from two letters to nine (ALBATROSS, ANGELFISH), and OX is the only two-letter key
	 * among these tables. All keys are uppercase letters only. Each builder creates its own
	 * Riddle, so entries are independent objects, but the array field is not final and Riddle's
	 * fields are public, so any code can change them. mLevel and mRiddle are never set and stay 0
	 * and null.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0
			
		new Riddle.Builder().setImg(R.drawable.p1)
		.setFlag(0).setKey("PANDA")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.a1)
		.setFlag(0).setKey("ALBATROSS")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.a2)
		.setFlag(0).setKey("ANGELFISH")
		.create(),				
//3		
		new Riddle.Builder().setImg(R.drawable.a3)
		.setFlag(0).setKey("ANTELOPE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.b1)
		.setFlag(0).setKey("BABOON")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.b2)
		.setFlag(0).setKey("BADGER")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.b3)
		.setFlag(0).setKey("BAT")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.b4)
		.setFlag(0).setKey("BEAR")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.b5)
		.setFlag(0).setKey("BEAVER")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.b6)
		.setFlag(0).setKey("BEE")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.o9)
		.setFlag(0).setKey("OX")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.p2)
		.setFlag(0).setKey("PANGOLIN")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.p3)
		.setFlag(0).setKey("PANTHER")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.p4)
		.setFlag(0).setKey("PARROT")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.p5)
		.setFlag(0).setKey("PEACOCK")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s11)
		.setFlag(0).setKey("SQUID")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s12)
		.setFlag(0).setKey("SQUIRREL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s13)
		.setFlag(0).setKey("STINGRAY")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.s14)
		.setFlag(0).setKey("STORK")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s15)
		.setFlag(0).setKey("SWAN")
		.create(),				
	

	
		
	};
}
