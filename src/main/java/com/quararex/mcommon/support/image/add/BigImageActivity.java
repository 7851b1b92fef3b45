package com.quararex.mcommon.support.image.add;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 承载 BigImageFragment 的 Activity
 */
public class BigImageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BigImageFragment fragment = new BigImageFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commit();
        }
    }
}
