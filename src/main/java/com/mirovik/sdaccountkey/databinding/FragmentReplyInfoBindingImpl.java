/*
 * Binds a reply-detail screen to a ReplyInfoViewModel: an avatar image, a nickname text, a
 * spannable content text, a pull-to-refresh list of content items with a header view, and a back
 * image. Setting the model, or a change in one of its observed properties, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the marked values to the views. The model is observed as local field 0 and its image list
 * as local field 1, both through updateRegistration. Clicks on the avatar, name and back views all
 * run through one callback method keyed by a source id.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.CallTextView;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

/**
 * Implements the click-listener interface so the three OnClickListener objects built in the
 * constructor can call _internalCallbackOnClick with their own source ids.
 */
public class FragmentReplyInfoBindingImpl extends FragmentReplyInfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the header view id to slot 6 of the bindings array, so mapBindings stores the
        // header LinearLayout there even though no expression binds it; it is later handed to the
        // list adapter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.CallTextView mboundView3;
    @NonNull
    private final PullToRefreshRecyclerView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFinishCallback;
    @Nullable
    private final android.view.View.OnClickListener mUserInfoAvatarCallback;
    @Nullable
    private final android.view.View.OnClickListener mUserInfoNameCallback;

    public FragmentReplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 hold the bound views and index 6 holds the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the view model and 1 for its image list, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view and the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CallTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PullToRefreshRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag lets the binding be found again from the root view. The listeners below carry
        // source ids 3 (finish), 1 (avatar) and 2 (name), which choose the branch in
        // _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mFinishCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mUserInfoAvatarCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mUserInfoNameCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initializer with just 0x40, so the first executeBindings
        // installs listeners and list setup and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so this single bit
                // makes the next pass refresh every view and redo the one-time listener and list
                // setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 262 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 262: info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel Info) {
        // Registers this binding as an observer of the new model under local field 0 and drops the
        // observer from any previous model, so later property changes reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so replacing the model makes the next pass
            // re-read all of its values.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its info variable, id 262, changed.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 is the model and 1 is the image
        // list. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel) object, fieldId);
            case 1 :
                return onChangeInfoListImage((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own dirty bit: 0 (all properties) sets 0x1, head
     * picture 0x4, nickname 0x8, content 0x10, item binding 0x20 and image list 0x2. Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel Info, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // head picture
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nick name
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // content
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item binding
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // image list
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoListImage(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel> InfoListImage, int fieldId) {
        // Only field id 0 marks the list dirty; it sets 0x2, which the adapter mask 0x63 covers.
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
        // Copies and clears the flags under the lock, so a change reported while the views are
        // being updated sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoNickName = null;
        SpannableString infoContent = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel> infoItemBinding = null;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel> infoListImage = null;
        // Reads mInfo once so every value in this pass comes from the same model.
        com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel info = mInfo;
        java.lang.String infoHeadPic = null;

        // 0x7f covers all seven bits. Each mask below is the property's own bit plus 0x1 for a new
        // model and 0x40 for a full invalidate; for example, head picture gives 0x4 | 0x1 | 0x40 =
        // 0x45.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x45L) != 0)) {
                    // With no model the value stays null, and null is passed on to the view
                    // adapter.
                    if (info != null) {
                        // read info.headPic
                        infoHeadPic = info.getHeadPic();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (info != null) {
                        // read info.nickName
                        infoNickName = info.getNickName();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (info != null) {
                        // read info.content
                        infoContent = info.getContent();
                    }
            }
            // Mask 0x63 joins item binding 0x20 and list 0x2, because both feed the same adapter
            // call.
            if (((dirtyFlags & 0x63L) != 0)) {

                    if (info != null) {
                        // read info.itemBinding
                        infoItemBinding = info.getItemBinding();
                        // read info.listImage
                        infoListImage = info.getListImage();
                    }
                    // Moves the list observer to the list the model holds now. A null list leaves
                    // slot 1 unobserved, so a replaced list is watched and the old one no longer
                    // is.
                    updateRegistration(1, infoListImage);
            }
        }
        // Runs only after invalidateAll. It sets the click listeners and the list's animator and
        // linear layout manager, none of which depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mUserInfoAvatarCallback);
            this.mboundView2.setOnClickListener(mUserInfoNameCallback);
            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView4, null);
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView4, LayoutManagers.linear(1, false));
            this.mboundView5.setOnClickListener(mFinishCallback);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            Adapter.setFrescoUrl(this.mboundView1, infoHeadPic);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoNickName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            SpannableTextViewBindingAdapter.setText(this.mboundView3, infoContent, null);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The header view from bindings[6] is handed to the adapter together with the items;
            // the other arguments are null.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView4, infoItemBinding, infoListImage, null, null, null, header, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel info = mInfo;



        // mInfo is read into a local once, and every branch does nothing when there is no model.
        // Sources 1 and 2 (avatar and name) both call userInfoClick; source 3 (back image) calls
        // finish.
        switch(sourceId) {
            case 1: {
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.userInfoClick();
                }
                break;
            }
            case 2: {
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.userInfoClick();
                }
                break;
            }
            case 3: {
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
