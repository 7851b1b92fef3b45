/*
 * Shows post topic tags as chips in a wrapping FlexboxLayout, which does the line breaking itself.
 * setValue clears the existing chips and inflates one per topic. Tapping a chip opens its topic,
 * unless its type is -1, in which case a toast appears instead.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailViewModel;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

/**
 * 贴子标签显示控件
 */
public class DetailTagView2 extends FlexboxLayout {

    /**
     * Chip height: 20 dp converted to pixels.
     */
    private int tagHeight;

    public DetailTagView2(Context context) {
        super(context);
        init(context);
    }

    public DetailTagView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        tagHeight = ScreenUtil.convertDipToPixel(context, 20);
        // Wrapping lets chips that overflow a line move to the next line.
        this.setFlexWrap(FlexWrap.WRAP);
    }

    public void setValue(ObservableList<PostDetailViewModel.TopicInfo> value) {
        if (value != null) {
            removeAllViews();

            for (int i = 0; i < value.size(); i++) {
                final PostDetailViewModel.TopicInfo topicInfo = value.get(i);
                final String tag = topicInfo.getTopicName();

                // Inflated without a parent, so the root layout params come from addView below,
                // not from the XML.
                LinearLayout mView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.detail_tagview, null);

                // Each chip's inner tagLayout gets the fixed height and a 6 dp top margin, which
                // spaces the wrapped lines apart.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, tagHeight);
                layoutParams.setMargins(0, ScreenUtil.convertDipToPixel(getContext(), 6), 0, 0);
                mView.findViewById(R.id.tagLayout).setLayoutParams(layoutParams);
                TextView text = (TextView) mView.findViewById(R.id.tagText);
                text.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (topicInfo.getTopicType() != -1) {
                            // Requires an Activity context, as the cast shows.
                            TopicFragment.go((Activity) getContext(), 0, tag);
                        } else {
                            ToastUtil.showToast("标签审核中");
                        }
                    }
                });
                text.setText(tag);
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (topicInfo.getTopicType() != -1) {
                            TopicFragment.go((Activity) getContext(), 0, tag);
                        } else {
                            ToastUtil.showToast("标签审核中");
                        }
                    }
                });
                // Chips are added in list order, so tags appear in the same order as the topics.
                addView(mView);
            }
        }
    }
}
