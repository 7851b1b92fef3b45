/*
 * Binds the add-authorization form layout to two variables: an AuthGameData that holds the form
 * values and an AddAuthViewModel that holds display state and click handlers. Setting either
 * variable, or a change in one of their observable fields, ORs one bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under the instance lock,
 * re-reads only the affected fields, re-registers listeners on them and pushes the values into the
 * views. Edits in four text views flow back into the same ObservableFields through the
 * InverseBindingListener fields. Clicks on eight views reach view-model methods through a numeric
 * source id.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authadd.AddAuthViewModel;
import com.mirovik.sdaccountkey.auth.authadd.AuthGameData;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

/**
 * Implements OnClickListener.Listener so that each click listener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id. One instance owns its views,
 * listeners and dirty state.
 */
public class FragmentAddAuthBindingImpl extends FragmentAddAuthBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 17 to 24 of the bindings array, so mapBindings can place
     * views that are found by id. Those slots are then handed to the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds the title bar's left-button callback. It is created on first need in executeBindings
     * and reused afterwards; only its target view model is swapped through setValue.
     */
    private OnClickCallbackImpl mAuthinfoFinishComSdoBenderBindingOnClickCallback;
    /**
     * Copies text shown in endTimeClick back into data.auth_end_time. When mData or that field is
     * null, the edit is dropped and stored nowhere.
     */
    private InverseBindingListener endTimeClickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.auth_end_time.get()
            //         is data.auth_end_time.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(endTimeClick);
            // localize variables for thread safety
            // data.auth_end_time
            ObservableField<String> dataAuthEndTime = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AuthGameData data = mData;
            // data.auth_end_time != null
            boolean dataAuthEndTimeJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataAuthEndTime = data.auth_end_time;

                dataAuthEndTimeJavaLangObjectNull = (dataAuthEndTime) != (null);
                if (dataAuthEndTimeJavaLangObjectNull) {

                    // Setting the field notifies local field 5, which sets bit 0x20 and triggers a
                    // rebind. TextViewBindingAdapter.setText then finds the same text already in
                    // the view and leaves it alone, so the round trip ends after one pass.
                    dataAuthEndTime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView2 to authinfo.displayName. Unlike the other three, it writes
     * into the view model rather than into mData, and it drops the edit when either the model or
     * the field is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of authinfo.displayName.get()
            //         is authinfo.displayName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // authinfo.displayName
            ObservableField<String> authinfoDisplayName = null;
            // authinfo
            AddAuthViewModel authinfo = mAuthinfo;
            // authinfo != null
            boolean authinfoJavaLangObjectNull = false;
            // authinfo.displayName != null
            boolean authinfoDisplayNameJavaLangObjectNull = false;

            authinfoJavaLangObjectNull = (authinfo) != (null);
            if (authinfoJavaLangObjectNull) {

                authinfoDisplayName = authinfo.displayName;

                authinfoDisplayNameJavaLangObjectNull = (authinfoDisplayName) != (null);
                if (authinfoDisplayNameJavaLangObjectNull) {

                    // This set notifies local field 0, which sets bit 0x1, so the next pass
                    // re-reads displayName for mboundView2.
                    authinfoDisplayName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link between the EditText mboundView3 and data.auth_to_num. A write here comes back
     * as bit 0x2 through onChangeDataAuthToNum.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.auth_to_num.get()
            //         is data.auth_to_num.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // data.auth_to_num
            ObservableField<String> dataAuthToNum = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AuthGameData data = mData;
            // data.auth_to_num != null
            boolean dataAuthToNumJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataAuthToNum = data.auth_to_num;

                dataAuthToNumJavaLangObjectNull = (dataAuthToNum) != (null);
                if (dataAuthToNumJavaLangObjectNull) {

                    dataAuthToNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link between mboundView7 and data.auth_to_game_area. A write here comes back as bit
     * 0x40.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.auth_to_game_area.get()
            //         is data.auth_to_game_area.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // data.auth_to_game_area
            ObservableField<String> dataAuthToGameArea = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AuthGameData data = mData;
            // data.auth_to_game_area != null
            boolean dataAuthToGameAreaJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataAuthToGameArea = data.auth_to_game_area;

                dataAuthToGameAreaJavaLangObjectNull = (dataAuthToGameArea) != (null);
                if (dataAuthToGameAreaJavaLangObjectNull) {

                    dataAuthToGameArea.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link between startTimeClick and data.auth_start_time. A write here comes back as bit
     * 0x400.
     */
    private InverseBindingListener startTimeClickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.auth_start_time.get()
            //         is data.auth_start_time.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(startTimeClick);
            // localize variables for thread safety
            // data.auth_start_time
            ObservableField<String> dataAuthStartTime = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            AuthGameData data = mData;
            // data.auth_start_time != null
            boolean dataAuthStartTimeJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataAuthStartTime = data.auth_start_time;

                dataAuthStartTimeJavaLangObjectNull = (dataAuthStartTime) != (null);
                if (dataAuthStartTimeJavaLangObjectNull) {

                    dataAuthStartTime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Holds the pending changes, one bit per observed source. Bits 0x1 to 0x1000 match local field
     * ids 0 to 12; for example 0x10 is the data variable and 0x100 the authinfo variable. Bit
     * 0x2000 means refresh everything. The starting value -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll replaces it. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout from slot 0. No attribute is bound to it; it is held so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Clicking this row reaches endTimeClick through source id 4.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Shows icon_world_on or icon_world_off according to authinfo.static_lock. Clicks reach
     * staticClockClick through source id 5.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Shows authinfo.agreementText. Clicks reach aggreementClick through source id 7.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * The submit button. Its enabled state follows authinfo.submitEnable, and clicks reach submit
     * through source id 8. A null view model or field leaves it disabled.
     */
    @NonNull
    private final Button mboundView16;
    /**
     * Shows authinfo.displayName. Edits are written back by mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Editable field bound both ways to data.auth_to_num.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Clicking this row reaches selectGameClick through source id 1.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * One-way display of data.auth_to_game. It has no inverse listener, so it is only written,
     * never read back.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Clicking this row reaches selectAreaClick through source id 2.
     */
    @NonNull
    private final RelativeLayout mboundView6;
    /**
     * Bound both ways to data.auth_to_game_area.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Clicking this row reaches startTimeClick through source id 3.
     */
    @NonNull
    private final RelativeLayout mboundView8;
    /**
     * Each listener carries the source id given in the constructor, and the numeric suffix of the
     * field name is not that id. For example, mCallback172 has id 6 and leads to agreementClick,
     * so follow the constructor to see which handler a view reaches.
     */
    private final View.OnClickListener mCallback168;
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback170;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback171;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_My_Account_Number, 17);
        sViewsWithIds.put(R.id.id_Author, 18);
        sViewsWithIds.put(R.id.id_Select_Game, 19);
        sViewsWithIds.put(R.id.selectgame_back_imv, 20);
        sViewsWithIds.put(R.id.id_Select_Area, 21);
        sViewsWithIds.put(R.id.selectair_back_imv, 22);
        sViewsWithIds.put(R.id.id_Auth_Start, 23);
        sViewsWithIds.put(R.id.id_Auth_End, 24);
    }

    public FragmentAddAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 to the superclass, the count of observable fields this binding can watch (local
     * ids 0 to 12 in onFieldChange), together with the views from named slots. The remaining slots
     * are stored in this class's own fields.
     */
    private FragmentAddAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (TextView) bindings[11]
            , (ImageView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (ImageView) bindings[22]
            , (ImageView) bindings[20]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[12]
            , (TitleBar) bindings[1]
            );
        // Resets each captured view's tag to null once the view is held in a field.
        this.endTimeClick.setTag(null);
        this.idAgreement.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.startTimeClick.setTag(null);
        this.staticLock.setTag(null);
        this.titleBar.setTag(null);
        // Ties the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 2);
        // Source ids 1 to 8 are what _internalCallbackOnClick switches on. The id passed here, not
        // the field, decides which handler a view reaches.
        mCallback172 = new OnClickListener(this, 6);
        mCallback169 = new OnClickListener(this, 3);
        mCallback173 = new OnClickListener(this, 7);
        mCallback174 = new OnClickListener(this, 8);
        mCallback170 = new OnClickListener(this, 4);
        mCallback167 = new OnClickListener(this, 1);
        mCallback171 = new OnClickListener(this, 5);
        // Sets bit 0x2000 and schedules the first pass. That pass is the one that attaches the
        // click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x2000. Any pending bits are covered anyway, because 0x2000 is
        // part of every mask tested in executeBindings, so the next pass re-reads and rewrites
        // every value.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, for example right after setData and before the
        // pass has run.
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
        if (145 == variableId) {
            setData((AuthGameData) variable);
        }
        else if (47 == variableId) {
            setAuthinfo((AddAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AuthGameData data) {
        // Registers this binding as a listener on the new data object under local id 4, replacing
        // any registration on the previous object. Later notifications from it arrive in
        // onFieldChange case 4.
        updateRegistration(4, data);
        this.mData = data;
        synchronized(this) {
            // Bit 0x10 is in every data-side mask, so the next pass re-reads all five data fields
            // and re-registers on the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 145 changed, then asks for a rebind.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setAuthinfo(@Nullable AddAuthViewModel authinfo) {
        // Same as setData, using local id 8. Notifications from the view model itself arrive in
        // onFieldChange case 8.
        updateRegistration(8, authinfo);
        this.mAuthinfo = authinfo;
        synchronized(this) {
            // Bit 0x100 appears in every authinfo-side mask, so every value driven by the view
            // model is recomputed, including the title bar callback.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthinfoDisplayName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataAuthToNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAuthinfoIsAggreement((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAuthinfoAgreementText((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeData((AuthGameData) object, fieldId);
            case 5 :
                return onChangeDataAuthEndTime((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDataAuthToGameArea((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeAuthinfoSubmitEnable((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeAuthinfo((AddAuthViewModel) object, fieldId);
            case 9 :
                return onChangeDataAuthToGame((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeDataAuthStartTime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeAuthinfoStaticLock((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeAuthinfoStaticLockVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthinfoDisplayName(ObservableField<String> AuthinfoDisplayName, int fieldId) {
        // Only fieldId 0, the whole-object notification that an ObservableField sends from set,
        // marks the bit. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAuthToNum(ObservableField<String> DataAuthToNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthinfoIsAggreement(ObservableBoolean AuthinfoIsAggreement, int fieldId) {
        // Bit 0x4 later selects the agreement icon drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthinfoAgreementText(ObservableField<CharSequence> AuthinfoAgreementText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(AuthGameData Data, int fieldId) {
        // For the data object itself, only id 0 counts. A notification naming a specific property
        // id returns false and refreshes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAuthEndTime(ObservableField<String> DataAuthEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAuthToGameArea(ObservableField<String> DataAuthToGameArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthinfoSubmitEnable(ObservableBoolean AuthinfoSubmitEnable, int fieldId) {
        // Bit 0x80 drives the enabled state of the submit button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthinfo(AddAuthViewModel Authinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAuthToGame(ObservableField<String> DataAuthToGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAuthStartTime(ObservableField<String> DataAuthStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthinfoStaticLock(ObservableBoolean AuthinfoStaticLock, int fieldId) {
        // Bit 0x800 selects the lock icon drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthinfoStaticLockVisibility(ObservableBoolean AuthinfoStaticLockVisibility, int fieldId) {
        // Bit 0x1000 drives the visibility of staticLock.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives after this sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataStaticLockVisibilityAndroidDatabindingObservableFieldsNotifyChange8 = false;
        Drawable androidxAppCompatContentResResourcesGetDrawableIdAgreementContextIconWorldPostReportChoosedIconWorldPostReportCheckedDataIsAggreementGet2 = null;
        AddAuthViewModel authinfo = mAuthinfo;
        boolean dataSubmitEnableAndroidDatabindingObservableFieldsNotifyChange2 = false;
        boolean dataIsAggreementGet = false;
        boolean dataStaticLockAndroidDatabindingObservableFieldsNotifyChange4 = false;
        CharSequence dataAgreementTextAndroidDatabindingObservableFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataStaticLockVisibility8F = 0;
        String dataAuthToGame = null;
        boolean dataIsAggreementAndroidDatabindingObservableFieldsNotifyChange4 = false;
        String dataAuthStartTime = null;
        boolean dataStaticLockGet = false;
        String dataAuthEndTimeAndroidDatabindingObservableFieldGet = null;
        AuthGameData data = mData;
        OnClickCallbackImpl authinfoFinishComSdoBenderBindingOnClickCallback = null;
        String dataAuthToGameAreaAndroidDatabindingObservableFieldGet = null;
        String dataAuthToNumAndroidDatabindingObservableFieldGet = null;
        Drawable androidxAppCompatContentResResourcesGetDrawableMboundView13ContextIconWorldOnIconWorldOffDataStaticLockGet8 = null;
        String authinfoDisplayName = null;
        ObservableField<String> dataAuthToNum1 = null;
        ObservableField<String> data_authEndTime = null;
        ObservableField<String> dataAuthToGameArea1 = null;
        ObservableField<String> dataAuthToGame1 = null;
        ObservableField<String> dataAuthStartTime1 = null;
        ObservableBoolean authinfoStaticLock = null;
        ObservableField<String> authinfoDisplayName1 = null;
        ObservableField<CharSequence> authinfoAgreementText = null;
        ObservableBoolean authinfoIsAggreement = null;
        ObservableBoolean authinfoSubmitEnable = null;
        ObservableBoolean authinfoStaticLockVisibility = null;

        // 0x2672 is the union of every data-side bit: 0x2000, 0x400, 0x200, 0x40, 0x20, 0x10 and
        // 0x2. If none is set, the whole data block is skipped.
        if ((dirtyFlags & 0x2672L) != 0) {

            // 0x2012 means a full refresh, a new data object, or a change to auth_to_num. For
            // example, with only 0x20 set this test fails and mboundView3 keeps its text.
            if (((dirtyFlags & 0x2012L) != 0)) {

                    if (data != null) {
                        // read data.auth_to_num
                        dataAuthToNum1 = data.auth_to_num;
                    }
                    // This runs even when the field is null: it moves the listener to the current
                    // field object or clears it, so after data is replaced the old object's field
                    // no longer triggers updates.
                    updateRegistration(1, dataAuthToNum1);


                    // A null data or field leaves the value null, which the later setText shows as
                    // empty text.
                    if (dataAuthToNum1 != null) {
                        // read data.auth_to_num.get()
                        dataAuthToNumAndroidDatabindingObservableFieldGet = dataAuthToNum1.get();
                    }
            }
            // 0x2030 covers a full refresh, new data, or a change to auth_end_time (local id 5).
            if (((dirtyFlags & 0x2030L) != 0)) {

                    if (data != null) {
                        // read data.auth_end_time
                        data_authEndTime = data.auth_end_time;
                    }
                    updateRegistration(5, data_authEndTime);


                    if (data_authEndTime != null) {
                        // read data.auth_end_time.get()
                        dataAuthEndTimeAndroidDatabindingObservableFieldGet = data_authEndTime.get();
                    }
            }
            // 0x2050 covers a full refresh, new data, or a change to auth_to_game_area (local id
            // 6).
            if (((dirtyFlags & 0x2050L) != 0)) {

                    if (data != null) {
                        // read data.auth_to_game_area
                        dataAuthToGameArea1 = data.auth_to_game_area;
                    }
                    updateRegistration(6, dataAuthToGameArea1);


                    if (dataAuthToGameArea1 != null) {
                        // read data.auth_to_game_area.get()
                        dataAuthToGameAreaAndroidDatabindingObservableFieldGet = dataAuthToGameArea1.get();
                    }
            }
            // auth_to_game has no inverse listener; here it is only read, for mboundView5.
            if (((dirtyFlags & 0x2210L) != 0)) {

                    if (data != null) {
                        // read data.auth_to_game
                        dataAuthToGame1 = data.auth_to_game;
                    }
                    updateRegistration(9, dataAuthToGame1);


                    if (dataAuthToGame1 != null) {
                        // read data.auth_to_game.get()
                        dataAuthToGame = dataAuthToGame1.get();
                    }
            }
            // 0x2410 covers a full refresh, new data, or a change to auth_start_time (local id
            // 10).
            if (((dirtyFlags & 0x2410L) != 0)) {

                    if (data != null) {
                        // read data.auth_start_time
                        dataAuthStartTime1 = data.auth_start_time;
                    }
                    updateRegistration(10, dataAuthStartTime1);


                    if (dataAuthStartTime1 != null) {
                        // read data.auth_start_time.get()
                        dataAuthStartTime = dataAuthStartTime1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x398dL) != 0) {
                // The enclosing test uses 0x398d, the union of all authinfo-side bits. This branch
                // needs 0x2100 (a full refresh or a new authinfo) and points the reused holder at
                // the current view model. When authinfo is null the local stays null and the title
                // bar later receives no listener.
                if ((dirtyFlags & 0x2100L) != 0 && authinfo != null) {
                    // read authinfo.finish()
                    authinfoFinishComSdoBenderBindingOnClickCallback = (((mAuthinfoFinishComSdoBenderBindingOnClickCallback == null) ? (mAuthinfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mAuthinfoFinishComSdoBenderBindingOnClickCallback).setValue(authinfo));
                }



            // 0x2101 adds bit 0x1, so a changed displayName alone is enough to refresh
            // mboundView2.
            if (((dirtyFlags & 0x2101L) != 0)) {

                    if (authinfo != null) {
                        // read authinfo.displayName
                        authinfoDisplayName1 = authinfo.displayName;
                    }
                    updateRegistration(0, authinfoDisplayName1);


                    if (authinfoDisplayName1 != null) {
                        // read authinfo.displayName.get()
                        authinfoDisplayName = authinfoDisplayName1.get();
                    }
            }
            // A null view model or field leaves the flag false, which yields the unchecked
            // agreement icon below.
            if (((dirtyFlags & 0x2104L) != 0)) {

                    if (authinfo != null) {
                        // read authinfo.is_aggreement
                        authinfoIsAggreement = authinfo.is_aggreement;
                    }
                    updateRegistration(2, authinfoIsAggreement);


                    if (authinfoIsAggreement != null) {
                        // read authinfo.is_aggreement.get()
                        dataIsAggreementAndroidDatabindingObservableFieldsNotifyChange4 = authinfoIsAggreement.get();
                    }
                if((dirtyFlags & 0x2104L) != 0) {
                    if(dataIsAggreementAndroidDatabindingObservableFieldsNotifyChange4) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    dataIsAggreementGet = ((dataIsAggreementAndroidDatabindingObservableFieldsNotifyChange4) ? (true) : (false));


                    // read AppCompatResources.getDrawable(idAgreement.getContext(), authinfo.is_aggreement.get() ? @drawable/icon_world_post_report_choosed : @drawable/icon_world_post_report_unchecked)
                    androidxAppCompatContentResResourcesGetDrawableIdAgreementContextIconWorldPostReportChoosedIconWorldPostReportCheckedDataIsAggreementGet2 = AppCompatResources.getDrawable(idAgreement.getContext(), ((dataIsAggreementGet) ? 
                    (R.drawable.icon_world_post_report_choosed) : (R.drawable.icon_world_post_report_unchecked)));
            }
            // agreementText holds a CharSequence, which is passed unchanged to mboundView15.
            if (((dirtyFlags & 0x2108L) != 0)) {

                    if (authinfo != null) {
                        // read authinfo.agreementText
                        authinfoAgreementText = authinfo.agreementText;
                    }
                    updateRegistration(3, authinfoAgreementText);


                    if (authinfoAgreementText != null) {
                        // read authinfo.agreementText.get()
                        dataAgreementTextAndroidDatabindingObservableFieldGet = authinfoAgreementText.get();
                    }
            }
            // The flag stays false without a view model or field, so the button is disabled in
            // that case.
            if (((dirtyFlags & 0x2180L) != 0)) {

                    if (authinfo != null) {
                        // read authinfo.submitEnable
                        authinfoSubmitEnable = authinfo.submitEnable;
                    }
                    updateRegistration(7, authinfoSubmitEnable);


                    if (authinfoSubmitEnable != null) {
                        // read authinfo.submitEnable.get()
                        dataSubmitEnableAndroidDatabindingObservableFieldsNotifyChange2 = authinfoSubmitEnable.get();
                    }
            }
            // static_lock true picks icon_world_on; false or null picks icon_world_off.
            if (((dirtyFlags & 0x2900L) != 0)) {

                    if (authinfo != null) {
                        // read authinfo.static_lock
                        authinfoStaticLock = authinfo.static_lock;
                    }
                    updateRegistration(11, authinfoStaticLock);


                    if (authinfoStaticLock != null) {
                        // read authinfo.static_lock.get()
                        dataStaticLockAndroidDatabindingObservableFieldsNotifyChange4 = authinfoStaticLock.get();
                    }
                if((dirtyFlags & 0x2900L) != 0) {
                    if(dataStaticLockAndroidDatabindingObservableFieldsNotifyChange4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    dataStaticLockGet = ((dataStaticLockAndroidDatabindingObservableFieldsNotifyChange4) ? (true) : (false));


                    // read AppCompatResources.getDrawable(mboundView13.getContext(), authinfo.static_lock.get() ? @drawable/icon_world_on : @drawable/icon_world_off)
                    androidxAppCompatContentResResourcesGetDrawableMboundView13ContextIconWorldOnIconWorldOffDataStaticLockGet8 = AppCompatResources.getDrawable(mboundView13.getContext(), ((dataStaticLockGet) ? 
                    (R.drawable.icon_world_on) : (R.drawable.icon_world_off)));
            }
            // 0x3100 pairs bit 0x1000 with the full-refresh and authinfo bits. True gives
            // View.VISIBLE; false or null gives View.GONE, which also removes staticLock from the
            // layout.
            if (((dirtyFlags & 0x3100L) != 0)) {

                    if (authinfo != null) {
                        // read authinfo.static_lock_visibility
                        authinfoStaticLockVisibility = authinfo.static_lock_visibility;
                    }
                    updateRegistration(12, authinfoStaticLockVisibility);


                    if (authinfoStaticLockVisibility != null) {
                        // read authinfo.static_lock_visibility.get()
                        dataStaticLockVisibilityAndroidDatabindingObservableFieldsNotifyChange8 = authinfoStaticLockVisibility.get();
                    }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(dataStaticLockVisibilityAndroidDatabindingObservableFieldsNotifyChange8) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read authinfo.static_lock_visibility.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDataStaticLockVisibility8F = ((dataStaticLockVisibilityAndroidDatabindingObservableFieldsNotifyChange8) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2030L) != 0) {
            // All values are computed before any view is written. The adapter skips writing text
            // equal to what the view already shows, which stops the two-way links from looping.
            TextViewBindingAdapter.setText(this.endTimeClick, dataAuthEndTimeAndroidDatabindingObservableFieldGet);
        }
        // Listeners and text watchers are attached only on a full refresh, which always happens at
        // least once because the constructor calls invalidateAll. They read mData or mAuthinfo
        // only when fired, so replacing a variable later needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.endTimeClick, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, endTimeClickandroidTextAttrChanged);
            this.idAgreement.setOnClickListener(mCallback172);
            this.mboundView10.setOnClickListener(mCallback170);
            this.mboundView13.setOnClickListener(mCallback171);
            this.mboundView15.setOnClickListener(mCallback173);
            this.mboundView16.setOnClickListener(mCallback174);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback167);
            this.mboundView6.setOnClickListener(mCallback168);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback169);
            TextViewBindingAdapter.setTextWatcher(this.startTimeClick, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, startTimeClickandroidTextAttrChanged);
        }
        // Applies the agreement icon chosen from is_aggreement.
        if ((dirtyFlags & 0x2104L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.idAgreement, androidxAppCompatContentResResourcesGetDrawableIdAgreementContextIconWorldPostReportChoosedIconWorldPostReportCheckedDataIsAggreementGet2);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // Applies the lock icon chosen from static_lock.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, androidxAppCompatContentResResourcesGetDrawableMboundView13ContextIconWorldOnIconWorldOffDataStaticLockGet8);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, dataAgreementTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            // Applies submitEnable to the button's enabled state.
            this.mboundView16.setEnabled(dataSubmitEnableAndroidDatabindingObservableFieldsNotifyChange2);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, authinfoDisplayName);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataAuthToNumAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            // Writes auth_to_game into the display-only mboundView5.
            TextViewBindingAdapter.setText(this.mboundView5, dataAuthToGame);
        }
        if ((dirtyFlags & 0x2050L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dataAuthToGameAreaAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeClick, dataAuthStartTime);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // staticLock is a superclass view; only its visibility is bound here.
            this.staticLock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataStaticLockVisibility8F);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // Hands the title bar either the cached holder or null for its left button.
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, authinfoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Maps the source id baked into each listener to one view-model method, reading mAuthinfo
        // at click time so clicks reach whichever view model is current. With no view model the
        // click is ignored. Ids: 1 selectGameClick, 2 selectAreaClick, 3 startTimeClick, 4
        // endTimeClick, 5 staticClockClick, 6 agreementClick, 7 aggreementClick, 8 submit.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.selectAreaClick();
                }
                break;
            }
            // Id 6 comes from the idAgreement icon. Id 7 comes from the agreement text and calls
            // the differently spelled aggreementClick.
            case 6: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.agreementClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.startTimeClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.aggreementClick();
                }
                break;
            }
            // Id 8 comes from the submit button, mboundView16.
            case 8: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.submit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.endTimeClick();
                }
                break;
            }
            // Id 5 comes from the lock icon, mboundView13.
            case 5: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.staticClockClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // authinfo
                AddAuthViewModel authinfo = mAuthinfo;
                // authinfo != null
                boolean authinfoJavaLangObjectNull = false;



                authinfoJavaLangObjectNull = (authinfo) != (null);
                if (authinfoJavaLangObjectNull) {



                    authinfo.selectGameClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements OnClickCallback{
        /**
         * The view model whose finish method the title bar's left button calls. It is replaced on
         * each pass that sees bit 0x2100.
         */
        private AddAuthViewModel value;
        /**
         * Returns this holder when given a view model and null otherwise, so the caller passes the
         * title bar either a working callback or none.
         */
        public OnClickCallbackImpl setValue(AddAuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Forwards to finish on the stored view model. executeBindings hands this holder out
            // only after setValue was called with a non-null value.
            this.value.finish();
        }
    }
}
