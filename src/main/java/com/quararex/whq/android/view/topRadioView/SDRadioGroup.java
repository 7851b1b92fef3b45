/*
 * A LinearLayout that holds SDRadioButton children, keeps one of them checked, and lays them out
 * itself as a horizontal row of squares, with the checked square 1.5 times as large. Children are
 * registered in mViewList by the hierarchy listener and given a CheckedStateTracker. When a child
 * reports a change, the tracker unchecks the previous button with mProtectFromCheckedChange
 * raised, records the new id through setCheckedId (which notifies the group listener), and
 * requests a layout so sizes are recomputed. The XML checkedId attribute, addView of an already
 * checked button, and check() all lead to that same recorded id.
 */
package com.quararex.whq.android.view.topRadioView;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quararex.whq.android.view.R;

import java.util.ArrayList;
import java.util.List;

public class SDRadioGroup extends LinearLayout {

    /**
     * A value of -1 means no button is checked.
     */
    int mCheckedId = -1;
    /**
     * This holds SDRadioButton children in the order they were added, kept up to date by the
     * hierarchy listener. Measuring and layout both iterate it in this order.
     */
    List mViewList = new ArrayList();

    /**
     * The flag is raised while the group unchecks a button itself, so the tracker ignores the
     * callback that the uncheck causes.
     */
    boolean mProtectFromCheckedChange = false;
    SDRadioButton.OnCheckChangeListenr mChildOnCheckedChangeListener;
	private Context mContext;
	private int mWidth,mHeight,mColDia;

    public SDRadioGroup(Context context) {
        this(context, null);
    }

    public SDRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
		
