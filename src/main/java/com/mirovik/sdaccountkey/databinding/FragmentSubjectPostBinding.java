/*
 * Declares the binding for the fragment_subject_post layout and exposes seven of its views: an
 * operation bar, an EmotionPanelWrapper, a title EditText, three ImageViews and a RecyclerView.
 * The views arrive already resolved through the constructor and stay fixed for the binding's life.
 * Setting the SubjectPost info variable is left to a subclass, and the static methods inflate the
 * layout or attach a binding to an existing view of it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.subject.SubjectPost;
import com.mirovik.sdaccountkey.ui.common.widget.EmotionPanelWrapper;

public abstract class FragmentSubjectPostBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so it always points at the
     * same view.
     */
    @NonNull
    public final LinearLayout contentOperationBar;
    @NonNull
    public final EmotionPanelWrapper emotionPanelWrapper;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivPostExpression;
    @NonNull
    public final ImageView ivPostImage;
    @NonNull
    public final ImageView ivPostVideo;
    @NonNull
    public final RecyclerView recyclerViewContent;

    /**
     * Null until the subclass's setInfo stores a SubjectPost; getInfo returns it unchanged.
     */
    @Bindable
    protected SubjectPost mInfo;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass may register.
     */
    protected FragmentSubjectPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentOperationBar, EmotionPanelWrapper emotionPanelWrapper,
        EditText etTitle, ImageView ivPostExpression, ImageView ivPostImage, ImageView ivPostVideo,
        RecyclerView recyclerViewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentOperationBar = contentOperationBar;
        this.emotionPanelWrapper = emotionPanelWrapper;
        this.etTitle = etTitle;
        this.ivPostExpression = ivPostExpression;
        this.ivPostImage = ivPostImage;
        this.ivPostVideo = ivPostVideo;
        this.recyclerViewContent = recyclerViewContent;
    }
    /**
     * Left to the concrete binding, which decides what a new SubjectPost changes in the views.
     */
    public abstract void setInfo(@Nullable SubjectPost info);
    @Nullable
    public SubjectPost getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentSubjectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), as does the single-argument
        // inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubjectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSubjectPostBinding>inflateInternal(inflater, R.layout.fragment_subject_post, root,attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSubjectPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubjectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller must place the returned
        // root.
        return ViewDataBinding.<FragmentSubjectPostBinding>inflateInternal(inflater, R.layout.fragment_subject_post, null,false, bindingComponent);
    }
    @NonNull
    public static FragmentSubjectPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubjectPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_subject_post.
        return ViewDataBinding.<FragmentSubjectPostBinding>bind(bindingComponent, view, R.layout.fragment_subject_post);
    }
}
