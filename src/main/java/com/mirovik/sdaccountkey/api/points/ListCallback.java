/*
 * Callback interface that takes a raw, untyped List.
 */
package com.mirovik.sdaccountkey.api.points;

import java.util.List;

public interface ListCallback {
	void onListReady(List items);
}
