/*
 * Keeps a SelectGame object and a screen made of a title bar, a loading layout and a pinned-header
 * list in step. setInfo registers the object for change notices and marks it dirty. onFieldChange
 * and onChangeInfo turn each notice into a bit of mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values and listeners to the views.
 * The four static listener classes forward view events to methods on the bound object; one
 * instance of each is cached per binding and repointed on each rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.SelectGame;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;

public class FragmentSelectGameBindingImpl extends FragmentSelectGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the side bar is found by id, into slot 4 of the five-slot array that mapBindings
        // fills; slots 0 to 3 are the views that take bound values and are cast in the private
        // constructor.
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
    private com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.OnClickCallbackImpl mInfoButton1ClickComSdoBenderBindingOnClickCallback;
    /**
     * Each cached listener field starts null, is created on the first rebind that has a non-null
     * info, and is then reused; only its target is reset by setValue.
     */
    @Nullable
    private com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;
    @Nullable
    private com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.IOnClickWithStringImpl mInfoDoneGameManagerComSdoBenderBindingIOnClickWithString;
    @Nullable
    private com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.IOnItemClickImpl mInfoOnItemClickComSdoBenderBindingIOnItemClick;

    public FragmentSelectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only info, which setInfo registers in slot
        // 0. Slots 3 and 4 go to the superclass fields.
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
        // Called last so that the first rebind writes every view even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 (0x8) lies in every mask that executeBindings
                // tests (0xb, 0xd and 0x9), so it alone forces every view to refresh; it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, id 262 stores info and returns true; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 262: info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.SelectGame) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.SelectGame Info) {
        // Moves the change observer from the previous info to this one in local slot 0, so notices
        // from the new object reach onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0 (0x1) is in every mask of executeBindings, so a new info refreshes the
            // listeners, the loading view and the list selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.SelectGame) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.SelectGame Info, int fieldId) {
        // fieldId 0 sets the same bit as replacing info, so it redraws everything rather than one
        // property.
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
        // Any other field id leaves the flags untouched and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a notice arriving while views
            // are being written sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.login.SelectGame info = mInfo;
        // These defaults of 0 are what the views receive when info is null.
        int infoViewType = 0;
        int infoSelection = 0;

        // These stay null when info is null, and the adapters are then passed null.
        com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.OnClickCallbackImpl infoButton1ClickComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.IOnClickWithStringImpl infoDoneGameManagerComSdoBenderBindingIOnClickWithString = null;
        com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.OnClickCallbackImpl1 infoFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.IOnItemClickImpl infoOnItemClickComSdoBenderBindingIOnItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers bits 0, 1 and 3, so viewType is reread on a new info, a viewType notice
            // or invalidateAll. With dirtyFlags 0x4 (selection only), 0x4 & 0xb is 0, so it is
            // skipped.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (info != null) {
                        // read info.viewType
                        infoViewType = info.getViewType();
                    }
            }
            // 0xd covers bits 0, 2 and 3. With dirtyFlags 0x2 (viewType only), 0x2 & 0xd is 0, so
            // selection is not reread.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (info != null) {
                        // read info.selection
                        infoSelection = info.getSelection();
                    }
            }
            // 0x9 covers only bits 0 and 3, because the listeners depend on which object is bound,
            // not on its viewType or selection.
            if (((dirtyFlags & 0x9L) != 0)) {


                // Each stub is created once, then pointed at the current info by setValue, which
                // returns the stub itself for a non-null value.
                if (info != null) {
                    // read info::doneGameManager
                    infoDoneGameManagerComSdoBenderBindingIOnClickWithString = (((mInfoDoneGameManagerComSdoBenderBindingIOnClickWithString == null) ? (mInfoDoneGameManagerComSdoBenderBindingIOnClickWithString = new com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.IOnClickWithStringImpl()) : mInfoDoneGameManagerComSdoBenderBindingIOnClickWithString).setValue(info));
                    // read info::button1Click
                    infoButton1ClickComSdoBenderBindingOnClickCallback = (((mInfoButton1ClickComSdoBenderBindingOnClickCallback == null) ? (mInfoButton1ClickComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.OnClickCallbackImpl()) : mInfoButton1ClickComSdoBenderBindingOnClickCallback).setValue(info));
                    // read info::onItemClick
                    infoOnItemClickComSdoBenderBindingIOnItemClick = (((mInfoOnItemClickComSdoBenderBindingIOnItemClick == null) ? (mInfoOnItemClickComSdoBenderBindingIOnItemClick = new com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.IOnItemClickImpl()) : mInfoOnItemClickComSdoBenderBindingIOnItemClick).setValue(info));
                    // read info::finish
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl.OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Left title button runs finish, right title button runs doneGameManager, the loading
            // layout's button runs button1Click, and list item clicks run onItemClick.
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, infoFinishComSdoBenderBindingOnClickCallback);
            TitleBarBingdingAdapter.setOnRightButtonClickListener(this.mboundView1, infoDoneGameManagerComSdoBenderBindingIOnClickWithString);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView2, infoButton1ClickComSdoBenderBindingOnClickCallback);
            Adapter.setOnItemClick(this.pinnedHeaderListView, infoOnItemClickComSdoBenderBindingIOnItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // showView receives the int from getViewType, or 0 when info is null.
            LoadingLayoutBindingAdapter.showView(this.mboundView2, infoViewType);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Moves the list to the position from getSelection, or to 0 when info is null.
            this.pinnedHeaderListView.setSelection(infoSelection);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.login.SelectGame value;

        /**
         * Returns null for a null value, so the view gets no listener instead of a stub without a
         * target. Otherwise it returns this, which lets the caller cache and use the stub in one
         * expression.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.login.SelectGame value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // Acts on whichever object the last setValue stored.
            this.value.button1Click();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.login.SelectGame value;

        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.login.SelectGame value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString{
        private com.mirovik.sdaccountkey.business.login.SelectGame value;

        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.login.SelectGame value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void click(String text) {
            // Hands the text passed by the title bar's right button to doneGameManager.
            this.value.doneGameManager(text);
        }
    }
    public static class IOnItemClickImpl implements com.mirovik.bender.binding.IOnItemClick{
        private SelectGame value;

        public IOnItemClickImpl setValue(SelectGame value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void click(int position) {
            // Passes the clicked list position through unchanged.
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
