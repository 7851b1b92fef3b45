package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mirovik.sdaccountkey.R;

/**
 * Title bar: a status bar spacer over a row with a left button, a close button, a centred title
 * (with an optional second line), a share button and a right button, and a split line below.
 * The views are built in code; the attributes are those of R.styleable.titleBar.
 */
public class TitleBar extends LinearLayout {
    private View mBarStatusView;
    private RelativeLayout viewTitleContent;
    private TextView mBtnLeftView;
    private TextView mBtnCloseView;
    private TextView mTitleView;
    private TextView mTitleSecView;
    private TextView mBtnShareView;
    private TextView mBtnRightView;
    private View splitLine;

    public enum Mode {
        /** status spacer and title row */
        FULL_MODE,
        /** status spacer only */
        BAR_MODE,
        /** nothing: the whole bar is gone */
        NONE_MODE,
        /** keeps its place, but shows nothing over it */
        FAKE_MODE,
        /** the title row without its buttons */
        TITLE_MODE
    }

    public TitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mBarStatusView = new View(context);
        int barHeight = BarUtils.getStatusBarHeight();
        addView(mBarStatusView, new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.max(barHeight, SizeUtils.dp2px(20))));

        viewTitleContent = new RelativeLayout(context);
        addView(viewTitleContent, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));

        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        mBtnLeftView = newButton(context);
        mBtnCloseView = newButton(context);
        mBtnCloseView.setText("关闭");
        mBtnCloseView.setVisibility(GONE);
        left.addView(mBtnLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        left.addView(mBtnCloseView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        viewTitleContent.addView(left, lp);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        mBtnShareView = newButton(context);
        mBtnShareView.setText("分享");
        mBtnShareView.setVisibility(GONE);
        mBtnRightView = newButton(context);
        right.addView(mBtnShareView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        right.addView(mBtnRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        viewTitleContent.addView(right, lp);

        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        titles.setGravity(Gravity.CENTER);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setSingleLine();
        mTitleSecView = new TextView(context);
        mTitleSecView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitleSecView.setTextColor(Color.parseColor("#999999"));
        mTitleSecView.setSingleLine();
        mTitleSecView.setVisibility(GONE);
        titles.addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titles.addView(mTitleSecView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        lp = new RelativeLayout.LayoutParams(
                SizeUtils.dp2px(220), RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewTitleContent.addView(titles, lp);

        splitLine = new View(context);
        splitLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(splitLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleBar, 0, 0);
        setTitle(typedArray.getString(R.styleable.titleBar_android_title));
        setTitlesecondline(typedArray.getString(R.styleable.titleBar_titlesecondline));
        Drawable drawableTitle = typedArray.getDrawable(R.styleable.titleBar_titleDrawableRight);
        Drawable drawableLeft = typedArray.getDrawable(R.styleable.titleBar_leftButtonImage);
        Drawable drawableRight = typedArray.getDrawable(R.styleable.titleBar_rightButtonImage);
        String textLeft = typedArray.getString(R.styleable.titleBar_leftButtonText);
        String textRight = typedArray.getString(R.styleable.titleBar_rightButtonText);
        boolean showLine = typedArray.getBoolean(R.styleable.titleBar_showSplitLine, true);
        int mode = typedArray.getInt(R.styleable.titleBar_mode, 0);
        typedArray.recycle();

        if (drawableTitle != null) {
            setTitleDrawableRight(drawableTitle);
        }
        if (drawableLeft != null) {
            setLeftButtonImage(drawableLeft);
        } else {
            mBtnLeftView.setText(textLeft);
        }
        if (drawableRight != null) {
            setRightButtonImage(drawableRight);
        } else {
            mBtnRightView.setText(textRight);
        }
        splitLine.setVisibility(showLine ? VISIBLE : GONE);
        Mode[] modes = Mode.values();
        setMode(mode >= 0 && mode < modes.length ? modes[mode] : Mode.NONE_MODE);
    }

    private static TextView newButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor("#333333"));
        int padding = SizeUtils.dp2px(12);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitlesecondline() {
        return mTitleSecView.getText();
    }

    /** An empty second line takes no room. */
    public void setTitlesecondline(CharSequence title) {
        mTitleSecView.setText(title);
        mTitleSecView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    public void setTitleDrawableRight(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setTitleClickListener(OnClickListener listener) {
        mTitleView.setOnClickListener(listener);
    }

    /** A wired left button goes back: with neither text nor image it shows 返回. */
    public void setLeftButtonClickListener(OnClickListener listener) {
        mBtnLeftView.setOnClickListener(listener);
        if (listener != null && mBtnLeftView.getText().length() == 0
                && mBtnLeftView.getCompoundDrawables()[0] == null) {
            mBtnLeftView.setText("返回");
        }
    }

    public void setRightButtonClickListener(OnClickListener listener) {
        mBtnRightView.setOnClickListener(listener);
    }

    public void setCloseButtonClickListener(OnClickListener listener) {
        mBtnCloseView.setOnClickListener(listener);
    }

    public void setShareButtonClickListener(OnClickListener listener) {
        mBtnShareView.setOnClickListener(listener);
    }

    public void setLeftButtonVisibility(int visibility) {
        mBtnLeftView.setVisibility(visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        mBtnRightView.setVisibility(visibility);
    }

    public void setCloseButtonVisibility(int visibility) {
        mBtnCloseView.setVisibility(visibility);
    }

    public void setShareButtonVisibility(int visibility) {
        mBtnShareView.setVisibility(visibility);
    }

    /** Clears the drawable, so the button shows only the text. */
    public void setLeftButtonText(CharSequence text) {
        mBtnLeftView.setCompoundDrawables(null, null, null, null);
        mBtnLeftView.setText(text);
    }

    public void setRightButtonText(CharSequence text) {
        mBtnRightView.setCompoundDrawables(null, null, null, null);
        mBtnRightView.setText(text);
    }

    /** Clears the text, so the button shows only the image. */
    public void setLeftButtonImage(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBtnLeftView.setCompoundDrawables(drawable, null, null, null);
        mBtnLeftView.setText("");
    }

    public void setRightButtonImage(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBtnRightView.setCompoundDrawables(null, null, drawable, null);
        mBtnRightView.setText("");
    }

    public void setRightButtonClickable(boolean clickable) {
        mBtnRightView.setClickable(clickable);
        mBtnRightView.setEnabled(clickable);
    }

    public void setMode(Mode mode) {
        boolean buttons = mode != Mode.TITLE_MODE;
        mBtnLeftView.setVisibility(buttons ? VISIBLE : GONE);
        mBtnRightView.setVisibility(buttons ? VISIBLE : GONE);
        switch (mode) {
            case FULL_MODE:
            case TITLE_MODE:
                viewTitleContent.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                break;
            case BAR_MODE:
                viewTitleContent.setVisibility(GONE);
                setVisibility(VISIBLE);
                break;
            case NONE_MODE:
                viewTitleContent.setVisibility(VISIBLE);
                setVisibility(GONE);
                break;
            case FAKE_MODE:
                viewTitleContent.setVisibility(VISIBLE);
                setVisibility(INVISIBLE);
                break;
        }
    }
}
