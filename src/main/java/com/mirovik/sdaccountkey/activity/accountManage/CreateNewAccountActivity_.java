/*
 * Generated subclass that binds the three input fields and then calls initViews once the content
 * view is set. onCreate swaps in its own notifier so that registering this object as a listener
 * lands on annotationHelper, then restores the previous notifier and sets the layout.
 * setContentView notifies annotationHelper, which calls onViewChanged.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CreateNewAccountActivity_ extends CreateNewAccountActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public static CreateNewAccountIntentBuilder newIntentBuilder(Context context) {
        return new CreateNewAccountIntentBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned before initViews so the base class sees bound inputs.
        staticPwdInput = (EditText) hasViews.findViewById(R.id.static_pwd_edit);
        verifyCodeInput = (EditText) hasViews.findViewById(R.id.verify_code_input);
        accountInput = (EditText) hasViews.findViewById(R.id.account_name_edit);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround injectDependencies, because registration is made against
        // whichever notifier is current; restoring it afterwards leaves other components
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate triggers onViewChanged, so initViews runs during
        // onCreate.
        setContentView(R.layout.activity_add_account);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the first press of the back key calls onBackPressed; on every level
        // the event is then passed to the superclass.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView overloads notify, so any way of setting the view rebinds the
        // fields and runs initViews again.
        annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view,
        ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged(this);
    }

}
