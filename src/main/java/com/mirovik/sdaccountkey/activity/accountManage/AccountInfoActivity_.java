/*
 * Concrete activity that supplies AccountInfoActivity's presenter and view fields. onCreate
 * installs its own notifier, registers this object as the view-change listener, obtains the
 * AccountBindPresenter, runs the base onCreate, restores the previous notifier and then sets the
 * account_detail_activity layout. Each setContentView overload fires notifyViewChanged, which
 * calls onViewChanged to look up every view by id and finally run initView. As a result the
 * presenter is set before initView starts the account queries.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenterFactory;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountInfoActivity_ extends AccountInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; it is swapped in only while injectServices registers this activity as
     * the listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void injectServices(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountService = AccountBindPresenterFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored right after injection, so registrations made by other
        // objects are not routed to this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged and therefore initView; it has to come after
        // the presenter is assigned.
        setContentView(R.layout.account_detail_activity);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Each overload notifies after the layout is installed, so the findViewById lookups see
        // the new views.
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
        // The platform dispatches onBackPressed on its own only from API level 5, so on older
        // levels the first back key press is routed to it here.
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds every field that initView, setupListeners and refreshLockState read; the ids must
        // exist in the layout or the later calls fail with NullPointerException.
        this.levelText = ((TextView) hasViews.findViewById(R.id.level));
        this.accountNameText = ((TextView) hasViews.findViewById(R.id.accountNameText));
        this.couponLockSwitch = ((SlipButton) hasViews.findViewById(R.id.couponLockSwitch));
        this.scoreText = ((TextView) hasViews.findViewById(R.id.scoreText));
        this.statusText = ((TextView) hasViews.findViewById(R.id.status));
        this.unbindHintText = ((TextView) hasViews.findViewById(R.id.unbindHint));
        this.couponLockRow = ((RelativeLayout) hasViews.findViewById(R.id.couponLockRow));
        this.levelBackground = ((RelativeLayout) hasViews.findViewById(R.id.levelBackground));
        this.resetRow = ((RelativeLayout) hasViews.findViewById(R.id.resetRow));
        this.couponLockStateText = ((TextView) hasViews.findViewById(R.id.couponLockStateText));
        this.moreButton = ((ImageView) hasViews.findViewById(R.id.ak_titlebar_more_button));
        this.titleText = ((TextView) hasViews.findViewById(R.id.ak_title_text));
        this.accountIdText = ((TextView) hasViews.findViewById(R.id.accountIdText));
        this.levelIconLayout = ((LinearLayout) hasViews.findViewById(R.id.levelIconLayout));
        this.loginLockSwitch = ((SlipButton) hasViews.findViewById(R.id.loginLockSwitch));
        this.bindTimeText = ((TextView) hasViews.findViewById(R.id.bindTime));
        this.backRow = ((RelativeLayout) hasViews.findViewById(R.id.backRow));
        this.staticPasswordStateText = ((TextView) hasViews.findViewById(R.id.authenticator_stateText));
        this.staticPasswordRow = ((RelativeLayout) hasViews.findViewById(R.id.staticPasswordRow));
        this.unbindRow = ((RelativeLayout) hasViews.findViewById(R.id.unbindRow));
        this.loginLockStateText = ((TextView) hasViews.findViewById(R.id.loginLockStateText));
        this.staticPasswordSwitch = ((SlipButton) hasViews.findViewById(R.id.staticPasswordSwitch));
        this.backIcon = ((ImageView) hasViews.findViewById(R.id.left_imageview));
        this.arrowIcon = ((ImageView) hasViews.findViewById(R.id.arrow));
        // Called last because initView dereferences the fields bound above.
        initView();
    }
}
