/*
 * Handles the benefits list response. On success it replaces the activity's page items, takes the
 * first item's type as the selected type and attaches a new card pager adapter. It then rebuilds
 * the radio-button page indicator so there is one button per item.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.util.DisplayMetrics;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.MessageItem;
import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class BenefitsListCallback
  implements ListCallback
{
  final GaskGiveBenefitsActivity activity;

  BenefitsListCallback(GaskGiveBenefitsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onList(int code, String message, List list)
  {
    // A nonzero code or a null list leaves the pages, the selection and the indicators untouched.
    if ((code != 0) || (list == null))
      return;
    this.activity.pageItems.clear();
    this.activity.pageItems.addAll(list);
    // With an empty list, selectedType keeps its previous value.
    if (this.activity.pageItems.size() > 0)
      this.activity.selectedType = ((MessageItem)this.activity.pageItems.get(0)).getType();
    // A new adapter is set on every load rather than notifying the old one.
    this.activity.viewPager.setAdapter(new BenefitsCardPagerAdapter(this.activity, this.activity.getSupportFragmentManager(), this.activity.pageItems));
    DisplayMetrics displayMetrics = new DisplayMetrics();
    this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // Indicator child 0 is kept, and the extra buttons from an earlier load are removed before the
    // first is checked again. For example, reloading 3 items after 5 keeps the first button and
    // adds 2 new ones.
    if (this.activity.indicatorGroup.getChildCount() > 1)
    {
      this.activity.indicatorGroup.removeViews(1, -1 + this.activity.indicatorGroup.getChildCount());
      ((RadioButton)this.activity.indicatorGroup.getChildAt(0)).setChecked(true);
    }
    for (int i = 1; i < list.size(); i++)
    {
      RadioButton radioButton = new RadioButton(this.activity);
      // Each button is 10 scaled pixels square with a margin of 5 on every side. At a
      // scaledDensity of 2.0 that gives 20 px buttons with 10 px margins.
      RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams((int)(10.0F * displayMetrics.scaledDensity), (int)(10.0F * displayMetrics.scaledDensity));
      layoutParams.leftMargin = (int)(5.0F * displayMetrics.scaledDensity);
      layoutParams.rightMargin = (int)(5.0F * displayMetrics.scaledDensity);
      layoutParams.topMargin = (int)(5.0F * displayMetrics.scaledDensity);
      layoutParams.bottomMargin = (int)(5.0F * displayMetrics.scaledDensity);
      radioButton.setButtonDrawable(17170445);
      radioButton.setCompoundDrawables(null, null, null, null);
      // Ids 1 to n-1 match the page index of each added button.
      radioButton.setId(i);
      radioButton.setBackgroundResource(R.drawable.bg_rect_green_small_corner_stroke_grey_point);
      this.activity.indicatorGroup.addView(radioButton, layoutParams);
    }
  }
}
