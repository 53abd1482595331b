/*
 * Provides a second static set of fifteen entries, each joining a drawable image to an uppercase
 * answer key with flag 0 through the Riddle builder.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData1 {
	/**
	 * Keys use only the letters A to Z, with no spaces even for two-word names such as BLUEJAY,
	 * and span three letters (DOG) to nine (CROCODILE, DRAGONFLY). Level and riddle text are never
	 * set, so they stay 0 and null. The //0 to //3 marks number the first array positions; later
	 * entries are unmarked but continue the count.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0	
		new Riddle.Builder().setImg(R.drawable.e1)
		.setFlag(0).setKey("EAGLES")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.c11)
		.setFlag(0).setKey("CIVET")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.b7)
		.setFlag(0).setKey("BISON")
		.create(),				
//3		
		new Riddle.Builder().setImg(R.drawable.b8)
		.setFlag(0).setKey("BLUEJAY")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c14)
		.setFlag(0).setKey("COYOTE")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.c15)
		.setFlag(0).setKey("CRANE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c16)
		.setFlag(0).setKey("CROCODILE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c17)
		.setFlag(0).setKey("CROW")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.d1)
		.setFlag(0).setKey("DEER")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.d2)
		.setFlag(0).setKey("DINOSAUR")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.d3)
		.setFlag(0).setKey("DOG")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.d4)
		.setFlag(0).setKey("DOLPHIN")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.d5)
		.setFlag(0).setKey("DONKEY")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.d6)
		.setFlag(0).setKey("DRAGONFLY")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.d7)
		.setFlag(0).setKey("DUCK")
		.create(),				
		
		

		
	};
}
