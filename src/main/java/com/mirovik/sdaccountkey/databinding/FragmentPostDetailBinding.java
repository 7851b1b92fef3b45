/*
 * Declares the typed view holder for the post detail layout. It has one final field per view with
 * an id, and it holds the PostDetailViewModel in a @Bindable field. Static factories inflate or
 * bind the layout. Subclasses pass the views to the constructor and implement setPostdetail, which
 * is the only path that writes the model field. The inflate and bind overloads without a component
 * fall back to DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.HeadPicView;
import com.mirovik.sdaccountkey.ui.common.widget.LikeEnlargeView;
import com.mirovik.sdaccountkey.ui.common.widget.PullToRefreshZoomDetectRecyclerView;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so it stays fixed to the
     * views found when the layout was inflated or bound.
     */
    @NonNull
    public final PullToRefreshZoomDetectRecyclerView commentListView;
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final WebView detailwebview;
    @NonNull
    public final TextView etContent;
    @NonNull
    public final HeadPicView headPicView;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final LinearLayout layoutuserImg;
    @NonNull
    public final View likeDivider;
    @NonNull
    public final LikeEnlargeView likeImage;
    @NonNull
    public final RelativeLayout loadmoreContainer;
    @NonNull
    public final ImageView postLike;
    @NonNull
    public final LinearLayout replyRegion;
    @NonNull
    public final LinearLayout rewardImage;
    @NonNull
    public final RecyclerView rvTop;
    @NonNull
    public final LinearLayout shareImage;
    @NonNull
    public final TitleBar titleBarAdmin;
    @NonNull
    public final TextView txtSpanTitle;
    @NonNull
    public final TextView usernameTv;
    @NonNull
    public final LinearLayout viewCommentTitle;
    @NonNull
    public final LoadingLayout viewLoading;
    @NonNull
    public final ImageView webviewbtnArrow;
    @NonNull
    public final TextView webviewbtnText;
    @NonNull
    public final LinearLayout webviewcontainer;
    @Bindable
    protected PostDetailViewModel mPostdetail;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * can watch; the remaining arguments are stored field by field in declaration order.
     */
    protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PullToRefreshZoomDetectRecyclerView commentListView, RecyclerView contentRecyclerView,
        WebView detailwebview, TextView etContent, HeadPicView headPicView,
        LinearLayout header, LinearLayout layoutuserImg, View likeDivider,
        LikeEnlargeView likeImage, RelativeLayout loadmoreContainer, ImageView postLike,
        LinearLayout replyRegion, LinearLayout rewardImage, RecyclerView rvTop,
        LinearLayout shareImage, TitleBar titleBarAdmin, TextView txtSpanTitle,
        TextView usernameTv, LinearLayout viewCommentTitle, LoadingLayout viewLoading,
        ImageView webviewbtnArrow, TextView webviewbtnText, LinearLayout webviewcontainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentListView = commentListView;
        this.contentRecyclerView = contentRecyclerView;
        this.detailwebview = detailwebview;
        this.etContent = etContent;
        this.headPicView = headPicView;
        this.header = header;
        this.layoutuserImg = layoutuserImg;
        this.likeDivider = likeDivider;
        this.likeImage = likeImage;
        this.loadmoreContainer = loadmoreContainer;
        this.postLike = postLike;
        this.replyRegion = replyRegion;
        this.rewardImage = rewardImage;
        this.rvTop = rvTop;
        this.shareImage = shareImage;
        this.titleBarAdmin = titleBarAdmin;
        this.txtSpanTitle = txtSpanTitle;
        this.usernameTv = usernameTv;
        this.viewCommentTitle = viewCommentTitle;
        this.viewLoading = viewLoading;
        this.webviewbtnArrow = webviewbtnArrow;
        this.webviewbtnText = webviewbtnText;
        this.webviewcontainer = webviewcontainer;
    }

    /**
     * Abstract because the layout-specific subclass decides how a new model is observed and which
     * views it marks for rebinding.
     */
    public abstract void setPostdetail(@Nullable PostDetailViewModel Postdetail);

    @Nullable
    public PostDetailViewModel getPostdetail() {
        // Returns what the last setPostdetail call stored, or null if none has been made.
        return mPostdetail;
    }

    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_post_detail with root as parent, attaching to
        // it only when attachToRoot is true.
        return (FragmentPostDetailBinding)inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // For use without a parent: the overload below inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentPostDetailBinding)inflateInternal(inflater, R.layout.fragment_post_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentPostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast expects the view to come from R.layout.fragment_post_detail.
        return (FragmentPostDetailBinding)bind(bindingComponent, view, R.layout.fragment_post_detail);
    }
}
