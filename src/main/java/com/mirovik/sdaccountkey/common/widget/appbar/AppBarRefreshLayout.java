/*
 * Turns the over-scroll behavior's progress into pull-to-refresh states. On attach it installs an
 * AppBarLayoutOverScrollViewBehavior on itself, finds the refresh view by tag and listens for
 * progress. Each callback steps the STATUS machine and pushes the result to both the refresh view
 * and the behavior. Entering REFRESHING calls onRefresh, and stopRefresh returns everything to
 * IDLE.
 */
package com.mirovik.sdaccountkey.common.widget.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarRefreshLayout extends AppBarLayout {
    private AppBarRefreshView mRefreshView;
    private OnRefreshListener mRefreshListener;
    private STATUS mCurrentStatus = STATUS.IDLE;
    private boolean mEnableRefresh = true;
    private static final String TAG = AppBarRefreshLayout.class.getSimpleName();

    private AppBarLayoutOverScrollViewBehavior behavior;

    public AppBarRefreshLayout(Context context) {
        super(context);
    }

    public AppBarRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener( OnRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new behavior is made on each attach and set in the CoordinatorLayout params, so the
        // cast requires this bar to be laid out by a CoordinatorLayout; the current enable flag is
        // applied to it.
        behavior = new AppBarLayoutOverScrollViewBehavior(getContext(), null);
        mRefreshView = (AppBarRefreshView) findViewWithTag("refresh_view");
        behavior.setEnableOverScroll(mEnableRefresh);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) this.getLayoutParams();
        params.setBehavior(behavior);
        this.setLayoutParams(params);
        behavior.setOnProgressChangeListener((percent, released) -> {
            // Progress is ignored while refreshing until stopRefresh, so onRefresh fires once per
            // refresh.
            if(mCurrentStatus==STATUS.REFRESHING) return;
            // The checks run in order, so one callback can step twice: READY with percent 0.005
            // and not released goes to DRAGGING and then to IDLE. READY becomes REFRESHING only on
            // a released rebound frame that reaches 1.0.
            if(mCurrentStatus==STATUS.READY) {
                if(released && Float.compare(percent,1.0f)>=0) {
                    mCurrentStatus =STATUS.REFRESHING;
                }else if(!released &&  Float.compare(percent,1.0f)<0 ){
                    mCurrentStatus =STATUS.DRAGGING;
                }
            }
            if(mCurrentStatus==STATUS.DRAGGING) {
                if(Float.compare(percent,1.0f)>=0) {
                    mCurrentStatus =STATUS.READY;
                }
                if( Float.compare(percent,0.01f)<=0 ) {
                    mCurrentStatus =STATUS.IDLE;
                }
            }
            // IDLE is checked last, so leaving IDLE reaches only DRAGGING; reaching READY takes a
            // later callback.
            if(mCurrentStatus==STATUS.IDLE) {
                if(Float.compare(percent,0.01f)>0 ) {
                    mCurrentStatus =STATUS.DRAGGING;
                }
            }

            // Runs on every callback, not only when the status changes.
            updateRefreshView(percent);
        });
    }

    private void updateRefreshView(float percent) {
        Log.e(TAG,"currentStatus:"+mCurrentStatus);
        switch (mCurrentStatus) {
            case IDLE:
                Log.w(TAG,"置于空闲状态");
                break;
            case DRAGGING:
                Log.w(TAG,"转变为下拉状态");
                break;
            case READY:
                Log.w(TAG,"转变为准备好状态");
                break;
            case REFRESHING:
                Log.w(TAG,"转变为正在刷新状态");
                if(mRefreshListener!=null) {
                    mRefreshListener.onRefresh();
                }
                break;
        }
        if(mRefreshView!=null) {
            mRefreshView.setStatus(mCurrentStatus);
        }
        if(behavior!=null) {
            behavior.setStatus(mCurrentStatus);
        }
    }

    /**
     * Stored for the next attach and also applied to a live behavior.
     */
    public void setEnable(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
        if (behavior != null) {
            behavior.setEnableOverScroll(enableRefresh);
        }
    }

    /**
     * The behavior's IDLE handling snaps the bar back to rest.
     */
    public void stopRefresh() {
        mCurrentStatus = STATUS.IDLE;
        if(mRefreshView!=null) {
            mRefreshView.setStatus(mCurrentStatus);
        }
        if(behavior!=null) {
            behavior.setStatus(mCurrentStatus);
        }
    }

    public interface  OnRefreshListener {
        void onRefresh();
    }
}
