package com.mirovik.sdaccountkey.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;

public class GifDraweeView extends SimpleDraweeView {

    private String url;


    public GifDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(R.drawable.loading);
    }

    public GifDraweeView(Context context) {
        super(context);
        init(R.drawable.loading);
    }

    public GifDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GifDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int imgLocalRes = R.drawable.loading;
        if (attrs != null) {
            // Index 0 is the first attribute declared in the GifDraweeView styleable; when it is
            // absent from the XML, getResourceId returns the loading drawable.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GifDraweeView);
            try {
               imgLocalRes = ta.getResourceId(0, R.drawable.loading);
            } finally {
                // Recycling inside finally returns the TypedArray even if reading it throws.
                ta.recycle();
            }
        }
        init(imgLocalRes);
    }

    /**
     * 设置图片资源，本地图片
     */
    public void setImgSrc(int resId) {
        init(resId);
    }

    private void init(int imgLocalRes) {
        // In the layout editor preview, no controller is built, so the view shows only its
        // hierarchy.
        if (isInEditMode()) {
            return;
        }
        DraweeController controller;
        final PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setAutoPlayAnimations(true);
        builder.setUri("res://" + getContext().getPackageName() + "/" + imgLocalRes);

        controller = builder.build();
        // Each call replaces the previous controller, so the last image set wins.
        setController(controller);
    }
}
