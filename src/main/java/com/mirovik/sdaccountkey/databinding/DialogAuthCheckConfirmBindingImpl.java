/*
 * Concrete auth confirm dialog binding that shows three things: the avatar from
 * data.auth_to_num_avatar, a label built as number + "(" + nickname + ")", and the info.showMsg
 * text. It also forwards cancel and confirm clicks to the info model. Each observed object has a
 * local slot: 0 info, 1 avatar field, 2 showMsg, 3 number, 4 data, 5 nickname. A change in any of
 * them ORs that slot's bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under a lock, re-registers the nested fields it reads and updates only the views
 * whose bits are set, and bit 0x40 marks a full refresh that also attaches the click listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAuthCheckConfirmBindingImpl extends DialogAuthCheckConfirmBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback426;
    @Nullable
    private final android.view.View.OnClickListener mCallback427;

    public DialogAuthCheckConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views. Index 0 is the root layout and index 1 is a text view
        // with no public field. Indexes 2 to 5 are the avatar, statement, cancel and confirm views
        // passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAuthCheckConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, matching the updateRegistration indexes 0 to 5 used below.
        super(bindingComponent, root, 6
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivUserheadAppear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAuthStatement.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        // setRootTag records this binding on the root view so that bind(view) can return it later.
        setRootTag(root);
        // listeners
        mCallback426 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback427 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh so every view and listener is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is needed, because every apply test in executeBindings includes that
                // bit: 0x45, 0x52, 0x78 and 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 262 and 145 are the ones setInfo and setData notify; any other id returns false so
        // the caller knows it was not set.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel) variable);
        }
        else if (145 == variableId) {
            setData((com.mirovik.sdaccountkey.auth.authadd.AuthGameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel Info) {
        // Slot 0 follows the info object itself; its showMsg field gets its own slot when
        // executeBindings reads it.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    public void setData(@Nullable com.mirovik.sdaccountkey.auth.authadd.AuthGameData Data) {
        // Slot 4 follows data itself; its three fields are registered in slots 1, 3 and 5 when
        // executeBindings reads them.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the handler for slot n sets
        // bit 1<<n; for example slot 3, the number field, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel) object, fieldId);
            case 1 :
                return onChangeDataAuthToNumAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoShowMsg((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeDataAuthToNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeData((com.mirovik.sdaccountkey.auth.authadd.AuthGameData) object, fieldId);
            case 5 :
                return onChangeDataAuthToNumNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel Info, int fieldId) {
        // Only fieldId 0 marks info dirty; other property ids reported by info are ignored and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataAuthToNumAvatar(androidx.databinding.ObservableField<java.lang.String> DataAuthToNumAvatar, int fieldId) {
        // fieldId 0 from the avatar field marks 0x2; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeInfoShowMsg(androidx.databinding.ObservableField<java.lang.CharSequence> InfoShowMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataAuthToNum(androidx.databinding.ObservableField<java.lang.String> DataAuthToNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeData(com.mirovik.sdaccountkey.auth.authadd.AuthGameData Data, int fieldId) {
        // fieldId 0 on data marks 0x10, which is in both the avatar and the label masks, so every
        // data field is re-read on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataAuthToNumNickname(androidx.databinding.ObservableField<java.lang.String> DataAuthToNumNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel info = mInfo;
        com.mirovik.sdaccountkey.auth.authadd.AuthGameData data = mData;
        java.lang.String dataAuthToNumAvatarGet = null;
        java.lang.CharSequence infoShowMsgGet = null;
        java.lang.String StringFormatDataAuthToNumDataAuthToNumNicknameS = null;
        java.lang.String dataAuthToNumGet = null;
        java.lang.String dataAuthToNumNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataAuthToNumAvatar = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> infoShowMsg = null;
        androidx.databinding.ObservableField<java.lang.String> dataAuthToNum = null;
        androidx.databinding.ObservableField<java.lang.String> dataAuthToNumNickname = null;

        // 0x45 joins info (0x1), showMsg (0x4) and the full refresh (0x40), so both replacing info
        // and changing its message re-read the text.
        if ((dirtyFlags & 0x45L) != 0) {



                if (info != null) {
                    // read info.showMsg
                    infoShowMsg = info.showMsg;
                }
                // Re-registering slot 2 moves the listener to the current showMsg field, or drops
                // it when info is null, so a replaced info's field no longer marks this binding
                // dirty.
                updateRegistration(2, infoShowMsg);


                if (infoShowMsg != null) {
                    // read info.showMsg.get()
                    infoShowMsgGet = infoShowMsg.get();
                }
        }
        // 0x7a is the union of the avatar mask 0x52 and the label mask 0x78; this outer test skips
        // both reads when neither applies.
        if ((dirtyFlags & 0x7aL) != 0) {


            // 0x52 joins data (0x10), the avatar field (0x2) and the full refresh (0x40).
            if ((dirtyFlags & 0x52L) != 0) {

                    if (data != null) {
                        // read data.auth_to_num_avatar
                        dataAuthToNumAvatar = data.auth_to_num_avatar;
                    }
                    // Slot 1 now follows the avatar field of the current data, dropping any field
                    // from an earlier data object.
                    updateRegistration(1, dataAuthToNumAvatar);


                    if (dataAuthToNumAvatar != null) {
                        // read data.auth_to_num_avatar.get()
                        dataAuthToNumAvatarGet = dataAuthToNumAvatar.get();
                    }
            }
            // 0x78 joins the number (0x8), data (0x10), the nickname (0x20) and the full refresh
            // (0x40).
            if ((dirtyFlags & 0x78L) != 0) {

                    if (data != null) {
                        // read data.auth_to_num
                        dataAuthToNum = data.auth_to_num;
                        // read data.auth_to_num_nickname
                        dataAuthToNumNickname = data.auth_to_num_nickname;
                    }
                    // Slots 3 and 5 are re-registered together because one mask governs both
                    // reads.
                    updateRegistration(3, dataAuthToNum);
                    updateRegistration(5, dataAuthToNumNickname);


                    if (dataAuthToNum != null) {
                        // read data.auth_to_num.get()
                        dataAuthToNumGet = dataAuthToNum.get();
                    }
                    // With number "123" and nickname "Bob", the concatenation below builds the
                    // label "123(Bob)".
                    if (dataAuthToNumNickname != null) {
                        // read data.auth_to_num_nickname.get()
                        dataAuthToNumNicknameGet = dataAuthToNumNickname.get();
                    }


                    // read (data.auth_to_num.get()) + ("(")
                    StringFormatDataAuthToNumDataAuthToNumNicknameS = (dataAuthToNumGet) + ("(");
                    // read ((data.auth_to_num.get()) + ("(")) + (data.auth_to_num_nickname.get())
                    StringFormatDataAuthToNumDataAuthToNumNicknameS = (StringFormatDataAuthToNumDataAuthToNumNicknameS) + (dataAuthToNumNicknameGet);
                    // read (((data.auth_to_num.get()) + ("(")) + (data.auth_to_num_nickname.get())) + (")")
                    StringFormatDataAuthToNumDataAuthToNumNicknameS = (StringFormatDataAuthToNumDataAuthToNumNicknameS) + (")");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            // Each apply test repeats the mask of its read above, so the value passed here was
            // read in this pass and is not the null default.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.ivUserheadAppear, dataAuthToNumAvatarGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Example: a nickname change alone sets 0x20. Since 0x20 & 0x78 is nonzero the label
            // is rebuilt, while the 0x52 and 0x45 tests fail, leaving the avatar and statement
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, StringFormatDataAuthToNumDataAuthToNumNicknameS);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Passes the CharSequence through to the statement view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthStatement, infoShowMsgGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener objects never change, so they are attached only on a full refresh.
            this.tvCancel.setOnClickListener(mCallback426);
            this.tvConfirm.setOnClickListener(mCallback427);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the cancel view and 2 the confirm view, as created in the constructor and
        // attached in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                // mInfo is read once into a local so the check and the call see the same object;
                // with no info the cancel click is ignored.
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.auth.authadd.AuthConfirmDialogViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                // Same single read and null check as cancel, so a confirm click with no info does
                // nothing.
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): data.auth_to_num_avatar
        flag 2 (0x4L): info.showMsg
        flag 3 (0x8L): data.auth_to_num
        flag 4 (0x10L): data
        flag 5 (0x20L): data.auth_to_num_nickname
        flag 6 (0x40L): null
    flag mapping end*/
}
