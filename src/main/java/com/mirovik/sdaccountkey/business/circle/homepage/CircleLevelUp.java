/*
 * Plain holder of two ints, userExperienceNextPercent and presentExperienceNextPercent, set in the
 * constructor and exposed through getters and setters. Values are stored exactly as given, and
 * nothing here checks their range, so callers must keep them valid for whatever displays them.
 */
package com.mirovik.sdaccountkey.business.circle.homepage;

public class CircleLevelUp {
    private int userExperienceNextPercent;
    private int presentExperienceNextPercent;

    public int getUserExperienceNextPercent() {
        return userExperienceNextPercent;
    }

    public void setUserExperienceNextPercent(int userExperienceNextPercent) {
        this.userExperienceNextPercent = userExperienceNextPercent;
    }

    public int getPresentExperienceNextPercent() {
        return presentExperienceNextPercent;
    }

    public void setPresentExperienceNextPercent(int presentExperienceNextPercent) {
        this.presentExperienceNextPercent = presentExperienceNextPercent;
    }

    public CircleLevelUp(int userExperienceNextPercent, int presentExperienceNextPercent) {

        this.userExperienceNextPercent = userExperienceNextPercent;
        this.presentExperienceNextPercent = presentExperienceNextPercent;
    }
}
