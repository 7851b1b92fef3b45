/*
 * Holds one circle's header state for data binding: its name, counts and styling strings, the
 * follow and daily sign-in flags, and the user's experience level in that circle. initData and
 * refresh both call NetworkServiceApi.getCircleInfo. On success they pass each response field
 * through its setter, which stores the value and calls notifyPropertyChanged so bound views
 * update. Three setters derive their values: the creation time gets a prefix and is cut short, the
 * level number becomes a drawable, and the sign-in flag becomes a boolean plus a label. Success
 * and failure both end by setting loadComplete and calling RefreshManager.notifyLoadComplete.
 */
package com.mirovik.sdaccountkey.business.circle;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.CircleInfoResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;

/**
 * Uses the inherited page field for resources and network calls, and overrides initData to start
 * the first request.
 */
public class CircleInfoViewModel extends PageWrapper {

    /**
     * Set once in the constructor and read only by initData; refresh takes its own id and leaves
     * this field alone.
     */
    private int circleId;

    /**
     * The display fields are public, but assigning them directly skips notifyPropertyChanged, so
     * bound views change only when the setters are used.
     */
    public String circle_name;
    public int count_post;
    /**
     * Each *_see string is the display form of the raw count above it, built by
     * CountHelper.count2See in onSuccess.
     */
    public String count_post_see;
    public int count_follow;
    public String count_follow_see;
    public String circle_imgback;
    public String circle_fontcolor;
    public String circle_desc;
    public String circle_logo;
    public int is_follow;

    /**
     * The raw sign-in flag from the response; onSuccess maps 1 and 0 to isSigned and signedText,
     * and any other value leaves those two unchanged.
     */
    private int isSignedDaily;
    private String circleBeginTime;
    public int userExperience;
    public String userExperienceLevelName;

    private int userExperienceNextLevel;
    public int userExperienceLevelNumber;
    public int userExperienceNextPrecent;
    /**
     * Set from the same response field as userExperienceNextPrecent, but each has its own property
     * notification.
     */
    public int experienceProgress;

    private boolean isSigned;
    private String signedText;
    private Drawable level;

    /**
     * Starts false; nothing here sets it back to false, so after the first load it stays true
     * across refreshes.
     */
    public boolean loadComplete = false;//用来控制信息是否已加载，请求成功或失败都可

    public CircleInfoViewModel(int circleId) {
        this.circleId = circleId;
    }

    @Bindable
    public int getCount_post() {
        return count_post;
    }

    /**
     * Every setter follows this pattern: store the value, then notify with a fixed property id so
     * views bound to this getter rebind.
     */
    public void setCount_post(int count_post) {
        this.count_post = count_post;
        notifyPropertyChanged(133);
    }

    @Bindable
    public int getUserExperienceNextLevel() {
        return userExperienceNextLevel;
    }

    public void setUserExperienceNextLevel(int userExperienceNextLevel) {
        this.userExperienceNextLevel = userExperienceNextLevel;
        notifyPropertyChanged(599);
    }

