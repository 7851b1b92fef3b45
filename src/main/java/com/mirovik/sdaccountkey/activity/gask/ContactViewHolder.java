/*
 * Holds one contact row's child views so ContactSectionAdapter looks them up only once per
 * inflated row.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.widget.ImageView;
import android.widget.TextView;

import com.quararex.whq.android.view.roundImageView.RoundImageView;

final class ContactViewHolder {
    TextView nameView;
    RoundImageView avatar;
    TextView sectionHeader;
    TextView divider;
    ImageView icon;
}
