/*
 * Declares the binding for the fragment_ask_detail layout, holding one bindable AskDetailViewModel
 * variable in mAskdetail. It exposes twelve views as public final fields, each assigned once in
 * the constructor from the views an implementation maps. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * build the binding for this layout and cast it to this type.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAskDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.detail.AskDetailViewModel mAskdetail;
    // views
    public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView commentListView;
    public final android.widget.TextView etContent;
    public final android.widget.LinearLayout header;
    public final android.widget.LinearLayout layoutuserImg;
    public final android.widget.LinearLayout replyRegion;
    public final android.widget.LinearLayout shareImage;
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBarAdmin;
    public final android.widget.TextView txtSpanTitle;
    public final android.widget.TextView usernameTv;
    public final android.widget.LinearLayout viewCommentTitle;
    public final android.widget.LinearLayout viewContent;
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;

    /**
     * Views arrive in the same order as the fields. Several share a type, such as LinearLayout or
     * TextView, so a swapped argument would still compile but point a field at the wrong view.
     */
    protected FragmentAskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView commentListView, android.widget.TextView etContent, android.widget.LinearLayout header, android.widget.LinearLayout layoutuserImg, android.widget.LinearLayout replyRegion, android.widget.LinearLayout shareImage, com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBarAdmin, android.widget.TextView txtSpanTitle, android.widget.TextView usernameTv, android.widget.LinearLayout viewCommentTitle, android.widget.LinearLayout viewContent, com.quararex.mcommon.xwidget.LoadingLayout viewLoading) {
        // _localFieldCount is the number of observable slots the implementation registers, passed
        // straight to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentListView = commentListView;
        this.etContent = etContent;
        this.header = header;
        this.layoutuserImg = layoutuserImg;
        this.replyRegion = replyRegion;
        this.shareImage = shareImage;
        this.titleBarAdmin = titleBarAdmin;
        this.txtSpanTitle = txtSpanTitle;
        this.usernameTv = usernameTv;
        this.viewCommentTitle = viewCommentTitle;
        this.viewContent = viewContent;
        this.viewLoading = viewLoading;
    }
    /**
     * Only declared here; getAskdetail returns whatever the implementation last stored in
     * mAskdetail, or null if nothing was set.
     */
    public abstract void setAskdetail(@Nullable com.mirovik.sdaccountkey.business.circle.detail.AskDetailViewModel Askdetail);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.detail.AskDetailViewModel getAskdetail() {
        return mAskdetail;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
     * layout parameters.
     */
    @NonNull
    public static FragmentAskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAskDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_ask_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached, as with inflate(inflater).
        return (FragmentAskDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_ask_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAskDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for view.
        return (FragmentAskDetailBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_ask_detail);
    }

}
