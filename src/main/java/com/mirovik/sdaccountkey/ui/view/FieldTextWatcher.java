package com.mirovik.sdaccountkey.ui.view;

/**
 * Told by EditText when its field is filled: its text reached the field's maximum length.
 */
public abstract class FieldTextWatcher {
	public abstract void onInputComplete();
}
