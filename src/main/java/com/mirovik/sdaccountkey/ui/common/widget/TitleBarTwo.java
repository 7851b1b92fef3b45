/*
 * Hosts a title bar built from an inflated layout holding a status-bar spacer, a content row with
 * left button, title and right button, and a divider line. The constructors inflate that layout
 * and, when XML attributes are present, apply the title, button icons or texts, divider
 * visibility, display mode and status-bar spacer height; setters then adjust the same views later.
 * The right button either takes a click listener directly or, once a PopupWindow is attached,
 * opens that popup, after which setRightButtonClickListener routes clicks from the popup's tagged
 * items instead, so the order of these two calls matters.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.quararex.mcommon.util.ScreenUtil;

/**
 * 标题栏
 */
public class TitleBarTwo extends RelativeLayout {
    private TextView mBtnLeftView;
    private TextView mBtnRightView;
    private TextView mTitleView;
    /**
     * Stays null until setRightPopupWindow gets a non-null popup; its presence decides where
     * setRightButtonClickListener attaches the listener.
     */
    private PopupWindow mRightPopupWindow;
    private RelativeLayout viewTitleContent;
    /**
     * Spacer above the content row that stands in for the system status bar area.
     */
    private View mBarStatusView;
    private View splitLine;

    public TitleBarTwo(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBarTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's views as children, which is why the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_title_bar2, this);

        mTitleView = (TextView) findViewById(R.id.title);
        mBtnLeftView = (TextView) findViewById(R.id.btnLeft);
        mBtnRightView = (TextView) findViewById(R.id.btnRight);
        mBarStatusView = findViewById(R.id.view_bar_status);
        viewTitleContent = (RelativeLayout) findViewById(R.id.view_title_content);
        splitLine = findViewById(R.id.line);

        // Without attributes (the code-only constructor) the views keep their layout defaults, and
        // the status-bar spacer resize at the end is skipped as well.
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.titleBar, 0, 0);

        // Attributes are read by their position in the titleBar styleable: 0 title text, 1 and 2
        // left icon and text, 3 mode, 4 and 5 right icon and text, 6 divider flag, 7 title's right
        // drawable.
        mTitleView.setText(ta.getString(0));
        Drawable title_right = ta.getDrawable(7);
        if (title_right != null) {
            // setCompoundDrawables draws a drawable only within bounds it already has, so bounds
            // are set to its intrinsic minimum size first.
            title_right.setBounds(0, 0, title_right.getMinimumWidth(),
                    title_right.getMinimumHeight());
            mTitleView.setCompoundDrawables(null, null, title_right, null);

        }
        Drawable leftIcon = ta.getDrawable(1);
        Drawable rightIcon = ta.getDrawable(4);
        String leftText = ta.getString(2);
        String rightText = ta.getString(5);
        // The divider is shown unless the attribute explicitly turns it off.
        boolean enableLine = ta.getBoolean(6, true);
        int state = ta.getInt(3, 0);
        ta.recycle();

