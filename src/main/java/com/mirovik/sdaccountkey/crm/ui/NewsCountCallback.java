/*
 * Shows a news-count hint on the main screen from a string reply. The inner text is parsed as JSON
 * whose Data field is the count. A positive count fills hintView with the formatted tip and shows
 * it, while zero or a negative count hides it. Invalid JSON or a missing Data leaves the hint as
 * it was, with the error only printed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取新闻数量回调
 */
final class NewsCountCallback extends com.a.b.c {

    private final CRM_Mainactivity mainActivity;

    NewsCountCallback(CRM_Mainactivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(String url, Object response, com.a.b.d status) {
        String result = (String) response;
        if (result != null && result.length() >= 2) {
            try {
                // Drops the first and last characters, so the JSON object must be wrapped in
                // exactly one extra character on each side. A response shorter than two characters
                // is skipped above and changes nothing.
                JSONObject o = new JSONObject(result.substring(1,
                        result.length() - 1));
                Log.d("getGaskNewsNum", o.toString());
                int num = o.getInt("Data");
                Log.d("getGaskNewsNum", "count:" + num);
                if (num > 0) {

                    String text = "";
                    // Counts above 9999 are capped, so 12000 shows as 9999+ while 42 shows as 42.
                    if (num > 9999) {
                        text = "9999+";
                    } else {
                        text = num + "";
                    }
                    SpannableString cs = new SpannableString(mainActivity
                            .getString(R.string.crm_news_count_tip, text));
                    // The color covers index 5 up to two characters before the end of the
                    // formatted tip, so which text is colored depends on how crm_news_count_tip
                    // places its placeholder.
                    cs.setSpan(new ForegroundColorSpan(Color
                            .parseColor("#3699dc")), 5, cs.length() - 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mainActivity.hintView.setText(cs);
                    mainActivity.hintView.setVisibility(View.VISIBLE);
                } else {
                    mainActivity.hintView.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
