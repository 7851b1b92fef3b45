/*
 * Declares the binding for the fragment_add_auth layout. It exposes the layout's views as public
 * final fields set once by the constructor, plus two bindable variables, an AuthGameData and an
 * AddAuthViewModel, whose setters are left abstract. The static inflate and bind methods create a
 * binding for that layout or attach one to an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authadd.AddAuthViewModel;
import com.mirovik.sdaccountkey.auth.authadd.AuthGameData;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAddAuthBinding extends ViewDataBinding {

    @NonNull
    public final TextView endTimeClick;
    @NonNull
    public final ImageView idAgreement;
    @NonNull
    public final TextView idAuthEnd;
    @NonNull
    public final TextView idAuthStart;
    @NonNull
    public final TextView idAuthor;
    @NonNull
    public final TextView idMyAccountNumber;
    @NonNull
    public final TextView idSelectArea;
    @NonNull
    public final TextView idSelectGame;
    @NonNull
    public final ImageView selectairBackImv;
    @NonNull
    public final ImageView selectgameBackImv;
    @NonNull
    public final TextView startTimeClick;
    @NonNull
    public final RelativeLayout staticLock;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Both variables hold whatever was last passed to their setters; the getters return them
     * unchanged, and they are null until set.
     */
    @Bindable
    protected AuthGameData mData;
    @Bindable
    protected AddAuthViewModel mAuthinfo;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots. The view
     * references are stored unchanged for direct access from callers.
     */
    protected FragmentAddAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView endTimeClick, ImageView idAgreement, TextView idAuthEnd, TextView idAuthStart
            , TextView idAuthor, TextView idMyAccountNumber, TextView idSelectArea
            , TextView idSelectGame, ImageView selectairBackImv, ImageView selectgameBackImv
            , TextView startTimeClick, RelativeLayout staticLock
            , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTimeClick = endTimeClick;
        this.idAgreement = idAgreement;
        this.idAuthEnd = idAuthEnd;
        this.idAuthStart = idAuthStart;
        this.idAuthor = idAuthor;
        this.idMyAccountNumber = idMyAccountNumber;
        this.idSelectArea = idSelectArea;
        this.idSelectGame = idSelectGame;
        this.selectairBackImv = selectairBackImv;
        this.selectgameBackImv = selectgameBackImv;
        this.startTimeClick = startTimeClick;
        this.staticLock = staticLock;
        this.titleBar = titleBar;
    }

    public abstract void setData(@Nullable AuthGameData Data);

    @Nullable
    public AuthGameData getData() {
        return mData;
    }

    public abstract void setAuthinfo(@Nullable AddAuthViewModel Authinfo);

    @Nullable
    public AddAuthViewModel getAuthinfo() {
        return mAuthinfo;
    }

    @NonNull
    public static FragmentAddAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding class generated for
        // R.layout.fragment_add_auth.
        return (FragmentAddAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view has no parent and default layout
        // parameters.
        return (FragmentAddAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_auth, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAddAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_add_auth; the cast relies on the binding found
        // for that layout being this type.
        return (FragmentAddAuthBinding)bind(bindingComponent, view, R.layout.fragment_add_auth);
    }
}
