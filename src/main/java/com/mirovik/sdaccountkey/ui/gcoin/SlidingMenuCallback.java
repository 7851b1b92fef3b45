/*
 * Receives the sliding-menu JSON array from a request callback, stores its text in GlobalSettings,
 * swaps it into the fragment's sliding adapter and refreshes the list. It then tells the hosting
 * activity to enable coin sliding. A null result changes nothing.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.util.Log;

import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONArray;

final class SlidingMenuCallback extends com.a.b.c {
    final TXZGCoinFragment fragment;

    SlidingMenuCallback(TXZGCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(String key, Object result, com.a.b.d status) {
        JSONArray jsonArray = (JSONArray)result;
        if (jsonArray != null) {
            Log.d("jsonArray", jsonArray.toString());
            // The text is stored before the adapter is updated, under the key "sliding_menu".
            GlobalSettings.putString("sliding_menu", jsonArray.toString());
            this.fragment.slidingAdapter.setData(jsonArray);
            this.fragment.slidingAdapter.notifyDataSetChanged();
            TXZMainActivity activity = (TXZMainActivity)this.fragment.getActivity();
            // getActivity() returns null while the fragment is detached, so sliding is enabled
            // only while it has a host.
            if (activity != null) {
                activity.enableCoinSliding();
            }
        }
    }
}
