package com.mirovik.sdaccountkey.activity.common.contacts;

/** A phone contact of the picker: its name, number and section letter. */
final class ContactItem {
    private final String displayName;
    private final String phoneNum;
    private final String sortLetter;

    ContactItem(String displayName, String phoneNum, String sortLetter) {
        this.displayName = displayName;
        this.phoneNum = phoneNum;
        this.sortLetter = sortLetter;
    }

    String getDisplayName() { return displayName; }
    String getPhoneNum() { return phoneNum; }
    String getSortLetter() { return sortLetter; }
}
