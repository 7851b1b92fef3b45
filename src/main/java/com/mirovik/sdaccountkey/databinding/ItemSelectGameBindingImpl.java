/*
 * Shows a ThirdGame's app name in a TextView and forwards taps on that text to the
 * SelectGameViewModel. Only the view model is observed, at slot 0. The item is a plain field, so a
 * change to it reaches the view only through setItem. Bits are 0x1 for the view model, 0x2 for the
 * item and 0x4 for a full refresh. executeBindings uses mask 0x6 for the text and 0x4 for
 * attaching the click listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.business.account.SelectGameViewModel;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.model.ThirdGame;

public class ItemSelectGameBindingImpl extends ItemSelectGameBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The TextView shows the app name and also receives the click listener. The root LinearLayout
   * only has its tag cleared.
   */
  @NonNull
  private final TextView mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback226;

  public ItemSelectGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 views are mapped: index 0 is the root and index 1 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSelectGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 1 because only the view model slot is ever registered.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback226 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (295 == variableId) {
      setItem((ThirdGame) variable);
    }
    else if (622 == variableId) {
      setViewModel((SelectGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable ThirdGame Item) {
    // Unlike setViewModel, this makes no updateRegistration call, so property changes inside the
    // ThirdGame do not mark this binding dirty.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SelectGameViewModel viewModel) {
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(622);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SelectGameViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(SelectGameViewModel ViewModel, int fieldId) {
    // Only a whole-object notification from the view model sets 0x1. executeBindings reads nothing
    // from the view model, and 0x1 & 0x6 and 0x1 & 0x4 are both zero, so that bit alone updates no
    // view.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirovik.sdaccountkey.model.ThirdGame item = mItem;
    java.lang.String itemAppName = null;
    com.mirovik.sdaccountkey.business.account.SelectGameViewModel viewModel = mViewModel;

    // Example: setItem leaves 0x2, and 0x2 & 0x6 is nonzero, so the name is read again and set. A
    // null item sends null to the text.
    if ((dirtyFlags & 0x6L) != 0) {

      if (item != null) {
        // read item.appName
        itemAppName = item.getAppName();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs on a full refresh only, so the listener is attached at creation and after
      // invalidateAll.
      this.mboundView1.setOnClickListener(mCallback226);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAppName);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
    // localize variables for thread safety
    // item
    com.mirovik.sdaccountkey.model.ThirdGame item = mItem;
    // viewModel
    com.mirovik.sdaccountkey.business.account.SelectGameViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // The item is passed as it stands at tap time, possibly null. Nothing happens if no view
      // model is set.
      viewModel.onItemClick(item);
    }
  }
  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x4. Access is guarded
   * by synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
