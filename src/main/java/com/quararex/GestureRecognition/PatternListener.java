package com.quararex.GestureRecognition;

import java.util.List;

/**
 * Events of a LockPatternView while the user draws. The lists hold PatternCell in drawing order.
 */
public interface PatternListener {

	void onPatternStart();

	void onPatternCellAdded(List pattern);

	void onPatternCleared();

	void onPatternDetected(List pattern);
}
