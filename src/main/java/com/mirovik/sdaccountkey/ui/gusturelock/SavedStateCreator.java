/*
 * Parcelable creator that rebuilds LockPatternView.SavedState from a Parcel and allocates typed
 * arrays of it when the platform restores saved view state.
 */
package com.mirovik.sdaccountkey.ui.gusturelock;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new LockPatternView.SavedState(parcel);
    }

    public final Object[] newArray(int i)
    {
        return new LockPatternView.SavedState[i];
    }

    SavedStateCreator()
    {
    }
}
