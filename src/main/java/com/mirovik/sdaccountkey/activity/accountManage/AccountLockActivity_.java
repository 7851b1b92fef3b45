/*
 * Concrete account-lock activity that supplies the presenter and list view and moves list
 * rebuilding onto the main thread. onCreate installs its own notifier while injectServices
 * registers this activity and obtains the AccountBindPresenter, then restores the previous
 * notifier and sets account_list_activity. That layout call triggers onViewChanged, which binds
 * the list view and sets up the action bar. refreshList posts the base rebuild to the main looper,
 * so a caller on any thread can start it.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenterFactory;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountLockActivity_ extends AccountLockActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Entry point for building the intent that opens this screen from a Fragment.
     */
    public static AccountLockIntentBuilder builder(Fragment fragment) {
        return new AccountLockIntentBuilder(fragment);
    }

    private void injectServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountService = AccountBindPresenterFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The presenter is assigned before the base onCreate runs; the first account query starts
        // later, from onResume.
        injectServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.account_list_activity);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.listView = ((PinnedHeaderListView) hasViews.findViewById(R.id.account_lv));
        // Only binds the list and sets up the action bar; the adapter is first created by
        // refreshList.
        setupActionBar();
    }

    @Override
    public void refreshList() {
        // The base refreshList touches the adapter and the list view, so it is deferred to the UI
        // thread; as a result, changes to pendingAccounts made after this call but before the post
        // runs are included.
        uiHandler.post(new Runnable() {


            @Override
            public void run() {
                AccountLockActivity_.super.refreshList();
            }

        }
        );
    }
}
