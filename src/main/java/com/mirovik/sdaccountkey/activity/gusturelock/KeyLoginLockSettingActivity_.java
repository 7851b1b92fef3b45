/*
 * Concrete settings activity built on the AndroidAnnotations view-change API. onCreate registers
 * this object as the view listener and gets lockService before the base onCreate runs, and then
 * inflates the layout. Each setContentView overload fires the notifier, and onViewChanged then
 * looks up the views, attaches click handlers and calls initViews last.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.gesture.lock.LockServiceFactory;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class KeyLoginLockSettingActivity_
    extends KeyLoginLockSettingActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This notifier belongs to this instance. It holds the listener registered in init_, and every
     * setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns an intent builder bound to the given fragment, for launching this screen.
     */
    public static KeyLoginLockSettingIntentBuilder intent(Fragment fragment) {
        return new KeyLoginLockSettingIntentBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that registerOnViewChangedListener in init_
        // attaches to it. The previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here triggers onViewChanged, so views are bound only after super.onCreate has
        // finished.
        setContentView(2130903223);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lockService = LockServiceFactory.getInstance(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is called here only below SDK 5 and only for a first, non-repeated back
        // press. The key is passed to the base class in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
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
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
    	// findViewById returns null for any id missing from the layout. The two layouts that get
    	// click listeners are checked for null below.
    	lockStatusText = ((TextView) hasViews.findViewById(R.id.loadLockStatus));
    	forgetLayout = ((SlipButton) hasViews.findViewById(R.id.forgetLayout));
    	forgetLayout2 = ((RelativeLayout) hasViews.findViewById(R.id.forgetLayout2));
    	modifyLayout = ((RelativeLayout) hasViews.findViewById(R.id.modifyLayout));
    	
        if (modifyLayout != null) {
        	modifyLayout.setOnClickListener(new View.OnClickListener() {
        		
        		@Override
        		public void onClick(View view) {
        			openModifyPassword();
        		}
        	});
        	
        }
        
        if (forgetLayout2 != null) {
        	forgetLayout2.setOnClickListener(new View.OnClickListener() {
        		
        		@Override
        		public void onClick(View view) {
        			openForgetPassword();
        		}
        	});
        	
        }
        
        // initViews runs last so that forgetLayout is already bound when its change listener is
        // attached.
        initViews();
    }

}
