/*
 * Adds a String overload so RequestDispatcher can deliver replies as text.
 */
package com.mirovik.sdaccountkey.api.points;

public interface StringResultCallback extends ResultCallback {
    void onResult(String response);
}
