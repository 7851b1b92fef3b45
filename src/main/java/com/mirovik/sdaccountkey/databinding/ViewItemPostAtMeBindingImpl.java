/*
 * Fills one row of a list of posts that mention the user from an AtPostItemViewModel. It shows the
 * head image, nickname, creation time, resource title and circle name, plus four icons whose
 * visibility follows the item's god, official, circle-master and starter flags. setItem and
 * property changes on the observed item OR bits into mDirtyFlags; executeBindings takes and clears
 * them and updates only the views their masks cover. Four clickable views call back into the item,
 * two into itemClick and two into userInfoClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemPostAtMeBindingImpl extends ViewItemPostAtMeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every slot of the bindings array is located by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listeners for the four clickable views. Each carries an id from 1 to 4 that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    @Nullable
    private final android.view.View.OnClickListener mCallback391;

    public ViewItemPostAtMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array. Slots 1 and 2 go to the base class as userImg and
        // usernameTv, and the other nine views are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewItemPostAtMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback394 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback393 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback392 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback391 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Runs only after the four listeners are built, so the first pass can attach them. The ids
        // are 1 for the root row, 2 for the user image, 3 for the nickname and 4 for mboundView10,
        // matching executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so it alone forces a full
                // refresh, and it is the only bit that attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Only variable id 295 is routed to setItem. Any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel Item) {
        // Re-registers local field 0 on the new item so its property changes arrive in
        // onFieldChange. A null item stops observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new item refreshes all texts and icons but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit that a single icon mask uses. 214 sets 0x2 for mboundView3
     * (god), 353 sets 0x4 for mboundView4 (official), 72 sets 0x8 for mboundView5 (circle master)
     * and 529 sets 0x10 for mboundView6 (starter). Field 0 sets 0x1, which refreshes everything.
     * Other ids return false.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change that arrives
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel item = mItem;
        java.lang.String itemCreate_time = null;
        java.lang.String itemUser_nickname = null;
        int itemGodVISIBLEViewGONE = 0;
        java.lang.String itemCircle_name = null;
        java.lang.String itemUser_headpic = null;
        java.lang.String itemResource_title = null;
        int itemIsOfficialViewVISIBLEViewGONE = 0;
        boolean itemIsCircleMaster = false;
        int itemIsStarterViewVISIBLEViewGONE = 0;
        boolean itemIsStarter = false;
        boolean itemIsOfficial = false;
        int itemIsCircleMasterViewVISIBLEViewGONE = 0;
        boolean itemGod = false;

        // 0x3f covers the item bit, the four flag bits and the invalidate bit. Nothing is read
        // from the item when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each flag becomes VISIBLE when true and GONE when false. A null item reads as false
            // for all four, so every icon is hidden.
            if ((dirtyFlags & 0x25L) != 0) {

                // read item != null ? item.isOfficial : false;
                itemIsOfficial = (item != null) ? item.isOfficial() : false;
            if((dirtyFlags & 0x25L) != 0) {
                if(itemIsOfficial) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read item.isOfficial ? View.VISIBLE : View.GONE
                itemIsOfficialViewVISIBLEViewGONE = itemIsOfficial ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The five text values are plain fields with no property bit of their own. They
            // refresh only on 0x1 or 0x20: a new item, a field-0 notice, or invalidateAll. A null
            // item leaves all five values null, which clears the views.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.user_nickname
                        itemUser_nickname = item.user_nickname;
                        // read item.user_headpic
                        itemUser_headpic = item.user_headpic;
                        // read item.resource_title
                        itemResource_title = item.resource_title;
                        // capture item.create_time
                        itemCreate_time = item.create_time;
                        // capture item.circle_name
                        itemCircle_name = item.circle_name;
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                // read item != null ? item.isStarter : false;
                itemIsStarter = (item != null) ? item.isStarter() : false;
            if((dirtyFlags & 0x31L) != 0) {
                if(itemIsStarter) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.isStarter ? View.VISIBLE : View.GONE
                itemIsStarterViewVISIBLEViewGONE = itemIsStarter ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x29L) != 0) {

                // read item != null ? item.isCircleMaster : false;
                itemIsCircleMaster = (item != null) ? item.isCircleMaster() : false;
            if((dirtyFlags & 0x29L) != 0) {
                if(itemIsCircleMaster) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.isCircleMaster ? View.VISIBLE : View.GONE
                itemIsCircleMasterViewVISIBLEViewGONE = itemIsCircleMaster ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x23L) != 0) {

                // read item != null ? item.god : false;
                itemGod = (item != null) ? item.isGod() : false;
            if((dirtyFlags & 0x23L) != 0) {
                if(itemGod) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read item.god ? View.VISIBLE : View.GONE
                itemGodVISIBLEViewGONE = itemGod ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The listeners don't read the item, so they are attached only on the invalidate pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback391);
            // mboundView10 gets only this listener here and no data.
            this.mboundView10.setOnClickListener(mCallback394);
            this.userImg.setOnClickListener(mCallback392);
            this.usernameTv.setOnClickListener(mCallback393);
        }
        // Each view update uses the same mask that computed its value, so a default left by a
        // skipped branch never reaches a view.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView3.setVisibility(itemGodVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setVisibility(itemIsOfficialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView5.setVisibility(itemIsCircleMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(itemIsStarterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemResource_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemCircle_name);
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemUser_headpic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemUser_nickname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The avatar and the nickname both lead to userInfoClick, and the row and mboundView10
        // both lead to itemClick. With no item bound, a click does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel item = mItem;
                if (item != null) {
                    item.itemClick();
                }
                break;
            }
            case 3: {
                com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel item = mItem;
                if (item != null) {
                    item.userInfoClick();
                }
                break;
            }
            case 2: {
                com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel item = mItem;
                if (item != null) {
                    item.userInfoClick();
                }
                break;
            }
            case 1: {
                com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel item = mItem;
                if (item != null) {
                    item.itemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
