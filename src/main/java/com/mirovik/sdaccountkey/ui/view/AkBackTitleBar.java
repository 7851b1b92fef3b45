/*
 * Provides a title bar that is empty until one of its two init methods inflates
 * view_back_title_bar into it, sets the title text and wires click listeners that receive this
 * bar. The first variant hooks the whole bar layout and the home button, while the second hooks
 * the back button and the home button. Both store the activity that switchtohome later uses to
 * start the main screen.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;

public class AkBackTitleBar extends RelativeLayout {

	/**
	 * Context given at construction, used to get the LayoutInflater.
	 */
	private Context mContext;
	Activity mActivity;

	public AkBackTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public AkBackTitleBar(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Inflating with attachToRoot true adds the views to this bar, so each call adds another copy,
	 * and container is the bar itself.
	 */
	public void initviewWithActivityandTitle(String TitleName, Activity activity) {
		mActivity = activity;

		LayoutInflater layoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout container = (RelativeLayout) layoutInflater.inflate(
				R.layout.view_back_title_bar, this, true);
		TextView Title = (TextView) container
				.findViewById(R.id.txtTitle_backtitlebar);
		Title.setText(TitleName);

		RelativeLayout layout = (RelativeLayout) container
				.findViewById(R.id.layout_backtitleBar);

		layout.setOnClickListener(new TitleBarLayoutClickListener(this));

		Button btn2 = (Button)container.findViewById(R.id.btn_back_home);
		btn2.setOnClickListener(new TitleBarButtonListener(this));
	}

	/**
	 * Unlike the first variant, this leaves the bar layout without a click listener and wires
	 * btn_back_title_bar instead.
	 */
	public void initviewWithActivityandTitle2(String TitleName, Activity activity) {
		mActivity = activity;

		LayoutInflater layoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout container = (RelativeLayout) layoutInflater.inflate(
				R.layout.view_back_title_bar, this, true);
		TextView Title = (TextView) container
				.findViewById(R.id.txtTitle_backtitlebar);
		Title.setText(TitleName);

		Button btn1 = (Button)container.findViewById(R.id.btn_back_title_bar);
		btn1.setOnClickListener(new TitleBarSecondButtonListener(this));
		
		Button btn2 = (Button)container.findViewById(R.id.btn_back_home);
		btn2.setOnClickListener(new TitleBarThirdButtonListener(this));
	}

	/**
	 * Opens TXZMainActivity with extra "tab" set to 2. mActivity is set only by the init methods,
	 * so one of them must have run before this is called.
	 */
	public void switchtohome() {

		 Intent intent = new Intent();
		 intent.setClass(mActivity, TXZMainActivity.class);
		 intent.putExtra("tab", 2);
		 mActivity.startActivity(intent);
	}
}
