/*
 * Lays out the avatars of users who rewarded a post in at most maxRows horizontal rows, stacked
 * vertically; tapping an avatar opens that user's page. When there are more rewarders than shown,
 * the last row is shortened to make room for a text giving the total, and tapping that text opens
 * the full user list. More rewarders counts as shown when the total count exceeds the list, or
 * when the list overflows two rows. setValue clears and rebuilds all rows on each call. Both click
 * handlers need the context to be an Activity.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailViewModel;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.ui.circle.detail.PostUsersFragment;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.quararex.mcommon.util.ScreenUtil;

public class HeadPicView extends LinearLayout
{
	private int headPicHeight;
	private int headPicWidth;
	private int screenWidth;
	private int marginSide;
	private int spacing;

	/**
	 * Spacing and avatar size in dp, converted to pixels in init.
	 */
	private int attrPaddingRight = 6;
	private int attrHeadPicHeight = 29;
	private int attrHeadPicWidth = 29;
	private int attrTextViewWidth = 100;
	private int maxRows = 2;
	/**
	 * Replaced in setValue with the real count before it is measured.
	 */
	private String textValue = "... 已有45人打赏";

    public HeadPicView(Context context)
    {
        super(context);
        init(context);
    }

    public HeadPicView(Context context, AttributeSet attrs)
    {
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
		setOrientation(VERTICAL);
	}

	public void setValue(PostDetailViewModel.RewardUsers rewardUsers) {
		if (rewardUsers == null) {
			return;
		}
		ObservableList<PostDetailViewModel.PostUserItem> rewardUsersList = rewardUsers.getRewardUsersList();
		textValue = "… 已有" + rewardUsers.getRewardUsersCount() +"人打赏";
		removeAllViews();
		if(rewardUsersList != null && rewardUsersList.size() > 0) {
			boolean hasNineMore = false;
			// The count arrives as a string; a non-numeric value makes Integer.parseInt throw.
			if (Integer.parseInt(rewardUsers.getRewardUsersCount()) > rewardUsersList.size()) {
				hasNineMore = true;
			}
			// hiddenText is always created because its text size, set by the style in
			// createTextView, is used to measure the label width.
			Paint paint = new Paint();
			TextView hiddenText = createTextView();
			paint.setTextSize(hiddenText.getTextSize());
			int textWidth = (int) paint.measureText(textValue);
			// Avatars per full row: the first needs only its width, and each further one needs its
			// width plus spacing. With 972 px available, 87 px avatars and 18 px spacing: (972 -
			// 87) / 105 + 1 = 8 + 1 = 9.
			int fullScreenCount = (screenWidth - marginSide * 2 - headPicWidth) / (headPicWidth + spacing) + 1;
			if (fullScreenCount * 2 < rewardUsersList.size()) {
				hasNineMore = true;
			}
			int fullScreenCountLines = fullScreenCount;
			if (hasNineMore) {
				int totalListViewWidth = screenWidth - marginSide * 2;
				// How many avatars the last row keeps when the text follows. With a 300 px text,
				// (972 - 87 - 300 - 18) / 105 = 5. The text then gets the rest of the width after
				// one avatar and five avatar-plus-gap slots: 972 - 87 - 105 * 5 = 360.
				fullScreenCountLines = (totalListViewWidth - headPicWidth - textWidth - spacing) / (headPicWidth + spacing);
				hiddenText.setWidth(totalListViewWidth - headPicWidth - (headPicWidth + spacing) * fullScreenCountLines);
				final String resouseId = rewardUsers.getResouceID();
				hiddenText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v)
					{
						PostUsersFragment.go((Activity)getContext(),resouseId,String.valueOf(2));
					}
				});
				((LinearLayout.LayoutParams) hiddenText.getLayoutParams()).setMargins(spacing, 0, 0, 0);
				hiddenText.setText(textValue);
			}
			// Avatars in the full earlier rows plus the shortened last row: 9 + 5 = 14 in the
			// example. The text is placed only once i + 1 reaches this value.
			int fullScreenCountLines2 = (maxRows - 1) * fullScreenCount + fullScreenCountLines;
			LinearLayout listLinearLayout = null;
			for (int i = 0; i < rewardUsersList.size(); i++) {
				if(listLinearLayout == null) {
					listLinearLayout = new LinearLayout(getContext());
					LinearLayout.LayoutParams listLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headPicHeight);
					// A list shorter than one full row is centred; every row after the first gets
					// a top gap.
					if (getChildCount() == 0 && rewardUsersList.size() < fullScreenCount) {
						listLinearLayout.setGravity(Gravity.CENTER);
					}
					if (getChildCount() > 0) {
						listLayoutParams.setMargins(0, spacing, 0, 0);
					}
					listLinearLayout.setLayoutParams(listLayoutParams);
					listLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
					addView(listLinearLayout);
				}
				SimpleDraweeView imageView = createSimpleDraweeView();
				if(rewardUsersList.get(i).getHeadPic() != null) {
					Uri uri = Uri.parse(rewardUsersList.get(i).getHeadPic());
					imageView.setImageURI(uri);
				}
				final String userId = rewardUsersList.get(i).getUserId();
				imageView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v)
					{
						PvLog.onEvent("Details_userphoto");
						CirclePersonFragment.go((Activity) getContext(),userId);
					}
				});
				// Position of avatar i in the current row, counted from 1, since getChildCount()
				// is the number of rows so far. Each later avatar gets a left gap while it fits.
				// On overflow, either the text ends the last row and the loop stops, or i is
				// stepped back so the same user starts a new row. With 9 per row, i = 9 gives
				// position 10, so that user moves to row 2 at position 1.
				int position = i - (getChildCount() - 1) * fullScreenCount + 1;
				if (listLinearLayout.getChildCount() > 0) {
					if((position <= fullScreenCount && getChildCount() < maxRows) || (getChildCount() == maxRows && position <= fullScreenCountLines)) {
						((LinearLayout.LayoutParams) imageView.getLayoutParams()).setMargins(spacing, 0, 0, 0);
						listLinearLayout.addView(imageView);
					} else {
						if (getChildCount() == maxRows && hasNineMore && fullScreenCountLines2 <= i + 1) {
							listLinearLayout.addView(hiddenText);
							break;
						}
						i--;
						listLinearLayout = null;
					}
				} else {
					listLinearLayout.addView(imageView);
				}
			}
			// All listed avatars fit, but more rewarders exist: the text still ends the last row.
			if (hasNineMore && hiddenText.getParent() == null) {
				// If the last row already holds more than fullScreenCountLines avatars, the text
				// would not fit beside them. It goes on a new row with the same top gap instead.
				if (listLinearLayout.getChildCount() > fullScreenCountLines) {
					LinearLayout textRow = new LinearLayout(getContext());
					LinearLayout.LayoutParams textRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headPicHeight);
					textRowParams.setMargins(0, spacing, 0, 0);
					textRow.setLayoutParams(textRowParams);
					textRow.setOrientation(LinearLayout.HORIZONTAL);
					addView(textRow);
					listLinearLayout = textRow;
				}
				listLinearLayout.addView(hiddenText);
			}
		}
	}

	private TextView createTextView() {
		TextView textView = new TextView(getContext());
		// Same height as an avatar, text at the bottom, on one line and ellipsized at the end when
		// wider than the width setValue gives it.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, headPicHeight);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		textView.setTextAppearance(getContext(), R.style.txt7_black22);
		textView.setSingleLine();
		textView.setEllipsize(TextUtils.TruncateAt.END);
		return textView;
	}

	private SimpleDraweeView createSimpleDraweeView()
    {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getContext());

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(headPicWidth, headPicHeight);
		simpleDraweeView.setLayoutParams(params);

		RoundingParams roundingParams = new RoundingParams();

        roundingParams.setRoundAsCircle(true);
        simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
		// This background is all that shows for a user with no head picture, since no URI is set
		// then.
		simpleDraweeView.setBackgroundResource(R.drawable.img_box_login_add_avatar);
        return simpleDraweeView;
    }
}
