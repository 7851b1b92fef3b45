/*
 * A RelativeLayout that wraps a RadioButton filling the whole area and a small unread-marker
 * ImageView pinned to the top-right corner. Check changes on the inner button are passed to one
 * OnCheckChangeListenr, with this wrapper as the source rather than the inner button. The marker
 * stays hidden while hasread is true, which is the default, and setRead(false) shows it. The class
 * also keeps the size from its last measure pass and four position values that it only stores and
 * returns.
 */
package com.quararex.whq.android.view.topRadioView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.quararex.whq.android.view.R;

public class SDRadioButton extends RelativeLayout {
	private RadioButton mRadioBtn;
	private ImageView mReadTag;
	private int mWidth,mHeight;
	/**
	 * These are only stored and returned; nothing in this class reads them.
	 */
	private int currentX,currentY,toX,toY;
	private boolean hasread = true;
	/**
	 * There is one listener slot, which each set call replaces; when it is null, check changes go
	 * nowhere.
	 */
	SDRadioButton.OnCheckChangeListenr mlistener;
	public interface OnCheckChangeListenr{
		void onCheckedChanged(SDRadioButton view,boolean checked);
	}
	
	public SDRadioButton(Context context){
		this(context, null);
	}
	
	public SDRadioButton(Context context,AttributeSet attrs){
		super(context,attrs);
		mRadioBtn = new RadioButton(context);
		mRadioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(mlistener != null){
					mlistener.onCheckedChanged(SDRadioButton.this, isChecked);
				}
			}
		});
		mReadTag = new ImageView(context);
		
		// The SDRadioButton styleable is read with no default style attribute or resource.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SDRadioButton, 0, 0);
		Drawable back = a.getDrawable(R.styleable.SDRadioButton_background);
		if(null != back){
			// When a background is supplied, an empty drawable takes the place of the standard
			// radio indicator, so only the supplied background is drawn.
			mRadioBtn.setButtonDrawable(new BitmapDrawable());
			mRadioBtn.setBackground(back);
		}
		mReadTag.setImageResource(R.drawable.v6_dot);
		// The TypedArray is recycled once the drawable is read and must not be used afterward.
		a.recycle();
		
		
		initView();
	}

	private void initView(){
		LayoutParams lp1;
		lp1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		lp1.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(mRadioBtn,lp1);	
		
		LayoutParams lp;
		lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		addView(mReadTag,lp);
		// hasread still holds its initial true at this point, so the marker starts hidden.
		if(hasread){
			mReadTag.setVisibility(View.GONE);
		}
	}
	
	public int getCurrentX() {
		return currentX;
	}
	
	public int getCurrentY() {
		return currentY;
	}
	
	public int getToX() {
		return toX;
	}
	
	public int getToY() {
		return toY;
	}
	
	public int getmHeight() {
		return mHeight;
	}
	
	public int getmWidth() {
		return mWidth;
	}
	
	public boolean hasRead(){
		return hasread;
	}
	
	public boolean isChecked() {
		return mRadioBtn.isChecked();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is taken from the parent's spec, not from the measured result, so it records
		// what the parent offered.
		mWidth = MeasureSpec.getSize(widthMeasureSpec);
		mHeight = MeasureSpec.getSize(heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void setChecked(boolean state){
		// setChecked is skipped when the state already matches.
		if(mRadioBtn.isChecked() != state){
			mRadioBtn.setChecked(state);
		}
	}
	
	public void setCurrentX(int currentX) {
		this.currentX = currentX;
	}
	
	public void setCurrentY(int currentY) {
		this.currentY = currentY;
	}
	
	public void setOnCheckedChangeWidgetListener(SDRadioButton.OnCheckChangeListenr mlistener){
		this.mlistener = mlistener;
	}
	
	public void setRead(boolean hasread){
		if(hasread){
			this.hasread = true;
			mReadTag.setVisibility(View.GONE);
		}else{
			this.hasread = false;
			mReadTag.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void setTagBackground(int draw){
		// This sets the marker's background, which is drawn behind its dot image.
		mReadTag.setBackgroundResource(draw);
		this.invalidate();
	}
	
	public void setToX(int toX) {
		this.toX = toX;
	}
	
	public void setToY(int toY) {
		this.toY = toY;
	}
	
	
	public void setmHeight(int mHeight) {
		this.mHeight = mHeight;
	}
	
	public void setmWidth(int mWidth) {
		this.mWidth = mWidth;
	}
}
