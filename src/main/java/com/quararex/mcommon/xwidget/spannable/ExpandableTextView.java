/*
 * Compound view that shows text in a SpannableTextView with a show-more label, both inflated from
 * expandable_textview. The label appears once the text measures more than two lines. Tapping it
 * switches the text to show all and hides the label. Layout attributes can replace the label text
 * and set the text appearance.
 */
package com.quararex.mcommon.xwidget.spannable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararex.mcommon.R;

public class ExpandableTextView extends RelativeLayout {
	private SpannableTextView spannableTextView;
	private TextView showLeft;
	
	public ExpandableTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public ExpandableTextView(Context context) {
		super(context);
		init(context, null);
	}
	
	private void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context)
			.inflate(R.layout.expandable_textview, this);
		
		spannableTextView = (SpannableTextView) findViewById(R.id.tv_content);
		showLeft = (TextView) findViewById(R.id.tv_left);
		showLeft.setText("显示更多");
		
		// 设置自定义属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
		
		// exptxtContent replaces the label text, not the content; it is read before
		// setEllipsizeCount so the final label length is used.
		if(typedArray.hasValue(R.styleable.ExpandableTextView_exptxtContent)) {
			String content = typedArray.getString(R.styleable.ExpandableTextView_exptxtContent);
			if(content!=null) {
				showLeft.setText(content);
			}
		}
		if(typedArray.hasValue(R.styleable.ExpandableTextView_exptxtStyle)) {
			TypedValue typedValue = new TypedValue();
			typedArray.getValue(R.styleable.ExpandableTextView_exptxtStyle, typedValue);
			// The raw attribute data is used as the text-appearance style resource.
			spannableTextView.setTextAppearance(context, typedValue.data);
		}
		
		typedArray.recycle();
		
		showLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spannableTextView.setIsShowAll(true);
				showLeft.setVisibility(View.GONE);
			}
		});
		
		spannableTextView.setMeasureLineCountListener(new SpannableTextView.IMeasureLineCountListener() {
			
			@Override
			public void callback(int lineCount) {
				if(lineCount>2) {
					showLeft.setVisibility(View.VISIBLE);
				}
			}
		});
		
		
		// Passes the label's character count so the ellipsized text leaves room for the label; the
		// default label gives 4.
		spannableTextView.setEllipsizeCount(showLeft.getText().toString().length());
	}
	
	public void setContentSummary(String str) {
		if(spannableTextView==null) {
			return;
		}
		spannableTextView.setText(str, TextView.BufferType.SPANNABLE);
	}
}
