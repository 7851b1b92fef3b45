/*
 * Handles the question list result for GaskGiveBenefitsActivity. On success it stores the list on
 * the activity and takes the first item's count as the default typeId. It then gives the pager an
 * image adapter over the list and adds page indicator buttons to the activity's indicator group.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.util.DisplayMetrics;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.ItemInfo;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

final class CategoryLoadCallback implements ListCallback {

    @Override
    public final void onListResult(int error, String msg, List questionList) {
        if(error == 0 && questionList != null) {
            activity.questions = questionList;
            //设置默认选中问题ID
            if(activity.questions.size()>0) {
                activity.typeId = ((ItemInfo)activity.questions.get(0)).getCount();
            }
            activity.pager.setAdapter(new GaskImagePagerAdapter(activity, activity.getSupportFragmentManager(), questionList));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            
            // Starting at 1 adds one indicator for each item after the first, so a list of 4 gets
            // buttons with ids 1, 2 and 3; an empty or single-item list adds none.
            for (int i = 1; i < questionList.size(); i++) {
                RadioButton rb = new RadioButton(activity);
                // Sizes scale with scaledDensity: at 3.0 each button is 30 by 30 px with 15 px
                // margins on every side.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        (int)(10*displayMetrics.scaledDensity),(int)(10*displayMetrics.scaledDensity));
                params.leftMargin = (int)(5*displayMetrics.scaledDensity);
                params.rightMargin = (int)(5*displayMetrics.scaledDensity);
                params.topMargin = (int)(5*displayMetrics.scaledDensity);
                params.bottomMargin = (int)(5*displayMetrics.scaledDensity);
                
                rb.setButtonDrawable(android.R.color.transparent);
                rb.setCompoundDrawables(null, null, null, null);
                rb.setId(i);
                rb.setBackgroundResource(R.drawable.gask_seletor);
                activity.indicatorGroup.addView(rb,params);
            }
        }
    }

    CategoryLoadCallback(GaskGiveBenefitsActivity active) {
        super();
        activity = active;
    }

    final GaskGiveBenefitsActivity activity;
}
