/*
 * Shows a one-row strip for a circle's god list: a fixed label image at the left, an arrow at the
 * right edge, and a horizontal row of circular avatars between them. setValue rebuilds everything
 * from the given list on each call. It shows only as many avatars as fit the width left after the
 * label, the arrow and both side margins.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc;
import com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.ArrayList;

public class GodlistView extends RelativeLayout {
	private int headPicHeight;
	private int headPicWidth;
	private int listWidth;
	private int screenWidth;
    private int marginSide;
    private int spacing;


	/**
	 * Sizes in dp that init converts to pixels: the gap before each avatar, and the avatar width
	 * and height.
	 */
	private int attrPaddingRight = 10;
	private int attrHeadPicHeight = 30;
	private int attrHeadPicWidth = 30;
	private ArrayList<CircleAdminItemFunc> godlist = new ArrayList<>();

	public GodlistView(Context context) {
		super(context);
		init(context);
	}

	public GodlistView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

    private void init(Context context)
    {
        marginSide = ScreenUtil.convertDipToPixel(context, 18L);
        spacing = ScreenUtil.convertDipToPixel(context, attrPaddingRight);
        screenWidth = ScreenUtil.getWidth(getContext());
        headPicHeight = ScreenUtil.convertDipToPixel(context, attrHeadPicHeight);
        headPicWidth = ScreenUtil.convertDipToPixel(context, attrHeadPicWidth);
    }

	public void setValue(CircleHomePageViewModel.GodView godView) {
		// Cleared first, so a null godView leaves the view empty. An empty list also hides it, and
		// a later non-empty list shows it again.
		removeAllViews();
		if (godView == null) {
			return;
		}
		ArrayList<CircleAdminItemFunc> list = godView.getGodList();
		if (list == null || list.size() == 0) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);

		SimpleDraweeView godListText = new SimpleDraweeView(getContext());
		godListText.setImageResource(R.drawable.label_world_godlist);
		LayoutParams layoutParams = new LayoutParams(ScreenUtil.dip2px(getContext(), 57.0F), ScreenUtil.dip2px(getContext(), 26.0F));
		layoutParams.addRule(CENTER_VERTICAL);
		godListText.setLayoutParams(layoutParams);
		addView(godListText);

		SimpleDraweeView arrow = new SimpleDraweeView(getContext());
		LayoutParams arrowLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		arrow.setImageResource(R.drawable.icon_box_bounty_arrow);
		arrowLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		arrowLayout.addRule(RelativeLayout.CENTER_VERTICAL);
		arrow.setPadding(ScreenUtil.dip2px(getContext(), 10), 0, 0, 00);
		arrow.setLayoutParams(arrowLayout);
		addView(arrow);
		// Width for avatars: the screen width minus 70 dp for the label and arrow, minus both side
		// margins.
		listWidth = screenWidth - ScreenUtil.dip2px(getContext(), 70) - marginSide * 2;
		// Each avatar takes its width plus the gap before it. For example, listWidth 762 px with
		// 90 px avatars and 30 px spacing gives 762 / 120 = 6 slots. The count is then capped at
		// the list size, so a short list shows every entry.
		int pageNum = listWidth / (headPicWidth + spacing);
		if (pageNum > list.size()) {
			pageNum = list.size();
		}

		LinearLayout listLayout = new LinearLayout(getContext());
		LayoutParams listLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The 60 dp left margin places the row to the right of the 57 dp label.
		listLayoutParams.setMargins(ScreenUtil.dip2px(getContext(), 60), 0, 0, 0);
		listLayout.setLayoutParams(listLayoutParams);
		listLayout.setOrientation(LinearLayout.HORIZONTAL);
		listLayout.setGravity(Gravity.CENTER_VERTICAL);
		addView(listLayout);
		if (pageNum == 0) {
			return;
		}
		for (int i = 0; i < pageNum; i++) {
			// The casts below work because createSimpleDraweeView sets LinearLayout.LayoutParams.
			// A null head image gets the placeholder drawable instead of a URI.
			if(list.get(i).getHeadimg() != null) {
				Uri uri = Uri.parse(list.get(i).getHeadimg());
				SimpleDraweeView pic = createSimpleDraweeView();
				pic.setImageURI(uri);
				((LinearLayout.LayoutParams) pic.getLayoutParams()).setMargins(spacing, 0, 0, 0);
				listLayout.addView(pic);
			} else {
				SimpleDraweeView pic = createSimpleDraweeView();
				pic.getHierarchy().setPlaceholderImage(R.drawable.img_box_login_add_avatar_boy);
				((LinearLayout.LayoutParams) pic.getLayoutParams()).setMargins(spacing, 0, 0, 0);
				listLayout.addView(pic);
			}
		}
	}

	private SimpleDraweeView createSimpleDraweeView() {
		SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getContext());

		// LinearLayout params, not RelativeLayout ones, because these views go into listLayout and
		// setValue casts them to set the left gap.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(headPicWidth, headPicHeight);
		simpleDraweeView.setLayoutParams(params);

		// Round-as-circle rounding makes the square head picture show as a round avatar.
		RoundingParams roundingParams = new RoundingParams();

		roundingParams.setRoundAsCircle(true);
		simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
		return simpleDraweeView;
	}
}
