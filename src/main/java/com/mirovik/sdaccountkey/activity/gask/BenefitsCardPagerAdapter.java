/*
 * Supplies the view pager with one card fragment for each entry of the benefits list. Each
 * fragment is built fresh with the activity's page click listener and with arguments carrying two
 * image paths taken from the activity and the list entry at that position.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.List;

final class BenefitsCardPagerAdapter extends FragmentStatePagerAdapter
{
  final GaskGiveBenefitsActivity activity;
  /**
   * The list is held by reference, and the page count follows it, so a caller that changes the
   * list must refresh or replace the adapter.
   */
  private List benefitsList;

  public BenefitsCardPagerAdapter(GaskGiveBenefitsActivity activity, FragmentManager fragmentManager, List list)
  {
    super(fragmentManager);
    this.activity = activity;
    this.benefitsList = list;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    super.destroyItem(container, position, object);
  }

  @Override
  public final int getCount()
  {
    return this.benefitsList.size();
  }

  @Override
  public final Fragment getItem(int position)
  {
    // A new fragment is built on every call; a state pager asks for one when a page is first shown
    // or is re-created after being destroyed.
    GaskGiveBenefitsActivity.CardFragment cardFragment = new GaskGiveBenefitsActivity.CardFragment();
    cardFragment.setClickListener(this.activity.pageClickListener);
    Bundle bundle = new Bundle();
    bundle.putString("gaussianImgPath", GaskGiveBenefitsActivity.tempImagePath);
    bundle.putString("benefitsImgPath", this.activity.picturePath);
    // The entry is cast to Serializable, so a list element that does not implement it throws
    // ClassCastException here.
    bundle.putSerializable("GaskFuliImageType", (Serializable)this.benefitsList.get(position));
    cardFragment.setArguments(bundle);
    return cardFragment;
  }
}
