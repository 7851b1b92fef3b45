package com.mirovik.bender.binding.edittext;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.mirovik.bender.binding.IOnClickWithString;

/**
 * Binding adapters for EditText.
 */
public class EditTextBindingAdapter {

    /**
     * The keyboard's action key (or Enter) hands the current text to the callback.
     */
    @BindingAdapter("onEditorAction")
    public static void setOnEditorActionListener(EditText editText, final IOnClickWithString callback) {
        if (callback == null) {
            editText.setOnEditorActionListener(null);
            return;
        }
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL && event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                callback.click(v.getText().toString());
                return true;
            }
        });
    }
}
