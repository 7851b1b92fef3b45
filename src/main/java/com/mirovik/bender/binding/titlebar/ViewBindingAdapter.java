/*
 * Static helpers attach click handling and title text to a McTitleBarExt. Each click listener owns
 * its own FastClickChecker, so rapid repeat taps are dropped before they reach the callback. Menu
 * clicks pass only the tapped item's name onward.
 */
package com.mirovik.bender.binding.titlebar;

import android.view.View;

import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.quararex.mcommon.util.FastClickChecker;
import com.quararex.mcommon.xwidget.titlebar.McTitleBarExt;
import com.quararex.mcommon.xwidget.titlebar.McTitleBarExtMenuItem;

public class ViewBindingAdapter {

    public interface OnMenuItemClickCallback {
        void callback(McTitleBarExtMenuItem item);
    }

    public static void setOnClick(final McTitleBarExt titleBarExt, final OnClickCallback callback) {
        titleBarExt.setOnLeftBtnClickListener(new McTitleBarExt.OnLeftButtonClickListener(){
            // The checker lives in this listener instance, so throttling applies only to this
            // bar's left button.
            private FastClickChecker checker = new FastClickChecker();
            @Override
            public void onLeftButtonClick(View v) {
                if (!checker.isFastClick()){
                    callback.onClick();
                }
            }
        }
        );
    }
    public static void setOnMenuClick(McTitleBarExt titleBarExt, final IOnClickWithString callback) {
        titleBarExt.setOnMenuItemClickListener(new McTitleBarExt.OnMenuItemClickListener() {
            private FastClickChecker checker = new FastClickChecker();
            @Override
            public boolean onMenuItemClick(McTitleBarExtMenuItem item) {
                if (!checker.isFastClick()){
                    // A null callback still lets the checker record the tap, so the click is
                    // throttled and then ignored.
                    if (callback!=null){
                        callback.click(item.name);
                    }
                }
                // Returns false on every path, whether or not the callback ran.
                return false;
            }
        });
    }
    public static void setTitle(McTitleBarExt mcTitleBarExt,String title) {
        mcTitleBarExt.setTitle(title);
    }
}
