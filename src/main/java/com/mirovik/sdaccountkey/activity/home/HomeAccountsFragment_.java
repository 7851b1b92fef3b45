/*
 * Subclass of HomeAccountsFragment that supplies the view, binds the parent's pager, tab,
 * container and pull-up fields, and routes each tab click to the matching select method on the
 * parent. During onCreate it makes its own OnViewChangedNotifier the current one, so the
 * registration in bindInjections lands on it, and then restores the previous notifier. After
 * onViewCreated, that notifier calls onViewChanged. onViewChanged looks up every view through
 * findViewById on rootView and ends with setupPages, so all fields are bound before page setup
 * runs.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.util.view.PullUpRelativeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeAccountsFragment_
  extends HomeAccountsFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Set in onCreateView and cleared in onDestroyView. While it is null, findViewById returns null
   * instead of searching.
   */
  private View rootView;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private void bindInjections(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.viewPager = ((ViewPager)hasViews.findViewById(2131493133));
    this.gcoinTabLayout = ((RelativeLayout)hasViews.findViewById(2131493870));
    this.securityTabLayout = ((RelativeLayout)hasViews.findViewById(2131493819));
    this.tabContainer = ((LinearLayout)hasViews.findViewById(2131493869));
    this.pullUpLayout = ((PullUpRelativeLayout)hasViews.findViewById(2131493566));
    this.accountTabLayout = ((RelativeLayout)hasViews.findViewById(2131493676));
    this.serviceTabLayout = ((RelativeLayout)hasViews.findViewById(2131493871));
    // Each listener is attached only when its view was found, so a layout without a given tab
    // simply gets no click handling for it.
    if (this.securityTabLayout != null)
      this.securityTabLayout.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeAccountsFragment_.this.selectSecurityTab();
        }
      });
    if (this.gcoinTabLayout != null)
      this.gcoinTabLayout.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeAccountsFragment_.this.selectGcoinTab();
        }
      });
    if (this.accountTabLayout != null)
      this.accountTabLayout.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeAccountsFragment_.this.selectAccountTab();
        }
      });
    if (this.serviceTabLayout != null)
      this.serviceTabLayout.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeAccountsFragment_.this.selectServiceTab();
        }
      });
    // Runs last because page setup reads the fields bound above.
    setupPages();
  }

  @Override
  public View findViewById(int id)
  {
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Registration in bindInjections goes to whichever notifier is current. This one must
    // therefore be swapped in before it, and the previous one is put back once super.onCreate has
    // finished.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    bindInjections(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view returned by the parent class is used. The fixed layout is inflated, without attaching
    // to container, only when the parent returns null.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null)
      this.rootView = inflater.inflate(2130903229, container, false);
    return this.rootView;
  }

  @Override
  public void onDestroyView()
  {
    this.rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged on this fragment after the parent's own view setup, when rootView is
    // already set, so lookups succeed.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
