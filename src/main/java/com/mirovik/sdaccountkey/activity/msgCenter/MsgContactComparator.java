/*
 * Orders UserInfo contacts by the string from getAvatarUrl, which MsgListAdapter uses as the
 * section label, putting "#" entries last.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import java.util.Comparator;

import com.mirovik.sdaccountkey.data.contact.UserInfo;

public final class MsgContactComparator
    implements Comparator
{
    final TXZMsgCenterPrivateContacts contacts;

    public MsgContactComparator(TXZMsgCenterPrivateContacts txzmsgcenterprivatecontacts)
    {
        contacts = txzmsgcenterprivatecontacts;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        // Null or non-UserInfo values give -1 whichever side they are on. Otherwise: "B" vs "#"
        // gives -1, "#" vs "B" gives 1, two "#" give 0, and anything else uses plain string order,
        // e.g. "A" before "B".
        if(obj == null || obj1 == null || !(obj instanceof UserInfo) || !(obj1 instanceof UserInfo))
            return -1;
        // entries under "#" are sorted after all letters
        else if(((UserInfo)obj1).getAvatarUrl().equals("#"))
            return ((UserInfo)obj).getAvatarUrl().equals("#") ? 0 : -1;
        else if(((UserInfo)obj).getAvatarUrl().equals("#"))
            return 1;
        else
            return ((UserInfo)obj).getAvatarUrl().compareTo(((UserInfo)obj1).getAvatarUrl());
    }
}
