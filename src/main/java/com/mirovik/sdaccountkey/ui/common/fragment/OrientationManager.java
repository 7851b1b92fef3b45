package com.mirovik.sdaccountkey.ui.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held (from the orientation sensor) and tells its listener when it
 * turns between portrait (Configuration.ORIENTATION_PORTRAIT, 1) and landscape
 * (Configuration.ORIENTATION_LANDSCAPE, 2). Angles near the diagonals change nothing. It stops by
 * itself once a listening activity is gone.
 */
public class OrientationManager extends OrientationEventListener {

    public interface OrientationChangeListener {
        void onOrientationChanged(int requestedOrientation);
    }

    private OrientationChangeListener listener;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    private OrientationManager(Context context) {
        super(context.getApplicationContext());
    }

    public static OrientationManager getInstance(Context context) {
        return new OrientationManager(context);
    }

    public void setOrientationChangedListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (listener instanceof Activity && (((Activity) listener).isFinishing() || ((Activity) listener).isDestroyed())) {
            disable();
            return;
        }
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int newOrientation;
        if (degrees < 30 || degrees > 330 || (degrees > 150 && degrees < 210)) {
            newOrientation = Configuration.ORIENTATION_PORTRAIT;
        } else if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
            newOrientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (newOrientation != orientation) {
            orientation = newOrientation;
            if (listener != null) {
                listener.onOrientationChanged(newOrientation);
            }
        }
    }
}
