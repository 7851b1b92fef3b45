/*
 * Jumps the contact list to the section of the letter touched on the side bar. The letter's first
 * char is widened to an int section; for example, "B" asks for section 66.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;

import com.mirovik.sdaccountkey.util.view.OnTouchingLetterChangedListener;

final class LetterTouchListener 
        implements OnTouchingLetterChangedListener
{
    final TXZMsgCenterPrivateContacts activity;

    LetterTouchListener(TXZMsgCenterPrivateContacts activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLetterChanged(String letter)
    {
        // letter must be non-empty, or charAt(0) throws.
        int position = activity.contactAdapter.getPositionForSection(letter.charAt(0));
        
        Log.d(TXZMsgCenterPrivateContacts.TAG, "onTouchingLetterChanged:" + position);
        // -1 means the letter has no section; the current scroll position is kept.
        if (position != -1)
        {
            activity.contactList.setSelection(position);
        }
    }
}
