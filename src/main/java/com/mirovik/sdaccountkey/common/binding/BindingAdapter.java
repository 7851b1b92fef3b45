/*
 * Static helpers push model data into specific third-party views. Fresco shows animated resources
 * and captcha images, Picasso loads tab icons, and the rest fill MagicIndicator navigators and
 * BGABanner pages and add a pull-to-zoom effect on a banner inside a SmartRefreshLayout. The
 * helpers keep no state of their own, and most return early when the view or data is null. The
 * pull-to-zoom listener captures the banner's layout parameters and original height once and
 * rewrites them on every header move.
 */
package com.mirovik.sdaccountkey.common.binding;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.DiscoveryAdResponse;
import com.mirovik.sdaccountkey.model.IconImage;
import com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage;
import com.quararex.mcommon.xwidget.spannable.ExpandableTextView;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Binding adapter.
 */
public class BindingAdapter {

    public static void setGifImage(SimpleDraweeView view, int gifResId) {
        if (view == null || gifResId == 0) {
            return;
        }
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setAutoPlayAnimations(true);
        controller.setUri("res://" + view.getContext().getPackageName()
                + "/" + gifResId);
        view.setController(controller.build());
    }

    public static void setContentSummary(ExpandableTextView view, String text) {
        if (view == null || text == null) {
            return;
        }
        view.setContentSummary(text);
    }

    /**
     * display bottom tab icon.
     */
    public static void setMainTabIcon(ImageView view, IconImage iconImage) {
        // Tabs that are not visible are skipped, so an icon bound while hidden is not applied
        // later by this method.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (iconImage == null) {
            return;
        }
        // Fallback drawable, used when the default name is missing or cannot be resolved.
        int resId = R.drawable.icon_box;
        try {
            if (iconImage.getDefault() != null) {
                // Resolves the drawable named by iconImage.getDefault() through reflection on
                // R.drawable. getInt ignores its argument because the field is static, and any
                // lookup failure is printed and keeps the fallback.
                Field field = R.drawable.class.getField(iconImage.getDefault());
                resId = field.getInt(field.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = iconImage.getUrl();
        // Only http and https URLs are loaded remotely, with the resolved drawable shown on error.
        // Any other URL, including null, uses the drawable directly.
        if (url != null
                && (url.startsWith("http://") || url.startsWith("https://"))) {
            Picasso.with(view.getContext()).load(url).error(resId)
                    .into(view);
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * set MagicIndicator adapter
     */
    public static void setIndicatorAdapter(MagicIndicator indicator, CommonNavigatorAdapter adapter) {
        if (indicator == null || adapter == null) {
            return;
        }
        // Wraps the adapter in a fresh CommonNavigator each time the binding runs.
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
    }

    /**
     * set BGABanner adapter
     */
    public static void setBannerAdapter(BGABanner banner, List<DiscoveryAdResponse.DiscoveryAd> ads) {
        if (banner == null || ads == null) {
            return;
        }
        // Autoplay is enabled only when there is more than one ad, so a single ad stays still.
        banner.setAutoPlayAble(ads.size() > 1);
        ArrayList<View> views = new ArrayList<>();
        for (DiscoveryAdResponse.DiscoveryAd ad : ads) {
            View view = View.inflate(banner.getContext(), R.layout.layout_discover_banner, null);
            ((DynamicImage) view.findViewById(R.id.iv_image)).setImageURI(ad.url);
            ((DynamicImage) view.findViewById(R.id.iv_game_icon)).setImageURI(ad.logo);
            ((TextView) view.findViewById(R.id.tv_game_name)).setText(ad.name);
            ((TextView) view.findViewById(R.id.tv_game_intro)).setText(ad.summary);
            // The ad is stored as the page's tag, so code holding the page view can recover its ad
            // through getTag.
            view.setTag(ad);
            views.add(view);
        }
        banner.setData(views);
    }

    /**
     * 拖动放大
     */
    public static void setScaleView(SmartRefreshLayout refreshLayout, final int scaleId) {
        // The target is looked up from the root view, so it may sit outside the refresh layout. If
        // the view is not a BGABanner, the layout gets no listener.
        final View banner = refreshLayout.getRootView().findViewById(scaleId);
        if (!(banner instanceof BGABanner)) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The original height is captured once. Each move sets the height to it plus offset, e.g.
        // 200 + 50 = 250, and an offset of 0 restores it.
        final int height = layoutParams.height;
        refreshLayout.setOnMultiListener(new OnMultiListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // With more than one page, autoplay stops once offset exceeds 10 and resumes when
                // it drops below 10. An offset of exactly 10 changes nothing, and a single-page
                // banner is never touched.
                if (offset > 10 && ((BGABanner) banner).getViews().size() > 1) {
                    ((BGABanner) banner).stopAutoPlay();
                } else if (offset < 10 && ((BGABanner) banner).getViews().size() > 1) {
                    ((BGABanner) banner).startAutoPlay();
                }
                layoutParams.height = height + offset;
                banner.setLayoutParams(layoutParams);
                if (((BGABanner) banner).getViews().size() > 0 && ((BGABanner) banner).getCurrentItem() >= 0) {
                    View imgView = ((View) ((BGABanner) banner).getViews().get(((BGABanner) banner).getCurrentItem())).findViewById(R.id.iv_image);
                    // The current page's image grows by half the pull percent, e.g. percent 0.4
                    // gives a scale of 1.2.
                    imgView.setScaleY(1 + percent / 2);
                    imgView.setScaleX(1 + percent / 2);
                }

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshlayout, RefreshState oldState, RefreshState newState) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onFooterFinish(RefreshFooter refreshLayout, boolean success) {
            }

            @Override
            public void onFooterReleased(RefreshFooter refreshLayout, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter refreshLayout, int footerHeight, int extendHeight) {

            }
        });
    }

    /**
     * Adds a time query parameter taken from the current clock, so each call gives a distinct URI
     * and Fresco does not reuse an image it cached under an earlier one.
     */
    public static void setCaptchaImage(SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.contains("://")) {
            url = "file://" + url;
        }
        // Choice of separator: a trailing & or ? is reused, an existing query gets &time=, and a
        // URL with no query gets ?time=. For example, a?x=1 becomes a?x=1&time=T and a becomes
        // a?time=T.
        int index = url.lastIndexOf("&");
        if (index != -1) {
            if (index == (url.length() - 1)) {
                url = url + "time=" + System.currentTimeMillis();
            } else {
                url = url + "&time=" + System.currentTimeMillis();
            }
        } else {
            if (url.endsWith("?")) {
                url = url + "time=" + System.currentTimeMillis();
            } else if (url.contains("?")) {
                url = url + "&time=" + System.currentTimeMillis();
            } else {
                url = url + "?time=" + System.currentTimeMillis();
            }
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        // Resize options are set only once the view has a measured width and height; an unmeasured
        // view gets a request with no resizing.
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            builder.setResizeOptions(new ResizeOptions(view.getWidth(), view.getHeight()));
        }
        ImageRequest request = builder.build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .build());
    }

}
