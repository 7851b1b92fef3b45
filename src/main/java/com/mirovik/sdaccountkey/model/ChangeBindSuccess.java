/*
 * Carries no fields at all; only its type distinguishes it from other objects.
 */
package com.mirovik.sdaccountkey.model;

public class ChangeBindSuccess {
}
