/*
 * Feeds a ViewPager from prebuilt page views, paired by index with a list of media items.
 * instantiateItem adds the page at a position, tags its play icon with the matching item and gives
 * it the shared VideoItemClickListener, which reads that tag on click. destroyItem removes the
 * page at the same position. Each page object is the view itself, which is why isViewFromObject
 * compares by identity.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendPagerAdapter extends PagerAdapter
{
  private static final String TAG = RecommendPagerAdapter.class.getSimpleName();
  Context context;
  private List items = new ArrayList(0);
  private View.OnClickListener itemClickListener = new VideoItemClickListener(this);
  private List views;

  public RecommendPagerAdapter(List views, List items, Context context)
  {
    this.views = views;
    this.items = items;
    // A null page list becomes empty, so getCount returns 0 and no page is ever built; the item
    // list gets no such default.
    if (this.views == null)
      this.views = new ArrayList(0);
    this.context = context;
  }

  @Override
  public void destroyItem(View container, int position, Object object)
  {
    ((ViewPager)container).removeView((View)this.views.get(position));
  }

  @Override
  public int getCount()
  {
    return this.views.size();
  }

  @Override
  public int getItemPosition(Object object)
  {
    return super.getItemPosition(object);
  }

  @Override
  public Object instantiateItem(View container, int position)
  {
    Log.d(TAG, "instantiateItem position[" + position + "]");
    ((ViewPager)container).addView((View)this.views.get(position));
    // Each page must be a RelativeLayout containing this icon id, and items must hold an entry at
    // every page position.
    ImageView playIcon = (ImageView)((RelativeLayout)this.views.get(position)).findViewById(2131558892);
    playIcon.setTag(this.items.get(position));
    playIcon.setOnClickListener(this.itemClickListener);
    return this.views.get(position);
  }

  @Override
  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}
