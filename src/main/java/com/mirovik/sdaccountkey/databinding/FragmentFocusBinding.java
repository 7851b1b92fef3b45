/*
 * Declares the binding for the fragment_focus layout: it exposes the title bar and loading layout
 * views, holds the FocusViewModel bound as focusList, and offers static factories. The overloads
 * without a binding component forward with DataBindingUtil.getDefaultComponent(). Every path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_focus. A subclass must
 * implement setFocusList and do the actual binding work.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;

/**
 * Binding class for layout fragment_focus.xml.
 * <br/> Variables:
 *     <ul>
 *         <li>focusList (com.mirovik.sdaccountkey.business.me.FocusViewModel)</li>
 *     </ul>
 */
public abstract class FragmentFocusBinding extends androidx.databinding.ViewDataBinding {

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable slots the
     * subclass may register. The two views come from the subclass's mapped bindings array.
     */
    protected FragmentFocusBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar, com.quararex.mcommon.xwidget.LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewLoading = viewLoading;
    }

    /** Getter and Setter Declarations */
    public abstract void setFocusList(@Nullable com.mirovik.sdaccountkey.business.me.FocusViewModel FocusList);

    /** Binding Class Fields */
    // Fields
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    /**
     * Both view fields are final and set once here, so they keep pointing at the same views for
     * the life of the binding.
     */
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;
    // Variables
    @Bindable protected com.mirovik.sdaccountkey.business.me.FocusViewModel mFocusList;

    /** getters */
    public com.mirovik.sdaccountkey.business.me.FocusViewModel getFocusList() { return mFocusList; }

    // static inflate methods
    @NonNull
    @Deprecated()
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to parent. The cast relies on
        // fragment_focus being bound by this type.
        return (com.mirovik.sdaccountkey.databinding.FragmentFocusBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, but it always uses the default binding component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.mirovik.sdaccountkey.databinding.FragmentFocusBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus, null, false, bindingComponent);
    }
    @NonNull
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must place the returned root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // static bind methods
    @Deprecated()
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_focus instead of inflating a new one.
        return (com.mirovik.sdaccountkey.databinding.FragmentFocusBinding) bind(bindingComponent, view, R.layout.fragment_focus);
    }
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
