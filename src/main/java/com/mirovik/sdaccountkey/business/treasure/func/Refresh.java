package com.mirovik.sdaccountkey.business.treasure.func;

/**
 * Marker class with no members.
 */
public class Refresh {
}
