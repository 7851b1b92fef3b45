/*
 * Binds a MessageSettingsViewModel to a message-settings layout: nine image toggles, a label whose
 * text and colour follow the model, and a title bar whose left button calls the model's finish.
 * The observed model reports property changes through onFieldChange and onChangeInfo, which set
 * bits in mDirtyFlags. setInfo and invalidateAll also set bits, and each of the three requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, rereads only
 * the properties whose bits are set, and pushes the results into the views. Clicks on the toggles
 * come back through _internalCallbackOnClick with a source id from 1 to 9, and that id selects
 * which model method runs.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel;

/**
 * Implements the Listener of the shared OnClickListener class so that each per-view listener can
 * forward its click, tagged with its own id, to _internalCallbackOnClick on this instance.
 */
public class FragmentMessageRemindSettingBindingImpl extends FragmentMessageRemindSettingBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title_first is located by id. It lands in slot 12 of the 13-slot array that
        // mapBindings fills, and the constructor passes that slot to the superclass as its second
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_first, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 through mboundView11 are the nine toggle icons. Each one shows icon_world_on or
     * icon_world_off from one model flag and gets one click listener; executeBindings assigns
     * both.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * The single text label. Its text comes from receiveMessageOnTag and its colour from
     * isReceiveMessageOn.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback500;
    /**
     * Each listener carries the source id it was given in the constructor, from 1 to 9. The number
     * in a field's name is not that id: for example, mCallback496 has id 1 and is attached to the
     * sound icon.
     */
    private final View.OnClickListener mCallback499;
    private final View.OnClickListener mCallback504;
    private final View.OnClickListener mCallback501;
    private final View.OnClickListener mCallback496;
    private final View.OnClickListener mCallback502;
    private final View.OnClickListener mCallback497;
    private final View.OnClickListener mCallback503;
    private final View.OnClickListener mCallback498;
    /**
     * Created the first time executeBindings needs it and reused afterwards. Its stored model is
     * replaced on every pass that has flag 0 or flag 11 set.
     */
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentMessageRemindSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0 to 12) from the inflated root before the
        // private constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMessageRemindSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and setInfo uses slot 0 for the model.
        // bindings[1] becomes the title bar and bindings[12] becomes the tv_title_first text view.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each captured view is cleared once the view is held in a field; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback500 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback499 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback504 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 9);
        mCallback501 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback496 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback502 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback497 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback503 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mCallback498 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Runs last so that the nine listeners above already exist when the first rebind attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 replaces any pending bits rather than adding to them. This is
                // enough because flag 11 is part of every mask tested in executeBindings, so the
                // next pass rereads every property and also attaches the click listeners, which
                // only this bit triggers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // info
        if (262 == variableId) {
            // 262 is the id this binding uses for the info variable, the same id that setInfo
            // passes to notifyPropertyChanged. Any other id changes nothing and returns false,
            // which tells the caller this layout has no such variable.
            setInfo((com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel Info) {
        // Moves the property-change observer from the previous model to this one under local field
        // 0. Later notifications from the model therefore reach onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Flag 0 is part of every property mask. A new model, including null, therefore
            // refreshes every view, but not the listener setup, which is gated by flag 11 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false, reporting that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the model to a single dirty bit, following the flag mapping
     * at the end of the class. Id 0 means all properties changed and sets flag 0, which every mask
     * includes. An unknown id sets nothing and returns false. No branch here covers
     * isReceiveMessageOn, so the label colour is reread only under flag 0 or flag 11.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel Info, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // receiveMessageOnTag
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isSoundOn
        else if (fieldId == 284) {
            // Example: the model reports isSoundOn (284), so flag 2 (0x4) is set. On the next pass
            // only the sound icon is redrawn, because 0x4 falls inside mask 0x805 and inside no
            // other mask.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isShakeOn
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isSysMessageOn
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isLoginMessageOn
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isPriMessageOn
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isAtOn
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isPraiseMessageOn
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isReplyMessageOn
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // isAcceptMessageOn
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change reported while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoReceiveMessageOnTag = null;
        android.graphics.drawable.Drawable infoIsReplyMessageOnMboundView10AndroidDrawableIconWorldOffMboundView10AndroidDrawableIconWorldOn = null;
        int infoIsReceiveMessageOnMboundView2AndroidColorSecondaryImportant2MboundView2AndroidColorBlack = 0;
        android.graphics.drawable.Drawable infoIsAtOnMboundView8AndroidDrawableIconWorldOffMboundView8AndroidDrawableIconWorldOn = null;
        android.graphics.drawable.Drawable infoIsAcceptMessageOnMboundView11AndroidDrawableIconWorldOffMboundView11AndroidDrawableIconWorldOn = null;
        // The model is read once into a local. If it is null, every boolean below stays false and
        // the string stays null, so the icons show icon_world_off, the label is black with no
        // text, and the title bar gets a null callback.
        com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;
        boolean infoIsShakeOn = false;
        boolean infoIsAcceptMessageOn = false;
        boolean infoIsReceiveMessageOn = false;
        boolean infoIsReplyMessageOn = false;
        android.graphics.drawable.Drawable infoIsSoundOnMboundView3AndroidDrawableIconWorldOffMboundView3AndroidDrawableIconWorldOn = null;
        android.graphics.drawable.Drawable infoIsSysMessageOnMboundView5AndroidDrawableIconWorldOffMboundView5AndroidDrawableIconWorldOn = null;
        android.graphics.drawable.Drawable infoIsLoginMessageOnMboundView6AndroidDrawableIconWorldOffMboundView6AndroidDrawableIconWorldOn = null;
        boolean infoIsPriMessageOn = false;
        boolean infoIsSysMessageOn = false;
        boolean infoIsLoginMessageOn = false;
        android.graphics.drawable.Drawable infoIsPraiseMessageOnMboundView9AndroidDrawableIconWorldOffMboundView9AndroidDrawableIconWorldOn = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;
        boolean infoIsPraiseMessageOn = false;
        android.graphics.drawable.Drawable infoIsShakeOnMboundView4AndroidDrawableIconWorldOffMboundView4AndroidDrawableIconWorldOn = null;
        android.graphics.drawable.Drawable infoIsPriMessageOnMboundView7AndroidDrawableIconWorldOffMboundView7AndroidDrawableIconWorldOn = null;
        boolean infoIsSoundOn = false;
        boolean infoIsAtOn = false;

        // 0xfff covers flags 0 to 11. Each property block below tests a mask made of flag 0 (model
        // replaced or all properties changed), flag 11 (full refresh) and that property's own
        // flag. For example, 0x901 = 0x800 + 0x100 + 0x1 for isPraiseMessageOn.
        if ((dirtyFlags & 0xfffL) != 0) {


            if (((dirtyFlags & 0x803L) != 0) && (info != null)) {
                    // read info.receiveMessageOnTag
                    infoReceiveMessageOnTag = info.getReceiveMessageOnTag();
            }
            if (((dirtyFlags & 0x901L) != 0) && (info != null)) {
                    // read info.isPraiseMessageOn
                    infoIsPraiseMessageOn = info.getIsPraiseMessageOn();
            }
            // The drawable is chosen even when the model is null. A missing model therefore
            // produces icon_world_off rather than leaving the previous image in place.
            if ((dirtyFlags & 0x901L) != 0) {
                if(infoIsPraiseMessageOn) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                    // read info.isPraiseMessageOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsPraiseMessageOnMboundView9AndroidDrawableIconWorldOffMboundView9AndroidDrawableIconWorldOn = infoIsPraiseMessageOn ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_world_off);
            }
            if (((dirtyFlags & 0x811L) != 0) && (info != null)) {
                    // read info.isSysMessageOn
                    infoIsSysMessageOn = info.getIsSysMessageOn();
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if(infoIsSysMessageOn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }


                    // read info.isSysMessageOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsSysMessageOnMboundView5AndroidDrawableIconWorldOffMboundView5AndroidDrawableIconWorldOn = infoIsSysMessageOn ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_world_off);
            }
            if (((dirtyFlags & 0x805L) != 0) && (info != null)) {
                    // read info.isSoundOn
                    infoIsSoundOn = info.getIsSoundOn();
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if(infoIsSoundOn) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }


                    // read info.isSoundOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsSoundOnMboundView3AndroidDrawableIconWorldOffMboundView3AndroidDrawableIconWorldOn = infoIsSoundOn ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_world_off);
            }
            if (((dirtyFlags & 0xc01L) != 0) && (info != null)) {
                    // read info.isAcceptMessageOn
                    infoIsAcceptMessageOn = info.getIsAcceptMessageOn();
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if(infoIsAcceptMessageOn) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }


                    // read info.isAcceptMessageOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsAcceptMessageOnMboundView11AndroidDrawableIconWorldOffMboundView11AndroidDrawableIconWorldOn = infoIsAcceptMessageOn ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_world_off);
            }
            if (((dirtyFlags & 0x809L) != 0) && (info != null)) {
                    // read info.isShakeOn
                    infoIsShakeOn = info.getIsShakeOn();
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if(infoIsShakeOn) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                    // read info.isShakeOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsShakeOnMboundView4AndroidDrawableIconWorldOffMboundView4AndroidDrawableIconWorldOn = infoIsShakeOn ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_world_off);
            }
            if (((dirtyFlags & 0xa01L) != 0) && (info != null)) {
                    // read info.isReplyMessageOn
                    infoIsReplyMessageOn = info.getIsReplyMessageOn();
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if(infoIsReplyMessageOn) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }


                    // read info.isReplyMessageOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsReplyMessageOnMboundView10AndroidDrawableIconWorldOffMboundView10AndroidDrawableIconWorldOn = infoIsReplyMessageOn ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.icon_world_off);
            }
            // Unlike the other flags, isReceiveMessageOn is read as a field rather than through a
            // getter. The same mask also points the reused OnClickCallbackImpl at the current
            // model for the title bar.
            if (((dirtyFlags & 0x801L) != 0) && (info != null)) {
                    // read info.isReceiveMessageOn
                    infoIsReceiveMessageOn = info.isReceiveMessageOn;
                    // read (Info::finish)
                    infoFinishComSdoBenderBindingOnClickCallback = ((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info);
            }
            // getColorFromResource resolves the colour against mboundView2. True picks
            // secondary_important2; false, or a null model, picks black.
            if ((dirtyFlags & 0x801L) != 0) {
                if(infoIsReceiveMessageOn) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }


                    // read info.isReceiveMessageOn ? (@color/secondary_important2) : (@color/black)
                    infoIsReceiveMessageOnMboundView2AndroidColorSecondaryImportant2MboundView2AndroidColorBlack = infoIsReceiveMessageOn ? getColorFromResource(mboundView2, R.color.secondary_important2) : getColorFromResource(mboundView2, R.color.black);
            }
            if (((dirtyFlags & 0x841L) != 0) && (info != null)) {
                    // read info.isPriMessageOn
                    infoIsPriMessageOn = info.getIsPriMessageOn();
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if(infoIsPriMessageOn) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }


                    // read info.isPriMessageOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsPriMessageOnMboundView7AndroidDrawableIconWorldOffMboundView7AndroidDrawableIconWorldOn = infoIsPriMessageOn ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_world_off);
            }
            if (((dirtyFlags & 0x821L) != 0) && (info != null)) {
                    // read info.isLoginMessageOn
                    infoIsLoginMessageOn = info.getIsLoginMessageOn();
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if(infoIsLoginMessageOn) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }


                    // read info.isLoginMessageOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsLoginMessageOnMboundView6AndroidDrawableIconWorldOffMboundView6AndroidDrawableIconWorldOn = infoIsLoginMessageOn ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_world_off);
            }
            if (((dirtyFlags & 0x881L) != 0) && (info != null)) {
                    // read info.isAtOn
                    infoIsAtOn = info.getIsAtOn();
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if(infoIsAtOn) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }


                    // read info.isAtOn ? @drawable/icon_world_on : @drawable/icon_world_off
                    infoIsAtOnMboundView8AndroidDrawableIconWorldOffMboundView8AndroidDrawableIconWorldOn = infoIsAtOn ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_world_on) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.icon_world_off);
            }
        }
        // Only flag 11 attaches listeners, so this runs on the first pass and after each
        // invalidateAll. The listeners read mInfo at click time, so replacing the model does not
        // require attaching them again.
        if ((dirtyFlags & 0x800L) != 0) {

            // Listener ids map to icons as follows: 1 sound on mboundView3, 2 shake on 4, 3 sys on
            // 5, 4 login on 6, 5 pri on 7, 6 at on 8, 7 praise on 9, 8 reply on 10, 9 accept on
            // 11. Each icon's click therefore calls the model method that matches the flag it
            // displays.
            this.mboundView10.setOnClickListener(mCallback503);
            this.mboundView11.setOnClickListener(mCallback504);
            this.mboundView3.setOnClickListener(mCallback496);
            this.mboundView4.setOnClickListener(mCallback497);
            this.mboundView5.setOnClickListener(mCallback498);
            this.mboundView6.setOnClickListener(mCallback499);
            this.mboundView7.setOnClickListener(mCallback500);
            this.mboundView8.setOnClickListener(mCallback501);
            this.mboundView9.setOnClickListener(mCallback502);
        }
        // Each view setter runs only under the mask that computed its value. A view whose mask
        // bits are clear keeps its current content rather than receiving the default held in the
        // local.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, infoIsReplyMessageOnMboundView10AndroidDrawableIconWorldOffMboundView10AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, infoIsAcceptMessageOnMboundView11AndroidDrawableIconWorldOffMboundView11AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.mboundView2.setTextColor(infoIsReceiveMessageOnMboundView2AndroidColorSecondaryImportant2MboundView2AndroidColorBlack);
            // When no model is set, OnClickCallbackImpl.setValue has returned null, and that null
            // is what reaches the title bar adapter.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // The text uses mask 0x803, so it also updates on flag 1 (receiveMessageOnTag),
            // whereas the colour set above needs flag 0 or flag 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoReceiveMessageOnTag);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, infoIsSoundOnMboundView3AndroidDrawableIconWorldOffMboundView3AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, infoIsShakeOnMboundView4AndroidDrawableIconWorldOffMboundView4AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, infoIsSysMessageOnMboundView5AndroidDrawableIconWorldOffMboundView5AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, infoIsLoginMessageOnMboundView6AndroidDrawableIconWorldOffMboundView6AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, infoIsPriMessageOnMboundView7AndroidDrawableIconWorldOffMboundView7AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, infoIsAtOnMboundView8AndroidDrawableIconWorldOffMboundView8AndroidDrawableIconWorldOn);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, infoIsPraiseMessageOnMboundView9AndroidDrawableIconWorldOffMboundView9AndroidDrawableIconWorldOn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor. An id outside 1 to 9
        // matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                // mInfo is copied to a local once, so the null check and the call see the same
                // model even if setInfo runs on another thread in between. With no model, the
                // click does nothing.
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.soundClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.shakeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.sysClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.loginClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    // Id 5 comes from mboundView7, whose icon reflects isPriMessageOn.
                    info.priClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.atClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.praiseClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.replyClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.me.settings.MessageSettingsViewModel info = mInfo;


                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    // Id 9 comes from mboundView11, whose icon reflects isAcceptMessageOn.
                    info.acceptClick();
                }
                break;
            }
        }
    }
    /**
     * Adapts the model's finish method to the OnClickCallback that the title bar's left button
     * uses. One instance is kept in mInfoFinishComSdoBenderBindingOnClickCallback and pointed at
     * the current model on each pass.
     */
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private MessageSettingsViewModel value;
        public OnClickCallbackImpl setValue(MessageSettingsViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller passes no callback at all, rather
            // than one with no model to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // Calls finish on whichever model setValue stored last.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): receiveMessageOnTag
        flag 2 (0x4L): isSoundOn
        flag 3 (0x8L): isShakeOn
        flag 4 (0x10L): isSysMessageOn
        flag 5 (0x20L): isLoginMessageOn
        flag 6 (0x40L): isPriMessageOn
        flag 7 (0x80L): isAtOn
        flag 8 (0x100L): isPraiseMessageOn
        flag 9 (0x200L): isReplyMessageOn
        flag 10 (0x400L): isAcceptMessageOn
        flag 11 (0x800L): null
    flag mapping end*/
}
