/*
 * A dialog for choosing a text-size gear on a seek bar. show puts the list and callback on a new
 * instance before displaying it. onSafeCreateView builds SelectFontViewModel from them, places the
 * thumb from the stored PersonFontSet preference and attaches a listener that snaps drags to steps
 * of 20. Each gear change is reported through the callback as an int; a tap on the root view
 * dismisses the dialog and reports null.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.DialogSelectFontBinding;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.McDialog;

import java.util.List;

public class SelectFontDialog extends McDialog {

    /**
     * These three fields are set only by show and are read by the view setup and by seekListener.
     */
    private List<Object> listParam;
    private SelectFontViewModel info;
    private ICallback callback;

    @SuppressWarnings("ConstantConditions")
    public static void show(FragmentActivity act, List<Object> list, ICallback callback) {
        SelectFontDialog dialog = new SelectFontDialog();
        dialog.listParam = list;
        dialog.callback = callback;
        dialog.fixedShow(act);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog recreated by the system was not built by show, so it has no callback; close it.
        if (callback == null) {
            dismissAllowingStateLoss();
            return new View(inflater.getContext());
        }
        DialogSelectFontBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_font, container, false);

        info = new SelectFontViewModel(listParam, callback);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                if ("SelectGearChange".equals(action)) {
                    // A gear maps to progress as gear × 20, so gear 3 moves the thumb to 60.
                    int gear = (int) param;
                    binding.mySeekBar.setProgress(gear * 20);
                }
            }

            @Override
            public void finish() {
                SelectFontDialog.this.dismissAllowingStateLoss();
            }
        });

        binding.setInfo(info);
        View view = binding.getRoot();
        view.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                SelectFontDialog.this.dismissAllowingStateLoss();
                // Null tells the caller the dialog was closed by a tap; gear changes from the seek
                // listener always pass an int.
                callback.callback(null);
            }
        });

        binding.mySeekBar.setOnSeekBarChangeListener(seekListener);

        // With no stored value the dialog starts at gear 1, which is progress 20.
        int currentGear = SharedPreferencesUtil.getDefault().getValue("PersonFontSet", 1);
        info.setCurrentGear(currentGear);
        binding.mySeekBar.setProgress(currentGear * 20);

        // Inset the font label row so each label sits over its seek bar step
        int screenWidth = ScreenUtil.getWidth(getContext());
        int maxWidth = ScreenUtil.convertDipToPixel(getContext(), 18);
        // The width inside two 18 dp edges is split into five columns, and the row is inset by the
        // edge width minus half a column. For example, with a 600 px screen and 18 dp = 54 px:
        // (600 − 108) / 5 = 98, and 54 − 49 = 5 px per side. On wider screens the result is
        // negative and the layout is left unchanged.
        int headWidth = (screenWidth - (2 * maxWidth)) / 5;
        int margin = maxWidth - headWidth / 2;
        if(margin <= 0 ) margin = 0;
        if(margin > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margin, 0, margin, 0);
            binding.llFontList.setLayoutParams(layoutParams);
        }
        return view;
    }

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            int gear;
            // Snaps the raw progress to a multiple of 20, with ties going up: 29 becomes 20, 33
            // becomes 40 and 90 becomes 100. Each setProgress here runs this listener again with
            // the snapped value.
            if (progress < 10) {
                seekBar.setProgress(0);
            } else if (progress >= 10 && progress < 30) {
                seekBar.setProgress(20);
            } else if (progress >= 30 && progress < 50) {
                seekBar.setProgress(40);
            } else if (progress >= 50 && progress < 70) {
                seekBar.setProgress(60);
            } else if (progress >= 70 && progress < 90) {
                seekBar.setProgress(80);
            } else if (progress >= 90) {
                seekBar.setProgress(100);
            }

            // A gear is taken only from a progress on a step. The callback fires only when that
            // gear differs from the view model's current one, so returning to the same step
            // reports nothing.
            if (seekBar.getProgress() % 20 == 0) {
                gear = seekBar.getProgress() / 20;
                if (gear != info.getCurrentGear()) {
                    info.setCurrentGear(gear);
                    callback.callback(gear);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
}
