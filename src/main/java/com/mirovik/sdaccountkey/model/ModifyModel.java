/*
 * Holds a single extend_return string, with no behavior.
 */
package com.mirovik.sdaccountkey.model;

public class ModifyModel {
    public String extend_return;
}
