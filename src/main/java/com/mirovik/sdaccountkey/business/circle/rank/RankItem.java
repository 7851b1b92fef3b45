/*
 * Represents one row of a user ranking, built from a UserRankInfo server record together with the
 * page used for navigation. The data constructor turns numbers into display strings: the rank, the
 * level label, and the count column chosen by the ranking type. The shown setters only assign
 * fields and raise no change notification. showUserHomeInfo opens the user's profile through the
 * page.
 */
package com.mirovik.sdaccountkey.business.circle.rank;

import androidx.databinding.BaseObservable;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.model.UserRankResponse;

public class RankItem extends BaseObservable {


	private String rankNo;
	private String userId;
	private String userNickname;
	private String headPic;
	private String userExperience;
	private int userExperienceLevelNumber;
	private String userExperienceLevelName;
	private int userExperienceNextPrecent;
	private int userAdoptedCount;
	private int userBestPost;
	/**
	 * Label for the count column. It is set only for ranking types 1 to 3 and stays null
	 * otherwise, as does showCount.
	 */
	private String showCountType;
	private String showCount;
	private int isOfficial;
	private int isGod;
	private int isMaster;

	/**
	 * Used only for navigation in showUserHomeInfo.
	 */
	private IPage page;

	/**
	 * Builds a row holding only the page, so every display field stays null or zero until it is
	 * set.
	 */
	public RankItem(IPage page){
		this.page = page;
	}

	public RankItem(UserRankResponse.UserRankInfo data, IPage page, int type) {
		this.page = page;
		// A negative rank shows as "--": rank -1 appears as "--", while 7 appears as "7".
		if(data.rank_no < 0){
			this.rankNo = "--";
		}else{
			this.rankNo = data.rank_no + "";
		}

		this.userId = data.user_id;
		this.userNickname = data.user_nickname;
		// Without a headpic object the picture stays null; otherwise only the small variant is
		// kept.
		if (data.headpic != null) {
			this.headPic = data.headpic.small;
		}
		this.userExperience = data.user_experience+"";
		this.userExperienceLevelNumber = data.user_experience_level_number;
		// Level 5 gives "LV.5".
		this.userExperienceLevelName = "LV."+data.user_experience_level_number;
		this.userExperienceNextPrecent = data.user_experience_next_precent;
		this.userAdoptedCount = data.user_adopted_count;
		this.userBestPost = data.user_best_post;

		// Type 1 shows experience with a plus sign, so 120 becomes "+120". Type 2 shows the
		// adopted count and type 3 the best-post count as plain numbers. Any other type leaves
		// both fields null.
		if(type == 1){
			this.showCountType = "EXP";
			this.showCount = "+"+data.user_experience;
		}else if(type == 2){
			this.showCountType = "被采纳数";
			this.showCount = data.user_adopted_count+"";
		}else if(type == 3){
			this.showCountType = "被精选数";
			this.showCount = data.user_best_post+"";
		}
		this.isMaster = data.is_circlemaster;
		this.isGod = data.is_god;
		this.isOfficial = data.is_official;

	}

	public String getRankNo() {
		return rankNo;
	}

	public void setRankNo(String rankNo) {
		this.rankNo = rankNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public String getUserExperience() {
		return userExperience;
	}

	public void setUserExperience(String userExperience) {
		this.userExperience = userExperience;
	}

	public int getUserExperienceLevelNumber() {
		return userExperienceLevelNumber;
	}

	public void setUserExperienceLevelNumber(int userExperienceLevelNumber) {
		this.userExperienceLevelNumber = userExperienceLevelNumber;
	}

	public String getUserExperienceLevelName() {
		return userExperienceLevelName;
	}

	public void setUserExperienceLevelName(String userExperienceLevelName) {
		this.userExperienceLevelName = userExperienceLevelName;
	}

	public int  getUserAdoptedCount() {
		return userAdoptedCount;
	}

	public void setUserAdoptedCount(int userAdoptedCount) {
		this.userAdoptedCount = userAdoptedCount;
	}

	public int getUserBestPost() {
		return userBestPost;
	}

	public void setUserBestPost(int userBestPost) {
		this.userBestPost = userBestPost;
	}

	public int getUserExperienceNextPrecent() {
		return userExperienceNextPrecent;
	}

	public void setUserExperienceNextPrecent(int userExperienceNextPrecent) {
		this.userExperienceNextPrecent = userExperienceNextPrecent;
	}

	public int getIsOfficial() {
		return isOfficial;
	}

	public void setIsOfficial(int isOfficial) {
		this.isOfficial = isOfficial;
	}

	public int getIsGod() {
		return isGod;
	}

	public void setIsGod(int isGod) {
		this.isGod = isGod;
	}

	public int getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(int isMaster) {
		this.isMaster = isMaster;
	}

	public void setShowCountType(String showCountType) {
	}
	public String getShowCountType(){
		return showCountType;
	}
	public void setShowCount(String showCount) {
	}
	public String getShowCount(){
		return showCount;
	}

	/**
	 * Passes userId as the argument of the "UserHomeInfo" navigation.
	 */
	public void showUserHomeInfo(){
		page.go("UserHomeInfo", userId, null);
	}

}
