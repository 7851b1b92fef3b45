/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.mirovik.sdaccountkey.business.circle.subject;

public class Close {
}
