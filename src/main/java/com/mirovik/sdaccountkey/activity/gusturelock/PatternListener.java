/*
 * Callbacks for a pattern gesture: its start, each added cell, clearing, and completion.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import java.util.List;

public interface PatternListener {

	void onPatternStart();

	void onPatternCellAdded(List pattern);

	void onPatternCleared();

	void onPatternDetected(List pattern);
}
