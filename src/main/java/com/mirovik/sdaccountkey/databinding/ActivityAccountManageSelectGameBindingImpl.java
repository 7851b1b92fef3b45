/*
 * Connects the game selection list to a SelectGameViewModel by turning the model's item binding
 * and data list into the RecyclerView adapter. A new model, its properties 0 and 297, and changes
 * to the list each set a bit in mDirtyFlags, and the next executeBindings pass resets the adapter.
 * The bits are 0x1 for the model, 0x2 for the list contents, 0x4 for property 297 and 0x8 for a
 * full refresh.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.SelectGameViewModel;
import com.mirovik.sdaccountkey.model.ThirdGame;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAccountManageSelectGameBindingImpl extends ActivityAccountManageSelectGameBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title bar is found by id, into slot 2; slots 0 and 1 are the root layout and the
    // RecyclerView.
    sViewsWithIds.put(R.id.titleBar, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView1;

  public ActivityAccountManageSelectGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, 0 to 2, hold the root, the list and the title bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAccountManageSelectGameBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Two observed objects: local field 0 is the view model and 1 its data list, as onFieldChange
    // expects.
    super(bindingComponent, root, 2
        , (TitleBar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Leaves 0x8 pending, so the first pass removes the item animator and sets the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 622 is accepted; any other id returns false and is left unhandled.
    if (622 == variableId) {
      setViewModel((SelectGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Moves field 0's listener to the new model, stores it and marks 0x1 so the adapter is rebuilt
   * from the new model on the next pass.
   */
  public void setViewModel(@Nullable SelectGameViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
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
      case 1 :
        return onChangeViewModelData((ObservableArrayList<ThirdGame>) object, fieldId);
    }
    return false;
  }
  /**
   * Property ids 0 and 297 both lead to an adapter reset; any other id returns false.
   */
  private boolean onChangeViewModel(SelectGameViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 297) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * A change to the list marks 0x2, which also falls under mask 0xf.
   */
  private boolean onChangeViewModelData(ObservableArrayList<ThirdGame> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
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
    ItemBinding viewModelItemBinding = null;
    ObservableArrayList viewModelData = null;
    SelectGameViewModel viewModel = mViewModel;

    // Any of the four bits re-reads both values, so a list change (0x2) also fetches
    // getItemBinding again; with a null model both values are null.
    if ((dirtyFlags & 0xfL) != 0) {


            // read viewModel.itemBinding
            viewModelItemBinding = (viewModel != null) ? viewModel.getItemBinding() : null;
            // read viewModel.data
            viewModelData = (viewModel != null) ? viewModel.data : null;
      // Moves field 1's listener to whichever list the model now holds, so a replaced list is
      // watched instead of the old one.
      updateRegistration(1, viewModelData);
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

      // Item animations are turned off only on a full refresh, since only invalidateAll sets 0x8.
      this.mboundView1.setItemAnimator(null);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Passes null for the last four arguments on every reset.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelData, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
