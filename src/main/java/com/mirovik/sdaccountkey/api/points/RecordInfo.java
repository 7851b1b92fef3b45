/*
 * Plain mutable holder of three ints and four strings with getters and setters; intValue4 has a
 * setter but no getter. Fields start at Java defaults, 0 for the ints and null for the strings,
 * unlike SessionInfo, whose strings start empty.
 */
package com.mirovik.sdaccountkey.api.points;

public final class RecordInfo {
	private int intValue1;
	private String text2;
	private int intValue3;
	private int intValue4;
	private String text5;
	private String text6;
	private String text7;

	public final int getIntValue1() {
		return intValue1;
	}

	public final void setIntValue1(int value) {
		intValue1 = value;
	}

	public final void setText2(String value) {
		text2 = value;
	}

	public final String getText2() {
		return text2;
	}

	public final void setIntValue3(int value) {
		intValue3 = value;
	}

	public final void setText5(String value) {
		text5 = value;
	}

	public final int getIntValue3() {
		return intValue3;
	}

	public final void setIntValue4(int value) {
		intValue4 = value;
	}

	public final String getText5() {
		return text5;
	}

	public final void setText6(String value) {
		text6 = value;
	}

	public final String getText6() {
		return text6;
	}

	public final void setText7(String value) {
		text7 = value;
	}

	public final String getText7() {
		return text7;
	}
}
