/*
 * Connects a LoginAddUserInfo model to the add-user-info screen: an avatar image, a text view
 * hidden once a picture is picked, the nickname field, two sex choice icons and a next button.
 * Changes observed on the model and on its two ItemChecked sex items set bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes a copy of those bits, clears them and
 * refreshes only the views whose masks match. Input flows the other way: a text watcher writes the
 * nickname back through setNickname, and four click listeners route by id into
 * _internalCallbackOnClick, which calls the model's actions. Model reads and calls are skipped
 * whenever no model is set.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.common.ItemChecked;
import com.mirovik.sdaccountkey.business.common.RadioInTwo;
import com.mirovik.sdaccountkey.business.login.LoginAddUserInfo;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the four OnClickListener instances calls
 * back into _internalCallbackOnClick with its own id.
 */
public class FragmentLoginAddUserInfoBindingImpl extends FragmentLoginAddUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only mainView is looked up by id, landing in slot 7 of the bindings array; mapBindings
        // matches the other views by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText nicknameEdit;
    @NonNull
    private final ImageView sexItem1Icon;
    @NonNull
    private final ImageView sexItem2Icon;
    // variables
    @Nullable
    private final View.OnClickListener mCallback37;
    /**
     * The four click listeners carry source ids 1 to 4 (mCallback36 to mCallback39), and
     * _internalCallbackOnClick switches on that id to choose the action.
     */
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback36;
    // listeners
    private InverseBindingListener nicknameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of nicknameEdit and copies its current text into the model; with no
        // model set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of info.nickname
            //         is info.setNickname((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nicknameEdit);
            // localize variables for thread safety
            // info
            LoginAddUserInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                info.setNickname(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits 0x1 to 0x80 mark a changed model, nested item or property, and 0x100 forces every
     * binding; the -1 start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginAddUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: 0 to 5 are the views kept in this class, 6 is the next button
        // and 7 is mainView, both handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginAddUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the model (0), sex item 2 (1) and sex item 1
        // (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nicknameEdit = (EditText) bindings[3];
        this.nicknameEdit.setTag(null);
        this.sexItem1Icon = (ImageView) bindings[4];
        this.sexItem1Icon.setTag(null);
        this.sexItem2Icon = (ImageView) bindings[5];
        this.sexItem2Icon.setTag(null);
        this.nextButton.setTag(null);
        // Ties this binding to the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 2);
        mCallback39 = new OnClickListener(this, 4);
        mCallback38 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 1);
        // Must come after the listeners are built, since the first executeBindings attaches them
        // under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full rebind covers every other bit, so any
                // earlier bits are dropped.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 262 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        // info
        if (262 == variableId) {
            setInfo((LoginAddUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable LoginAddUserInfo Info) {
        // Moves the slot-0 observation to the new model so that later property changes on it reach
        // onChangeInfo; passing null just stops observing.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is part of every model-driven mask in executeBindings, so a new model
            // refreshes the picture, hint visibility, nickname and both icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 is sex item 2
        // and 2 is sex item 1. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((LoginAddUserInfo) object, fieldId);
            case 1 :
                return onChangeInfoSexItem2((ItemChecked<Integer>) object, fieldId);
            case 2 :
                return onChangeInfoSexItem1((ItemChecked<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(LoginAddUserInfo Info, int fieldId) {
        // fieldId 0 means the whole object reported a change and is treated like a new model
        // (0x1); specific property ids set the narrower bits 0x8, 0x10 or 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headPic
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // picSelected
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // nickname
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to item 2 set 0x2 or 0x40, and both of these bits are contained only in the 0x1c7
     * and 0x143 masks, so only the item 2 icon is redrawn.
     */
    private boolean onChangeInfoSexItem2(ItemChecked<Integer> InfoSexItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checked
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to item 1 set 0x4 or 0x80, and these reach only the 0x1c7 and 0x185 masks, so only
     * the item 1 icon is redrawn.
     */
    private boolean onChangeInfoSexItem1(ItemChecked<Integer> InfoSexItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // checked
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info
        LoginAddUserInfo info = mInfo;
        // These defaults apply when the model or a nested object is null. With no model,
        // picSelected stays false so mboundView2 is VISIBLE, the nickname is set to null and both
        // icons show the unchecked drawable.
        int infoPicSelectedViewGONEViewVISIBLE = 0;
        Drawable sexItem1IconAndroidDrawableSexItem2IconAndroidDrawableSexItem1IconAndroidDrawableIcBoxAccountChoosedSexItem2IconAndroidDrawableIcBoxAccountUnchecked = null;
        String infoHeadPic = null;
        ItemChecked<Integer> infoSexItem1 = null;
        String infoNickname = null;
        RadioInTwo<Integer> infoSex = null;
        ItemChecked<Integer> infoSexItem2 = null;
        boolean infoPicSelected = false;
        boolean infoSexItem1Checked = false;
        Drawable sexItem1IconAndroidDrawableSexItem2IconAndroidDrawableSexItem1IconAndroidDrawableIcBoxAccountChoosedSexItem2IconAndroidDrawableIcBoxAccountUnchecked2 = null;
        boolean infoSexItem2Checked = false;

        // 0x1ff covers every change bit plus the full-rebind bit. Each inner mask combines 0x100,
        // 0x1 and the bits of what it reads. Example: a nickname change sets only 0x20, which
        // matches 0x121 but none of 0x109, 0x1c7 or 0x111, so only the EditText text is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x109L) != 0) {
                if (info != null) {
                    // read info.headPic
                    infoHeadPic = info.getHeadPic();
                }
            }
            if ((dirtyFlags & 0x1c7L) != 0) {
                if (info != null) {
                    // read info.sex
                    infoSex = info.getSex();
                }

                if ((dirtyFlags & 0x143L) != 0) {
                    if (infoSex != null) {
                        // read info.sex.item2
                        infoSexItem2 = infoSex.getItem2();
                    }
                    // Re-observes the current item 2, or stops observing when it is null, so that
                    // toggling its checked flag later sets 0x40 through slot 1.
                    updateRegistration(1, infoSexItem2);

                    if (infoSexItem2 != null) {
                        // read info.sex.item2.checked
                        infoSexItem2Checked = infoSexItem2.isChecked();
                    }
                    if((dirtyFlags & 0x143L) != 0) {
                        if(infoSexItem2Checked) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read info.sex.item2.checked ? icon_box_account_choosed : icon_box_account_unchecked
                        sexItem1IconAndroidDrawableSexItem2IconAndroidDrawableSexItem1IconAndroidDrawableIcBoxAccountChoosedSexItem2IconAndroidDrawableIcBoxAccountUnchecked = ((infoSexItem2Checked) ? (AppCompatResources.getDrawable(sexItem2Icon.getContext(), R.drawable.icon_box_account_choosed)) : (AppCompatResources.getDrawable(sexItem2Icon.getContext(), R.drawable.icon_box_account_unchecked)));
                }

                if ((dirtyFlags & 0x185L) != 0) {
                    if (infoSex != null) {
                        // read info.sex.item1
                        infoSexItem1 = infoSex.getItem1();
                    }
                    // Same for item 1 in slot 2, so toggling its checked flag later sets 0x80.
                    updateRegistration(2, infoSexItem1);

                    if (infoSexItem1 != null) {
                        // read info.sex.item1.checked
                        infoSexItem1Checked = infoSexItem1.isChecked();
                    }
                    if((dirtyFlags & 0x185L) != 0) {
                        if(infoSexItem1Checked) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read info.sex.item1.checked ? icon_box_account_choosed : icon_box_account_unchecked
                        sexItem1IconAndroidDrawableSexItem2IconAndroidDrawableSexItem1IconAndroidDrawableIcBoxAccountChoosedSexItem2IconAndroidDrawableIcBoxAccountUnchecked2 = ((infoSexItem1Checked) ? (AppCompatResources.getDrawable(sexItem1Icon.getContext(), R.drawable.icon_box_account_choosed)) : (AppCompatResources.getDrawable(sexItem1Icon.getContext(), R.drawable.icon_box_account_unchecked)));
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                if (info != null) {
                    // read info.picSelected
                    infoPicSelected = info.isPicSelected();
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(infoPicSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read info.picSelected ? View.GONE : View.VISIBLE
                infoPicSelectedViewGONEViewVISIBLE = ((infoPicSelected) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (info != null) {
                    // read info.nickname
                    infoNickname = info.getNickname();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {
            Adapter.setFrescoUrl(this.mboundView1, infoHeadPic);
        }
        // Only invalidateAll sets 0x100, so the click listeners and the nickname watcher are
        // attached on the first pass and on later full rebinds, not on every model change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback36);
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, nicknameEditandroidTextAttrChanged);
            this.sexItem1Icon.setOnClickListener(mCallback37);
            this.sexItem2Icon.setOnClickListener(mCallback38);
            this.nextButton.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView2.setVisibility(infoPicSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameEdit, infoNickname);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            // The drawable whose variable name ends in 2 belongs to item 1 and goes to
            // sexItem1Icon; the one without the suffix belongs to item 2.
            ImageViewBindingAdapter.setImageDrawable(this.sexItem1Icon, sexItem1IconAndroidDrawableSexItem2IconAndroidDrawableSexItem1IconAndroidDrawableIcBoxAccountChoosedSexItem2IconAndroidDrawableIcBoxAccountUnchecked2);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sexItem2Icon, sexItem1IconAndroidDrawableSexItem2IconAndroidDrawableSexItem1IconAndroidDrawableIcBoxAccountChoosedSexItem2IconAndroidDrawableIcBoxAccountUnchecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener. 1 (avatar image) asks the model to
        // pick a head picture, 2 and 3 (the two icons) select the first or second option on the
        // model's RadioInTwo, and 4 (next button) calls done. Each case does nothing when the
        // model or its sex is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // info.sex
                RadioInTwo<Integer> infoSex = null;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                LoginAddUserInfo info = mInfo;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    infoSex = info.getSex();
                }

                if (infoSex != null) {
                    infoSex.select1();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                LoginAddUserInfo info = mInfo;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    info.done();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.sex
                RadioInTwo<Integer> infoSex = null;
                // info
                LoginAddUserInfo info = mInfo;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    infoSex = info.getSex();
                }

                if (infoSex != null) {
                    infoSex.select2();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // info
                LoginAddUserInfo info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    info.selectHeadPic();
                }
                break;
            }
        }
    }
}
