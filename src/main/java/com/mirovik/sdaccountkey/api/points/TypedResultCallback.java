/*
 * Marker subtype that steers RequestDispatcher to its JSON reply path.
 */
package com.mirovik.sdaccountkey.api.points;

public interface TypedResultCallback extends ResultCallback {
}
