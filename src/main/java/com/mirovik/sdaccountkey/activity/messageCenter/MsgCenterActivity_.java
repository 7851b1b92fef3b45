/*
 * Wires MsgCenterActivity to its layout. It loads the drawables and the gotoFirstMsgDetail extra,
 * then, once the content view is set, binds each view field, attaches click listeners and calls
 * initViews. The OnViewChangedNotifier from the AndroidAnnotations API links these steps: onCreate
 * makes this instance's notifier current while the activity registers as its listener. Each
 * setContentView override fires the notifier, so onViewChanged runs after every content change.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MsgCenterActivity_
    extends MsgCenterActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered in initFromBundle; each setContentView overload notifies it.
     */
    private final OnViewChangedNotifier injector;

    public static MsgCenterActivityBuilder intentBuilder(Context context) {
        return new MsgCenterActivityBuilder(context);
    }

    /**
     * Runs before super.onCreate, so the drawables and the extra are ready before any layout is
     * bound and before initViews uses them.
     */
    private void initFromBundle(Bundle icicle) {
        // Registers with whichever notifier is current; onCreate makes that notifier the injector
        // first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = getResources();
        emptyDrawable = resources_.getDrawable(2130838127);
        editDrawable = resources_.getDrawable(2130838055);
        checkedDrawable = resources_.getDrawable(2130838020);
        uncheckedDrawable = resources_.getDrawable(2130838021);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // The flag keeps its default of 0 unless the intent carries the key. A value of 1 makes
        // the first successful load open the top message.
        if (extras_!= null) {
            if (extras_.containsKey("gotoFirstMsgDetail")) {
                gotoFirstMsgFlag = extras_.getInt("gotoFirstMsgDetail");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        editBar = (LinearLayout) hasViews.findViewById(R.id.editbar);
        headerIcon = (ImageView) hasViews.findViewById(R.id.iv_icon);
        moreArrow = (ImageView) hasViews.findViewById(R.id.moreArrow);
        emptyText = (TextView) hasViews.findViewById(R.id.emptylist);
        titleLayout = (RelativeLayout) hasViews.findViewById(R.id.title_layout);
        cancelText = (TextView) hasViews.findViewById(R.id.edit_text);
        selectAllImage = (ImageView) hasViews.findViewById(R.id.selectall_image);
        listLayout = (RelativeLayout) hasViews.findViewById(R.id.list_layout);
        emptyLayout = (LinearLayout) hasViews.findViewById(R.id.emptyview);
        deleteView = (TextView) hasViews.findViewById(R.id.delete);
        emptyIcon = (ImageView) hasViews.findViewById(R.id.emptyicon);
        moreButton = (ImageView) hasViews.findViewById(R.id.rightimg);
        editButton = (ImageView) hasViews.findViewById(R.id.editbtn);
        listView = (XListView) hasViews.findViewById(R.id.listview);
        {
            // Listeners are attached only to views found in the current layout; a null lookup is
            // skipped.
            View view = hasViews.findViewById(R.id.backlayout);
            if (view != null) {
                view.setOnClickListener(new BackClickListener(this));
            }
        }
        {
            if (moreButton!= null) {
                moreButton.setOnClickListener(new FifthToolbarClickListener(this));
            }
        }
        {
            if (editButton!= null) {
                editButton.setOnClickListener(new FirstToolbarClickListener(this));
            }
        }
        {
            if (cancelText!= null) {
                cancelText.setOnClickListener(new SecondToolbarClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.selectall_layout);
            if (view != null) {
                view.setOnClickListener(new ThirdToolbarClickListener(this));
            }
        }
        {
            if (deleteView!= null) {
                deleteView.setOnClickListener(new SeventhToolbarClickListener(this));
            }
        }
        {
            if (selectAllImage!= null) {
                selectAllImage.setOnClickListener(new FourthToolbarClickListener(this));
            }
        }
        // Runs last because initViews reads moreButton, cancelText, listView and other fields
        // bound above.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current for initFromBundle and super.onCreate, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(injector);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Goes through the overridden setContentView, which fires onViewChanged and so runs
        // initViews and the first load.
        setContentView(2130903158);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5 the back key is sent to onBackPressed by hand; the event is
        // still passed to super afterwards.
        if (SdkVersionHelper.getSdkInt()<5&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads gotoFirstMsgDetail again, so a new intent can set the flag; the list is not
        // reloaded here.
        super.setIntent(newIntent);
        injectExtras();
    }

    public MsgCenterActivity_() {
        injector = new OnViewChangedNotifier();
    }

}
