package com.mirovik.sdaccountkey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

/**
 * Binding for R.layout.fragment_westone_test. It exposes the six views that have ids, and each is
 * non-null once bound.
 */
public abstract class FragmentWestoneTestBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBatch;
    @NonNull
    public final Button btnSingle;
    @NonNull
    public final EditText edtAge;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final TextView tvResult;

    /**
     * The view arguments become the public final fields. _localFieldCount is how many observable
     * fields the binding watches.
     */
    protected FragmentWestoneTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnBatch
            , Button btnSingle
            , EditText edtAge
            , EditText edtName
            , EditText edtPhone
            , TextView tvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatch = btnBatch;
        this.btnSingle = btnSingle;
        this.edtAge = edtAge;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.tvResult = tvResult;
    }

    @NonNull
    public static FragmentWestoneTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which stays null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWestoneTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWestoneTestBinding) DataBindingUtil.<FragmentWestoneTestBinding>inflate(inflater, R.layout.fragment_westone_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWestoneTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWestoneTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so layout params on the XML root take effect only
        // when the caller adds the view to a parent.
        return (FragmentWestoneTestBinding) DataBindingUtil.<FragmentWestoneTestBinding>inflate(inflater, R.layout.fragment_westone_test, null, false, bindingComponent);
    }

    public static FragmentWestoneTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWestoneTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root inflated from fragment_westone_test; the result is cast to
        // this type.
        return (FragmentWestoneTestBinding) bind(bindingComponent, view, R.layout.fragment_westone_test);
    }
}
