/*
 * Binds an AddTag object to a tag-picking screen. Its added-tag and recommended-tag lists fill two
 * TagViews, and an empty added list hides the container mboundView3. A click on mboundView2 calls
 * searchTag, and the title bar's left and right buttons call finish and done. Setting info, or a
 * change in either observed list, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask overlaps them: 0x1 is
 * info, 0x2 the recommended list, 0x4 the added list and 0x8 a full refresh from invalidateAll.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets the single click callback mCallback89 route back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentAddTagBindingImpl extends FragmentAddTagBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no extra id-only views for
     * mapBindings to look up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TagView mboundView4;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TagView mboundView5;
    // variables
    @Nullable
    private IOnClickWithStringImpl mInfoDoneComSdoBenderBindingIOnClickWithString;
    /**
     * Cached adapter objects for the title bar buttons, this one and the done one above. They are
     * created on first use in executeBindings, and on later passes setValue only re-points them at
     * the current info.
     */
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback89;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 6 tagged views of root into an array by index. Index 1 is the title
     * bar handed to the superclass, and the rest fill the mboundView fields.
     */
    public FragmentAddTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for info, 1 for its recommended list and 2 for its
        // added list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mirovik.sdaccountkey.ui.common.widget.TagView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.mirovik.sdaccountkey.ui.common.widget.TagView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first executeBindings runs every block,
        // including the one-time hookup of the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is in every mask tested in
                // executeBindings, so on its own it forces all views to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x8 after invalidateAll, means the views lag behind the
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the info variable id, the same one sent by notifyPropertyChanged in setInfo. Any
        // other id returns false, so the caller learns this binding has no such variable.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.subject.AddTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.subject.AddTag Info) {
        // Moves observer slot 0 from the old info to the new one before storing it, so property
        // changes from the new object reach onFieldChange with local id 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that info changed, then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number given to updateRegistration. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.subject.AddTag) object, fieldId);
            case 1 :
                return onChangeInfoRecommendedList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.common.TagViewData>) object, fieldId);
            case 2 :
                return onChangeInfoAddList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.common.TagViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.subject.AddTag Info, int fieldId) {
        // Only field id 0 counts; any other property id of info sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the list sets 0x2, which re-reads the recommended list and refreshes
     * mboundView5 only.
     */
    private boolean onChangeInfoRecommendedList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.common.TagViewData> InfoRecommendedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redoes the emptiness check, the visibility of mboundView3 and the contents of
     * mboundView4.
     */
    private boolean onChangeInfoAddList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.common.TagViewData> InfoAddList, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change that arrives while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.subject.AddTag info = mInfo;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.common.TagViewData> infoRecommendedList = null;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.common.TagViewData> infoAddList = null;
        int infoAddListEmptyViewGONEViewVISIBLE = 0;
        // With this default, a null info or a null added list counts as empty, so mboundView3 ends
        // up GONE.
        boolean infoAddListEmpty = true;
        IOnClickWithStringImpl infoDoneComSdoBenderBindingIOnClickWithString = null;

        // 0xf covers all four input bits. Each nested mask adds 0x8 to one input's bits: 0xb is
        // info plus the recommended list, 0xd is info plus the added list, and 0x9 is info alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {

                        if (info != null) {
                            // read info.recommendedList
                            infoRecommendedList = info.getRecommendedList();
                        }
                        // Re-points slot 1 at the list just read, so changes to this list, not an
                        // earlier one, trigger onChangeInfoRecommendedList.
                        updateRegistration(1, infoRecommendedList);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (info != null) {
                            // read info.addList
                            infoAddList = info.getAddList();
                        }
                    // Same re-pointing for slot 2 and the added list.
                    updateRegistration(2, infoAddList);


                    // Example: an added list holding two tags gives isEmpty false, so mboundView3
                    // becomes VISIBLE; an empty list or null info gives GONE.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(infoAddList!=null) {
                            // read info.addList.empty
                            infoAddListEmpty = infoAddList.isEmpty();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(infoAddListEmpty) {
                                    // Bits 0x20 and 0x10 only record the chosen branch in the
                                    // local copy; they are never written back to mDirtyFlags.
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            // read info.addList.empty ? View.GONE : View.VISIBLE
                            infoAddListEmptyViewGONEViewVISIBLE = ((infoAddListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        // setValue returns the adapter only for a non-null info, so with no info
                        // both title bar handlers stay null.
                        if (info != null) {
                            // read (info)::finish
                            infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                        }
                        if (info != null) {
                            // read (info)::done
                            infoDoneComSdoBenderBindingIOnClickWithString = (((mInfoDoneComSdoBenderBindingIOnClickWithString == null) ? (mInfoDoneComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl()) : mInfoDoneComSdoBenderBindingIOnClickWithString).setValue(info));
                        }
                }
        }
        // The listener on mboundView2 never changes, because it reads mInfo at click time, so it
        // is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback89);
        }
        // Using the same 0xd mask as the computation keeps the visibility and the list contents
        // from the same read of the added list.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(infoAddListEmptyViewGONEViewVISIBLE);
            this.mboundView4.setValue(infoAddList);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView5.setValue(infoRecommendedList);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both title bar handlers are replaced together whenever info changes or a full
            // refresh runs.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBar, infoDoneComSdoBenderBindingIOnClickWithString);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {

        /**
         * The object whose finish runs on a left-button click; it is replaced through setValue on
         * each pass that sees a non-null info.
         */
        private com.mirovik.sdaccountkey.business.circle.subject.AddTag value;


        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.subject.AddTag value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener instead of one
            // holding no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();    
        }

    }
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString {

        private com.mirovik.sdaccountkey.business.circle.subject.AddTag value;


        /**
         * Same pattern as OnClickCallbackImpl; the string from the right button is passed on
         * unchanged to done.
         */
        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.circle.subject.AddTag value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void click(java.lang.String str) {
            this.value.done(str);    
        }

    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.business.circle.subject.AddTag info = mInfo;



        // mInfo is read at click time, so a click acts on whatever info is bound now, and with
        // none bound it does nothing. sourceId is not checked because mCallback89 is the only
        // callback.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {




            info.searchTag();
        }
    }

}
