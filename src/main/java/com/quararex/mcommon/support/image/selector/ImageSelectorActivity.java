package com.quararex.mcommon.support.image.selector;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 承载 ImageSelectorFragment 的无界面 Activity
 */
public class ImageSelectorActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ImageSelectorFragment fragment = new ImageSelectorFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(fragment, "ImageSelector").commit();
        }
    }
}
