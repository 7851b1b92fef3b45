/*
 * Sizes a Fresco SimpleDraweeView by setting its layout width and height before loading an image.
 * The size is either a fixed fraction of the screen width or is read from a WxH size query
 * parameter in the URL. init measures the screen width and an 18dp side margin. getUrlImageHeight
 * parses the size parameter and, as a side effect, records the declared width and height and may
 * turn on isMatchParent, after which the setters leave the layout width unchanged. The setters
 * write into getLayoutParams, so the view needs layout params before any of them is called.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;

/**
 * 展示图片的image，支持根据图片尺寸动态确定布局大小
 */
public class DynamicImage extends SimpleDraweeView {

    /**
     * Last computed size in pixels; getUrlImageHeight also stores the URL's declared width in
     * headPicWidth.
     */
    private int headPicHeight;
    private int headPicWidth;
    /**
     * Unscaled height from the URL's size parameter, used by setValueWidthMatch.
     */
    private int originHeadPicHeight;
    private int screenWidth;
    /**
     * Set true by getUrlImageHeight when a declared width exceeds the available space; nothing
     * here resets it, so later setters keep the current layout width.
     */
    private boolean isMatchParent = false;
    /**
     * Replaced in init by 18dp converted to pixels.
     */
    private int marginSide = 36;

    public DynamicImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicImage(Context context) {
        super(context);
        init(context);
    }
    private void init(Context context) {
        screenWidth = ScreenUtil.getWidth(getContext());
        marginSide = ScreenUtil.convertDipToPixel(context, 18);
        // FIT_XY stretches the image to the view's bounds, so the computed size sets the shown
        // aspect ratio.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * 尽量充满父布局，在外边距的基础上充满
     *
     * @param url
     */
    public void setValueWidthMatch(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (!StringUtil.isEmpty(url)) {
            Uri uri = Uri.parse(url);

            // Sets headPicWidth to the width declared in the url, which the next line divides by.
            // Without a size parameter the layout is left as it is.
            if (getUrlImageHeight(url) == 0) {
                setImageURI(uri);
                return;
            }

            // Scales the declared height to the available width: with a 1080 px screen, a 54 px
            // margin and size=600x400, this gives 400*972/600 = 648 px high and 972 px wide.
            headPicHeight = originHeadPicHeight
                    * (screenWidth - marginSide * 2) / headPicWidth;
            headPicWidth = screenWidth - marginSide * 2;

            layoutParams.width = headPicWidth;
            layoutParams.height = headPicHeight;
            setLayoutParams(layoutParams);
            setImageURI(uri);
        }
    }

    /**
     * 充满父布局
     *
     * @param url
     */
    public void setValueWidthMatchNoMargin(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (!StringUtil.isEmpty(url)) {

            Uri uri = Uri.parse(url);

            headPicWidth = screenWidth;
            // 16:9 over the full screen width, e.g. 1080 px wide gives 607 px high.
            headPicHeight = 9 * screenWidth / 16;

            if (!isMatchParent)
                layoutParams.width = screenWidth;
            layoutParams.height = headPicHeight;
            setLayoutParams(layoutParams);
            setImageURI(uri);
        }
    }

    /**
     * 只使用URL动态计算大小
     *
     * @param url
     */
    public void setValue(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (StringUtil.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);

        // Non-zero only when the url carries a size; then headPicWidth holds the declared width,
        // and the height may have been scaled down.
        headPicHeight = getUrlImageHeight(url);
        if (!isMatchParent && headPicHeight != 0)
            layoutParams.width = headPicWidth;
        // Without a size parameter the current layout height is kept.
        if (headPicHeight == 0)
            headPicHeight = layoutParams.height;
        layoutParams.height = headPicHeight;
        setLayoutParams(layoutParams);
        setImageURI(uri);
    }

    /**
     * 根据容器计算大小，固定容器大小
     *
     * @param url
     */
    public void setFixedValue4_3(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Width is three quarters of the available width and height is 16:9 of that: 972 px
        // available gives 729 by 410.
        headPicWidth = 3 * (screenWidth - marginSide * 2) / 4;
        headPicHeight = 9 * headPicWidth / 16;
        if (!isMatchParent)
            layoutParams.width = headPicWidth;
        layoutParams.height = headPicHeight;
        // The layout is still applied for an empty url; only the image load is skipped.
        if (!StringUtil.isEmpty(url))
            setImageURI(Uri.parse(url));
        setLayoutParams(layoutParams);

    }

    /**
     * 根据容器计算大小，固定容器大小
     *
     * @param url
     */
    public void setFixedValue(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (!StringUtil.isEmpty(url)) {

            Uri uri = Uri.parse(url);

            headPicWidth = screenWidth - marginSide * 2;
            // e.g. 972 px available gives 546 px high.
            headPicHeight = 9 * headPicWidth / 16;

            if (!isMatchParent)
                layoutParams.width = headPicWidth;
            layoutParams.height = headPicHeight;
            setLayoutParams(layoutParams);
            setImageURI(uri);
        }
    }

    /**
     * 两格布局，不动态计算
     *
     * @param url
     */
    public void setTwoFixedValue(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (!StringUtil.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // Two square cells side by side, sharing the width left after both margins and a 5dp
            // gap.
            headPicWidth = (screenWidth - marginSide * 2 - ScreenUtil.dip2px(getContext(), 5)) / 2;
            headPicHeight = headPicWidth;
            if (!isMatchParent)
                layoutParams.width = headPicWidth;
            layoutParams.height = headPicHeight;
            setLayoutParams(layoutParams);
            setImageURI(uri);
        }
    }

    /**
     * 三格布局，不动态计算
     *
     * @param url
     */
    public void setOneThirdFixedValue(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        headPicWidth = (screenWidth - marginSide * 2 - ScreenUtil.dip2px(getContext(), 10)) / 3;
        //图片长宽3.2/4
        headPicHeight = (int) (3.2 * headPicWidth / 4);
        if (!isMatchParent)
            layoutParams.width = headPicWidth;
        layoutParams.height = headPicHeight;
        setLayoutParams(layoutParams);
        // The size above is set even when url is empty, and an empty URI string is then loaded.
        if (StringUtil.isEmpty(url)) {
            setImageURI("");
        } else {
            setImageURI(Uri.parse(url));
            getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        }
    }

    /**
     * 两格布局，不动态计算
     *
     * @param url
     */
    public void setHalfFixedValue(String url) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        // An empty url returns before any size is set.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // Width is half the screen less 30dp and height is 0.65 of that: 400 px wide gives 260 px.
        headPicWidth = (screenWidth - ScreenUtil.dip2px(getContext(), 30)) / 2;
        //图片长宽1.3/2
        headPicHeight = (int) (1.3 * headPicWidth / 2);
        if (!isMatchParent)
            layoutParams.width = headPicWidth;
        layoutParams.height = headPicHeight;
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        setLayoutParams(layoutParams);
        // Two fixed keys load bundled drawables instead of a URI.
        if ("experience".equals(url)) {
            setImageResource(R.drawable.task_1);
        } else if("help".equals(url)){
            setImageResource(R.drawable.task_2);
        } else {
            setImageURI(Uri.parse(url));
        }
    }

