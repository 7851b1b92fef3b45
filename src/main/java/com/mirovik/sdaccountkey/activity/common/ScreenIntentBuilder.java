package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * The intent builder of a generated screen (the X_ classes' intent()/intentBuilder()/builder()):
 * extras, start(), and startForResult(), which only an activity context can give.
 */
public class ScreenIntentBuilder<I extends ScreenIntentBuilder<I>> extends ActivityIntentBuilder<I> {

    public ScreenIntentBuilder(Context context, Class<?> screen) {
        super(context, screen);
    }

    @Override
    public void startForResult(int requestCode) {
        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, requestCode);
        else
            context.startActivity(intent);
    }
}
