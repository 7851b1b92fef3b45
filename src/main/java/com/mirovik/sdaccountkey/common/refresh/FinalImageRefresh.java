/*
 * Declares an empty public class with no fields, methods or behaviour of its own.
 */
package com.mirovik.sdaccountkey.common.refresh;

public class FinalImageRefresh {
}
