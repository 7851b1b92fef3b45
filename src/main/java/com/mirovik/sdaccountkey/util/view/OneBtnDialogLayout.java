package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;

/**
 * Root of common_dialog_one_btn, which serves two sets of callers: ScanActivity and Code2xScanFragment fill
 * tv_dialog_content, tv_dialog_view and btn_confirm (always putting a view in tv_dialog_view), BaseFuncActivity fills
 * the common_dialog_ views. Once shown, only the set its caller filled takes room.
 */
public class OneBtnDialogLayout extends LinearLayout {

    public OneBtnDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean scan = ((ViewGroup) findViewById(R.id.tv_dialog_view)).getChildCount() > 0;
        for (int id : new int[] {R.id.tv_dialog_content, R.id.tv_dialog_view, R.id.btn_confirm}) {
            findViewById(id).setVisibility(scan ? VISIBLE : GONE);
        }
        for (int id : new int[] {R.id.common_dialog_text, R.id.common_dialog_content, R.id.common_dialog_btn_ok}) {
            findViewById(id).setVisibility(scan ? GONE : VISIBLE);
        }
    }
}
