/*
 * Title bar that stays empty until one of its two init methods inflates the title layout into it.
 * Both methods set the title text and record the activity that switchtohome later uses to start
 * AkMainTabActivity with "tab" set to 2. The first wires the left menu area and the home button;
 * the second wires the back button and the home button, each to different listener classes given
 * this bar.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

/**
 * 标题栏返回按钮。
 */
public class AkBackTitleBar extends RelativeLayout {

	/**
	 * Kept from the constructor because both init methods need it to get the layout inflater.
	 */
	private Context mContext;
	private Button backbtn;
	private Button homebtn;
	Activity mActivity;

	public AkBackTitleBar(Context context) {
		super(context);
		this.mContext = context;
	}

	public AkBackTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	public void initviewWithActivityandTitle(String paramString,
			Activity paramActivity) {
		this.mActivity = paramActivity;
		LayoutInflater inflater = (LayoutInflater) this.mContext
				.getSystemService("layout_inflater");
		// With attachToRoot set to true, inflate returns this bar itself, which is why the result
		// can be cast to RelativeLayout and searched for the title views.
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.title,
				this, true);
		TextView titleText = (TextView) view.findViewById(R.id.titletext);
		titleText.setText(paramString);
		RelativeLayout leftLayout = (RelativeLayout) view
				.findViewById(R.id.title_bar_left_menu);
		leftLayout.setOnClickListener(new TitleBarBackListener(this));
		Button rightBtn = (Button) view.findViewById(R.id.btnHome);
		rightBtn.setOnClickListener(new TitleBarHomeListener(this));
	}

	public void initviewWithActivityandTitle2(String paramString,
			Activity paramActivity) {
		this.mActivity = paramActivity;
		LayoutInflater localLayoutInflater = (LayoutInflater) this.mContext
				.getSystemService("layout_inflater");
		RelativeLayout localRelativeLayout = (RelativeLayout) localLayoutInflater
				.inflate(R.layout.title, this, true);
		TextView localTextView = (TextView) localRelativeLayout
				.findViewById(R.id.titletext);
		localTextView.setText(paramString);
		Button local1 = (Button) localRelativeLayout
				.findViewById(R.id.btnMainOperationBack);
		local1.setOnClickListener(new TitleBarLeftListener(this));
		Button local2 = (Button) localRelativeLayout
				.findViewById(R.id.btnHome);
		local2.setOnClickListener(new TitleBarRightListener(this));
	}

	/**
	 * mActivity is set only by the init methods, so one of them must run before this is called.
	 */
	public void switchtohome() {
		Intent localIntent = new Intent();
		localIntent.setClass(this.mActivity, AkMainTabActivity.class);
		localIntent.putExtra("tab", 2);
		this.mActivity.startActivity(localIntent);
	}
}