		this.mContext = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SDRadioGroup, 0, 0);
        
        // The attribute is read as a resource id; -1 means it was not given.
        int checkId = a.getResourceId(R.styleable.SDRadioGroup_checkedId, -1);
        if(-1 != checkId){
        	mCheckedId = checkId;
        }
        a.recycle();
        init();
        
    }
    
	private void init(){
		mViewList.clear();
        mChildOnCheckedChangeListener = new CheckedStateTracker(this);
        mPassThroughListener = new PassThroughHierarchyChangeListener();
        // The pass-through listener is installed through super, so every child added from here on
        // is registered.
        super.setOnHierarchyChangeListener(mPassThroughListener);		
	}
	
	/**
	 * The bounds arguments are ignored. Buttons are placed from x = 0, each followed by a gap one
	 * diameter wide, and centred on mHeight/2. Example: with mColDia 40, mHeight 100 and the
	 * second of three checked, the buttons sit at 0–40 (y 30–70), 80–140 (y 20–80) and 180–220.
	 */
	private void reLayout(int checkedId,int l, int t, int r, int b){
		View check = findViewById(checkedId);
		// Layout still runs when checkedId matches no view, as long as buttons are registered;
		// every button then gets the small size.
		if(null != check || !mViewList.isEmpty()){
			int first_left = 0;
			for(SDRadioButton rb : (List<SDRadioButton>)mViewList){
				if(rb.getId() == checkedId){
					rb.layout(first_left, mHeight/2 - mColDia *3/4, first_left + mColDia*3/2, mHeight/2 + mColDia*3/4);
					first_left = first_left + mColDia*3/2 + mColDia;
					continue;
				}
				rb.layout(first_left, (mHeight - mColDia)/2, first_left + mColDia, (mHeight + mColDia)/2);
				first_left = first_left + mColDia + mColDia;
			}
		}
	}
	
    private SDRadioGroup.OnCheckedChangeListener mOnCheckedChangeListener;
    private SDRadioGroup.PassThroughHierarchyChangeListener mPassThroughListener;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checks the appropriate radio button as requested in the XML file
        if (mCheckedId != -1) {
            // The flag keeps the tracker out while the XML choice is applied; setCheckedId then
            // records it and notifies the listener.
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, true);
            mProtectFromCheckedChange = false;
            setCheckedId(mCheckedId);
        }
    }

	// places the buttons in a row, the checked one half again as large
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		reLayout(mCheckedId, l, t, r, b);
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        
        setMeasuredDimension(mWidth, mHeight);
        
        // The width is shared out so that the checked button (1.5 diameters) plus each other
        // button and its gap (2 diameters each) fit, less 4 pixels. Example: width 300 with 3
        // buttons gives 300 / 5.5 = 54, minus 4 = 50.
        mColDia = (int) (mWidth / (1.5f + (mViewList.size() -1) * 2)) - 4;
        int childwidthMeasureSpec = MeasureSpec.makeMeasureSpec(mColDia, MeasureSpec.EXACTLY);
        int chilheightMeasureSpec = MeasureSpec.makeMeasureSpec(mColDia, MeasureSpec.EXACTLY);
        int checkedwidthMeasureSpec = MeasureSpec.makeMeasureSpec(mColDia * 3 /2, MeasureSpec.EXACTLY);
        int checkedheightMeasureSpec = MeasureSpec.makeMeasureSpec(mColDia * 3 /2, MeasureSpec.EXACTLY);
        // All children are first measured with the group's own specs; the loop then measures each
        // registered button again at its exact square size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        for(int i = 0; i < mViewList.size(); i ++){
        	View v = (View) mViewList.get(i);
        	if(v.getId() == mCheckedId){
        		measureChild(v, checkedwidthMeasureSpec, checkedheightMeasureSpec);
        	}else{
        		measureChild(v, childwidthMeasureSpec, chilheightMeasureSpec);
        	}
        	
        }
    }
	
    /**
     * {@inheritDoc}
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A child that arrives already checked takes over the selection. The old button is
        // unchecked with the flag raised, then the new id is recorded and the listener notified,
        // all before super.addView registers the child.
        if (child instanceof SDRadioButton) {
            final SDRadioButton button = (SDRadioButton) child;
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != -1) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }
    
    public void check(int id){
    	
        // don't even bother
        if (id != -1 && (id == mCheckedId)) {
            return;
        }

        if (mCheckedId != -1) {
            setCheckedStateForView(mCheckedId, false);
        }

        if (id != -1) {
            setCheckedStateForView(id, true);
            setCheckedId(id);
        }
    }
    
    /**
     * This is a linear search of the registered buttons; it returns null when no button has the
     * id.
     */
    public SDRadioButton getButtonById(int id){
    	for(SDRadioButton rb: (List<SDRadioButton>)mViewList){
    		if(id == rb.getId()){
    			return rb;
    		}
    	}
    	return null;
    }
    
    /**
     * This is the one place mCheckedId changes. The listener is notified on every call, even when
     * the id is unchanged.
     */
    final void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    final void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches this view and its descendants; ids that are missing or belong to
        // something other than an SDRadioButton are skipped.
        View checkedView = findViewById(viewId);
        if (checkedView != null && checkedView instanceof SDRadioButton) {
            ((SDRadioButton) checkedView).setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(SDRadioGroup.OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    
    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked radio button has changed.</p>
         * 
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
    	public void onCheckedChanged(SDRadioGroup group, int checkedId);
    }

    /**
     * <p>Registers SDRadioButton children with this group and passes
     * hierarchy events on to another listener, if one is set.</p>
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	class PassThroughHierarchyChangeListener implements
            ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;
        

        /**
         * {@inheritDoc}
         */
        public void onChildViewAdded(View parent, View child) {
        	// Only direct SDRadioButton children are registered. Each must have an id, because
        	// checking, measuring and layout all match buttons by id.
        	if(parent == SDRadioGroup.this && (child instanceof SDRadioButton) ){
        		int id = child.getId();
                if (id == View.NO_ID) {
                    throw new IllegalArgumentException("RadioButton with no id!");
                }
                SDRadioGroup.this.mViewList.add((SDRadioButton) child);
                ((SDRadioButton) child).setOnCheckedChangeWidgetListener(mChildOnCheckedChangeListener);
        	}
        	if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        public void onChildViewRemoved(View parent, View child) {
        	if(parent == SDRadioGroup.this && (child instanceof SDRadioButton) ){
                // Removal unregisters the button and detaches its tracker, so a removed button no
                // longer changes the group.
                SDRadioGroup.this.mViewList.remove((SDRadioButton)child);
                ((SDRadioButton) child).setOnCheckedChangeWidgetListener(null);
        	}
        	if(mOnHierarchyChangeListener != null){
        		mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
        	}
        }
    }

    class CheckedStateTracker implements SDRadioButton.OnCheckChangeListenr{
    	SDRadioGroup group;
    	CheckedStateTracker(SDRadioGroup _group){
    		group = _group;
    	}
    	public void onCheckedChanged(SDRadioButton rb, boolean isChecked){
            // prevents from infinite recursion
            if (group.mProtectFromCheckedChange) {
                return;
            }

            // isChecked is not read: whichever button reports a change becomes the recorded id,
            // once the old one is unchecked with the flag raised.
            group.mProtectFromCheckedChange = true;
            if (group.mCheckedId != -1){
            	group.setCheckedStateForView(group.mCheckedId, false);
            }
            group.mProtectFromCheckedChange = false;

            int id = rb.getId();
            setCheckedId(id);
            // A new layout pass lets onMeasure and onLayout give the newly checked button the
            // larger size.
            group.requestLayout();
    	}
    }
}
