/*
 * Binds one rank-list row to a RankItem. setItem registers and stores the item and sets bit 0x1.
 * executeBindings then writes the rank number, count type, count, level name, nickname and avatar
 * URL, and picks the badge drawable to the right of the nickname. The badge is chosen by a chain
 * of item flags: official first, then master, then god, and each later flag is read only when the
 * earlier ones are not 1. One click listener on the root calls showUserHomeInfo on the current
 * item. All pending work is tracked in mDirtyFlags under the object lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemRankBindingImpl extends ViewItemRankBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone and no layouts are included, so mapBindings fills every
        // slot from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mShowUserHomeClickListener;

    public ViewItemRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, are filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ViewItemRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the item. Bindings 4, 2 and 3 become countFollow,
        // userImg and usernameTv, matching the parent constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.countFollow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mShowUserHomeClickListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so this single bit makes the first pass set all
                // texts and drawables as well as the listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 295 is accepted. Any other id returns false, and a wrong object type
        // throws ClassCastException.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.rank.RankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.rank.RankItem Item) {
        // Registers the item as observable local field 0, so its change notifications come through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.rank.RankItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.rank.RankItem Item, int fieldId) {
        // Only field id 0, the whole item, is tracked. Any other property change the item reports
        // returns false and sets no bit.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userExperienceLevelNameItem = null;
        com.mirovik.sdaccountkey.business.circle.rank.RankItem Item = mItem;
        java.lang.String itemGetRankNo = null;
        java.lang.String itemGetShowCountType = null;
        java.lang.String FrescoUrlItem = null;
        java.lang.String itemGetUserNickname = null;
        java.lang.String itemGetShowCount = null;
        int itemGetIsOfficial = 0;
        boolean itemGetIsOfficial1_0 = false;
        int itemGetIsMaster = 0;
        boolean itemGetIsMaster1_0 = false;
        int itemGetIsGod = 0;
        boolean itemGetIsGod1_0 = false;
        android.graphics.drawable.Drawable usernameTvContextIsGod = null;
        android.graphics.drawable.Drawable usernameTvContextMaster = null;
        android.graphics.drawable.Drawable usernameTvContextOfficial = null;

        // Mask 0x3 reads every displayed value. With a null item the strings stay null and the
        // official flag stays 0, so the chain below runs through to a null drawable.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                // read Item.userExperienceLevelName
                userExperienceLevelNameItem = Item.getUserExperienceLevelName();
                // read Item.rankNo
                itemGetRankNo = Item.getRankNo();
                // read Item.getShowCountType()
                itemGetShowCountType = Item.getShowCountType();
                // read Item.getHeadPic()
                FrescoUrlItem = Item.getHeadPic();
                // read Item.getUserNickname()
                itemGetUserNickname = Item.getUserNickname();
                // read Item.getShowCount()
                itemGetShowCount = Item.getShowCount();
                // read Item.getIsOfficial()
                itemGetIsOfficial = Item.getIsOfficial();
            }


            // read Item.getIsOfficial() == 1
            itemGetIsOfficial1_0 = (itemGetIsOfficial) == (1);
            // 0x10 is set here when the item is not official, and it gates the master lookup
            // below. Nothing else in this class sets 0x10, so getIsMaster() is never called for an
            // official item.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetIsOfficial1_0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {


                if (Item != null) {
                    // read Item.getIsMaster()
                    itemGetIsMaster = Item.getIsMaster();
                }



                // read Item.getIsMaster() == 1
                itemGetIsMaster1_0 = (itemGetIsMaster) == (1);
                // Likewise 0x40 marks "not master" and gates the god lookup, so getIsGod() runs
                // only when both earlier flags are not 1.
                if((dirtyFlags & 0x10L) != 0) {
                    if(itemGetIsMaster1_0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {


                if (Item != null) {
                    // read Item.getIsGod()
                    itemGetIsGod = Item.getIsGod();
                }




                // read Item.getIsGod() == 1
                itemGetIsGod1_0 = (itemGetIsGod) == (1);
                // Worked case: official 0, master 0 and god 1 set 0x10, then 0x40, and yield
                // label_world_god. The master and official steps below then fall through to that
                // drawable.
                if((dirtyFlags & 0x40L) != 0) {
                    if(itemGetIsGod1_0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read Item.getIsGod() == 1 ? AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_god) : null
                    usernameTvContextIsGod = ((itemGetIsGod1_0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_god)) : (null));
        }

        // A master item gets the lord drawable. In that case the god block above was skipped, so
        // usernameTvContextIsGod stays null and is not used.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read Item.getIsMaster() == 1 ? AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_lord) : god drawable
                    usernameTvContextMaster = ((itemGetIsMaster1_0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_lord)) : (usernameTvContextIsGod));
        }
        // Official outranks everything: official 1 gives label_home_official without master or god
        // being read. When all three flags are 0 the result is null, so no badge is shown.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Item.getIsOfficial() == 1 ? AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_home_official) : master drawable
                    usernameTvContextOfficial = ((itemGetIsOfficial1_0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_home_official)) : (usernameTvContextMaster));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countFollow, userExperienceLevelNameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetRankNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetShowCountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGetShowCount);
            // The avatar URL comes from getHeadPic() and is reapplied on every item-driven pass.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, FrescoUrlItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemGetUserNickname);
            // The chosen drawable is applied on each pass. A null result means no right drawable
            // is shown for this item.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.usernameTv, usernameTvContextOfficial);
        }
        // The listener is attached only when 0x2 is set, which happens through invalidateAll.
        // setItem sets only 0x1, so changing items keeps the same listener, and it reads mItem
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mShowUserHomeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.circle.rank.RankItem Item = mItem;

        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // mItem was copied into a local once, so the null check and the call below use the same
        // reference. A null item makes the click do nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.showUserHomeInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): click listener
        flag 2 (0x4L): Item.getIsGod() != 1
        flag 3 (0x8L): Item.getIsGod() == 1
        flag 4 (0x10L): Item.getIsOfficial() != 1
        flag 5 (0x20L): Item.getIsOfficial() == 1
        flag 6 (0x40L): Item.getIsMaster() != 1
        flag 7 (0x80L): Item.getIsMaster() == 1
    flag mapping end*/
}
