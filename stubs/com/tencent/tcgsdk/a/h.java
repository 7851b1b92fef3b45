// Stand-in for the Tencent cloud-gaming SDK's debug panel, not the real library: lines of text over the game view
// (state, statistics, keys, touch).
package com.tencent.tcgsdk.a;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class h extends LinearLayout {
    /** The clock of the statistics. */
    public final SimpleDateFormat a = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    /** The statistics. */
    public final TextView b;
    /** The bitrate's format. */
    public final DecimalFormat c = new DecimalFormat("0.00");
    private final TextView top;
    private final TextView keys;
    private final TextView other;

    public h(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0x80000000);
        top = line(context);
        b = line(context);
        keys = line(context);
        other = line(context);
    }

    private TextView line(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        addView(text);
        return text;
    }

    /** A play time in milliseconds as hours, minutes and seconds. */
    public static String a(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public void setTopText(String text) {
        top.setText(text);
    }

    public void setKeyText(String text) {
        keys.setText(text);
    }

    public void setOtherText(String text) {
        other.setText(text);
    }
}
