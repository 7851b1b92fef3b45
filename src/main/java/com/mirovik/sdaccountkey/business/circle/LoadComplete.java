/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.mirovik.sdaccountkey.business.circle;

public class LoadComplete
{
}
