/*
 * Declares no fields or methods; instances carry nothing beyond their type.
 */
package com.mirovik.sdaccountkey.model;

public class ToBackground {
}
