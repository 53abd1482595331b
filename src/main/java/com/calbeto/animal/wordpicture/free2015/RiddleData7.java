/*
 * Supplies a shorter static table of thirteen picture-word entries, each a Riddle with an image,
 * flag 0 and an uppercase key.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData7 {
	/**
	 * With thirteen elements, valid indices are 0 to 12 and TAPIR is last. Keys span four letters
	 * (SEAL, GOAT) to ten (CHINCHILLA). Level and riddle text stay at 0 and null because no
	 * builder here sets them.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0
			
		new Riddle.Builder().setImg(R.drawable.s4)
		.setFlag(0).setKey("SEAL")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.f1)
		.setFlag(0).setKey("FALCON")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.f2)
		.setFlag(0).setKey("FERRET")
		.create(),				
//3		
		new Riddle.Builder().setImg(R.drawable.f3)
		.setFlag(0).setKey("FLAMINGO")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c2)
		.setFlag(0).setKey("CARACAL")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.c7)
		.setFlag(0).setKey("CHAMELEON")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.g1)
		.setFlag(0).setKey("GIRAFFE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.g2)
		.setFlag(0).setKey("GOAT")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.c10)
		.setFlag(0).setKey("CHINCHILLA")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.s8)
		.setFlag(0).setKey("SLOTH")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s9)
		.setFlag(0).setKey("SNAKE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s10)
		.setFlag(0).setKey("SPARROW")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.t1)
		.setFlag(0).setKey("TAPIR")
		.create(),				
	
	
	
	};
}
