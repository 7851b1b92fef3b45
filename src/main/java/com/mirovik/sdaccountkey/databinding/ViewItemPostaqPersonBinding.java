/*
 * Typed binding for the view_item_postaq_person layout. It holds seven view references and the
 * bindable PostItemFunc item. Its static helpers inflate or bind that layout and cast the result
 * to this type. A subclass supplies setItem, while getItem returns whatever the subclass stored.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemPostaqPersonBinding extends ViewDataBinding {

	// views
	@NonNull
	public final TextView accountMoney2;
	@NonNull
	public final TextView comment;
	@NonNull
	public final TextView giveTextview;
	@NonNull
	public final TextView iconMoney2;
	@NonNull
	public final TextView textView2;
	@NonNull
	public final SimpleDraweeView userImg;
	@NonNull
	public final TextView usernameTv;
	// variables
	@Bindable
	protected PostItemFunc mItem;

	/**
	 * Stores the views a subclass passes in after mapping the layout; _localFieldCount goes to
	 * ViewDataBinding as the number of observed fields.
	 */
	protected ViewItemPostaqPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView accountMoney2, TextView comment, TextView giveTextview, TextView iconMoney2,
			TextView textView2, SimpleDraweeView userImg, TextView usernameTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.accountMoney2 = accountMoney2;
		this.comment = comment;
		this.giveTextview = giveTextview;
		this.iconMoney2 = iconMoney2;
		this.textView2 = textView2;
		this.userImg = userImg;
		this.usernameTv = usernameTv;
	}

	// methods
	public abstract void setItem(@Nullable PostItemFunc item);
	@Nullable
	public PostItemFunc getItem() {
		// Returns mItem as stored by the subclass, or null if none was set.
		return mItem;
	}

	// Inflate
	@NonNull
	public static ViewItemPostaqPersonBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default binding component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewItemPostaqPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view itself.
		return (ViewItemPostaqPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_postaq_person, null, false, component);
	}

	@NonNull
	public static ViewItemPostaqPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewItemPostaqPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true the inflated view is added to root, which then must not be
		// null.
		return (ViewItemPostaqPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_postaq_person, root, attachToRoot, component);
	}
	public static ViewItemPostaqPersonBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewItemPostaqPersonBinding bind(@NonNull View view, @Nullable Object component) {
		// Looks up the binding for a view already inflated from view_item_postaq_person; the cast
		// assumes the view came from that layout.
		return (ViewItemPostaqPersonBinding) bind(component, view, R.layout.view_item_postaq_person);
	}

}
