/*
 * Keeps a SelectRankGame object and a screen made of a title bar, a loading layout and a
 * pinned-header list in step. setInfo registers the object for change notices and marks it dirty.
 * onFieldChange and onChangeInfo record which property changed as bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and updates only the views that
 * depend on them. Three static listener classes route title-bar, loading-layout and list events
 * back to the bound object; each is created once per binding and repointed on rebinds.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;

public class FragmentSelectRankGameBindingImpl extends FragmentSelectRankGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the side bar is located by id, into slot 4 of the five-slot array that mapBindings
        // returns; the private constructor casts slots 0 to 3.
        sViewsWithIds.put(R.id.waveSideBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView2;
    // variables
    @Nullable
    private com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.OnClickCallbackImpl mInfoButton1ClickComSdoBenderBindingOnClickCallback;
    /**
     * These cached listeners are null until a rebind sees a non-null info, and after that they are
     * reused.
     */
    @Nullable
    private com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;
    @Nullable
    private com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.IOnItemClickImpl mInfoOnItemClickComSdoBenderBindingIOnItemClick;

    public FragmentSelectRankGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectRankGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: info, registered in slot 0 by setInfo.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pinnedHeaderListView.setTag(null);
        setRootTag(root);
        // Ensures the first rebind pushes every value even if no info is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is inside each mask tested in executeBindings (0xb, 0xd, 0x9), so
                // setting it alone refreshes every view; assigning also drops the all-ones initial
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 262, after storing the object; every other id is rejected with
        // false.
        boolean variableSet = true;
        // 262: info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame Info) {
        // Switches the change observer in slot 0 from the old info to this one; a null info leaves
        // nothing observed.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0 belongs to every mask, so a new info refreshes listeners, loading view and
            // selection together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame Info, int fieldId) {
        // fieldId 0 sets the same bit as a new info, redrawing everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 623: info.viewType
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 480: info.selection
        else if (fieldId == 480) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids change no flags and report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock means notices raised during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame info = mInfo;
        // Views get 0 for both values when info is null.
        int infoViewType = 0;
        int infoSelection = 0;

        com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.OnClickCallbackImpl infoButton1ClickComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.OnClickCallbackImpl1 infoFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.IOnItemClickImpl infoOnItemClickComSdoBenderBindingIOnItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is bits 0, 1 and 3; for example, dirtyFlags 0x2 gives 0x2 & 0xb = 0x2, so
            // viewType is reread, while 0x4 gives 0 and skips it.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (info != null) {
                        // read info.viewType
                        infoViewType = info.getViewType();
                    }
            }
            // Mask 0xd is bits 0, 2 and 3, so a selection notice (0x4) rereads selection but a
            // viewType notice (0x2) does not.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (info != null) {
                        // read info.selection
                        infoSelection = info.getSelection();
                    }
            }
            // Listeners are rebuilt only for a new info or invalidateAll (0x9), since they depend
            // on which object is bound and not on its fields.
            if (((dirtyFlags & 0x9L) != 0)) {


                // When info is null, the three locals stay null and null listeners are handed to
                // the adapters.
                if (info != null) {
                    // read info::button1Click
                    infoButton1ClickComSdoBenderBindingOnClickCallback = (((mInfoButton1ClickComSdoBenderBindingOnClickCallback == null) ? (mInfoButton1ClickComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.OnClickCallbackImpl()) : mInfoButton1ClickComSdoBenderBindingOnClickCallback).setValue(info));
                    // read info::onItemClick
                    infoOnItemClickComSdoBenderBindingIOnItemClick = (((mInfoOnItemClickComSdoBenderBindingIOnItemClick == null) ? (mInfoOnItemClickComSdoBenderBindingIOnItemClick = new com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.IOnItemClickImpl()) : mInfoOnItemClickComSdoBenderBindingIOnItemClick).setValue(info));
                    // read info::finish
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl.OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Left title button runs finish, the loading layout's button runs button1Click, and
            // list item clicks run onItemClick.
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, infoFinishComSdoBenderBindingOnClickCallback);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView2, infoButton1ClickComSdoBenderBindingOnClickCallback);
            Adapter.setOnItemClick(this.pinnedHeaderListView, infoOnItemClickComSdoBenderBindingIOnItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // showView gets getViewType's result, or 0 without an info.
            LoadingLayoutBindingAdapter.showView(this.mboundView2, infoViewType);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Selects getSelection's position, or 0 without an info.
            this.pinnedHeaderListView.setSelection(infoSelection);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame value;

        /**
         * A null value yields null, so no listener is installed; a non-null value yields this
         * stub.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // Calls button1Click on the object most recently given to setValue.
            this.value.button1Click();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame value;

        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.circle.rank.SelectRankGame value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // Calls finish on the stored object.
            this.value.finish();
        }
    }
    public static class IOnItemClickImpl implements com.mirovik.bender.binding.IOnItemClick{
        private SelectRankGame value;

        public IOnItemClickImpl setValue(SelectRankGame value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void click(int position) {
            // Forwards the clicked row position unchanged.
            this.value.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.viewType
        flag 2 (0x4L): info.selection
        flag 3 (0x8L): null
    flag mapping end*/
}
