/*
 * Holds two image views for one PortraitGridAdapter cell, plus that adapter; both view fields stay
 * null until assigned.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.widget.ImageView;

final class ImageHolder {
    final PortraitGridAdapter owner;

    ImageView bannerView;
    ImageView iconView;
    
    ImageHolder(PortraitGridAdapter portraitgridadapter)
    {
        super();
        owner = portraitgridadapter;
    }
}
