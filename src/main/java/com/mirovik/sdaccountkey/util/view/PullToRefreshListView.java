/*
 * A ListView with a pull-down header that follows the drag through five states and calls a refresh
 * listener when the user lets go far enough down. init inflates the header, measures it and hides
 * it above the list with negative top padding. onScroll and onScrollStateChanged record the first
 * visible position and the scroll state, and onTouchEvent reads both. Each touch event may change
 * state; changeHeaderViewByState then redraws the header, and on release a release state becomes
 * REFRESHING until the caller invokes onRefreshComplete. Optional footers and a line image are
 * attached through setters that must run before the methods that use them.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

public class PullToRefreshListView extends ListView implements
		AbsListView.OnScrollListener {

	/**
	 * The state field starts at 0, so before the first refresh ends the list is in PULL_To_REFRESH
	 * rather than DONE. The two release states differ only in how far the user has pulled.
	 */
	private final static int RELEASE_To_REFRESH = 1;
	private final static int PULL_To_REFRESH = 0;
	private final static int REFRESHING = 2;
	private final static int DONE = 3;
	private final static int RELEASE_To_REFRESH_2 = 4;
	
	protected static final String TAG = PullToRefreshListView.class
			.getSimpleName();

	private LinearLayout headView;

	private TextView tipsTextview;
	private TextView lastUpdatedTextView;
	private ImageView arrowImageView;
	private ProgressBar progressBar;

	private RotateAnimation animation;
	private RotateAnimation reverseAnimation;

	/**
	 * Extra pull beyond the header height needed to enter RELEASE_To_REFRESH (dHeight) or
	 * RELEASE_To_REFRESH_2 (dHeight2). With an 80 px header these are 130 px and 240 px of drag.
	 */
	private int dHeight = 50;
	private int dHeight2 = 160;
	private int headContentHeight;
	private int headContentOriginalTopPadding;
	
	/**
	 * Read in onTouchEvent so that a release state is entered only during a touch scroll or at
	 * rest, never during a fling.
	 */
	private int currentScrollState; //current state，0idle,1touch scroll,2fling
	
	/**
	 * Y of the touch where the pull began. Drag distance is always tempY - startY, and it is only
	 * valid while isRecored is true.
	 */
	private int startY;	
	
	private boolean isRecored;  
	private int state;
	
	private RelativeLayout headContent;
	private LayoutInflater inflater;

	private ImageView refreshLine;
	private int firstItemIndex;
	
	/**
	 * Its top padding is set to 2000 while a finger is down and reset to 0 on release. It is only
	 * created by setFootCover or setFootCoverNoHeight.
	 */
	private LinearLayout footViewSpace;   //foot space keeps a proper distance when pulling down 
	private boolean needFootCover = false;
	
	/*Bottom list view to load more*/
	private View lvQuestion_footer;
	TextView lvQuestion_foot_more;  
	ProgressBar lvQuestion_foot_progress;  
	PullToRefreshListView lv_friends = null;
	
	LinearLayout lvMain_foot_content;
	LinearLayout lvComment_foot_content;
	

	public OnRefreshListener refreshListener;
	
	public PullToRefreshListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {

		animation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(100);
		animation.setFillAfter(true);

		reverseAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		reverseAnimation.setInterpolator(new LinearInterpolator());
		reverseAnimation.setDuration(100);
		reverseAnimation.setFillAfter(true);

		inflater = LayoutInflater.from(context);
		headView = (LinearLayout) inflater
				.inflate(R.layout.head_view, null);
		headContent = (RelativeLayout) headView.findViewById(R.id.head_content);
		arrowImageView = (ImageView) headView
				.findViewById(R.id.head_arrowImageView);
		arrowImageView.setMinimumWidth(50);
		arrowImageView.setMinimumHeight(50);
		progressBar = (ProgressBar) headView
				.findViewById(R.id.head_progressBar);
		tipsTextview = (TextView) headView.findViewById(R.id.head_tipsTextView);
		lastUpdatedTextView = (TextView) headView
				.findViewById(R.id.head_lastUpdatedTextView);

		// The padding is read before it is overwritten below, so REFRESHING can restore it and
		// show the header in full.
		headContentOriginalTopPadding = headView.getPaddingTop();
		// The header is not attached yet, so it has no measured height until it is measured by
		// hand.
		measureView(headView);
		headContentHeight = headView.getMeasuredHeight();
		
		// A negative top padding equal to the header height moves the header up out of view. The
		// header is added as the first list row, so firstItemIndex 0 means it is at the top.
		headView.setPadding(headView.getPaddingLeft(), -1 * headContentHeight,
				headView.getPaddingRight(), headView.getPaddingBottom());
		headView.invalidate();

		addHeaderView(headView);
		setOnScrollListener(this);
	}

    /**
     * measure header view
     * @param child header view
     * */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A positive layout height is measured exactly. Otherwise UNSPECIFIED lets the header
		// report the natural height of its content, which becomes headContentHeight.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}
	
    /**
     * Different displays according to current state
     */
	private void changeHeaderViewByState() {
		switch (state) {
		case RELEASE_To_REFRESH:
			progressBar.setVisibility(View.GONE);
			tipsTextview.setVisibility(View.VISIBLE);
			arrowImageView.setImageResource(R.drawable.arrow2);
			arrowImageView.setVisibility(View.VISIBLE);

			tipsTextview.setText(R.string.pull_to_refresh_release_label);
			break;

		case PULL_To_REFRESH:
			progressBar.setVisibility(View.GONE);
			tipsTextview.setVisibility(View.VISIBLE);
			arrowImageView.setImageResource(R.drawable.arrow);
			arrowImageView.setVisibility(View.VISIBLE);

			tipsTextview.setText(R.string.pull_to_refresh_pull_label);
			break;

		// Only REFRESHING and DONE reset the padding. The pull and release states leave it to
		// onTouchEvent, which sets it from the drag distance.
		case REFRESHING:

			headView.setPadding(headView.getPaddingLeft(),
					headContentOriginalTopPadding, headView.getPaddingRight(),
					headView.getPaddingBottom());
			headView.invalidate();

			progressBar.setVisibility(View.VISIBLE);
			arrowImageView.setVisibility(View.GONE);
			tipsTextview.setText(R.string.pull_to_refresh_refreshing_label);
			lastUpdatedTextView.setVisibility(View.GONE);

			break;

		case DONE:
			headView.setPadding(headView.getPaddingLeft(), -1 * headContentHeight,
					headView.getPaddingRight(), headView.getPaddingBottom());
			headView.invalidate();

			progressBar.setVisibility(View.GONE);
			lastUpdatedTextView.setVisibility(View.VISIBLE);
			arrowImageView.setImageResource(R.drawable.arrow);
			tipsTextview.setText(2131165293);
			break;
		case RELEASE_To_REFRESH_2:
			progressBar.setVisibility(View.GONE);
			tipsTextview.setVisibility(View.VISIBLE);

			arrowImageView.setImageResource(R.drawable.arrow_2);
			arrowImageView.setVisibility(View.VISIBLE);
			tipsTextview.setText(R.string.pull_to_refresh_release_label_2);
		}
	}

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/**
	 * Wraps the callback in an OnRefreshListener and replaces any listener set before.
	 */
	public void setOnRefreshListener(final ActionCallback callback) {
		this.refreshListener = new OnRefreshListener() {
			public void onRefresh() {
				callback.perform();
			}
		};
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}

	public interface OnScrollEndListener {
		void onScrollStatus(int state, Boolean isEndScroll);
	}
	
	/**
	 * Only the first visible position is kept. A pull starts only when it is 0, meaning the header
	 * row is at the top.
	 */
	public void onScroll(AbsListView arg0, int firstVisibleItem, int arg2, int arg3) {
		firstItemIndex = firstVisibleItem;
	}
	
	/**
	 * When the list status changes,triggered by sliding
	 */
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		currentScrollState = scrollState;
	}

	public boolean onTouchEvent(MotionEvent event) {
		// While refreshing, super.onTouchEvent is skipped and false is returned, so the list
		// neither scrolls nor handles the touch until onRefreshComplete or DONE.
		if(state==REFRESHING){
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (state != REFRESHING && state != DONE) {
				// Letting go before the threshold hides the header again. A release state starts
				// the refresh and keeps the header fully shown.
				if (state == PULL_To_REFRESH) {
					state = DONE;
					changeHeaderViewByState();
				}
				if (state == RELEASE_To_REFRESH || state == RELEASE_To_REFRESH_2) {
					state = REFRESHING;
					changeHeaderViewByState();
					onRefresh();
				}

			}

			// Clearing the flag lets the next gesture record a new startY. The line image and foot
			// space are collapsed whatever state was reached.
			isRecored = false;
			if(refreshLine != null)
			{
				refreshLine.setVisibility(View.GONE);
				ViewGroup.LayoutParams lp =refreshLine.getLayoutParams();
				lp.height = 0;
				refreshLine.requestLayout();
			}
			if(needFootCover){
				footViewSpace.setPadding(0, 0, 0, 0);
				footViewSpace.setVisibility(View.GONE);
			}

			break;

		case MotionEvent.ACTION_DOWN:
			// startY is set here only when the list is at the top. Otherwise the MOVE branch
			// records it later, once position 0 is visible.
			if ( firstItemIndex == 0 && !isRecored) {
				startY = (int) event.getY();
				isRecored = true;
			}
			if(refreshLine != null)
			{
				refreshLine.setVisibility(View.VISIBLE);
			}
			if(needFootCover){
				footViewSpace.setPadding(0, 2000, 0, 0);
				footViewSpace.setVisibility(View.VISIBLE);
			}

			break;
		case MotionEvent.ACTION_MOVE:
			int tempY = (int) event.getY();

			if(needFootCover){
				footViewSpace.setPadding(0, 2000, 0, 0);
				footViewSpace.setVisibility(View.VISIBLE);
			}
			if (!isRecored && firstItemIndex == 0) {
				isRecored = true;
				startY = tempY;
			}
			
			if(refreshLine != null)
			{
				refreshLine.setVisibility(View.VISIBLE);
				ViewGroup.LayoutParams lp =refreshLine.getLayoutParams();
				// The line image grows with the raw drag distance, updated on every move.
				lp.height = tempY - startY;
				refreshLine.requestLayout();
			}
			
			if (state != REFRESHING && isRecored) {

				if (state == RELEASE_To_REFRESH) {

					// Pulling back below header height + dHeight returns to PULL_To_REFRESH. Going
					// past header height + dHeight2 while not flinging enters the second release
					// state. With an 80 px header, 100 px gives PULL, 240 px gives
					// RELEASE_To_REFRESH_2, and anything between keeps RELEASE.
					if (((tempY - startY) < headContentHeight + dHeight)
							&& (tempY - startY) > 0) {
						state = PULL_To_REFRESH;
						changeHeaderViewByState();

					}else if ((tempY - startY) >= headContentHeight + dHeight2&& (currentScrollState==AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL||currentScrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) 
					{
						state = RELEASE_To_REFRESH_2;
						changeHeaderViewByState();
					}else if ((tempY - startY) <= 0) 
					{
						state = DONE;
						changeHeaderViewByState();
					}
				} else if (state == RELEASE_To_REFRESH_2) {
					// Any drag below header height + dHeight2 drops back to RELEASE_To_REFRESH. A
					// further pull-back is then handled on later move events by the RELEASE
					// branch.
					if (((tempY - startY) < headContentHeight + dHeight2)) {
						state = RELEASE_To_REFRESH;
						changeHeaderViewByState();
					}else if ((tempY - startY) <= 0) 
					{
						state = DONE;
						changeHeaderViewByState();
					}
				}else if (state == PULL_To_REFRESH) {

					if (((tempY - startY) >= headContentHeight + dHeight)&&(currentScrollState==AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL||currentScrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) {
						state = RELEASE_To_REFRESH;
						changeHeaderViewByState();
					} else if ((tempY - startY) <= 0) {
						state = DONE;
						changeHeaderViewByState();
					}
				}
				else if (state == DONE) {

					// Any downward drag from DONE restarts the pull. The padding code below runs
					// in the same event, so the header moves at once.
					if (tempY - startY > 0) {
						state = PULL_To_REFRESH;
						changeHeaderViewByState();
					}
				}

				if (state == PULL_To_REFRESH) {

					// Top padding is the drag minus the header height, so the header slides down
					// with the finger. With an 80 px header, a 30 px drag gives -50 (mostly
					// hidden) and a 130 px drag gives 50 (fully shown plus a 50 px gap).
					int topPadding = ((tempY - startY) * 1) - headContentHeight;

					headView.setPadding(headView.getPaddingLeft(), topPadding,
							headView.getPaddingRight(),
							headView.getPaddingBottom());
					headView.invalidate();
				}
				if (state == RELEASE_To_REFRESH || state == RELEASE_To_REFRESH_2) {

					int topPadding = (tempY - startY)-headContentHeight;

					headView.setPadding(headView.getPaddingLeft(), topPadding,
							headView.getPaddingRight(),
							headView.getPaddingBottom());
					headView.invalidate();
				}
			}

			break;
		}

		return super.onTouchEvent(event);
	}


	/**
	 * Shows the given text in the last-updated label, then hides the header through DONE.
	 */
	public void onRefreshComplete(String updateDate) {
		lastUpdatedTextView.setText(updateDate);
		onRefreshComplete();
	}

	public void onRefreshComplete() {
		state = DONE;
		changeHeaderViewByState();
	}

	public void doHideRefreshHeadView(){
		if(headView != null){
			headView.setVisibility(View.GONE);
		}
	}

	/*Pull refresh to load more*/
	public void setDefaultFooter(Context c)
	{
		LayoutInflater  inflater = LayoutInflater.from(c);
		lvQuestion_footer = inflater.inflate(R.layout.list_footer, null);
		lvQuestion_foot_more = (TextView) lvQuestion_footer.findViewById(R.id.listview_foot_more);  
		lvQuestion_foot_progress = (ProgressBar) lvQuestion_footer.findViewById(R.id.listview_foot_progress);
		lvComment_foot_content = (LinearLayout) lvQuestion_footer.findViewById(R.id.ListView_Foot_Content_Comment);
		lvMain_foot_content = (LinearLayout) lvQuestion_footer.findViewById(R.id.ListView_Foot_Content_Ques);
		
		lvMain_foot_content.setVisibility(View.GONE);
		lv_friends.addFooterView(lvQuestion_footer);
	}
	
	/**
	 * Uses the two layouts found in setDefaultFooter, so that method must run first.
	 */
	public void hideLoadMore(){
		lvComment_foot_content.setVisibility(View.GONE);
		lvMain_foot_content.setVisibility(View.GONE);
	}

	/**
	 * Adds the foot space view shown while pulling down
     * */
	public void setFootCover(){
		needFootCover = true;
		footViewSpace = (LinearLayout) inflater.inflate(R.layout.listview_footer_space, null);
		footViewSpace.setPadding(0, 0, 0, 0);
		footViewSpace.setVisibility(View.GONE);
		addFooterView(footViewSpace);
	}
	
	public void setFootCoverNoHeight(){
		needFootCover = true;
		footViewSpace = (LinearLayout) inflater.inflate(R.layout.lv_footerfooter, null);
		footViewSpace.setPadding(0, 0, 0, 0);
		footViewSpace.setVisibility(View.GONE);
		addFooterView(footViewSpace);
	}
	
	/**
	 * Also colors footViewSpace, so setFootCover or setFootCoverNoHeight must run first.
	 */
	public void setHeadBackgroundColor(int color){
		headContent.setBackgroundColor(color);
		footViewSpace.setBackgroundColor(color);
	}
	
	/**
	 * The line image stretched while pulling down
	 */
	public void setLineImage(ImageView image){
		refreshLine = image;
	}
	

	/**
	 *  to deal with loading more
	 */
	public void setCurrListView(PullToRefreshListView ListView) 
	{
		lv_friends = ListView;
	}

	/**Set Scrolling End Listener
	 * @param Object
	 */
	public void setOnScrollEndListener(OnScrollEndListener Object)
	{
		// Replaces the scroll listener of lv_friends. When lv_friends is this list, this list's
		// own onScroll and onScrollStateChanged are replaced as its listener.
		lv_friends.setOnScrollListener(new PullToRefreshScrollListener(this,Object));
	}

	/**
	 * 	to deal with idle position
	 * @return boolean, true:at the bottom.       
	 */
	public boolean isScrollEnd(AbsListView view)   
	{
		boolean result = false;
		try{
			// True when the load-more footer is the last visible row. Any exception from the
			// lookup, such as the footer never being added, leaves the result false.
			result = view.getPositionForView(lvQuestion_footer) ==  view.getLastVisiblePosition();
		}catch(Exception e){
			// do nothing
		}
		return result;
	}   

	/**
	 * scrolls to the top and starts refreshing
	 * */
	public void clickRefresh(){
		// Jumps to the top, shows the refreshing header and notifies the listener. showRefresh
		// below does the same without notifying anyone.
		setSelection(0);
		state = REFRESHING;
		changeHeaderViewByState();
		onRefresh();
	}
	
	public void showRefresh(){
		setSelection(0);
		state = REFRESHING;
		changeHeaderViewByState();
	}
	
	private void onRefresh() 
	{
		// The refresh request is dropped when no listener has been set.
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}
}
