/*
 * Implements the personal-information edit binding: a ModifyPersonInfo view model drives the title
 * text, the title bar's left and right buttons and the data of an included edit layout. Three
 * observer slots feed mDirtyFlags, 0 for the view model, 1 for the included binding and 2 for the
 * model's editInfo, and executeBindings reads only the parts whose bits are set. Edits made inside
 * the include flow back through an inverse listener that copies the included binding's data into
 * the model's editInfo, so data travels both ways through setData and setEditInfo. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentModificationPersoninfoBindingImpl extends FragmentModificationPersoninfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots; the root at index 0 holds one include of edit_person_data whose binding
    // lands at index 2, while index 1 is the title bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"edit_person_data"},
        new int[] {2},
        new int[] {R.layout.edit_person_data});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickCallbackImpl mModificationinfoFinishComSdoBenderBindingOnClickCallback;
  /**
   * Like the finish holder above, created on the first pass with a non-null model and then reused.
   */
  @Nullable
  private IOnClickWithStringImpl mModificationinfoDoneComSdoBenderBindingIOnClickWithString;
  // Inverse Binding Event Handlers
  private InverseBindingListener mOldEventData1304681690 = null;

  /**
   * Listens for property 145 of the included binding; when it fires, the include's current data is
   * copied into the view model, which is how edits in the include reach ModifyPersonInfo.
   */
  private ViewDataBinding.PropertyChangedInverseListener includeLayoutdata = new ViewDataBinding.PropertyChangedInverseListener(145) {
    @Override
    public void onChange() {
      // Inverse of modificationinfo.editInfo
      com.mirovik.sdaccountkey.business.me.myedit.ModificationData dataValue =       includeLayout.getData();
      // Inverse of modificationinfo
      com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo modificationinfo = mModificationinfo;

      boolean modificationinfoJavaLangObjectNull = false;
      boolean modificationinfoEditInfoJavaLangObjectNull = false;



      // Nothing is written back while no view model is bound; the second flag follows the first,
      // so a bound model always receives the data, even when it is null.
      modificationinfoJavaLangObjectNull = (modificationinfo) != (null);
      if (modificationinfoJavaLangObjectNull) {


        modificationinfoEditInfoJavaLangObjectNull = true;
      }
      if (modificationinfoEditInfoJavaLangObjectNull) {



        modificationinfo.setEditInfo(((com.mirovik.sdaccountkey.business.me.myedit.ModificationData) dataValue));
      }
    }
  };

  public FragmentModificationPersoninfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 root layout, 1 title bar, 2 the included edit binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentModificationPersoninfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observer slots: 0 view model, 1 included binding, 2 the model's editInfo.
    super(bindingComponent, root, 3
        , (com.mirovik.sdaccountkey.databinding.EditPersonDataBinding) bindings[2]
        , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
        );
    // Links the included binding to this one so its rebind requests are routed through this
    // binding's pass.
    setContainedBinding(this.includeLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 is enough because every mask in executeBindings includes it; the
        // included binding is invalidated too so its views refresh in the same pass.
        mDirtyFlags = 0x10L;
    }
    includeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work left in the included binding counts as pending here, since executeBindings finishes by
    // running it.
    if (includeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 341 is the id setModificationinfo announces; any other id returns false.
      if (341 == variableId) {
        setModificationinfo((com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModificationinfo(@Nullable com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo Modificationinfo) {
    // Moves slot 0 onto the new model so its property changes reach onChangeModificationinfo.
    updateRegistration(0, Modificationinfo);
    this.mModificationinfo = Modificationinfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(341);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included layout observes the same lifecycle as this one.
    this.includeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModificationinfo((com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo) object, fieldId);
      case 1 :
        return onChangeIncludeLayout((com.mirovik.sdaccountkey.databinding.EditPersonDataBinding) object, fieldId);
      case 2 :
        return onChangeModificationinfoEditInfo((com.mirovik.sdaccountkey.business.me.myedit.ModificationData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModificationinfo(com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo Modificationinfo, int fieldId) {
    // Field 0 (whole object) raises 0x1; 561 raises 0x8, which only re-reads the title text; 162
    // raises 0x4, which re-reads editInfo and pushes it into the include; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 561) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 162) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeLayout(com.mirovik.sdaccountkey.databinding.EditPersonDataBinding IncludeLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModificationinfoEditInfo(com.mirovik.sdaccountkey.business.me.myedit.ModificationData ModificationinfoEditInfo, int fieldId) {
    // Changes inside the editInfo object raise the same 0x4 bit as replacing it, so the include
    // receives the data again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits set by changes that arrive during this pass survive for the next one, because
      // clearing happens before any view is touched.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mirovik.sdaccountkey.business.me.myedit.ModificationData modificationinfoEditInfo = null;
    java.lang.String modificationinfoTitleBarTxt = null;
    com.mirovik.bender.binding.OnClickCallback modificationinfoFinishComSdoBenderBindingOnClickCallback = null;
    com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo modificationinfo = mModificationinfo;
    com.mirovik.bender.binding.IOnClickWithString modificationinfoDoneComSdoBenderBindingIOnClickWithString = null;

    // Example: a change of property 561 gives 0x8; it passes the 0x1d and 0x19 tests but fails
    // 0x11 and 0x15, so only the title text is read and only setTitle runs.
    if ((dirtyFlags & 0x1dL) != 0) {

      if ((dirtyFlags & 0x11L) != 0) {

          // With a null model both callback locals stay null, so the title-bar buttons get no
          // handler.
          if (modificationinfo != null) {

            // read modificationinfo::done

            if (mModificationinfoDoneComSdoBenderBindingIOnClickWithString == null) {
              mModificationinfoDoneComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl();
            }
            modificationinfoDoneComSdoBenderBindingIOnClickWithString = mModificationinfoDoneComSdoBenderBindingIOnClickWithString.setValue(modificationinfo);
          }
          if (modificationinfo != null) {

            // read modificationinfo::finish

            if (mModificationinfoFinishComSdoBenderBindingOnClickCallback == null) {
              mModificationinfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
            }
            modificationinfoFinishComSdoBenderBindingOnClickCallback = mModificationinfoFinishComSdoBenderBindingOnClickCallback.setValue(modificationinfo);
          }
      }

      if ((dirtyFlags & 0x19L) != 0) {

          if (modificationinfo != null) {
            // read modificationinfo.titleBarTxt
            modificationinfoTitleBarTxt = modificationinfo.getTitleBarTxt();
          }
      }

      if ((dirtyFlags & 0x15L) != 0) {

          if (modificationinfo != null) {
            // read modificationinfo.editInfo
            modificationinfoEditInfo = modificationinfo.getEditInfo();
          }
          // Moves slot 2 onto the current editInfo, or off it when null, so edits to a replaced
          // object stop triggering rebinds.
          updateRegistration(2, modificationinfoEditInfo);
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Pushes the model's data into the include before the include itself executes at the end
        // of this method.
        this.includeLayout.setData(modificationinfoEditInfo);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Only on a full pass: swaps the previously registered inverse listener for
        // includeLayoutdata; the old-listener field is updated further down so the next swap
        // removes this one.
        setBindingInverseListener(this.includeLayout, mOldEventData1304681690, includeLayoutdata);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.titleBar.setTitle(modificationinfoTitleBarTxt);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // The right button's click hands a string to done, while the left button calls finish.
        com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBar, modificationinfoDoneComSdoBenderBindingIOnClickWithString);
        com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, modificationinfoFinishComSdoBenderBindingOnClickCallback);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      mOldEventData1304681690 = includeLayoutdata;
    }
    // Runs the included binding's pending work within this pass, after setData has given it the
    // current data.
    executeBindingsOn(includeLayout);
  }
  // Listener Stub Implementations
  public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
    private com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo value;
    public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick() {
      // value is non-null here because executeBindings only hands out this holder after setValue
      // with a non-null model.
      this.value.finish();
    }
  }
  public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString{
    private com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo value;
    public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void click(java.lang.String arg0) {
      // Passes the string from the title bar to done unchanged.
      this.value.done(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