    @Bindable
    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
        notifyPropertyChanged(79);
    }

    @Bindable
    public int getCount_follow() {
        return count_follow;
    }

    public void setCount_follow(int count_follow) {
        this.count_follow = count_follow;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getCount_post_see() {
        return count_post_see;
    }

    public void setCount_post_see(String count_post_see) {
        this.count_post_see = count_post_see;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getCircle_imgback() {
        return circle_imgback;
    }

    public void setCircle_imgback(String circle_imgback) {
        this.circle_imgback = circle_imgback;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getCount_follow_see() {
        return count_follow_see;
    }

    public void setCount_follow_see(String count_follow_see) {
        this.count_follow_see = count_follow_see;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getCircle_fontcolor() {
        return circle_fontcolor;
    }

    public void setCircle_fontcolor(String circle_fontcolor) {
        this.circle_fontcolor = circle_fontcolor;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getCircle_desc() {
        return circle_desc;
    }

    public void setCircle_desc(String circle_desc) {
        this.circle_desc = circle_desc;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getCircle_logo() {
        return circle_logo;
    }

    public void setCircle_logo(String circle_logo) {
        this.circle_logo = circle_logo;
        notifyPropertyChanged(78);
    }

    @Bindable
    public Drawable getLevel() {
        return level;
    }

    /**
     * Takes a level number rather than a drawable and uses it as an index into
     * R.array.circle_level, so it must be between 0 and length minus 1 or the array access throws;
     * for example, level 2 selects the third entry.
     */
    public void setLevel(int level) {
        // Needs page to be set already, because the application context comes from it.
        TypedArray typedArray = page.getApplicationContext().getResources().obtainTypedArray(R.array.circle_level);
        int count = typedArray.length();
        int[] resourceIds = new int[count];
        for (int i = 0; i < count; i++) {
            // getResourceId returns the default 0 for an entry that is not a resource reference,
            // and getDrawable would then fail on that id.
            resourceIds[i] = typedArray.getResourceId(i, 0);
        }
        // The ids are copied out first because a TypedArray must not be read after recycle.
        typedArray.recycle();

        this.level = page.getApplicationContext().getResources().getDrawable(resourceIds[level]);
        this.notifyPropertyChanged(312);
    }

    @Bindable
    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
        notifyPropertyChanged(288);
    }

    @Bindable
    public boolean isSigned() {
        return isSigned;
    }

    /**
     * Stores only the boolean; onSuccess sets the matching label separately through setSignedText.
     */
    public void setSigned(boolean signed) {
        isSigned = signed;
        notifyPropertyChanged(513);
    }

    @Bindable
    public int getIsSignedDaily() {
        return isSignedDaily;
    }

    public void setIsSignedDaily(int isSignedDaily) {
        this.isSignedDaily = isSignedDaily;
        notifyPropertyChanged(283);
    }

    @Bindable
    public String getSignedText() {
        return signedText;
    }

    public void setSignedText(String signedText) {
        this.signedText = signedText;
        notifyPropertyChanged(514);
    }

    @Bindable
    public String getCircleBeginTime() {
        return circleBeginTime;
    }

    public void setCircleBeginTime(String circleBeginTime) {
        // A null argument keeps the previous value but still sends the notification.
        if (circleBeginTime != null) {
            // Keeps characters 0 to 10 of the input, so input shorter than 11 characters makes
            // substring throw; a 19-character value becomes the prefix plus its first 11
            // characters.
            this.circleBeginTime = "创建于 " + circleBeginTime.substring(0, 11);
        }
        notifyPropertyChanged(68);
    }

    @Bindable
    public int getUserExperience() {
        return userExperience;
    }

    public void setUserExperience(int userExperience) {
        this.userExperience = userExperience;
        notifyPropertyChanged(596);
    }

    @Bindable
    public int getUserExperienceLevelNumber() {
        return userExperienceLevelNumber;
    }

    public void setUserExperienceLevelNumber(int userExperienceLevelNumber) {
        this.userExperienceLevelNumber = userExperienceLevelNumber;
        notifyPropertyChanged(598);
    }

    @Bindable
    public String getUserExperienceLevelName() {
        return userExperienceLevelName;
    }

    public void setUserExperienceLevelName(String userExperienceLevelName) {
        this.userExperienceLevelName = userExperienceLevelName;
        notifyPropertyChanged(597);
    }

    @Bindable
    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyPropertyChanged(316);
    }

    @Bindable
    public int getUserExperienceNextPrecent() {
        return userExperienceNextPrecent;
    }

    public void setUserExperienceNextPrecent(int userExperienceNextPrecent) {
        this.userExperienceNextPrecent = userExperienceNextPrecent;
        notifyPropertyChanged(600);
    }

    @Bindable
    public int getExperienceProgress() {
        return experienceProgress;
    }

    public void setExperienceProgress(int experienceProgress) {
        this.experienceProgress = experienceProgress;
        notifyPropertyChanged(170);
    }

    @Override
    protected void initData() {
        // The fields keep their current values until one of the callbacks below runs.
        NetworkServiceApi.getCircleInfo(page, circleId, new AbstractReqCallback<CircleInfoResponse>() {
            @Override
            protected void onSuccess(CircleInfoResponse response) {
                // The raw count is stored, and two lines later the same number feeds
                // CountHelper.count2See for the display string.
                setCount_post(response.count_post);
                setCircle_name(response.circle_name);
                setCount_follow(response.count_follow);
                setCount_post_see(CountHelper.count2See(response.count_post));
                setCircle_imgback(response.circle_imgback);
                setCount_follow_see(CountHelper.count2See(response.count_follow));
                setCircle_fontcolor(response.circle_fontcolor);
                setCircle_desc(response.circle_desc);
                setCircle_logo(response.circle_logo);
                setIs_follow(response.is_follow);
                // Must come before the sign-in branch below, which reads the isSignedDaily field
                // rather than the response.
                setIsSignedDaily(response.is_signed_daily);

                setCircleBeginTime(response.circle_begin_time);
                setUserExperienceLevelName(response.user_experience_level_name);
                setUserExperience(response.user_experience);
                setUserExperienceLevelNumber(response.user_experience_level_number);
                // The same level number sets the numeric property and is then turned by setLevel
                // into a drawable from the circle_level array.
                setLevel(response.user_experience_level_number);

                setUserExperienceNextPrecent(response.user_experience_next_precent);
                // The next-level percent drives both this property and the one above.
                setExperienceProgress(response.user_experience_next_precent);
                setUserExperienceNextLevel(response.user_experience_next_level);

                // If the flag is neither 1 nor 0, both branches are skipped and the earlier signed
                // state and label stay in place.
                if (isSignedDaily == 1) {
                    setSigned(true);
                    setSignedText("已签到");
                } else if (isSignedDaily == 0) {
                    setSigned(false);
                    setSignedText("签到");
                }

                // Success and failure both end with these two calls, so either outcome marks the
                // load finished.
                setLoadComplete(true);
                RefreshManager.notifyLoadComplete();
            }

            @Override
            public void onFailure(ServiceException e) {
                // The superclass handles the error itself; after that only the completion flag and
                // RefreshManager are updated, so every displayed field keeps its previous value.
                super.onFailure(e);

                setLoadComplete(true);
                RefreshManager.notifyLoadComplete();
            }
        });
    }

    /**
     * Sends the same request and handles the response the same way as initData, but uses the page
     * and circle id passed in; it stores neither, so later initData calls still use the
     * constructor's circleId.
     */
    public void refresh(IPage page, int circleId) {
        NetworkServiceApi.getCircleInfo(page, circleId, new AbstractReqCallback<CircleInfoResponse>() {
            @Override
            protected void onSuccess(CircleInfoResponse response) {
                setCount_post(response.count_post);
                setCircle_name(response.circle_name);
                setCount_follow(response.count_follow);
                setCount_post_see(CountHelper.count2See(response.count_post));
                setCircle_imgback(response.circle_imgback);
                setCount_follow_see(CountHelper.count2See(response.count_follow));
                setCircle_fontcolor(response.circle_fontcolor);
                setCircle_desc(response.circle_desc);
                setCircle_logo(response.circle_logo);
                setIs_follow(response.is_follow);
                // As in initData, this must run before the sign-in branch below reads the field.
                setIsSignedDaily(response.is_signed_daily);

                setCircleBeginTime(response.circle_begin_time);
                setUserExperienceLevelName(response.user_experience_level_name);
                setUserExperience(response.user_experience);
                setUserExperienceLevelNumber(response.user_experience_level_number);
                // setLevel reads the inherited page field for resources, not the page argument of
                // refresh.
                setLevel(response.user_experience_level_number);

                setUserExperienceNextPrecent(response.user_experience_next_precent);
                setExperienceProgress(response.user_experience_next_precent);
                setUserExperienceNextLevel(response.user_experience_next_level);

                // Flag values other than 1 or 0 leave the previous signed state and label
                // unchanged.
                if (isSignedDaily == 1) {
                    setSigned(true);
                    setSignedText("已签到");
                } else if (isSignedDaily == 0) {
                    setSigned(false);
                    setSignedText("签到");
                }
                setLoadComplete(true);
                RefreshManager.notifyLoadComplete();
            }

            @Override
            public void onFailure(ServiceException e) {
                // On failure only completion is signalled, so the displayed values from the last
                // successful load stay on screen.
                super.onFailure(e);
                setLoadComplete(true);
                RefreshManager.notifyLoadComplete();
            }
        });
    }
}
