package com.nornetia.gameplus.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.quararex.mcommon.xwidget.gif.GifView;

/**
 * Shows one GIF emotion (extra "imageRes", its resource id) full size and animated; a tap closes
 * it.
 */
public class SendImageConfirmActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GifView gifView = new GifView(this);
        Object res = getIntent().getSerializableExtra("imageRes");
        if (res instanceof Integer) {
            gifView.setGifImage((Integer) res);
            gifView.showAnimation();
        }
        gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(gifView);
    }
}