    /**
     * 固定小图
     *
     * @param url
     */
    public void setFixedSmallValue(String url) {
        if (!StringUtil.isEmpty(url)) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            Uri uri = Uri.parse(url);

            // One third of the available width at 4:3: 972 px gives 324 by 243.
            headPicWidth = (screenWidth - marginSide * 2) / 3;
            headPicHeight = 3 * headPicWidth / 4;

            if (!isMatchParent)
                layoutParams.width = headPicWidth;
            layoutParams.height = headPicHeight;
            setLayoutParams(layoutParams);
            setImageURI(uri);
        }
    }

    /**
     * Returns the display height for the url's size=WxH parameter, or 0 when there is none; an
     * empty url gets the 16:9 height of the available width.
     */
    private int getUrlImageHeight(String url) {
        int w = screenWidth - marginSide * 2;
        int h = 9 * w / 16;

        if (StringUtil.isEmpty(url)) {
            return h;
        }

        Uri uri = Uri.parse(url);
        String size = uri.getQueryParameter("size");
        if (StringUtil.isEmpty(size)) {
            return 0;
        }
        // Unless the value splits into exactly two parts, the 16:9 defaults are kept, so "600"
        // yields 546 px at 972 px available; a non-numeric part makes parseInt throw.
        String[] dimen = size.split("x");

        int margin = ScreenUtil.convertDipToPixel(getContext(), 18);

        if (dimen.length == 2) {
            int width = Integer.parseInt(dimen[0]);
            h = Integer.parseInt(dimen[1]);
            w = width;
        }
        originHeadPicHeight = h;

        // A wider image is scaled to the available width: 2000x1000 gives 1000*972/2000 = 486 px
        // and turns on isMatchParent.
        if (w > screenWidth - margin * 2) {
            isMatchParent = true;
            //大于可用宽度，使用缩放
            h = (int) (h * ((screenWidth - margin * 2) / (w * 1.0)));
        }

        // Stores the declared, unscaled width for the calling setter.
        headPicWidth = w;
        return h;
    }
}
