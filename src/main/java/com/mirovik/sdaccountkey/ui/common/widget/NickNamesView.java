/*
 * Renders a post's likers as one block of clickable nicknames behind a like icon, sized to fit
 * about five rows of text width. setValue measures the nicknames with the paint of the text view
 * that createSpannableTextView builds. It then decides whether a trailing count link is needed and
 * builds a SpannableString whose link spans are placed by walking the nickname lengths. Finally it
 * replaces any earlier child with that single view. Tapping a name opens that user's profile page,
 * and tapping the count opens the full liker list.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailViewModel;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.ui.circle.detail.PostUsersFragment;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public class NickNamesView extends LinearLayout {

	private int maxRows = 5;
	/**
	 * Width reserved for the trailing count text. setValue recomputes it on each call as the
	 * measured string plus 10px.
	 */
	private int otherTextWidth = 200;
	private int marginSide = 36;
	private int rowLineSpacing = 12;
	private int iconWidth = 50;
	private int screenWidth;
	private int tagHeight;

	public NickNamesView(Context context) {
		super(context);
		init(context);
	}

	public NickNamesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.screenWidth = ScreenUtil.getWidth(getContext());
		this.marginSide = ScreenUtil.convertDipToPixel(context, 18);
		this.rowLineSpacing = ScreenUtil.convertDipToPixel(context, 6);
		this.iconWidth = ScreenUtil.convertDipToPixel(context, 25);

		setOrientation(LinearLayout.VERTICAL);
	}

	public void setValue(PostDetailViewModel.RewardUsers rewardUsers) {
		if (rewardUsers == null) {
			return;
		}
		ObservableList<PostDetailViewModel.PostUserItem> rewardUsersList = rewardUsers
				.getRewardUsersList();
		String allCnt = " 等" + rewardUsers.getRewardUsersCount() + "人赞过";
		if (rewardUsersList != null) {
			if (rewardUsersList.size() > 0) {
				removeAllViews();
				SpannableTextView spnaTextView = createSpannableTextView();
				TextPaint paint = spnaTextView.getPaint();
				otherTextWidth = (int) paint.measureText(allCnt) + 10;
				// The budget is the usable row width times maxRows, minus room for the like icon.
				// With a 1080px screen, 54px margins and a 75px icon, that is (1080-108)*5 - 75 =
				// 4785px.
				int MAXWIDTH = (screenWidth - marginSide * 2) * maxRows
						- iconWidth;
				boolean isMore = false;
				int strLen = 0;
				String text = "";
				String secretStr = "";
				int j = 0;
				int k = 0;
				// allChar starts with one placeholder character, so each appended name brings its
				// own leading comma. substring(1) drops only the placeholder before measuring.
				String allChar = "赞";
				// A count of 15 or more always switches to the truncated form with the trailing
				// count link. parseInt throws if the count string is not an integer.
				if (Integer.parseInt(rewardUsers.getRewardUsersCount()) >= 15) { // 15人赞过,直接显示等多少人赞过
					isMore = true;
				}
				paint.setTextSize(spnaTextView.getTextSize());

				// Two prefixes grow side by side. text takes each name that fits the full budget
				// (counted by j). secretStr takes only names that still fit after reserving
				// otherTextWidth (counted by k). The first name that overflows the budget stops
				// the loop and forces the truncated form.
				for (int i = 0; i < rewardUsersList.size(); i++) {
					allChar += "，" + rewardUsersList.get(i).getNickName();
					strLen = (int) paint.measureText(allChar.substring(1));
					if (strLen > MAXWIDTH) {
						isMore = true;
						break;
					} else {
						text += "，" + rewardUsersList.get(i).getNickName();
						j++;
						if (strLen <= (MAXWIDTH - otherTextWidth)) { // 留出"等N人赞过"的宽度后仍能显示的昵称
							secretStr += "，"
									+ rewardUsersList.get(i).getNickName();
							k++;
						}
					}
				}
				Drawable drawable = getResources().getDrawable(
						R.drawable.icon_home_like_clicked);
				// The leading space is the slot the like icon replaces at index 0. The truncated
				// form uses three leading spaces instead, and its names are followed by a space
				// and the count text.
				SpannableString ss = new SpannableString(" "
						+ text.substring(1));
				if (isMore) {
					ss = new SpannableString("   " + secretStr.substring(1)
							+ " " + allCnt);
				}
				// In the truncated form only the k names actually shown get links.
				if (isMore)
					j = k;
				// start skips the leading spaces. Each name's span covers its own characters, and
				// start then moves one further to pass the comma. For example, names "ab" and "c"
				// in the plain form give " ab，c" with spans [1,3) and [4,5).
				int start = isMore ? 3 : 1;
				int end;
				for (int mm = 0; mm < j; mm++) {
					final String userId = rewardUsersList.get(mm).getUserId();
					end = start
							+ rewardUsersList.get(mm).getNickName().length();
					// Stops linking rather than setting a span past the end of the string.
					if (end > ss.length())
						break;
					ss.setSpan(new ClickableSpan() {
						@Override
						public void updateDrawState(TextPaint ds) {
							super.updateDrawState(ds);
							ds.setColor(Color.BLACK);
							ds.setUnderlineText(false);
						}

						@Override
						public void onClick(View widget) {
							PvLog.onEvent("Details_username");
							CirclePersonFragment.go((Activity)getContext(), userId);
						}
					}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					start = end + 1;
				}
				// After the last name, start has already stepped over the single space, so it
				// lands on the count text's own leading space. The link therefore runs exactly to
				// the end of ss.
				if (isMore) {
					//最后一个
					final String resouseId = rewardUsers.getResouceID();	
					end = start + allCnt.length();
					ss.setSpan(new ClickableSpan() {
						@Override
						public void updateDrawState(TextPaint ds) {
							super.updateDrawState(ds);
							ds.setColor(Color.BLACK);
							ds.setUnderlineText(false);
						}

						@Override
						public void onClick(View widget) {
							PostUsersFragment.go((Activity)getContext(), resouseId, String.valueOf(1));
						}
					}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight());
				ImageSpanEx imageSpanEx = new ImageSpanEx(drawable,10,0,0,ScreenUtil.dip2px(this.getContext(), 10),0);
				// The icon covers character 0, which is a space in both forms.
				ss.setSpan(imageSpanEx, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spnaTextView.setText(ss);
				// Without LinkMovementMethod the ClickableSpans would not receive taps.
				spnaTextView.setMovementMethod(LinkMovementMethod.getInstance());
				spnaTextView.setHighlightColor(this.getResources().getColor(
						android.R.color.darker_gray));
				addView(spnaTextView);
			}
		}
	}

	/**
	 * setValue measures names with this view's paint, so the text appearance is applied here
	 * before any measuring. rowLineSpacing adds that many pixels between lines.
	 */
	private SpannableTextView createSpannableTextView() {
		SpannableTextView sptextView = new SpannableTextView(getContext());
		LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		sptextView.setLayoutParams(params);
		sptextView.setPadding(0, 0, 0, 0);
		sptextView.setLineSpacing(rowLineSpacing, 1); // 行间距

		sptextView.setTextAppearance(getContext(), R.style.txt6_black24);

		sptextView.setEllipsize(TextUtils.TruncateAt.END);

		return sptextView;
	}

}
