package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mirovik.sdaccountkey.business.MainTab;
import com.mirovik.sdaccountkey.databinding.ViewMainTabBinding;

/**
 * One bottom tab of the main screen: the view_main_tab layout (icon, bulge icon, name, unread
 * count) bound to a MainTab.
 */
public class MainTabView extends FrameLayout {
    private final ViewMainTabBinding binding;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMainTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setItem(MainTab item) {
        binding.setItem(item);
    }
}
