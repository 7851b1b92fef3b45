/*
 * Binds one AuthDetail record to the detail screen's text views, visibilities and two click
 * handlers, and keeps the views current as the record's observable fields change. setInfo and
 * onFieldChange only set bits in mDirtyFlags under this object's lock and ask for a rebind;
 * executeBindings later takes and clears those bits, re-reads only the fields whose bits are set,
 * re-registers listeners on the current ObservableField instances, and then writes the matching
 * views. Bit 0x400 is the full-refresh bit set by invalidateAll, and every mask below includes it.
 * The bottom button calls terminateAuthClick on the record, while the title bar's left button
 * calls finish through OnClickCallbackImpl.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authrecord.AuthDetail;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

/**
 * Also acts as the OnClickListener.Listener target, so the button listener created in the
 * constructor calls back into _internalCallbackOnClick on this object.
 */
public class FragmentAuthDetailBindingImpl extends FragmentAuthDetailBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but must still be captured, keyed by resource id and
     * mapped to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the record_detail_displayname view into slot 14, which is the first view handed to
        // the base constructor.
        sViewsWithIds.put(R.id.record_detail_displayname, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array, and executeBindings
     * writes to it directly.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * One callback object reused across rebinds and re-pointed at the current record; it stays
     * null until the first bind that finds a non-null record.
     */
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    // OnClickListeners
    private final View.OnClickListener mCallback1;

    /**
     * Bits 0 to 9 mark which part of the record changed, and bit 10 (0x400) asks for a full
     * refresh. The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array, indexes 0 through 14, so that
        // index 14 from sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAuthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observer slots. updateRegistration uses slots 0 to 9: slot 0 for
        // the record and slots 1 to 9 for its fields.
        super(bindingComponent,
                root,
                10,
                (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the view so it could be found during mapping. The same
        // step is repeated for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.replyRegion.setTag(null);
        this.titleBar.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the first full bind attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with just 0x400. Because every mask in executeBindings
            // contains 0x400, this single bit re-reads and rewrites everything; for example, 0x400
            // & 0x403 is non-zero.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted, and it is the same id setInfo passes to
        // notifyPropertyChanged. Any other id is ignored and the method returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.auth.authrecord.AuthDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable AuthDetail Info) {
        // Moves the slot 0 observer from the previous record to this one, or drops it when Info is
        // null, so later change notifications from the record reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x1 is in every field mask (0x403, 0x405 and so on) and in the title bar mask
            // 0x401, so a new record re-reads all nine fields and re-points the title bar
            // callback. It does not touch the button listener, which is guarded by 0x400 only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed, and false means nothing here changed.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((com.mirovik.sdaccountkey.auth.authrecord.AuthDetail) object, fieldId);
            case 1:
                return onChangeInfoNote((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeInfoAuthZone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeInfoCreatTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeInfoBeAuthAccount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeInfoEndTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeInfoDisplayName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeInfoStartTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeInfoBeAuthState((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeInfoAuthGame((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(AuthDetail Info, int fieldId) {
        // fieldId 0 is the notification for all properties. A change reported for a single named
        // property of the record returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The nine field handlers below follow the same pattern: an ObservableField reports its own
     * value changes with fieldId 0, and each handler sets one bit, from 0x2 for note up to 0x200
     * for authGame.
     */
    private boolean onChangeInfoNote(ObservableField<String> InfoNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoAuthZone(ObservableField<String> InfoAuthZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoCreatTime(ObservableField<String> InfoCreatTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoBeAuthAccount(ObservableField<String> InfoBeAuthAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoEndTime(ObservableField<String> InfoEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoDisplayName(ObservableField<String> InfoDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoStartTime(ObservableField<String> InfoStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoBeAuthState(ObservableField<Integer> InfoBeAuthState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoAuthGame(ObservableField<String> InfoAuthGame, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoNoteGet = null;
        com.mirovik.sdaccountkey.auth.authrecord.AuthDetail info = mInfo;
        java.lang.String infoAuthZoneGet = null;
        java.lang.String infoCreatTimeGet = null;
        java.lang.String infoBeAuthAccountGet = null;
        java.lang.String infoEndTimeGet = null;
        java.lang.String infoDisplayNameGet = null;
        androidx.databinding.ObservableField<String> infoNote = null;
        int beAuthStateInvisibleBeAuthStateVisibleVisibleBeAuthState = 0;
        androidx.databinding.ObservableField<String> infoAuthZone = null;
        java.lang.String infoStartTimeGet = null;
        androidx.databinding.ObservableField<String> infoCreatTime = null;
        androidx.databinding.ObservableField<String> infoBeAuthAccount = null;
        java.lang.String infoAuthGameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> infoBeAuthState = null;
        java.lang.Integer infoBeAuthStateGet = null;
        androidx.databinding.ObservableField<String> infoEndTime = null;
        int invisibleBeAuthStateVisibleBeAuthState = 0;
        androidx.databinding.ObservableField<String> infoDisplayName = null;
        androidx.databinding.ObservableField<String> infoStartTime = null;
        boolean infoBeAuthStateEquals1 = false;
        androidx.databinding.ObservableField<String> infoAuthGame = null;
        com.mirovik.sdaccountkey.databinding.FragmentAuthDetailBindingImpl.OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;

        // 0x7ff covers bits 0 to 10, so if none of them is set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The mask 0x403 means the record was replaced, the note changed, or a full refresh
            // was requested. If only authZone changed, dirtyFlags is 0x4, 0x4 & 0x403 is 0, and
            // the note view is left alone.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (info != null) {
                        // read info.note
                        infoNote = info.note;
                    }
                    // Re-registers slot 1 on whatever note field the current record holds. A field
                    // from an old record stops being observed, and a null field clears the slot.
                    updateRegistration(1, infoNote);


                    // With no record or no note field, the text stays null and the view is
                    // cleared.
                    if (infoNote != null) {
                        // read info.note.get()
                        infoNoteGet = infoNote.get();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (info != null) {
                        // read info.authZone
                        infoAuthZone = info.authZone;
                    }
                    updateRegistration(2, infoAuthZone);


                    if (infoAuthZone != null) {
                        // read info.authZone.get()
                        infoAuthZoneGet = infoAuthZone.get();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (info != null) {
                        // read info.creatTime
                        infoCreatTime = info.creatTime;
                    }
                    updateRegistration(3, infoCreatTime);


                    if (infoCreatTime != null) {
                        // read info.creatTime.get()
                        infoCreatTimeGet = infoCreatTime.get();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (info != null) {
                        // read info.beAuthAccount
                        infoBeAuthAccount = info.beAuthAccount;
                    }
                    updateRegistration(4, infoBeAuthAccount);


                    if (infoBeAuthAccount != null) {
                        // read info.beAuthAccount.get()
                        infoBeAuthAccountGet = infoBeAuthAccount.get();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (info != null) {
                        // read info.endTime
                        infoEndTime = info.endTime;
                    }
                    updateRegistration(5, infoEndTime);


                    if (infoEndTime != null) {
                        // read info.endTime.get()
                        infoEndTimeGet = infoEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (info != null) {
                        // read info.displayName
                        infoDisplayName = info.displayName;
                    }
                    updateRegistration(6, infoDisplayName);


                    if (infoDisplayName != null) {
                        // read info.displayName.get()
                        infoDisplayNameGet = infoDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (info != null) {
                        // read info.startTime
                        infoStartTime = info.startTime;
                    }
                    updateRegistration(7, infoStartTime);


                    if (infoStartTime != null) {
                        // read info.startTime.get()
                        infoStartTimeGet = infoStartTime.get();
                    }
            }
            // Mask 0x501 means the record, its beAuthState, or a full refresh changed.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (info != null) {
                        // read info.beAuthState
                        infoBeAuthState = info.beAuthState;
                    }
                    updateRegistration(8, infoBeAuthState);


                    // safeUnbox turns a null Integer into 0, so a missing record or state is
                    // treated as not 1. When the state is 1, mboundView11 and mboundView9 become
                    // GONE and replyRegion becomes VISIBLE; any other value, such as 0 or 2, does
                    // the reverse.
                    if (infoBeAuthState != null) {
                        // read info.beAuthState.get()
                        infoBeAuthStateGet = infoBeAuthState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(info.beAuthState.get()) == 1
                    infoBeAuthStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(infoBeAuthStateGet) == 1;
                if((dirtyFlags & 0x501L) != 0) {
                    if(infoBeAuthStateEquals1) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(info.beAuthState.get()) == 1 ? View.GONE : View.VISIBLE
                    beAuthStateInvisibleBeAuthStateVisibleVisibleBeAuthState = ((infoBeAuthStateEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(info.beAuthState.get()) == 1 ? View.VISIBLE : View.GONE
                    invisibleBeAuthStateVisibleBeAuthState = ((infoBeAuthStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (info != null) {
                        // read info.authGame
                        infoAuthGame = info.authGame;
                    }
                    updateRegistration(9, infoAuthGame);


                    if (infoAuthGame != null) {
                        // read info.authGame.get()
                        infoAuthGameGet = infoAuthGame.get();
                    }
            }
            // setValue returns the cached callback aimed at the current record. With no record,
            // the local stays null, so the title bar receives null.
            if ((dirtyFlags & 0x401L) != 0) {

                        if (info != null) {
                            // read (info::finish)
                            infoFinishComSdoBenderBindingOnClickCallback = ((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info);
                        }
            }
        }
        // This second pass writes each view under the same mask its value was read under, so a
        // view is changed only when its source was actually re-read.
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoNoteGet);
        }
        // The three visibilities are always set together from the one beAuthState test, so
        // mboundView11 and mboundView9 are never shown at the same time as replyRegion.
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView11.setVisibility(beAuthStateInvisibleBeAuthStateVisibleVisibleBeAuthState);
            this.mboundView9.setVisibility(beAuthStateInvisibleBeAuthStateVisibleVisibleBeAuthState);
            this.replyRegion.setVisibility(invisibleBeAuthStateVisibleBeAuthState);
        }
        // The listener is attached only on a full refresh. It needs no update when the record
        // changes, because _internalCallbackOnClick reads mInfo when the click happens.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView13.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDisplayNameGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoBeAuthAccountGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoAuthGameGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoAuthZoneGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoStartTimeGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoEndTimeGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoCreatTimeGet);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The adapter receives null when there is no record.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
    }

    /**
     * sourceId is not checked, because mCallback1 (id 1) is the only listener that calls back
     * here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.auth.authrecord.AuthDetail info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // Testing the local copy rather than mInfo means a setInfo(null) running between the test
        // and the call cannot cause a null dereference.
        infoJavaLangObjectNull = (info) != (null);
        // A click while no record is bound does nothing.
        if (infoJavaLangObjectNull) {



            info.terminateAuthClick();
        }
    }
        /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.note
        flag 2 (0x4L): info.authZone
        flag 3 (0x8L): info.creatTime
        flag 4 (0x10L): info.beAuthAccount
        flag 5 (0x20L): info.endTime
        flag 6 (0x40L): info.displayName
        flag 7 (0x80L): info.startTime
        flag 8 (0x100L): info.beAuthState
        flag 9 (0x200L): info.authGame
        flag 10 (0x400L): null
    flag mapping end*/
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {

        /**
         * The record whose finish runs on click; executeBindings updates it on each rebind.
         */
        private com.mirovik.sdaccountkey.auth.authrecord.AuthDetail value;

        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.auth.authrecord.AuthDetail value) {
            this.value = value;
            // Returns null for a null record so that the caller passes no listener at all, rather
            // than a callback with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // executeBindings only calls setValue with a non-null record, so value is set whenever
            // the title bar holds this object.
            this.value.finish();
        }
    }
}
