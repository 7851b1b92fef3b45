/*
 * Base activity that receives task results as a TaskCallback and routes them. A result that has a
 * tasktype and an errcode of 1 goes to onTaskSuccess. Any other errcode, including a missing one,
 * goes to onTaskFailure, and results with no tasktype are dropped. It also wires the back,
 * download-list and refresh buttons, found by resource name, and switches between the loading and
 * failed layouts. reload and both result hooks are empty here.
 */
package com.quararex.recommend.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quararex.recommend.base.task.TaskCallback;
import com.quararex.recommend.util.CommonUtil;

import java.util.Map;

public class RecmdAppActivity extends Activity implements TaskCallback {
	
	protected View loadingLayout;
	protected View failedLayout;
			
	@Override
	public void onTaskResult(Map result) {
		// A result without a tasktype reaches neither hook.
		if ((Integer)result.get("tasktype") != null) {
			Integer errcode = (Integer)result.get("errcode");
			// A null errcode counts as failure, so onTaskFailure can receive a map with no
			// errcode.
			if (errcode != null && errcode.intValue() == 1) {
				onTaskSuccess(result);
			} else {
				onTaskFailure(result);
			}
		}
	}
	
	/**
	 * Empty here; HtmlBaseActivity overrides it to rebuild the page.
	 */
	protected void reload() {
	}
	
	protected void showLoading(String note) {
		if (loadingLayout != null)
			loadingLayout.setVisibility(View.VISIBLE);
		
		if (failedLayout != null)
			failedLayout.setVisibility(View.GONE);
		
		// The loading label is looked up again on every call rather than kept in a field.
		TextView shuaxin = (TextView)findViewById(CommonUtil.getViewId(this, "loadingTextView"));
		if (null != shuaxin)
			shuaxin.setText(note);
	}
	
	public void onTaskSuccess(Map result) {}
	
	/**
	 * Every view is found by name through CommonUtil, and a missing view is simply skipped.
	 */
	protected void initViews() {
		Button back = (Button)findViewById(CommonUtil.getViewId(this, "btnBack"));
		if (back != null)
			back.setOnClickListener(new BackClickListener(this));
		
		Button downloadList = (Button)findViewById(CommonUtil.getViewId(this, "btnDownloadList"));
		if (downloadList != null)
			downloadList.setOnClickListener(new DownloadListClickListener(this));
		
		Button myRefresh = (Button)findViewById(CommonUtil.getViewId(this, "refreshButton"));
		if (myRefresh != null)
			myRefresh.setOnClickListener(new RefreshClickListener(this));
		
		loadingLayout = findViewById(CommonUtil.getViewId(this, "loadingLayout"));
		if (loadingLayout != null) {
			// Both layouts are made visible here; a following showLoading or showFailedLayout call
			// decides which one stays visible.
			loadingLayout.setVisibility(View.VISIBLE);
		}
		
		failedLayout = findViewById(CommonUtil.getViewId(this, "failedLayout"));
		if (failedLayout != null) {
			failedLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Hides the loading layout, shows the failed layout and puts strHint into failedTextView when
	 * that view exists.
	 */
	protected void showFailedLayout(String strHint) {
		Log.d("Rmd2.6h", "showFailedLayout strHint:" + strHint);
		if (loadingLayout != null)
			loadingLayout.setVisibility(View.GONE);
		
		if (failedLayout != null)
			failedLayout.setVisibility(View.VISIBLE);
		
		TextView failedTextView = (TextView)findViewById(CommonUtil.getViewId(this, "failedTextView"));
		if (failedTextView != null)
			failedTextView.setText(strHint);
	}
	
	public void onTaskFailure(Map result) {}
	
}
