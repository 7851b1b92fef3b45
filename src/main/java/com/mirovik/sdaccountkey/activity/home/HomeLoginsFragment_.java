/*
 * Subclass of HomeLoginsFragment that supplies its services and views and wires tab clicks to page
 * changes. In onCreate, before super.onCreate runs, it makes its own OnViewChangedNotifier
 * current, registers itself and fetches the ScanPresenter and AccountService from their factories
 * using the activity. It then restores the previous notifier. Once the view exists, onViewCreated
 * triggers onViewChanged. onViewChanged binds the tab layouts, container, pull-up layout and pager
 * from rootView, attaches click handlers and ends with setupViewPager.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.core.service.account.AccountServiceFactory;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenterFactory;
import com.mirovik.sdaccountkey.util.view.PullUpRelativeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeLoginsFragment_
  extends HomeLoginsFragment
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private void bindInjections(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Fetched with getActivity() before super.onCreate, so accountService is set before
    // refreshLoginState can run from setupViewPager or onResume.
    this.keyVerifier = ScanPresenterFactory.getInstance(getActivity());
    this.accountService = AccountServiceFactory.getInstance(getActivity());
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.loginLogContainer = ((LinearLayout)hasViews.findViewById(2131493869));
    this.pullUpLayout = ((PullUpRelativeLayout)hasViews.findViewById(2131493885));
    this.viewPager = ((ViewPager)hasViews.findViewById(2131493133));
    this.qrScanTab = ((RelativeLayout)hasViews.findViewById(2131493888));
    this.loginLogTab = ((RelativeLayout)hasViews.findViewById(2131493889));
    this.keyVerificationTab = ((RelativeLayout)hasViews.findViewById(2131493886));
    this.dynamicPasswordTab = ((RelativeLayout)hasViews.findViewById(2131493887));
    // Clicks only call the show*Page methods, which set the pager item; selectTab is not called
    // here. Views that were not found get no listener.
    if (this.loginLogTab != null)
      this.loginLogTab.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeLoginsFragment_.this.showLoginLogPage();
        }
      });
    if (this.keyVerificationTab != null)
      this.keyVerificationTab.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeLoginsFragment_.this.showKeyVerificationPage();
        }
      });
    if (this.qrScanTab != null)
      this.qrScanTab.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeLoginsFragment_.this.showQrScanPage();
        }
      });
    if (this.dynamicPasswordTab != null)
      this.dynamicPasswordTab.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          HomeLoginsFragment_.this.showDynamicPasswordPage();
        }
      });
    // Must follow the bindings above, because setupViewPager reads pullUpLayout, viewPager and the
    // tab layouts.
    setupViewPager();
  }

  @Override
  public View findViewById(int id)
  {
    // Returns null before onCreateView and after onDestroyView.
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    bindInjections(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restored after super.onCreate so that later registrations go back to the previous notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    // A view returned by the parent is used. Otherwise the fixed layout is inflated without
    // attaching to container.
    if (this.rootView == null)
      this.rootView = inflater.inflate(2130903231, container, false);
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
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
