/*
 * Binds a messages screen layout to a MyMessagesViewModel held in mInfo. Seven rows show a count
 * string from the view model and show or hide that count from a boolean, an eighth row only
 * toggles its text's visibility, and every row plus the title bar's left button sends clicks back
 * to the view model. setInfo and onChangeInfo only record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose property bit, the view-model bit 0x1 or the invalidate-all bit 0x10000 is set. Row clicks
 * carry a source number 1–8 into _internalCallbackOnClick, which picks the view model method,
 * while the back button goes through OnClickCallbackImpl to finish; every access to mDirtyFlags in
 * these methods sits inside synchronized(this).
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the Listener interface lets the numbered OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source number.
 */
public class FragmentMyMessagesBindingImpl extends FragmentMyMessagesBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so null is what reaches mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 18–33 of the bindings array; the private constructor reads
        // those same slot numbers back to fill the superclass's ImageView and FrameLayout fields,
        // so a slot changed here must change in the cast list passed to super as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sysmessage, 18);
        sViewsWithIds.put(R.id.sysmessage_back_imv, 19);
        sViewsWithIds.put(R.id.securityNotification, 20);
        sViewsWithIds.put(R.id.securityNotification_back_imv, 21);
        sViewsWithIds.put(R.id.message, 22);
        sViewsWithIds.put(R.id.message_back_imv, 23);
        sViewsWithIds.put(R.id.at, 24);
        sViewsWithIds.put(R.id.at_back_imv, 25);
        sViewsWithIds.put(R.id.reply, 26);
        sViewsWithIds.put(R.id.reply_back_imv, 27);
        sViewsWithIds.put(R.id.praise, 28);
        sViewsWithIds.put(R.id.praise_back_imv, 29);
        sViewsWithIds.put(R.id.accepted, 30);
        sViewsWithIds.put(R.id.accepted_back_imv, 31);
        sViewsWithIds.put(R.id.fl_record, 32);
        sViewsWithIds.put(R.id.iv_record, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout replyLayout;
    /**
     * The RelativeLayout rows and the TextViews after them stay private because only this class
     * writes to them: each row gets a click listener once, and each TextView gets its count text,
     * its visibility, or both from the view model.
     */
    @NonNull
    private final android.widget.TextView replyCountText;
    @NonNull
    private final android.widget.RelativeLayout praiseLayout;
    @NonNull
    private final android.widget.TextView praiseCountText;
    @NonNull
    private final android.widget.RelativeLayout acceptedLayout;
    @NonNull
    private final android.widget.TextView acceptedCountText;
    @NonNull
    private final android.widget.RelativeLayout subscriptionLayout;
    @NonNull
    private final android.widget.TextView subscriptionText;
    @NonNull
    private final android.widget.RelativeLayout sysMessageLayout;
    @NonNull
    private final android.widget.TextView sysMessageCountText;
    @NonNull
    private final android.widget.RelativeLayout securityLayout;
    @NonNull
    private final android.widget.TextView securityCountText;
    @NonNull
    private final android.widget.RelativeLayout privateLayout;
    @NonNull
    private final android.widget.TextView privateCountText;
    @NonNull
    private final android.widget.RelativeLayout atLayout;
    @NonNull
    private final android.widget.TextView atCountText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries a fixed source number set in the constructor; executeBindings decides
     * which row gets which listener and _internalCallbackOnClick maps the number to a view model
     * method, so those two places must stay in step.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 34-slot array, indices 0–33, with the views it
     * finds, using sViewsWithIds for slots 18–33, before the private constructor takes the views
     * out by index.
     */
    public FragmentMyMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMyMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; that single slot, 0,
        // holds the view model registered in setInfo and dispatched in onFieldChange. bindings[0]
        // becomes loginLayout and bindings[1] becomes titleBar in the superclass, while the rows
        // and their count texts use slots 2–17.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        // Each view taken from the array has its tag reset to null once a field holds it; from
        // here on the binding reaches views only through these fields.
        this.loginLayout.setTag(null);
        // Rows and their count TextViews occupy consecutive slots: sysMessage 2/3, security 4/5,
        // private 6/7, at 8/9, reply 10/11, praise 12/13, accepted 14/15, subscription 16/17.
        this.replyLayout = (android.widget.RelativeLayout) bindings[10];
        this.replyLayout.setTag(null);
        this.replyCountText = (android.widget.TextView) bindings[11];
        this.replyCountText.setTag(null);
        this.praiseLayout = (android.widget.RelativeLayout) bindings[12];
        this.praiseLayout.setTag(null);
        this.praiseCountText = (android.widget.TextView) bindings[13];
        this.praiseCountText.setTag(null);
        this.acceptedLayout = (android.widget.RelativeLayout) bindings[14];
        this.acceptedLayout.setTag(null);
        this.acceptedCountText = (android.widget.TextView) bindings[15];
        this.acceptedCountText.setTag(null);
        this.subscriptionLayout = (android.widget.RelativeLayout) bindings[16];
        this.subscriptionLayout.setTag(null);
        this.subscriptionText = (android.widget.TextView) bindings[17];
        this.subscriptionText.setTag(null);
        this.sysMessageLayout = (android.widget.RelativeLayout) bindings[2];
        this.sysMessageLayout.setTag(null);
        this.sysMessageCountText = (android.widget.TextView) bindings[3];
        this.sysMessageCountText.setTag(null);
        this.securityLayout = (android.widget.RelativeLayout) bindings[4];
        this.securityLayout.setTag(null);
        this.securityCountText = (android.widget.TextView) bindings[5];
        this.securityCountText.setTag(null);
        this.privateLayout = (android.widget.RelativeLayout) bindings[6];
        this.privateLayout.setTag(null);
        this.privateCountText = (android.widget.TextView) bindings[7];
        this.privateCountText.setTag(null);
        this.atLayout = (android.widget.RelativeLayout) bindings[8];
        this.atLayout.setTag(null);
        this.atCountText = (android.widget.TextView) bindings[9];
        this.atCountText.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // This must come after the listeners are created, because the first executeBindings pass,
        // run for the 0x10000 bit, attaches mCallback1 to mCallback8 to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including the all-ones
                // starting value, collapse to the invalidate-all bit alone; every mask in
                // executeBindings includes 0x10000, so the next pass refreshes every view.
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a single property bit recorded by
            // onChangeInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 262 is the same id that setInfo reports through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // info
        if (262 == variableId) {
            // A non-null object of another type passed under id 262 fails this cast with a
            // ClassCastException.
            setInfo((com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel Info) {
        // updateRegistration stops observing the view model previously in slot 0 and starts
        // observing Info, so its property changes reach onFieldChange; passing null just drops the
        // observation.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings except the listener one, so a new
            // view model rereads all values; with null, each count text gets null and each
            // visibility becomes GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        // The bit is set before the rebind is requested so the scheduled pass is sure to see it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into its own dirty bit and returns true, which makes the base
     * class schedule a rebind. Id 0 means all properties changed at once and is treated like a new
     * view model by setting 0x1, so everything is reread.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel Info, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sysMessageCount
        else if (fieldId == 538) {
            // Bits only accumulate here; they are cleared all together when executeBindings takes
            // its snapshot.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // sysMessageVisible
        else if (fieldId == 539) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // securityCount
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // securityVisible
        else if (fieldId == 473) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // privateCount
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // privateVisible
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // atCount
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // atVisible
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // replyCount
        else if (fieldId == 442) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // replyVisible
        else if (fieldId == 446) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // praiseCount
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // praiseVisible
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // acceptedCount
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // acceptedVisible
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // subscriptionVisible
        else if (fieldId == 537) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Properties this screen does not show return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when info is null or a block is skipped; a skipped value is never
        // applied, because each view update below tests the same mask as the block that computed
        // its value.
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoAtVisible = false;
        int infoPraiseVisibleViewVISIBLEViewGONE = 0;
        int infoAtVisibleViewVISIBLEViewGONE = 0;
        java.lang.String infoPraiseCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoSubscriptionVisible = false;
        java.lang.String infoAcceptedCount = null;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoSecurityVisible = false;
        java.lang.String infoAtCount = null;
        int infoSubscriptionVisibleViewVISIBLEViewGONE = 0;
        java.lang.String infoPrivateCount = null;
        java.lang.String infoReplyCount = null;
        int infoSecurityVisibleViewVISIBLEViewGONE = 0;
        java.lang.String infoSecurityCount = null;
        int infoReplyVisibleViewVISIBLEViewGONE = 0;
        int infoSysMessageVisibleViewVISIBLEViewGONE = 0;
        java.lang.String infoSysMessageCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoSysMessageVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoAcceptedVisible = false;
        int infoAcceptedVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoPraiseVisible = false;
        // The view model is read from mInfo once, and every read below uses this local, so a
        // setInfo arriving mid-pass cannot mix values from two view models.
        com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel info = mInfo;
        int infoPrivateVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoPrivateVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoReplyVisible = false;

        // Mask 0x10101 is invalidate-all 0x10000, view model 0x1 and atVisible 0x100. Example: if
        // only atCount changed, dirtyFlags is 0x80, and 0x80 & 0x10101 is 0, so this block and the
        // at visibility update are skipped while the atCount block (0x10081) still runs.
        if ((dirtyFlags & 0x10101L) != 0) {


                if (info != null) {
                    // read Info.atVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoAtVisible = info.isAtVisible();
                }
            if((dirtyFlags & 0x10101L) != 0) {
                // The bits set here record which side of the visibility choice was taken, but only
                // in the local copy; mDirtyFlags is not touched.
                if(androidxDatabindingViewDataBindingSafeUnboxInfoAtVisible) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read Info.atVisible ? View.VISIBLE : View.GONE
                infoAtVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoAtVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18001 adds subscriptionVisible 0x8000 to the invalidate-all and view model bits; the
        // subscription row has no count to read.
        if ((dirtyFlags & 0x18001L) != 0) {


                if (info != null) {
                    // read Info.subscriptionVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoSubscriptionVisible = info.isSubscriptionVisible();
                }
            if((dirtyFlags & 0x18001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoSubscriptionVisible) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read Info.subscriptionVisible ? View.VISIBLE : View.GONE
                infoSubscriptionVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoSubscriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10011 combines invalidate-all, the view model bit and securityVisible 0x10; a false
        // result, including for a null view model, gives GONE.
        if ((dirtyFlags & 0x10011L) != 0) {


                if (info != null) {
                    // read Info.securityVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoSecurityVisible = info.isSecurityVisible();
                }
            if((dirtyFlags & 0x10011L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoSecurityVisible) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read Info.securityVisible ? View.VISIBLE : View.GONE
                infoSecurityVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoSecurityVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Counts are Strings taken from the view model as they are, with no formatting; they stay
        // null when info is null.
        if ((dirtyFlags & 0x10081L) != 0) {


                if (info != null) {
                    // read Info.atCount
                    infoAtCount = info.getAtCount();
                }
        }
        // 0x11001 is invalidate-all, the view model bit and praiseVisible 0x1000.
        if ((dirtyFlags & 0x11001L) != 0) {


                if (info != null) {
                    // read Info.praiseVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoPraiseVisible = info.isPraiseVisible();
                }
            if((dirtyFlags & 0x11001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoPraiseVisible) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read Info.praiseVisible ? View.VISIBLE : View.GONE
                infoPraiseVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoPraiseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10003 is invalidate-all, the view model bit and sysMessageCount 0x2.
        if ((dirtyFlags & 0x10003L) != 0) {


                if (info != null) {
                    // read Info.sysMessageCount
                    infoSysMessageCount = info.getSysMessageCount();
                }
        }
        if ((dirtyFlags & 0x10021L) != 0) {


                if (info != null) {
                    // read Info.privateCount
                    infoPrivateCount = info.getPrivateCount();
                }
        }
        // 0x10401 is invalidate-all, the view model bit and replyVisible 0x400.
        if ((dirtyFlags & 0x10401L) != 0) {


                if (info != null) {
                    // read Info.replyVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoReplyVisible = info.isReplyVisible();
                }
            if((dirtyFlags & 0x10401L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoReplyVisible) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read Info.replyVisible ? View.VISIBLE : View.GONE
                infoReplyVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoReplyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10005L) != 0) {


                if (info != null) {
                    // read Info.sysMessageVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoSysMessageVisible = info.isSysMessageVisible();
                }
            if((dirtyFlags & 0x10005L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoSysMessageVisible) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read Info.sysMessageVisible ? View.VISIBLE : View.GONE
                infoSysMessageVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoSysMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x12001 is invalidate-all, the view model bit and acceptedCount 0x2000.
        if ((dirtyFlags & 0x12001L) != 0) {


                if (info != null) {
                    // read Info.acceptedCount
                    infoAcceptedCount = info.getAcceptedCount();
                }
        }
        if ((dirtyFlags & 0x10041L) != 0) {


                if (info != null) {
                    // read Info.privateVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoPrivateVisible = info.isPrivateVisible();
                }
            if((dirtyFlags & 0x10041L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoPrivateVisible) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read Info.privateVisible ? View.VISIBLE : View.GONE
                infoPrivateVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoPrivateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10009L) != 0) {


                if (info != null) {
                    // read Info.securityCount
                    infoSecurityCount = info.getSecurityCount();
                }
        }
        // acceptedVisible is bit 0x4000, so this mask is 0x14001; its branch bits 0x80000000 and
        // 0x100000000 need the full long range of the local flags.
        if ((dirtyFlags & 0x14001L) != 0) {


                if (info != null) {
                    // read Info.acceptedVisible
                    androidxDatabindingViewDataBindingSafeUnboxInfoAcceptedVisible = info.isAcceptedVisible();
                }
            if((dirtyFlags & 0x14001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoAcceptedVisible) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read Info.acceptedVisible ? View.VISIBLE : View.GONE
                infoAcceptedVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInfoAcceptedVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10801L) != 0) {


                if (info != null) {
                    // read Info.praiseCount
                    infoPraiseCount = info.getPraiseCount();
                }
        }
        if ((dirtyFlags & 0x10201L) != 0) {


                if (info != null) {
                    // read Info.replyCount
                    infoReplyCount = info.getReplyCount();
                }
        }
        // This block has no property bit of its own: the back-button callback depends only on
        // which view model is set, so only 0x1 or invalidate-all refresh it.
        if ((dirtyFlags & 0x10001L) != 0) {

                // One OnClickCallbackImpl is created on first use and reused on later passes, with
                // setValue repointing it at the current view model; when info is null the local
                // stays null, so the title bar gets a null callback.
                if (info != null) {
                    // read Info::finish
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x10201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, infoReplyCount);
        }
        // Listeners are attached only on invalidate-all because they read mInfo at click time and
        // so need no reattaching when the view model or its values change. Example: setInfo alone
        // sets 0x1, and 0x1 & 0x10000 is 0.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.acceptedLayout.setOnClickListener(mCallback7);
            // Row to source number: sysMessage 1, security 2, private 3, at 4, reply 5, praise 6,
            // accepted 7, subscription 8, matching the switch in _internalCallbackOnClick.
            this.atLayout.setOnClickListener(mCallback4);
            this.privateLayout.setOnClickListener(mCallback3);
            this.praiseLayout.setOnClickListener(mCallback6);
            this.replyLayout.setOnClickListener(mCallback5);
            this.securityLayout.setOnClickListener(mCallback2);
            this.subscriptionLayout.setOnClickListener(mCallback8);
            this.sysMessageLayout.setOnClickListener(mCallback1);
        }
        // Visibility is set on the count TextView, not the row, so a hidden count leaves the row
        // and its click target in place.
        if ((dirtyFlags & 0x10401L) != 0) {
            // api target 1

            this.replyCountText.setVisibility(infoReplyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountText, infoPraiseCount);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // api target 1

            this.praiseCountText.setVisibility(infoPraiseVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptedCountText, infoAcceptedCount);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            // api target 1

            this.acceptedCountText.setVisibility(infoAcceptedVisibleViewVISIBLEViewGONE);
        }
        // The subscription row has no count, so only its text's visibility is bound.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            this.subscriptionText.setVisibility(infoSubscriptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysMessageCountText, infoSysMessageCount);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // api target 1

            this.sysMessageCountText.setVisibility(infoSysMessageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCountText, infoSecurityCount);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // api target 1

            this.securityCountText.setVisibility(infoSecurityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateCountText, infoPrivateCount);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            // api target 1

            this.privateCountText.setVisibility(infoPrivateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atCountText, infoAtCount);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // api target 1

            this.atCountText.setVisibility(infoAtVisibleViewVISIBLEViewGONE);
        }
        // This runs when the view model changes or on invalidate-all, passing either the reused
        // callback or null.
        if ((dirtyFlags & 0x10001L) != 0) {
            // api target 1

            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The view model whose finish the title bar's left button calls; it is replaced on each
         * setValue.
         */
        private com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so a null view model never
         * yields a callback that would call finish on null.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls finish on whichever view model setValue last stored.
            this.value.finish();
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // A single read of mInfo decides both the null check and the method call below.
        infoJavaLangObjectNull = (info) != (null);
        // Clicks that arrive while no view model is set are dropped.
        if (infoJavaLangObjectNull) {



            // Source ids 1–8 are the ones given to the OnClickListener objects in the constructor;
            // any other id matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    info.sysMessageClick();
                    break;
                }
                case 2: {
                    info.securityClick();
                    break;
                }
                case 3: {
                    info.privateClick();
                    break;
                }
                case 4: {
                    info.atClick();
                    break;
                }
                case 5: {
                    info.replyClick();
                    break;
                }
                case 6: {
                    info.praiseClick();
                    break;
                }
                case 7: {
                    info.acceptedClick();
                    break;
                }
                case 8: {
                    info.subscriptionClick();
                    break;
                }
            } }
    }
    // callback impls
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.sysMessageCount
        flag 2 (0x4L): info.sysMessageVisible
        flag 3 (0x8L): info.securityCount
        flag 4 (0x10L): info.securityVisible
        flag 5 (0x20L): info.privateCount
        flag 6 (0x40L): info.privateVisible
        flag 7 (0x80L): info.atCount
        flag 8 (0x100L): info.atVisible
        flag 9 (0x200L): info.replyCount
        flag 10 (0x400L): info.replyVisible
        flag 11 (0x800L): info.praiseCount
        flag 12 (0x1000L): info.praiseVisible
        flag 13 (0x2000L): info.acceptedCount
        flag 14 (0x4000L): info.acceptedVisible
        flag 15 (0x8000L): info.subscriptionVisible
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): info.securityVisible is false
        flag 18 (0x40000L): info.securityVisible is true
        flag 19 (0x80000L): info.praiseVisible is false
        flag 20 (0x100000L): info.praiseVisible is true
        flag 21 (0x200000L): info.subscriptionVisible is false
        flag 22 (0x400000L): info.subscriptionVisible is true
        flag 23 (0x800000L): info.sysMessageVisible is false
        flag 24 (0x1000000L): info.sysMessageVisible is true
        flag 25 (0x2000000L): info.replyVisible is false
        flag 26 (0x4000000L): info.replyVisible is true
        flag 27 (0x8000000L): info.atVisible is false
        flag 28 (0x10000000L): info.atVisible is true
        flag 29 (0x20000000L): info.privateVisible is false
        flag 30 (0x40000000L): info.privateVisible is true
        flag 31 (0x80000000L): info.acceptedVisible is false
        flag 32 (0x100000000L): info.acceptedVisible is true
    flag mapping end*/
    //end
}
