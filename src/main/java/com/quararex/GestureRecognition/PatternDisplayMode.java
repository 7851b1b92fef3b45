package com.quararex.GestureRecognition;

/**
 * How the drawn pattern is shown: as drawn, or marked wrong until it is cleared.
 */
public enum PatternDisplayMode {
	Correct, Wrong
}
