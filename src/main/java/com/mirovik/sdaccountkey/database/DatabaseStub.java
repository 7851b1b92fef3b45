/*
 * Declares an empty final class with no fields or methods.
 */
package com.mirovik.sdaccountkey.database;

public final class DatabaseStub {
}
