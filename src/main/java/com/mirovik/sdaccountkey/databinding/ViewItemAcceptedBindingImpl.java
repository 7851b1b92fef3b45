/*
 * Binds an AcceptedViewModel.AcceptItemViewModel to one list row. It copies the item's nickname,
 * time, type, amount, comment and avatar URL into views, toggles badge and section visibility from
 * boolean flags, and sends five click targets back to the item. setItem and observed property
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, recomputes only the values whose bits are set and pushes them to the views.
 * mDirtyFlags is shared by these paths and is always read or written under the instance lock,
 * while clicks reach _internalCallbackOnClick through numbered OnClickListener instances.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.CallTextView;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

public class ViewItemAcceptedBindingImpl extends ViewItemAcceptedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 14 of the mapped view array is tv_title; it has no binding expression here and is
        // handed to the base class as a plain view.
        sViewsWithIds.put(R.id.tv_title, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    // variables
    private IMeasureLineCountListenerImpl measureLineCountListener;
    /**
     * The constructor's invalidateAll replaces this with 0x80, the full-rebind bit; bits 0x1 to
     * 0x40 mark item changes, as assigned in setItem and onChangeItem.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    public ViewItemAcceptedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array with the layout's views, indexed by binding position,
        // and sViewsWithIds adds tv_title at slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewItemAcceptedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the item is the only observable, registered in slot 0 by setItem and
        // handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (CallTextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (SimpleDraweeView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapped views' tags are cleared, and setRootTag below ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvComment.setTag(null);
        this.tvName.setTag(null);
        this.tvPay.setTag(null);
        this.tvTime.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 1);
        // Sets the 0x80 bit, so the first executeBindings attaches the click listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask checked in
            // executeBindings, so this one bit forces all views and listeners to be rebound.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a property change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 295 is accepted, the same id setItem passes to notifyPropertyChanged;
        // any other id returns false and leaves the binding unchanged.
        if (295 == variableId) {
            setItem((AcceptedViewModel.AcceptItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AcceptedViewModel.AcceptItemViewModel Item) {
        // Moves the change observation to this item in local field slot 0, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every item mask in executeBindings, so a new item recomputes all
            // texts, visibilities and the avatar URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((AcceptedViewModel.AcceptItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(AcceptedViewModel.AcceptItemViewModel Item, int fieldId) {
        // Each field id sets its own bit, and executeBindings redoes only views whose mask
        // contains it; e.g. id 547 sets 0x40, which only mask 0xc1 matches, so only mboundView11's
        // visibility is recomputed, and id 198 sets 0x2, matched only by the avatar mask 0x83.
        // Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 353) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 529) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 547) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same item even if setItem runs
        // meanwhile.
        AcceptedViewModel.AcceptItemViewModel Item = mItem;
        String itemGetFrescoUrl = null;
        int itemIsGodVisibility = 0;
        SpannableString itemGetComment = null;
        String itemCreateTime = null;
        String itemNickName = null;
        String itemAmount = null;
        String itemType = null;
        IMeasureLineCountListenerImpl itemTextLinesListener = null;
        int itemIsShowAmountVisibility = 0;
        int itemIsOfficialVisibility = 0;
        int itemTextLinesVisibility = 0;
        int itemIsCircleMasterVisibility = 0;
        int itemIsStarterVisibility = 0;

        // 0xff covers the seven item bits plus 0x80; if none is set, nothing is read and every
        // later mask check fails too.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                boolean itemIsShowAmount = false;
                // With a null item the texts and the comment listener stay null and isShowAmount
                // stays false, so the amount section mboundView8 is hidden.
                if (Item != null) {
                    // read item.isShowAmount and the texts
                    itemIsShowAmount = Item.isShowAmount;
                    itemGetComment = Item.getComment();
                    itemCreateTime = Item.createTime;
                    itemNickName = Item.nickName;
                    itemAmount = Item.amount;
                    itemType = Item.type;
                    // One listener instance is created lazily and reused across rebinds, and
                    // setValue points it at the current item.
                    if (measureLineCountListener == null) {
                        measureLineCountListener = new IMeasureLineCountListenerImpl();
                    }
                    itemTextLinesListener = measureLineCountListener.setValue(Item);
                }
                dirtyFlags |= itemIsShowAmount ? 0x80000L : 0x40000L;
                // read item.isShowAmount ? View.VISIBLE : View.GONE
                itemIsShowAmountVisibility = itemIsShowAmount ? View.VISIBLE : View.GONE;
            }
            // With a null item itemGetFrescoUrl stays null and is still passed to the avatar
            // adapter at the end.
            if ((dirtyFlags & 0x83L) != 0 && Item != null) {
                // read item.frescoUrl
                itemGetFrescoUrl = Item.getFrescoUrl();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read item.isOfficial
                boolean itemIsOfficial = (Item != null) ? Item.isOfficial() : false;
                dirtyFlags |= itemIsOfficial ? 0x800L : 0x400L;
                itemIsOfficialVisibility = itemIsOfficial ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // read item.getTextLines() > 2
                boolean itemTextLinesMoreThanTwo = (Item != null) && (Item.getTextLines() > 2);
                dirtyFlags |= itemTextLinesMoreThanTwo ? 0x200L : 0x100L;
                itemTextLinesVisibility = itemTextLinesMoreThanTwo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read item.isStarter
                boolean itemIsStarter = (Item != null) ? Item.isStarter() : false;
                dirtyFlags |= itemIsStarter ? 0x2000L : 0x1000L;
                itemIsStarterVisibility = itemIsStarter ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read item.isCircleMaster
                boolean itemIsCircleMaster = (Item != null) ? Item.isCircleMaster() : false;
                dirtyFlags |= itemIsCircleMaster ? 0x8000L : 0x4000L;
                itemIsCircleMasterVisibility = itemIsCircleMaster ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read item.isGod
                boolean itemIsGod = (Item != null) ? Item.isGod() : false;
                dirtyFlags |= itemIsGod ? 0x20000L : 0x10000L;
                // Only the false case is assigned; the default 0 equals View.VISIBLE, so a true
                // isGod shows mboundView3.
                if (!itemIsGod) {
                    itemIsGodVisibility = View.GONE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
            this.mboundView11.setOnClickListener(mCallback21);
            this.mboundView13.setOnClickListener(mCallback22);
            this.tvName.setOnClickListener(mCallback20);
            this.userImg.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView11.setVisibility(itemTextLinesVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, itemType);
            this.mboundView8.setVisibility(itemIsShowAmountVisibility);
            // The comment is set together with the line-count listener, which reports the measured
            // line count back to the item through setTextLines.
            SpannableTextViewBindingAdapter.setText(this.tvComment, itemGetComment, itemTextLinesListener);
            TextViewBindingAdapter.setText(this.tvName, itemNickName);
            TextViewBindingAdapter.setText(this.tvPay, itemAmount);
            TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView3.setVisibility(itemIsGodVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView4.setVisibility(itemIsOfficialVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView5.setVisibility(itemIsCircleMasterVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView6.setVisibility(itemIsStarterVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            Adapter.setFrescoUrl(this.userImg, itemGetFrescoUrl);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        AcceptedViewModel.AcceptItemViewModel Item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Each case checks the local copy for null, so a click before an item is set does nothing;
        // ids 2 and 3 (avatar and name) both call userInfoClick.
        switch (sourceId) {
            case 4: {
                // item != null
                itemJavaLangObjectNull = (Item) != null;
                if (itemJavaLangObjectNull) {
                    Item.GotoReplyFragment();
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull = (Item) != null;
                if (itemJavaLangObjectNull) {
                    Item.userInfoClick();
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (Item) != null;
                if (itemJavaLangObjectNull) {
                    Item.userInfoClick();
                }
                break;
            }
            case 5: {
                // item != null
                itemJavaLangObjectNull = (Item) != null;
                if (itemJavaLangObjectNull) {
                    Item.replyClick();
                }
                break;
            }
            case 1: {
                // item != null
                itemJavaLangObjectNull = (Item) != null;
                if (itemJavaLangObjectNull) {
                    Item.itemClick();
                }
                break;
            }
        }
    }

    /**
     * Links SpannableTextView's line-count callback to the bound item by storing the measured
     * count on it through setTextLines.
     */
    public static class IMeasureLineCountListenerImpl implements SpannableTextView.IMeasureLineCountListener {
        private AcceptedViewModel.AcceptItemViewModel value;

        public IMeasureLineCountListenerImpl setValue(AcceptedViewModel.AcceptItemViewModel value) {
            this.value = value;
            // Returns null for a null item, so the caller passes no listener at all rather than
            // one holding nothing.
            return value == null ? null : this;
        }

        @Override
        public void callback(int count) {
            // Needs setValue to have received a non-null item; executeBindings calls setValue only
            // inside its non-null branch.
            value.setTextLines(count);
        }
    }
}
