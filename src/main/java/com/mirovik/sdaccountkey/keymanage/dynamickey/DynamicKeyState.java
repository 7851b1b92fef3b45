/*
 * Mutable holder whose public fields the dynamic key controller fills from preferences and reads
 * when it generates a password.
 */
package com.mirovik.sdaccountkey.keymanage.dynamickey;

public final class DynamicKeyState {
	public final String reservedFirst = "";
	public final String reservedSecond = "";
	public final String reservedThird = "";

	public String serialNumber;
	public String seed;
	public long startTime;
	public int keyType;
	public boolean enabled = false;
	public boolean initialized;
}
