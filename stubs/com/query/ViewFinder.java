/*
 * A stand-in for the view-query helper com.query.ViewFinder, not the real library: looks views up in an activity,
 * with only the call the same-city screens make.
 */
package com.query;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

public class ViewFinder {
    private final Context context;

    public ViewFinder(Context context) {
        this.context = context;
    }

    /** The text view with this id in the activity's content. */
    public TextView find(int id) {
        return (TextView) ((Activity) context).findViewById(id);
    }
}
