package com.quararex.mcommon.xwidget.emotionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfo;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfoContainer;

import java.util.List;

/**
 * 表情面板：网格显示 EmotionInfoContainer 中登记的表情，点击时回调 onEmotionItemSelected
 */
public class EmotionPanelView extends FrameLayout {

    private static final int COLUMNS = 7;

    private EmotionPanelStateChangeListener listener;
    private final GridView gridView;
    private List<EmotionInfo> emotions;

    public EmotionPanelView(Context context) {
        this(context, null);
    }

    public EmotionPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new GridView(context);
        gridView.setNumColumns(COLUMNS);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emotions == null ? 0 : emotions.size();
            }

            @Override
            public EmotionInfo getItem(int position) {
                return emotions.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
                        : new ImageView(parent.getContext());
                int size = ScreenUtil.convertDipToPixel(parent.getContext(), 40);
                imageView.setLayoutParams(new GridView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageResource(getItem(position).getResId());
                return imageView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) listener.onEmotionItemSelected(emotions.get(position));
            }
        });
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmotionPanelStateChangeListener(EmotionPanelStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        emotions = EmotionInfoContainer.getEmotions();
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }
}
