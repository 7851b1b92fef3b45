package com.mirovik.sdaccountkey.util.model;

import com.mirovik.sdaccountkey.data.contact.UserInfo;

/**
 * One row of a pinned, lettered list: its name, first letter, row, section and section title. The
 * section adapters read it as a UserInfo (level = section, address = section title, avatar url =
 * letter, score = row).
 */
public class SectionItem extends UserInfo {
    public final void setFirstLetter(String letter) {
        setAvatarUrl(letter);
    }

    public final void setPosition(int position) {
        setScore(position);
    }

    public final int getPosition() {
        return getScore();
    }

    public final void setSectionIndex(int index) {
        setLevel(index);
    }

    public final int getSectionIndex() {
        return getLevel();
    }

    public final void setSectionTitle(String title) {
        setAddress(title);
    }

    public final String getSectionTitle() {
        return getAddress();
    }
}
