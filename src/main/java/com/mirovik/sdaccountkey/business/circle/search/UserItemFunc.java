/*
 * A list item for a user search result. It holds counts and display text, the game names as a
 * bindable list, and a nickname span with the keyword in red. The constructor copies fields from
 * User and turns each count into display text through CountHelper.count2See. It fills gameList
 * from the same array as gameNameList and builds span last. gotoUser logs the click and opens
 * "CirclePerson" with the user's id.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.User;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserItemFunc extends BaseObservable {
    private int countFans;
    private String countFansSee;
    private int countFollow;
    private String countFollowSee;
    private int countPost;
    private String countPostSee;
    private String userNickname;
    private String headImg;
    /**
     * The constructor never sets this; it stays null until setHeadpic is called. Avatar text comes
     * through headImg instead.
     */
    private Image headpic;
    private String userId;
    private String[] gameNameList;
    private int isFollow;
    private String signStr;
    private String keyWord;

    /**
     * A separate observable copy of the game names. setGameNameList changes only the array and
     * does not refresh this list.
     */
    private ObservableArrayList<String> gameList = new ObservableArrayList<>();

    public IPage page;
    private SpannableString span;

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(601);
    }

    @Bindable
    public SpannableString getSpan() {
        return span;
    }

    /**
     * The span is recomputed from the arguments, not from the fields. setUserNickname alone leaves
     * the old highlight in place.
     */
    public void setSpan(String userNickname, String keyword) {
        span = hightlightText(userNickname, keyword);
        notifyPropertyChanged(525);
    }

    @Bindable
    public String getCountPostSee() {
        return countPostSee;
    }

    public void setCountPostSee(String countPostSee) {
        this.countPostSee = countPostSee;
        notifyPropertyChanged(118);
    }

    @Bindable
    public int getCountPost() {
        return countPost;
    }

    public void setCountPost(int countPost) {
        this.countPost = countPost;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
        notifyPropertyChanged(604);
    }

    @Bindable
    public Image getHeadpic() {
        return headpic;
    }

    public void setHeadpic(Image headpic) {
        this.headpic = headpic;
        notifyPropertyChanged(235);
    }

    @Bindable
    public String getCountFansSee() {
        return countFansSee;
    }

    public void setCountFansSee(String countFansSee) {
        this.countFansSee = countFansSee;
        notifyPropertyChanged(112);
    }

    @Bindable
    public int getCountFans() {
        return countFans;
    }

    public void setCountFans(int countFans) {
        this.countFans = countFans;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String[] getGameNameList() {
        return gameNameList;
    }

    public void setGameNameList(String[] gameNameList) {
        this.gameNameList = gameNameList;
        notifyPropertyChanged(207);
    }

    @Bindable
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
        notifyPropertyChanged(272);
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(230);
    }

    @Bindable
    public ObservableArrayList<String> getGameList() {
        return gameList;
    }

    /**
     * A new list replaces the old one instead of being edited in place, and the notify makes
     * bindings switch to it. gameNames must not be null, since its length is read. An empty array
     * gives an empty list.
     */
    public void setGameList(String[] gameNames) {
        ObservableArrayList<String> nameList = new ObservableArrayList<String>();
        for (int i = 0; i < gameNames.length; i++) {
            nameList.add(gameNames[i]);
        }
        gameList = nameList;
        notifyPropertyChanged(203);
    }

    public UserItemFunc(User user, IPage page, String keyWord) {
        this.page = page;
        this.keyWord = keyWord;
        countFans = user.count_fans;
        // Each raw count is kept beside its text form from CountHelper.count2See. Later setters
        // update each one separately, so they can diverge.
        countFansSee = CountHelper.count2See(user.count_fans);
        countFollow = user.count_follow;
        countFollowSee = CountHelper.count2See(user.count_follow);
        countPost = user.count_post;
        countPostSee = CountHelper.count2See(user.count_post);
        gameNameList = user.game_name_list;
        // headImg is set only when both headpic and its small image exist. Otherwise it stays
        // null.
        if (user.headpic != null && user.headpic.small != null) {
            headImg = user.headpic.small;
        }
        // user.game_name_list must not be null here, because setGameList reads its length.
        this.setGameList(user.game_name_list);
        isFollow = user.is_follow;
        signStr = user.sign_str;
        userNickname = user.user_nickname;
        userId = user.user_id;

        // Built after userNickname is assigned, so the highlight uses the same nickname shown in
        // the row.
        setSpan(userNickname, keyWord);
    }

    /**
     * Matches the keyword literally and case-sensitively, colouring every non-overlapping hit red.
     * For example, nickname "bobby" with keyword "b" gets spans 0–1, 2–3 and 3–4.
     */
    private SpannableString hightlightText(String userName, String keyWord) {

        SpannableString spName = new SpannableString(userName);
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(keyWord));
        Matcher matcher = pattern.matcher(spName);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // new ForegroundColorSpan(Color.RED)是用来指定以后文字的颜色
            spName.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spName;
    }

    public void gotoUser() {
        PvLog.onEvent("Search_button_user_click");
        // Navigation uses userId as set at construction or by setUserId. It is null if the User
        // had no id.
        page.go("CirclePerson", userId, null);
    }
}
