/*
 * Arranges post topic tags into rows by measuring each tag's text, wrapping them by hand using
 * nested vertical and horizontal LinearLayouts. setValue rebuilds everything: it opens a row,
 * fills it while the remaining width allows, and starts a new row when a tag does not fit. Tapping
 * a tag opens its topic, unless its type is -1, in which case a toast appears instead.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailViewModel;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

/**
 * 贴子标签显示控件
 */
public class DetailTagView extends LinearLayout {

    private int screenWidth;
    private int spacing;
    private int paddingLeftOrRight;
    private int textViewPaddingLeftOrRight;
    private int tagHeight;

    public DetailTagView(Context context) {
        super(context);
        init(context);
    }

    public DetailTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paddingLeftOrRight = ScreenUtil.convertDipToPixel(context, 18);
        spacing = ScreenUtil.convertDipToPixel(context, 10);
        textViewPaddingLeftOrRight = ScreenUtil.convertDipToPixel(context, 9);
        tagHeight = ScreenUtil.convertDipToPixel(context, 20);
        screenWidth = ScreenUtil.getWidth(getContext());
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void setValue(ObservableList<PostDetailViewModel.TopicInfo> value) {
        if (value != null) {
            removeAllViews();
            LinearLayout linearLayout = null;
            // Width still free in the current row; it is reset to the screen width minus both side
            // paddings whenever a new row opens.
            int wClean = 0;
            for (int i = 0; i < value.size(); i++) {
                if (linearLayout == null) {
                    wClean = screenWidth - paddingLeftOrRight * 2;
                    linearLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, tagHeight);
                    // Every row after the first gets a top margin of spacing.
                    if (this.getChildCount() > 0) {
                        layoutParams.setMargins(0, spacing, 0, 0);
                    }
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                    this.addView(linearLayout);
                }
                final PostDetailViewModel.TopicInfo topicInfo = value.get(i);
                final String tag = topicInfo.getTopicName();

                TextView text = createTextView();
                text.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (topicInfo.getTopicType() != -1) {
                            // Casts the view's context to Activity, so the view must be created
                            // with an Activity context.
                            TopicFragment.go((Activity) getContext(), 0, tag);
                        } else {
                            ToastUtil.showToast("标签审核中");
                        }
                    }
                });

                //计算当前文字长度
                Paint paint = text.getPaint();
                // Estimated width is the measured text plus padding on both sides.
                int singleW = textViewPaddingLeftOrRight * 2 + (int) paint.measureText(tag);
                // Worked case with 1 dp = 3 px on a 1080 px screen: the row holds 972 px. A tag
                // whose text measures 200 px needs 254 px, leaving 718. The next such tag costs
                // 254 + 30 = 284, leaving 434, and the one after leaves 150. A fourth no longer
                // fits and opens a new row.
                if (linearLayout.getChildCount() > 0) {
                    if (singleW + spacing <= wClean) { //还能放下
                        // The cast holds because createTextView installs LinearLayout params.
                        LayoutParams params = (LayoutParams) text.getLayoutParams();
                        params.setMargins(spacing, 0, 0, 0);
                        text.setText(tag);
                        linearLayout.addView(text);
                        wClean = wClean - singleW - spacing;
                    } else { //放不下
                        linearLayout = null;
                        // Stepping i back makes the loop handle the same tag again, this time in a
                        // fresh row.
                        i -= 1;
                    }
                } else { //放第1个
                    // The first tag of a row is always placed, even if it is wider than the row,
                    // so the retry above cannot repeat forever.
                    text.setText(tag);
                    linearLayout.addView(text);
                    wClean = wClean - singleW;
                }


            }
        }

    }

    /**
     * Builds one tag chip with a fixed tag height, horizontal padding and a divider-colored
     * background, on a single line that is cut with an ellipsis past 9 ems.
     */
    private TextView createTextView() {
        TextView text = new TextView(getContext());
        text.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, tagHeight));
        text.setPadding(textViewPaddingLeftOrRight, 0, textViewPaddingLeftOrRight, 0);
        text.setBackgroundColor(getResources().getColor(R.color.divider));
        text.setGravity(Gravity.CENTER);
        text.setTextAppearance(getContext(), R.style.txt7_black22);
        text.setSingleLine();
        text.setMaxEms(9);
        text.setEllipsize(TextUtils.TruncateAt.END);
        return text;
    }

}
