/*
 * Keeps a row of tabs, each a TabHolder with three icons and a title, and moves them between a
 * left, selected and right state when the selection changes. Subclasses fill tabs, usually through
 * createTab, and then call selectTab with a new index. selectTab compares that index with
 * selectedTab and handles each tab in one of two ways: it sets the final state at once through
 * updateTabVisibility, or, where the tab's state changes, it shows the target icon and starts an
 * animation on it. The highlightSelected flag stored by selectTab decides, inside
 * updateTabVisibility, whether unselected titles stay shown. selectTab does nothing with fewer
 * than four tabs and touches only the first four.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for a row of top tabs. Each TabHolder shows one of three icons: left (the tab lies left of
 * the selection), selected, or right.
 */
public class HomeBaseTopTabsFragment extends BaseFragment
{
  /**
   * Stored by selectTab and read by every later updateTabVisibility call, including direct calls
   * from subclasses. It stays false until the first selectTab.
   */
  private boolean highlightSelected;
  /**
   * Holds TabHolder objects in display order. Their positions are the indices selectTab works
   * with.
   */
  protected final List tabs = new ArrayList(0);
  /**
   * Index the row currently shows as selected. selectTab uses it as the starting state for the
   * next transition.
   */
  protected int selectedTab = 0;

  /**
   * For a tab crossing from the right side to the left. The right icon is made the only visible
   * one and the animation runs on it; CenterAnimationListener receives this fragment and the tab
   * for the end of the animation.
   */
  private void animateRightToLeft(TabHolder tab)
  {
    if (tab != null)
    {
      tab.getSelectedIcon().setVisibility(View.GONE);
      tab.getLeftIcon().setVisibility(View.GONE);
      tab.getRightIcon().setVisibility(View.VISIBLE);
      Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130968593);
      animation.setAnimationListener(new CenterAnimationListener(this, tab));
      tab.getRightIcon().startAnimation(animation);
    }
  }

  /**
   * For a tab crossing from the left side to the right. The left icon stays the only visible one
   * and animates.
   */
  private void animateLeftToRight(TabHolder tab)
  {
    if (tab != null)
    {
      tab.getSelectedIcon().setVisibility(View.GONE);
      tab.getLeftIcon().setVisibility(View.VISIBLE);
      tab.getRightIcon().setVisibility(View.GONE);
      Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130968594);
      animation.setAnimationListener(new RightAnimationListener(this, tab));
      tab.getLeftIcon().startAnimation(animation);
    }
  }

  /**
   * For a tab entering the selection from the left. The selected icon becomes the only visible one
   * before it animates in.
   */
  private void animateLeftToSelected(TabHolder tab)
  {
    if (tab != null)
    {
      tab.getSelectedIcon().setVisibility(View.VISIBLE);
      tab.getLeftIcon().setVisibility(View.GONE);
      tab.getRightIcon().setVisibility(View.GONE);
      Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130968595);
      animation.setAnimationListener(new LeftAnimationListener(this, tab));
      tab.getSelectedIcon().startAnimation(animation);
    }
  }

  /**
   * Same visibility as animateLeftToSelected, for a tab arriving from the right. It differs only
   * in the animation resource and in using LeftAnimationListener2.
   */
  private void animateRightToSelected(TabHolder tab)
  {
    if (tab != null)
    {
      tab.getSelectedIcon().setVisibility(View.VISIBLE);
      tab.getLeftIcon().setVisibility(View.GONE);
      tab.getRightIcon().setVisibility(View.GONE);
      Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130968596);
      animation.setAnimationListener(new LeftAnimationListener2(this, tab));
      tab.getSelectedIcon().startAnimation(animation);
    }
  }

  /**
   * For a tab losing the selection to one on its right. Its left icon is shown alone and animated.
   */
  private void animateSelectedToLeft(TabHolder tab)
  {
    if (tab != null)
    {
      tab.getSelectedIcon().setVisibility(View.GONE);
      tab.getLeftIcon().setVisibility(View.VISIBLE);
      tab.getRightIcon().setVisibility(View.GONE);
      Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130968597);
      animation.setAnimationListener(new RightAnimationListener2(this, tab));
      tab.getLeftIcon().startAnimation(animation);
    }
  }

  /**
   * For a tab losing the selection to one on its left. Its right icon is shown alone and animated.
   */
  private void animateSelectedToRight(TabHolder tab)
  {
    if (tab != null)
    {
      tab.getSelectedIcon().setVisibility(View.GONE);
      tab.getLeftIcon().setVisibility(View.GONE);
      tab.getRightIcon().setVisibility(View.VISIBLE);
      Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130968598);
      animation.setAnimationListener(new CenterAnimationListener2(this, tab));
      tab.getRightIcon().startAnimation(animation);
    }
  }

  /**
   * A null layout yields a TabHolder with no views, and any view missing from the layout is stored
   * as null. Both side icons get the same sideIconRes. The title starts GONE until
   * updateTabVisibility shows it.
   */
  protected TabHolder createTab(RelativeLayout layout, String title, int selectedIconRes, int sideIconRes)
  {
    TabHolder tab = new TabHolder();
    if (layout != null)
    {
      ImageView selectedIcon = (ImageView)layout.findViewById(2131493893);
      if (selectedIcon != null)
        selectedIcon.setImageResource(selectedIconRes);
      tab.setSelectedIcon(selectedIcon);
      ImageView leftIcon = (ImageView)layout.findViewById(2131493891);
      if (leftIcon != null)
        leftIcon.setImageResource(sideIconRes);
      tab.setLeftIcon(leftIcon);
      ImageView rightIcon = (ImageView)layout.findViewById(2131493892);
      if (rightIcon != null)
        rightIcon.setImageResource(sideIconRes);
      tab.setRightIcon(rightIcon);
      TextView titleView = (TextView)layout.findViewById(2131493894);
      if (titleView != null)
      {
        titleView.setText(title);
        titleView.setVisibility(View.GONE);
      }
      tab.setTitleView(titleView);
    }
    return tab;
  }

  // Moves every tab from its state for the previous selection to its state for the new one.
  protected void selectTab(int index, boolean highlight)
  {
    this.highlightSelected = highlight;
    // With fewer than four tabs, nothing changes, not even selectedTab.
    if (this.tabs.size() >= 4)
    {
      // The outer switch is the old selection and the inner switch is the new one. In every
      // branch, tabs before index end on the left, index ends selected and tabs after it end on
      // the right. A tab whose state stays the same is set at once, while one whose state changes
      // is animated. Example, 0 to 2: tab 0 goes selected to left, tab 1 goes right to left, tab 2
      // goes right to selected, and tab 3 stays right.
      switch (this.selectedTab)
      {
      case 0:
        switch (index)
        {
        // Same index as before, so every tab is set statically. The same-index cases are the only
        // path in selectTab that shows the selected tab's title in white, because the animate
        // helpers never touch titles.
        case 0:
          updateTabVisibility((TabHolder)this.tabs.get(0), false, true, false);
          updateTabVisibility((TabHolder)this.tabs.get(1), false, false, true);
          updateTabVisibility((TabHolder)this.tabs.get(2), false, false, true);
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 1:
          animateSelectedToLeft((TabHolder)this.tabs.get(0));
          animateRightToSelected((TabHolder)this.tabs.get(1));
          updateTabVisibility((TabHolder)this.tabs.get(2), false, false, true);
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 2:
          animateSelectedToLeft((TabHolder)this.tabs.get(0));
          animateRightToLeft((TabHolder)this.tabs.get(1));
          animateRightToSelected((TabHolder)this.tabs.get(2));
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 3:
          animateSelectedToLeft((TabHolder)this.tabs.get(0));
          animateRightToLeft((TabHolder)this.tabs.get(1));
          animateRightToLeft((TabHolder)this.tabs.get(2));
          animateRightToSelected((TabHolder)this.tabs.get(3));
          break;
        default:
          break;
        }
        break;
      case 1:
        switch (index)
        {
        case 0:
          animateLeftToSelected((TabHolder)this.tabs.get(0));
          animateSelectedToRight((TabHolder)this.tabs.get(1));
          updateTabVisibility((TabHolder)this.tabs.get(2), false, false, true);
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 1:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(1), false, true, false);
          updateTabVisibility((TabHolder)this.tabs.get(2), false, false, true);
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 2:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          animateSelectedToLeft((TabHolder)this.tabs.get(1));
          animateRightToSelected((TabHolder)this.tabs.get(2));
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 3:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          animateSelectedToLeft((TabHolder)this.tabs.get(1));
          animateRightToLeft((TabHolder)this.tabs.get(2));
          animateRightToSelected((TabHolder)this.tabs.get(3));
          break;
        default:
          break;
        }
        break;
      case 2:
        switch (index)
        {
        case 0:
          animateLeftToSelected((TabHolder)this.tabs.get(0));
          animateLeftToRight((TabHolder)this.tabs.get(1));
          animateSelectedToRight((TabHolder)this.tabs.get(2));
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 1:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          animateLeftToSelected((TabHolder)this.tabs.get(1));
          animateSelectedToRight((TabHolder)this.tabs.get(2));
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 2:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(1), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(2), false, true, false);
          updateTabVisibility((TabHolder)this.tabs.get(3), false, false, true);
          break;
        case 3:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(1), true, false, false);
          animateSelectedToLeft((TabHolder)this.tabs.get(2));
          animateRightToSelected((TabHolder)this.tabs.get(3));
          break;
        default:
          break;
        }
        break;
      case 3:
        switch (index)
        {
        // Widest jump: all four tabs animate, and the two middle tabs cross from left to right.
        case 0:
          animateLeftToSelected((TabHolder)this.tabs.get(0));
          animateLeftToRight((TabHolder)this.tabs.get(1));
          animateLeftToRight((TabHolder)this.tabs.get(2));
          animateSelectedToRight((TabHolder)this.tabs.get(3));
          break;
        case 1:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          animateLeftToSelected((TabHolder)this.tabs.get(1));
          animateLeftToRight((TabHolder)this.tabs.get(2));
          animateSelectedToRight((TabHolder)this.tabs.get(3));
          break;
        case 2:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(1), true, false, false);
          animateLeftToSelected((TabHolder)this.tabs.get(2));
          animateSelectedToRight((TabHolder)this.tabs.get(3));
          break;
        case 3:
          updateTabVisibility((TabHolder)this.tabs.get(0), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(1), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(2), true, false, false);
          updateTabVisibility((TabHolder)this.tabs.get(3), false, true, false);
          break;
        default:
          break;
        }
        break;
      default:
        break;
      }
      // Stored even when index is outside 0 to 3. In that case no view changed, and a later call
      // starting from that value falls to the outer default and also changes no views.
      this.selectedTab = index;
    }
  }

  // Shows the tab's left, selected or right icon and styles its title accordingly.
  protected void updateTabVisibility(TabHolder tab, boolean left, boolean selected, boolean right)
  {
    // Each icon branch runs only when that icon exists, and titles are touched only inside those
    // branches. A tab lacking an icon therefore keeps its title as it was, and a tab that has an
    // icon needs a title view too.
    if (tab != null)
    {
      if (tab.getSelectedIcon() != null)
      {
        // The selected styling of the title can be overridden by order. The left and right
        // branches below run afterwards, so if either flag is also true, they restyle the title.
        if (selected)
        {
          tab.getSelectedIcon().setVisibility(View.VISIBLE);
          tab.getTitleView().setVisibility(View.VISIBLE);
          tab.getTitleView().setTextColor(Color.WHITE);
        }
        else
        {
          tab.getSelectedIcon().setVisibility(View.GONE);
        }
      }
      if (tab.getLeftIcon() != null)
      {
        if (left)
        {
          tab.getLeftIcon().setVisibility(View.VISIBLE);
          // With highlightSelected, side titles stay visible in the color constant below instead
          // of white. Without it, side titles become INVISIBLE, which keeps their space in the
          // layout.
          if (this.highlightSelected)
          {
            tab.getTitleView().setVisibility(View.VISIBLE);
            tab.getTitleView().setTextColor(-1996488705);
          }
          else
          {
            tab.getTitleView().setVisibility(View.INVISIBLE);
          }
        }
        else
        {
          tab.getLeftIcon().setVisibility(View.GONE);
        }
      }
      if (tab.getRightIcon() != null)
      {
        // Mirrors the left branch, including the same title handling.
        if (right)
        {
          tab.getRightIcon().setVisibility(View.VISIBLE);
          if (this.highlightSelected)
          {
            tab.getTitleView().setVisibility(View.VISIBLE);
            tab.getTitleView().setTextColor(-1996488705);
          }
          else
          {
            tab.getTitleView().setVisibility(View.INVISIBLE);
          }
        }
        else
        {
          tab.getRightIcon().setVisibility(View.GONE);
        }
      }
    }
  }
}
