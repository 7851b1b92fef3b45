/*
 * Shows a small rounded count badge either over another view or on its own. Given a target, the
 * constructor wraps that target in a new FrameLayout at the same spot in its parent (or puts a
 * full-size frame into the first tab of a TabWidget) and adds the badge there, hidden. Without a
 * target, the badge shows itself at once. show() builds the background on first use and turns the
 * position and margins into FrameLayout gravity and margins, so setBadgePosition and setOffset
 * only take effect on the next show(). isShown reports the visible flag, not the real view
 * visibility.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.Arrays;

public class BadgeView extends TextView
{
	private Context context;
	private View target;
	// 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right, 5 center
	private int badgePosition;
	/**
	 * These are margins in pixels from the badge's edge sides. init sets both to 5 dp, and
	 * setOffset replaces them with raw pixel values.
	 */
	private int horizontalMargin;
	private int verticalMargin;
	private static Animation showAnimation;
	private static Animation hideAnimation;
	/**
	 * Only show() and hide() change this flag, and isShown returns it.
	 */
	private boolean visible;
	/**
	 * Picks the tab of a TabWidget target that gets the badge; init sets it to 0 and no shown
	 * method changes it.
	 */
	private int tabIndex;
	/**
	 * show() builds this background once and caches it, so badgeColor is read only at that moment.
	 */
	private ShapeDrawable backgroundDrawable;
	private int badgeColor;
	/**
	 * Red with a CC alpha byte, so the badge is partly see-through.
	 */
	private static final int defaultColor = Color.parseColor("#CCFF0000");

	public BadgeView(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public BadgeView(Context context, AttributeSet attrs, int defStyle)
	{
		this(context, attrs, defStyle, null);
	}

	/**
	 * Every constructor ends here. The XML constructors pass a null target, which makes init show
	 * the badge right away.
	 */
	private BadgeView(Context context, AttributeSet attrs, int defStyle, View target)
	{
		super(context, attrs, defStyle);
		init(context, target);
	}

	public BadgeView(Context context, View target)
	{
		this(context, null, android.R.attr.textViewStyle, target);
	}

	private void init(Context context, View target)
	{
		this.context = context;
		this.target = target;
		tabIndex = 0;
		badgePosition = 2;
		horizontalMargin = dpToPx(5);
		verticalMargin = horizontalMargin;
		badgeColor = defaultColor;
		setTypeface(Typeface.DEFAULT_BOLD);
		// With 5 dp left and right padding and none above or below, the text height alone sets the
		// badge height.
		int paddingPixels = this.dpToPx(5);
		setPadding(paddingPixels, 0, paddingPixels, 0);
		setTextColor(Color.WHITE);
		showAnimation = new AlphaAnimation(0, 1);
		showAnimation.setInterpolator(new DecelerateInterpolator());
		showAnimation.setDuration(200);
		hideAnimation = new AlphaAnimation(1, 0);
		hideAnimation.setInterpolator(new AccelerateInterpolator());
		hideAnimation.setDuration(200);
		visible = false;
		// For a TabWidget, a full-size frame is placed inside tab tabIndex,
		// which is always 0 here. Otherwise the target's parent must be a ViewGroup. The target is
		// swapped for a frame at the same index with the same layout params, so its siblings keep
		// their places. The badge is added after the target so it draws on top.
		if (this.target != null)
		{
			View localView = this.target;
			ViewGroup.LayoutParams localLayoutParams = localView.getLayoutParams();
			ViewParent localViewParent = localView.getParent();
			FrameLayout localFrameLayout = new FrameLayout(this.context);
			if ((localView instanceof TabWidget))
			{
				this.target = ((TabWidget)localView).getChildTabViewAt(this.tabIndex);
				((ViewGroup)this.target).addView(localFrameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				setVisibility(View.GONE);
				localFrameLayout.addView(this);
			}
			else
			{
				ViewGroup localViewGroup = (ViewGroup)localViewParent;
				int i = localViewGroup.indexOfChild(localView);
				localViewGroup.removeView(localView);
				localViewGroup.addView(localFrameLayout, i, localLayoutParams);
				localFrameLayout.addView(localView);
				setVisibility(View.GONE);
				localFrameLayout.addView(this);
				localViewGroup.invalidate();
			}
		}
		else
		{
			// With no target the badge is already part of a layout, so it is shown straight away.
			show();
		}
	}

	/**
	 * Scales dp by the screen density and truncates. At density 2.0, 5 dp gives 10 px; at 1.5 it
	 * gives 7, because 7.5 is truncated.
	 */
	private int dpToPx(int dp)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	public final void show()
	{
		// A background set elsewhere, such as in XML, is kept; only a badge without one gets the
		// rounded red shape.
		if (getBackground() == null)
		{
			if (backgroundDrawable == null)
			{
				int cornerRadius = dpToPx(8);
				// RoundRectShape takes an x and a y radius for each of the four corners, so eight
				// equal values give an 8 dp radius everywhere. The null inset and inner radii make
				// the shape solid.
				float[] radiusArray = new float[8];
				Arrays.fill(radiusArray, cornerRadius);
				RoundRectShape localRoundRectShape = new RoundRectShape(radiusArray, null, null);
				ShapeDrawable localShapeDrawable = new ShapeDrawable(localRoundRectShape);
				Paint localPaint = localShapeDrawable.getPaint();
				localPaint.setColor(badgeColor);
				backgroundDrawable = localShapeDrawable;
			}
			setBackgroundDrawable(backgroundDrawable);
		} 
		FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Position 2 gives right|top gravity with top and right margins. Any value outside 1 to 5
		// leaves default gravity and no margins.
		switch (badgePosition)
		{
			case 1:
				localLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
				localLayoutParams.setMargins(horizontalMargin, verticalMargin, 0, 0);
				break;
			case 2:
				localLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
				localLayoutParams.setMargins(0, verticalMargin, horizontalMargin, 0);
				break;
			case 3:
				localLayoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
				localLayoutParams.setMargins(horizontalMargin, 0, 0, verticalMargin);
				break;
			case 4:
				localLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
				localLayoutParams.setMargins(0, 0, horizontalMargin, verticalMargin);
				break;
			case 5:
				localLayoutParams.gravity = Gravity.CENTER;
				localLayoutParams.setMargins(0, 0, 0, 0);
				break;
		}
		// These are FrameLayout params, which match the frame that init wraps around a target.
		setLayoutParams(localLayoutParams);
		setVisibility(View.VISIBLE);
		visible = true;
	}

	/**
	 * Only stores the value; call show() again to move a badge that is already showing.
	 */
	public final void setBadgePosition(int position)
	{
		badgePosition = position;
	}

	public final void setOffset(int xOffset, int yOffset)
	{
		horizontalMargin = xOffset;
		verticalMargin = yOffset;
	}

	public final void hide()
	{
		// Hides the badge at once, with no animation.
		setVisibility(View.GONE);
		visible = false;
	}

	public final void resetPosition()
	{
		badgePosition = 2;
	}

	/**
	 * Ignores whether the parents are visible and reports only the badge's own flag.
	 */
	@Override
	public boolean isShown()
	{
		return visible;
	}
}
