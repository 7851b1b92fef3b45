/*
 * Serves as a base fragment that listens for the refresh-background broadcast from onCreate to
 * onDestroy and forwards it to onFragmentReady, an empty hook for subclasses. It also records
 * screen views with EasyTracker. onCreate names the screen after a string resource whose name is
 * the fragment's class name, falling back to the class name itself. A view hit is sent when the
 * fragment is visible, either at the end of onCreate or from setUserVisibleHint once the tracker
 * exists.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Fragment基类，注册刷新广播并进行界面统计
 */
public class BaseFuncFragment extends Fragment {
	
	private static final String TAG = BaseFuncFragment.class.getSimpleName();
	/**
	 * 页面切换后，Fragment是否可见
	 */
	private boolean userVisible;
	/**
	 * Starts as the full class name; onCreate swaps it for the matching string resource when one
	 * exists.
	 */
	private String sendTag;
	private EasyTracker tracker;
	
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("com.mirovik.sdaccountkey.receiver.refreshBackground".equals(action)){
                onFragmentReady();
            }
        }

    };

    private void registerRefreshReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.mirovik.sdaccountkey.receiver.refreshBackground");
        try {
            // Registered on the host activity, so getActivity must be non-null here; a failure is
            // only logged.
            getActivity().registerReceiver(refreshReceiver, filter);
        }
        catch (Exception e) {
            Log.e(TAG, "register receiver mReciever exception: ", e);
        }
    }

    protected void onFragmentReady() {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
        super.onCreate(savedInstanceState);
        registerRefreshReceiver();
		
        tracker = EasyTracker.getInstance(getActivity());
        sendTag = this.getClass().getName();
        tracker.set("&t", "appview");

		Log.d(TAG, "onCreate " + this.sendTag);
		try {
			String resourceName = sendTag;
			// Looks up a string resource whose name equals the full class name; 0 means there is
			// none, and the class name is kept.
			int nameResId = getActivity().getResources().getIdentifier(resourceName, "string", getActivity().getPackageName());
			if (nameResId != 0) {
				sendTag = getActivity().getString(nameResId);
				Log.d(TAG, "find resource name: " + sendTag);
			} else {
				Log.w(TAG, "mSendTag:" + sendTag + ", not find resource id");
			}
        } catch (Exception e) {
			Log.e(TAG, "getString error", e);
        }
        

		// 设置统计用的界面名称
		tracker.set("&cd", sendTag);
        Log.d(TAG, "mSendTag: " + this.sendTag);
		// Covers setUserVisibleHint(true) arriving before onCreate, when no hit could be sent
		// because the tracker was still null.
		if (userVisible) {
			tracker.send(MapBuilder.createAppView().build());
		}
	}

    @Override
    public void onDestroy() {
        try {
            getActivity().unregisterReceiver(refreshReceiver);
        }
        catch (Exception e) {
            Log.e(TAG, "unregister receiver mFinishActivityReciever exception: ", e);
        }

        super.onDestroy();
    }

	
	@Override  
	public void onStart() {  
		super.onStart();
		Log.d(TAG, "onStart,mSendTag:" + this.sendTag);
	}  
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {  
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;
		// 可能在onCreate之前被调用，此时tracker尚未初始化
		if(userVisible  == true && tracker != null){
	        tracker.send(MapBuilder.createAppView().build());
			Log.i(TAG, "setUserVisibleHint " + this.sendTag + " is visible");
		}
	}
}
