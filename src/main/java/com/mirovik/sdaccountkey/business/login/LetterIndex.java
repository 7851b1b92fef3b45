/*
 * Holds a first letter and a position, used to mark where each letter's group starts when country
 * names are grouped by initial.
 */
package com.mirovik.sdaccountkey.business.login;

public class LetterIndex {
	private char firstLetter;
	private int position = 0;
	
	public LetterIndex(char firstLetter, int position){
		this.firstLetter = firstLetter;
		this.position = position;
	}
	
	public char getFirstLetter() {
		return firstLetter;
	}
	
	public void setFirstLetter(char firstLetter) {
		this.firstLetter = firstLetter;
	}
	public int getPosition() {
		return position;
	}
}
