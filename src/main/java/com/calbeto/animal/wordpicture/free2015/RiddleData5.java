/*
 * Exposes twenty picture-word entries as a public static Riddle array, each joining a drawable
 * image with an uppercase answer key and flag 0 through the builder.
 */
package com.calbeto.animal.wordpicture.free2015;

/**
 * 谜语库
 * 
 */
public class RiddleData5 {
    
	/**
	 * Keys span three letters (YAK, OWL) to eight (KANGAROO, KIWIBIRD, LADYBIRD) and keep compound
	 * names as one word without spaces. Only image, flag and key are assigned, so level stays 0
	 * and riddle text stays null. The //0 to //2 marks label the first positions; source order
	 * alone sets each index, and the final trailing comma adds no element, so SKUNK sits at index
	 * 19.
	 */
	public static Riddle[] riddles = new Riddle[] {
		
	//0
			
		new Riddle.Builder().setImg(R.drawable.t2)
		.setFlag(0).setKey("TIGER")
		.create(),
	//1	
		new Riddle.Builder().setImg(R.drawable.t3)
		.setFlag(0).setKey("TUCAN")
		.create(),
//2		
		new Riddle.Builder().setImg(R.drawable.t4)
		.setFlag(0).setKey("TURTLE")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.w1)
		.setFlag(0).setKey("WALRUS")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.w2)
		.setFlag(0).setKey("WEASEL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.w3)
		.setFlag(0).setKey("WHALE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.w4)
		.setFlag(0).setKey("WOLF")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.w5)
		.setFlag(0).setKey("WOMBAT")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.w6)
		.setFlag(0).setKey("WREN")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.y1)
		.setFlag(0).setKey("YAK")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.z1)
		.setFlag(0).setKey("ZEBRA")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.k1)
		.setFlag(0).setKey("KANGAROO")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.k2)
		.setFlag(0).setKey("KIWIBIRD")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.k3)
		.setFlag(0).setKey("KOALA")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.l1)
		.setFlag(0).setKey("LADYBIRD")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.o5)
		.setFlag(0).setKey("ORIOLE")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.o6)
		.setFlag(0).setKey("OSTRICH")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.o7)
		.setFlag(0).setKey("OTTER")
		.create(),				
			
		new Riddle.Builder().setImg(R.drawable.o8)
		.setFlag(0).setKey("OWL")
		.create(),				
		
		new Riddle.Builder().setImg(R.drawable.s7)
		.setFlag(0).setKey("SKUNK")
		.create(),				
	
		
		
	
		
	};
}
