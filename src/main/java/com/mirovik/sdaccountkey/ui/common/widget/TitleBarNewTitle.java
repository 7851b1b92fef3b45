/*
 * Inflates a two-line title bar layout into itself and binds the title, subtitle, left and right
 * buttons, divider, status-bar spacer and content views. When XML attributes are present, it sets
 * them up from those attributes. Setters then change text, images, visibility and click handling
 * at runtime. The right button works in one of two ways. With a popup attached, a tap drops the
 * popup below the button, and listener calls go to the popup's tagged children; without a popup,
 * the listener sits on the button itself. A display mode switches the title content and the whole
 * bar between shown and hidden.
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

public class TitleBarNewTitle extends RelativeLayout {
    private TextView mTitleView;
    private TextView mTitleSecView;

    private TextView mBtnLeftView;

    private TextView mBtnRightView;
    private View splitLine;
    /**
     * Set only through setRightPopupWindow; while it is non-null, it changes what
     * setRightButtonClickListener attaches its listener to.
     */
    private PopupWindow mRightPopupWindow;
    /**
     * Spacer whose height init stretches to the real status bar height when that height is more
     * than 20dp.
     */
    private View mBarStatusView;
    private RelativeLayout viewTitleContent;

    public TitleBarNewTitle(Context context) {
        super(context);
        init(context, null);
    }

    public TitleBarNewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflates with this as the parent so the layout's views become children of this bar, then
     * looks them up. The lookups run before the attrs check so the setters also work for bars
     * built in code with no attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_twolines_title_bar, this);

        mTitleView = (TextView) findViewById(R.id.title);
        mTitleSecView = (TextView) findViewById(R.id.titleSec);
        mBtnLeftView = (TextView) findViewById(R.id.btnLeft);
        mBtnRightView = (TextView) findViewById(R.id.btnRight);
        splitLine = findViewById(R.id.line);
        viewTitleContent = (RelativeLayout) findViewById(R.id.view_title_content);
        mBarStatusView = findViewById(R.id.view_bar_status);

        if (attrs == null)
            return;


        // attribute indices within R.styleable.titleBar
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.titleBar, 0, 0);
        mTitleView.setText(typedArray.getString(0));
        mTitleSecView.setText(typedArray.getString(8));
        // An optional drawable at index 7 goes to the right of the title text, sized to its
        // minimum size; setCompoundDrawables draws nothing unless bounds are set first.
        Drawable drawableTitle = typedArray.getDrawable(7);
        if (null != drawableTitle) {
            drawableTitle.setBounds(0, 0, drawableTitle.getMinimumWidth(), drawableTitle.getMinimumHeight());
            mTitleView.setCompoundDrawables(null, null, drawableTitle, null);
        }

        Drawable drawableLeft = typedArray.getDrawable(1);
        Drawable drawableRight = typedArray.getDrawable(4);
        String textLeft = typedArray.getString(2);
        String textRight = typedArray.getString(5);
        // When the attributes are absent, the divider defaults to shown and the mode to 0.
        boolean showLine = typedArray.getBoolean(6, true);
        int mode = typedArray.getInt(3, 0);
        // Every value is read before recycling, because the TypedArray must not be used after
        // recycle.
        typedArray.recycle();


        splitLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
        // 0 maps to FULL_MODE and 1 to BAR_MODE; any other value, such as 2 or -1, maps to
        // NONE_MODE.
        setMode(mode == 0 ? Mode.FULL_MODE : mode == 1 ? Mode.BAR_MODE : Mode.NONE_MODE);

        // A button drawable wins over its text: when both attributes are given, the text is never
        // applied.
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            mBtnLeftView.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            mBtnLeftView.setText(textLeft);
        }

        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            mBtnRightView.setCompoundDrawables(null, null, drawableRight, null);
        } else {
            mBtnRightView.setText(textRight);
        }

        // statusBar
        int sbHeight = BarUtils.getStatusBarHeight();
        // The spacer keeps its layout height unless the status bar is taller than 20dp. For
        // example, a 96px bar on a 3x screen (20dp = 60px) sets the spacer to 96px.
        if (sbHeight > SizeUtils.dp2px(20)) {
            ViewGroup.LayoutParams layoutParams = mBarStatusView.getLayoutParams();
            layoutParams.height = sbHeight;
            mBarStatusView.setLayoutParams(layoutParams);
        }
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

    public void setTitlesecondline(CharSequence title) {
        mTitleSecView.setText(title);
    }

    public void setLeftButtonVisibility(int visibility) {
        mBtnLeftView.setVisibility(visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        mBtnRightView.setVisibility(visibility);
    }

    public void setLeftButtonClickListener(OnClickListener listener) {
        mBtnLeftView.setOnClickListener(listener);
    }

    /**
     * With a popup attached, each child of the popup's content view that has a non-null tag gets a
     * debounced listener that dismisses the popup and then forwards the click. The button keeps
     * its popup-opening listener, and the content view must be a ViewGroup. Without a popup, the
     * listener goes straight onto the button, and a popup set later replaces it.
     */
    public void setRightButtonClickListener(final OnClickListener listener) {
        if (mRightPopupWindow != null) {
            ViewGroup contentView = (ViewGroup) mRightPopupWindow.getContentView();
            int childCount = contentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = contentView.getChildAt(i);
                if (childAt.getTag() != null) {
                    childAt.setOnClickListener(new NoFastClickListener() {
                        @Override
                        public void onNoFastClick(View view) {
                            mRightPopupWindow.dismiss();
                            listener.onClick(view);
                        }
                    });
                }
            }
        } else {
            mBtnRightView.setOnClickListener(listener);
        }
    }

    /**
     * Clearing the compound drawables first keeps an image set earlier from showing beside the new
     * text.
     */
    public void setLeftButtonText(CharSequence text) {
        mBtnLeftView.setCompoundDrawables(null, null, null, null);
        mBtnLeftView.setText(text);
    }

    public void setRightButtonText(CharSequence text) {
        mBtnRightView.setCompoundDrawables(null, null, null, null);
        mBtnRightView.setText(text);
    }

    /**
     * A null drawable leaves any existing image in place but still clears the text.
     */
    public void setLeftButtonImage(Drawable drawable) {
        if (drawable != null)
        {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBtnLeftView.setCompoundDrawables(drawable, null, null, null);
        }

        mBtnLeftView.setText("");
    }

    public void setRightButtonImage(Drawable drawable) {
        if (drawable != null)
        {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBtnRightView.setCompoundDrawables(null, null, drawable, null);

        }

        mBtnRightView.setText("");
    }

    public void setRightButtonClickable(boolean enabled) {
        if (enabled == true) {
            mBtnRightView.setClickable(true);
        } else {
            mBtnRightView.setClickable(false);
        }
    }

    /**
     * The drawable must be non-null, since its bounds are set before it is used.
     */
    public void setTitleDrawableRight(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setTitleClickListener(OnClickListener listener) {
        mTitleView.setOnClickListener(listener);
    }

    /**
     * 注意： setRightPopupWindow一定要在setRightButtonClickListener之前调用！
     */
    public void setRightPopupWindow(PopupWindow popup) {
        if (popup == null) {
            return;
        }

        this.mRightPopupWindow = popup;
        // Replaces any listener already on the button. The x offset puts the popup's right edge
        // 9dp inside the button's right edge: a 120px button and a 300px popup at 3x give 120 -
        // 300 - 27 = -207px. The y offset drops the popup 3dp lower.
        mBtnRightView.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                mRightPopupWindow.showAsDropDown(mBtnRightView, mBtnRightView.getWidth() - mRightPopupWindow.getWidth() - ScreenUtil.convertDipToPixel(getContext(), 9), ScreenUtil.convertDipToPixel
                        (getContext(), 3));
            }
        });

        // A background plus outside-touchable lets touches outside the popup reach it as
        // ACTION_OUTSIDE. The interceptor below answers that by dismissing the popup and consuming
        // the event.
        mRightPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mRightPopupWindow.setTouchable(true);
        mRightPopupWindow.setOutsideTouchable(true);
        mRightPopupWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mRightPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

    }

    public enum Mode {
        FULL_MODE, BAR_MODE, NONE_MODE
    }

    /**
     * BAR_MODE hides only the title content and leaves the rest of the bar, status spacer
     * included, visible. NONE_MODE hides the whole bar and leaves the content visible underneath
     * it.
     */
    public void setMode(Mode mode) {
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
                viewTitleContent.setVisibility(VISIBLE);
                setVisibility(GONE);
                break;
        }
    }

}
