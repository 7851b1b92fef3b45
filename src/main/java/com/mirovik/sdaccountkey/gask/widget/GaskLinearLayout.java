/*
 * Outer layout that ties a placeholder TextView's height to its own, and keeps a list that was
 * scrolled to its end at the end when the layout's size changes. Both helpers are optional and are
 * given through setters. With neither set, it acts as a plain LinearLayout.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 视图外层layout<br>
 * 尺寸变化时，若listview已在底端则保持在底端
 *
 */
public class GaskLinearLayout extends LinearLayout
{
	PullToRefreshListView listView;
	TextView spaceHolder;

	public GaskLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Each measure pass copies this layout's measured height onto the placeholder. The new
		// params only apply at the next layout pass, so the logged getHeight still shows the old
		// value.
		int height = getMeasuredHeight();

		if (spaceHolder != null)
		{
			ViewGroup.LayoutParams lp = spaceHolder.getLayoutParams();
			lp.height = height;
			spaceHolder.setLayoutParams(lp);
			Log.d("onMeasure", height + " " + spaceHolder.getHeight());
		}
	}

	/**
	 * 设置listview
	 * @param listView
	 */
	public void setListView(PullToRefreshListView listView)
	{
		this.listView = listView;
	}

	/**
	 * 设置高度占位的textView
	 * @param textView
	 */
	public void setHolder(TextView textView)
	{
		this.spaceHolder = textView;
		// getHeight() is 0 before the first layout, so the placeholder's height is only right once
		// onMeasure has run.
		spaceHolder.setHeight(getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		if (listView != null)
		{
			// A list with a null adapter throws NullPointerException here, and the catch only
			// prints it, so such a list is left alone.
			try
			{
				Log.d("listView", (listView.getAdapter().getCount() - 1) + " " + listView.getLastVisiblePosition());
                //listView已显示到最后一项
				if ((listView.getAdapter().getCount() - 1) == listView.getLastVisiblePosition())
				{
					// Example: with 20 items and position 19 last visible, the list is at its end
					// and setSelection(20), one past the last index, is requested. If only
					// position 15 is visible, nothing happens.
					listView.setSelection(listView.getAdapter().getCount());
					Log.d("listView", "setSelection");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
