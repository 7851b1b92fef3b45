package com.mirovik.sdaccountkey.activity.gask;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;

/** G问 input helpers: a short toast, and a draft kept under a key while the user types and put back later. */
final class Toaster {
    private Toaster() {
    }

    static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Stores the whole text under key on every change. */
    static TextWatcher draftWatcher(Activity activity, final String key) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                GlobalSettings.putString(key, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /** Puts the draft stored under key (if any) back into the input. */
    static void restoreDraft(Activity activity, EditText input, String key) {
        String draft = GlobalSettings.getString2(key, "");
        if (draft != null && draft.length() > 0) {
            input.setText(draft);
            input.setSelection(draft.length());
        }
    }
}
