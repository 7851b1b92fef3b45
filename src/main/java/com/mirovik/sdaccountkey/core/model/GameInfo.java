package com.mirovik.sdaccountkey.core.model;

import com.mirovik.sdaccountkey.data.contact.PluginEntry;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

/**
 * A phone game as its detail page (TXZPhoneGameDetailActivity) knows it, under the names that page uses. The values
 * stand where the plug-in helpers, the detail's tasks and the local table (PhoneGameInfoDao) keep them in the
 * PluginEntry it is: app id in sortOrder, package in description, install state in size, download progress in
 * minLevel, attention in state and tag, and so on.
 * Also a game of the user's login history: its app id (account) and its name (nickname).
 */
public class GameInfo extends PluginEntry {
    private String account = "";
    private String nickname = "";

    public GameInfo() {
    }

    public GameInfo(PluginInfo plugin) {
        super(plugin);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAppId() {
        return getSortOrder();
    }

    public String getCacheKey() {
        return getFullName();
    }

    public void setAccountType(int accountType) {
        setPriority(accountType);
    }

    public String getAttentionInfo() {
        return getTag();
    }

    public void setAttentionInfo(String attentionInfo) {
        setTag(attentionInfo);
    }

    public int getIsAttention() {
        return getState();
    }

    public void setIsAttention(int isAttention) {
        setState(isAttention);
    }

    public String getDescriptionUrl() {
        return getPath();
    }

    public void setDescriptionUrl(String descriptionUrl) {
        setPath(descriptionUrl);
    }

    public String getFileSize() {
        return getRankName();
    }

    public void setFileSize(String fileSize) {
        setRankName(fileSize);
    }

    /** A forced update: the page offers no launch of the installed version. */
    public void setForceUpdate(int forceUpdate) {
        setLevel(forceUpdate);
    }

    public int getLaunchRestriction() {
        return getLevel();
    }

    public void setHtmlUrl(String htmlUrl) {
        setName(htmlUrl);
    }

    public void setLargeImgUrl(String largeImgUrl) {
        setIconUrl(largeImgUrl);
    }

    public String getSmallImgUrl() {
        return getUrl();
    }

    public void setSmallImgUrl(String smallImgUrl) {
        setUrl(smallImgUrl);
    }

    public String getPluginName() {
        return getTitle();
    }

    public void setPluginName(String pluginName) {
        setTitle(pluginName);
    }

    public String getIntro() {
        return getCategory();
    }

    public String getVideoUrl() {
        return getIcon();
    }

    public void setVideoIntrUrl(String videoUrl) {
        setIcon(videoUrl);
    }

    /** The G问 community's game id, -1 when the game has none. */
    public int getGaskGameId() {
        return getResultCode();
    }

    public void setGaskTag(int gaskGameId) {
        setResultCode(gaskGameId);
    }

    public int getDownloadTimes() {
        return getRank();
    }

    public void setDownloadTimes(int downloadTimes) {
        setRank(downloadTimes);
    }

    public String getDownloadCountText() {
        return getRankText();
    }

    /** The download address (the HTML5 address of an HTML5 plug-in). */
    public void setDownloadUrl(String downloadUrl) {
        setEnglishName(downloadUrl);
    }

    /** 2: the detail has been read from the server. */
    public void setLoadState(int loadState) {
        setStatus(loadState);
    }

    /** 0 a native plug-in, 11 a sub-game. */
    public int getPluginType() {
        return getPlatform();
    }

    /** 1 installed. */
    public int getInstallState() {
        return getSize();
    }

    public boolean hasUpdate() {
        return isNew();
    }

    /** Percent downloaded; -1 not downloaded. */
    public int getDownloadProgress() {
        return getMinLevel();
    }

    public void setDownloadProgress(int progress) {
        setMinLevel(progress);
    }

    public String getApkName() {
        return getDescription();
    }

    public String getApkVersion() {
        return getVersion();
    }
}