        splitLine.setVisibility(enableLine?VISIBLE:GONE);
        // 0 maps to FULL_MODE, 1 to BAR_MODE, and any other value, including unexpected ones, to
        // NONE_MODE.
        setMode(state == 0 ? TitleBar.Mode.FULL_MODE :
                (state == 1 ? TitleBar.Mode.BAR_MODE : TitleBar.Mode.NONE_MODE));
        // An icon takes precedence: when one is given, the button's text attribute is ignored.
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(),
                    leftIcon.getMinimumHeight());
            mBtnLeftView.setCompoundDrawables(leftIcon, null, null, null);
        } else {
            mBtnLeftView.setText(leftText);
        }
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(),
                    rightIcon.getMinimumHeight());
            mBtnRightView.setCompoundDrawables(null, null, rightIcon, null);
        } else {
            mBtnRightView.setText(rightText);
        }

        int barHeight = BarUtils.getStatusBarHeight();
        // The spacer only grows: with a 24dp status bar at density 3 the height is 72px, above the
        // 60px threshold, so the spacer becomes 72px; a bar at or under 20dp keeps the layout's
        // height.
        if (barHeight > SizeUtils.dp2px(20)) {
            ViewGroup.LayoutParams param = mBarStatusView.getLayoutParams();
            param.height = barHeight;
            mBarStatusView.setLayoutParams(param);
        }
    }

    /**
     * 获取当前标题栏字符串
     *
     * @return CharSequence
     */
    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    /**
     * 设置当前标题栏字符串
     *
     * @param title CharSequence
     */
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setLeftButtonVisibility(int visibility) {
        this.mBtnLeftView.setVisibility(visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        this.mBtnRightView.setVisibility(visibility);
    }

    /**
     * 设置左按钮事件监听器
     *
     * @param listener View.OnClickListener
     */
    public void setLeftButtonClickListener(OnClickListener listener) {
        mBtnLeftView.setOnClickListener(listener);
    }

    /**
     * 设置右按钮事件监听器
     *
     * @param listener View.OnClickListener
     */
    public void setRightButtonClickListener(final OnClickListener listener) {
        // After a popup is attached, the right button already opens the popup, so the listener
        // goes to the popup's items rather than replacing that behaviour.
        if (this.mRightPopupWindow != null) {
            // The popup's content view must be a ViewGroup; only its direct children are scanned.
            ViewGroup contentView = (ViewGroup) this.mRightPopupWindow.getContentView();
            int count = contentView.getChildCount();
            for (int i = 0; i < count; i++) {
                final View view = contentView.getChildAt(i);
                // Children without a tag get no listener, so headers or dividers inside the popup
                // stay inert.
                if (view.getTag() != null) { // 有tag的是可点击项
                    view.setOnClickListener(new NoFastClickListener() {
                        @Override
                        public void onNoFastClick(View v) {
                            // The popup closes before the caller's listener runs; the listener
                            // receives the tapped item view so it can tell items apart by tag or
                            // id.
                            mRightPopupWindow.dismiss();
                            listener.onClick(v);
                        }
                    });
                }
            }
        } else {
            // With no popup attached the listener goes straight on the button; a later
            // setRightPopupWindow call replaces it.
            mBtnRightView.setOnClickListener(listener);
        }
    }

    /**
     * 设置左按钮文字
     */
    public void setLeftButtonText(CharSequence text) {
        // Text and icon are kept exclusive: setting text clears any icon, and the image setters
        // clear the text.
        mBtnLeftView.setCompoundDrawables(null, null, null, null);
        this.mBtnLeftView.setText(text);
    }

    /**
     * 设置右按钮文字
     */
    public void setRightButtonText(CharSequence text) {
        mBtnRightView.setCompoundDrawables(null, null, null, null);
        this.mBtnRightView.setText(text);
    }

    /**
     * 设置左按钮图片
     */
    public void setLeftButtonImage(Drawable drawable) {
        // The drawable must be non-null because its bounds are set before use.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        this.mBtnLeftView.setCompoundDrawables(drawable, null, null, null);
        this.mBtnLeftView.setText("");
    }

    /**
     * 设置右按钮图片
     */
    public void setRightButtonImage(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        this.mBtnRightView.setCompoundDrawables(null, null, drawable, null);
        this.mBtnRightView.setText("");

    }

    /**
     * Only the clickable flag changes; the listener stays, and a later setOnClickListener call on
     * the button makes it clickable again.
     */
    public void setRightButtonClickable(boolean isClick) {
        if (isClick) {
            this.mBtnRightView.setClickable(true);
        } else {
            this.mBtnRightView.setClickable(false);
        }
    }

    public void setTitleDrawableRight(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // Replaces every compound drawable on the title with just this right-hand one.
        this.mTitleView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setTitleClickListener(OnClickListener listener) {
        // Setting a listener also makes the title clickable.
        mTitleView.setOnClickListener(listener);
    }

    /**
     * 设置右按钮点击弹出PopupWindow
     */
    public void setRightPopupWindow(PopupWindow popupWindow) {
        // A null popup is ignored, leaving the current popup and button listener as they were.
        if (popupWindow == null) {
            return;
        }
        this.mRightPopupWindow = popupWindow;
        mBtnRightView.setOnClickListener(new NoFastClickListener() {
            // The x offset lines the popup's right edge up 9dp inside the button's right edge: a
            // 120px button, 300px popup and 18px inset give 120 − 300 − 18 = −198, so the popup
            // spans from 198px left of the button to 18px short of its right edge, 3dp below it.
            @Override
            public void onNoFastClick(View v) {
                // 顶部弹出框
                mRightPopupWindow
                        .showAsDropDown(
                                mBtnRightView,
                                mBtnRightView.getWidth()
                                        - mRightPopupWindow.getWidth()
                                        - ScreenUtil.convertDipToPixel(
                                        getContext(), 9),
                                ScreenUtil.convertDipToPixel(
                                        getContext(), 3));


            }
        });

        // A non-null background lets the popup react to touches outside its window, which the
        // settings and interceptor below rely on.
        mRightPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mRightPopupWindow.setTouchable(true);
        mRightPopupWindow.setOutsideTouchable(true);
        mRightPopupWindow.setTouchInterceptor(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // A touch outside the popup closes it and is consumed; every other touch passes
                // through to the popup's own views.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mRightPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

    }

    public void setmTitleView(int color) {
        // The argument is a color resource id resolved here, not a packed color value.
        this.mTitleView.setTextColor(getResources().getColor(color));
    }


    public void setMode(TitleBar.Mode mode) {
        switch (mode) {
            case FULL_MODE:
                viewTitleContent.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                break;
            case BAR_MODE:
                viewTitleContent.setVisibility(GONE);
                setVisibility(VISIBLE);
                break;
            case NONE_MODE:
                // NONE_MODE hides the whole bar but leaves the content row visible, so switching
                // back to BAR_MODE needs no further change to show the row correctly in FULL_MODE.
                viewTitleContent.setVisibility(VISIBLE);
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }
}
