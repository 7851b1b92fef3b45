/*
 * Declares the binding for the fragment_focus_item layout. It holds only the loading layout view
 * and the FocusViewModel bound as focusList, and leaves setFocusList and the binding work to a
 * subclass. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_focus_item. The overloads without a binding component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;

/**
 * Binding class for layout fragment_focus_item.xml.
 * <br/> Variables:
 *     <ul>
 *         <li>focusList (com.mirovik.sdaccountkey.business.me.FocusViewModel)</li>
 *     </ul>
 */
public abstract class FragmentFocusItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The local field count is passed straight to ViewDataBinding. viewLoading is the one view
     * this base type exposes.
     */
    protected FragmentFocusItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.quararex.mcommon.xwidget.LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLoading = viewLoading;
    }

    /** Getter and Setter Declarations */
    public abstract void setFocusList(@Nullable com.mirovik.sdaccountkey.business.me.FocusViewModel FocusList);

    /** Binding Class Fields */
    // Fields
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;
    // Variables
    @Bindable protected com.mirovik.sdaccountkey.business.me.FocusViewModel mFocusList;

    /** getters */
    public com.mirovik.sdaccountkey.business.me.FocusViewModel getFocusList() { return mFocusList; }

    // static inflate methods
    @NonNull
    @Deprecated()
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates fragment_focus_item, adding it to parent only when attachToParent is true. The
        // cast assumes this layout is bound by this type.
        return (com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with no parent and without attaching.
        return (com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus_item, null, false, bindingComponent);
    }
    @NonNull
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Default-component variant, so the returned root still has to be added to a parent by the
        // caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // static bind methods
    @Deprecated()
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing fragment_focus_item view instead of inflating one.
        return (com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding) bind(bindingComponent, view, R.layout.fragment_focus_item);
    }
    public static com.mirovik.sdaccountkey.databinding.FragmentFocusItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
