/*
 * Names three display states, Correct, Animate and Wrong, with no other behaviour.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

public enum DisplayMode {
	Correct, Animate, Wrong
}
