/*
 * Shows a reply preview: a reply label icon, the parent's nickname, the reply content and one link
 * marker per attached image, capped at two lines. A "查看全部" link is added when the text runs
 * longer. setValue builds the plain string and hands it to getSpannable, which lays the icon over
 * a seven-character placeholder and links the image markers. A line-count listener on the
 * CallTextView then adds the view-more row. The image links and the view-more row all open
 * ReplyInfoFragment with the same model. LineContent is a Runnable that trims the first two
 * laid-out lines by hand and reapplies the same spans.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.ui.circle.detail.ReplyInfoFragment;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public class ReplyCommentView extends LinearLayout {

	private int maxRows = 2;
	private int marginSide = 36;
	private int iconWidth = 64;
	private int otherTextImageWidth = 76;
	private int otherTextWidthPart2 = 30;
	private int otherTextWidth = 0;
	/**
	 * Left offset of the text area in pixels. LineContent subtracts it from the screen width. A
	 * positive per-model margin replaces it.
	 */
	private int marginLeftHead = 130;
	private int screenWidth;
	private String dotString = "…";

	public ReplyCommentView(Context context) {
		super(context);
		init(context);
	}

	public ReplyCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.screenWidth = ScreenUtil.getWidth(this.getContext());
		this.marginSide = ScreenUtil.convertDipToPixel(context, 18);
		this.marginLeftHead = ScreenUtil.convertDipToPixel(context, 65);
		this.otherTextImageWidth = ScreenUtil.convertDipToPixel(context, 38);
		this.iconWidth = ScreenUtil.convertDipToPixel(context, 32);
		this.otherTextWidthPart2 = ScreenUtil.convertDipToPixel(context, 15);
		setOrientation(LinearLayout.VERTICAL);
	}

	public void setValue(final ReplyCommentViewModel replyCommentParam) {
		if (replyCommentParam == null) {
			return;
		}

		this.removeAllViews();
		String secretImgs = "";
		// Adds one marker per image. A count of zero or less leaves the suffix empty, so
		// getSpannable adds no image link.
		for (int i = 1; i <= replyCommentParam.getImageCount(); i++) {
			secretImgs += "[图片]";
		}
		final CallTextView spnaTextView = createSpannableTextView();
		this.addView(spnaTextView);
		// The model value is in dp. Once set, it stays in the field for later calls whose model
		// gives zero or less.
		if (replyCommentParam.getLeftHeadMargin() > 0) {
			marginLeftHead = ScreenUtil.convertDipToPixel(getContext(),
					replyCommentParam.getLeftHeadMargin());
		}

		String parentNickName = replyCommentParam.getPrarentNickName();
		if (parentNickName==null||parentNickName.equals("")){
			parentNickName = "昵称为空白" ;
		}
		// The "(start)" prefix is exactly seven characters. It exists only as the slot that
		// getSpannable covers with the label icon over indices 0 to 7.
		String text = "(start)" + parentNickName + "：";
		if (replyCommentParam.getContent() != null) {
			String secondtext = replyCommentParam.getContent();
			// Content containing a newline is kept as is. Content without one is parsed as HTML
			// and flattened to plain text, so tags and entities collapse.
			int startContentPos = secondtext.indexOf("\n"); // 不含换行时按HTML解析
			if (startContentPos < 0) {
				text += Html.fromHtml(secondtext).toString();
			}else{
				text += secondtext;
			}
		}
		// textLength marks where the image markers begin, and getSpannable links from there to the
		// end.
		final int textLength = text.length(); // 记录不含图片标记的文字长度
		final String allText = text + secretImgs;

		spnaTextView.setMeasureLineCountListener(new SpannableTextView.IMeasureLineCountListener(){
			@Override
			public void callback(int lineCount) {
				spnaTextView.setEllipsize(TextUtils.TruncateAt.END);
				// Only a measured count above two lines appends the view-more row below the text.
				if (lineCount > 2){
					loadViewMore(replyCommentParam);
				}
			}});

		spnaTextView.setText(getSpannable(allText, textLength, false, replyCommentParam));
	}

	/**
	 * Links the tail from textLength to the end when allText is longer than textLength. The link
	 * ends one character early when hasSecLine says a trailing ellipsis is present. The label icon
	 * then covers characters 0 to 7, so allText must be at least seven characters long or setSpan
	 * throws.
	 */
	private Spannable getSpannable(String allText, int textLength,
			boolean hasSecLine, final ReplyCommentViewModel replyCommentParam) {
		Spannable spn = new SpannableString(allText);
		if (allText.length() > textLength) {
			int end = allText.length();
			if (hasSecLine) { // 如果有省略符号
				end = allText.length() - 1;
			}
			spn.setSpan(new ClickableSpan() {
				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					// This color replaces the view's hyperlink color for the span, because the
					// superclass applies the link color first.
					ds.setColor(getContext().getResources().getColor(
							R.color.font_blue));
					ds.setUnderlineText(false);
				}

				@Override
				public void onClick(View widget) {
					GotoReplyFragment(replyCommentParam);
				}
			}, textLength, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		Drawable drawable = getResources().getDrawable(R.drawable.label_world_reply);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		ImageSpanEx imageSpanEx = new ImageSpanEx(drawable,10,0,0,ScreenUtil.dip2px(this.getContext(), 5),0);
		spn.setSpan(imageSpanEx, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


		return spn;
	}

	/**
	 * Scans back from the end and returns 4, 3, 2 or 1 when "^" is the last, second-last,
	 * third-last or fourth-last character, otherwise 0. For example, "ab^c" gives 3. A string
	 * shorter than four characters throws once the scan passes index 0 without a match.
	 */
	private int checkEmotion(String string) {
		int strLen = string.length();
		if (string.substring(strLen - 1, strLen).equals("^")) {
			return 4;
		} else if (string.substring(strLen - 2, strLen - 1).equals("^")) {
			return 3;
		} else if (string.substring(strLen - 3, strLen - 2).equals("^")) {
			return 2;
		} else if (string.substring(strLen - 4, strLen - 3).equals("^")) {
			return 1;
		}
		return 0;
	}

	/**
	 * Each call adds a new tappable "查看全部" row under the text.
	 */
	private void loadViewMore(final ReplyCommentViewModel mReplyCommentParam) {

		TextView textView = new TextView(getContext());
		textView.setText("查看全部");
		textView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GotoReplyFragment(mReplyCommentParam);
			}
		});
		LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);
		textView.setTextAppearance(getContext(), R.style.txt34_grey22);
		textView.setLayoutParams(params);
		// This color is set after the text appearance, so it overrides the appearance's color.
		textView.setTextColor(getContext().getResources().getColor(
				R.color.font_blue));
		textView.setPadding(0, 0, 0, 0);
		this.addView(textView);

	}

	private void GotoReplyFragment(ReplyCommentViewModel mReplyCommentParam) {
		// The cast requires this view to be created with an Activity context.
		ReplyInfoFragment.go((Activity)this.getContext(), mReplyCommentParam);
	}

	private CallTextView createSpannableTextView() {
		CallTextView sptextView = new CallTextView(getContext());
		LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		sptextView.setLayoutParams(params);
		sptextView.setPadding(0, 0, 0, 0);
		sptextView.setLineSpacing(16, 1);
		sptextView.setEllipsize(TextUtils.TruncateAt.END);
		sptextView.setMaxLines(2);
		sptextView.setTextAppearance(getContext(), R.style.txt34_grey22);
		sptextView.setLinkTextColor(getResources()
				.getColor(R.color.hyperlink));
		return sptextView;
	}

	/**
	 * Must run after layout so that getLayout is not null. It keeps only the first two laid-out
	 * lines, trims their end to fit an ellipsis, sets that text with the same spans and appends
	 * the view-more row.
	 */
	public class LineContent implements Runnable {

		private CallTextView mTarget;
		private ReplyCommentViewModel mReplyCommentParam;
		/**
		 * Length of the text before the image markers, passed on to getSpannable to place the
		 * image link.
		 */
		private int mOriginTextLength;

		public LineContent(CallTextView target,
				ReplyCommentViewModel replyCommentParam, int originTextLength) {
			mTarget = target;
			mReplyCommentParam = replyCommentParam;
			mOriginTextLength = originTextLength;
		}

		@Override
		public void run() {
			GetEachLineContent();
		}

		public void GetEachLineContent() {
			Layout layout = mTarget.getLayout();
			int lines = mTarget.getLineCount();
			StringBuilder sb = new StringBuilder(mTarget.getText().toString());
			if (lines > 2) {
				String lineString = sb.subSequence(layout.getLineStart(0),
						layout.getLineEnd(1)).toString();
				String secondLine = sb.subSequence(layout.getLineStart(1),
						layout.getLineEnd(1)).toString();
				TextPaint paint = mTarget.getPaint();
				// With a 1080px screen, a 195px head margin and 54px side margins, totalLen is
				// 1080 - (195 + 108) = 777px.
				int constShow = marginLeftHead + marginSide * 2; // 最右侧边框距离
				int totalLen = screenWidth - constShow; // 屏幕剩下的截去marginleft和空行空间

				// 第二行 + "..."
				int strLen = (int) paint.measureText(secondLine + dotString);
				int sLength = lineString.length();

				// Trimming needs more than six characters because the branches below index up to
				// six characters back from the end.
				if (strLen > totalLen && sLength > 6) { // 第二行加"..."长度大于总长

					// 截断处落在"^"表情内时，连同表情一起截掉
					if (lineString.substring(sLength - 5, sLength - 4).equals("^")) {
						lineString = lineString.substring(0, sLength - 5)
								+ dotString;
					} else {
						float Astrlen = paint.measureText(lineString
								.substring(sLength - 1, sLength));
						float Bstrlen = paint.measureText(dotString);
						// If the last character is at least as wide as the ellipsis, swapping that
						// one character keeps the line from getting wider.
						if (Astrlen >= Bstrlen) {
							lineString = lineString.substring(0,sLength-1) + dotString;

						} else if (lineString.substring(sLength - 6, sLength - 5).equals("^")) {
							lineString = lineString.substring(0, sLength - 6)
									+ dotString;
						} else {
							// The ellipsis is wider than the last character, so two characters are
							// dropped to make room.
							lineString = lineString.substring(0,
									sLength - 2)
									+ dotString;
						}
					}
				} else {
					// When the line fits, trim also removes leading whitespace before the ellipsis
					// is appended.
					lineString = lineString.trim();
					lineString += dotString;
				}

			
				// hasSecLine keeps the ellipsis out of the image link. mOriginTextLength still
				// counts the untrimmed text, so a trimmed string no longer than that gets no image
				// link.
				Spannable emptyString = getSpannable(lineString, mOriginTextLength,
						true, mReplyCommentParam);

				mTarget.setText(emptyString);
				loadViewMore(mReplyCommentParam);
			}
		}
	}

}
