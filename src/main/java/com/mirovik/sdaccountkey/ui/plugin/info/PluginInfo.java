/*
 * Holds one plugin's catalog data as a Serializable bean, mostly through plain getters and
 * setters. A few getters derive their value from other fields: platform 11 replaces rank and rank
 * name with "--", platform 1 forces the version to "1.0", and type 1 switches the display name
 * from englishName to localName. DownloadTask opens getDisplayName as its download URL and builds
 * cache and file keys from getDescription and getVersion.
 */
package com.mirovik.sdaccountkey.ui.plugin.info;

import java.io.Serializable;

public class PluginInfo implements Serializable
{

    /**
     * String fields start as empty strings, except packageName, fileName and savePath, which start
     * null; ints start at 0, except channel, which starts at 1.
     */
    private int status = 0;
    private int mode = 0;
    private int iconBackground = 0;
    private int type = 0;

    private String localName = "";
    private String summary = "";        // 插件摘要
    /**
     * The simulated download path saves installed info and history keyed by this value.
     */
    private int sortOrder = 0;
    private String title = "";          // 插件名称
    private String description = "";    // 插件描述
    private String iconUrl = "";        // 插件图标地址
    private String englishName = "";
    private String category = "";       // 分类
    private int size = 0;               // 文件大小
    private String version = "";        // 版本
    private boolean isNew = false;      // 新插件标志
    private int minLevel = 0;
    private int rank = 0;               // 排名
    private int level = 0;
    /**
     * Besides driving the derived getters below, DownloadTask reads this to choose between a real
     * download (0) and a simulated one.
     */
    private int platform = 0;
    private String rankName = "";       // 排名名称
    private int priority = 0;

    private String note = "";
    private int code = 0;
    private String packageName = null;
    private int channel = 1;
    private String fileName = null;
    private String savePath = null;

    public final String getNote() {
        return note;
    }

    public final int getCode() {
        return code;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final int getChannel() {
        return channel;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getSavePath() {
        return savePath;
    }

    public final int getType() {
        return type;
    }

    public final String getLocalName() {
        return localName;
    }

    public final void setNew(boolean isnew) {
        isNew = isnew;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final int getPlatform() {
        return platform;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final String getRankName() {
        // Platform 11 masks the stored rank name with "--"; the field itself stays unchanged and
        // settable.
        return platform == 11 ? "--" : rankName;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final int getRank() {
        return rank;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public final String getRankText() {
        // Applies the same masking as getRankName; otherwise it returns the rank as text, e.g.
        // rank 7 gives "7".
        return platform == 11 ? "--" : rank + "";
    }

    public final void setChannel(int channel) {
        this.channel = channel;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final int getLevel() {
        return level;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public final String getDescription() {
        return description;
    }

    public final void setLocalName(String localName) {
        this.localName = localName;
    }

    public final String getCategory() {
        return category;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final int getSize() {
        return size;
    }

    public final String getVersion() {
        // Platform 1 always reports "1.0" whatever version is stored, so any key DownloadTask
        // builds from it uses "1.0" for such plugins.
        return platform == 1 ? "1.0" : version;
    }

    public final boolean isNew() {
        return isNew;
    }

    public final int getMinLevel() {
        return minLevel;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getDisplayName() {
        // Type 1 returns localName and any other type returns englishName; a real download opens
        // this string as a URL, so it must parse as one.
        return type == 1 ? localName : englishName;
    }

    public final int getStatus() {
        return status;
    }

    public final int getIconBackground() {
        return iconBackground;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * Declared after the accessors but serialized with the rest of the fields.
     */
    private String developer = "";      // 开发商
    private String gzhanUrl = "";       // G站地址

    /**
     * Developer starts as an empty string, so getDeveloper returns null only if null is set.
     */
    public final void setDeveloper(String developer) {
        this.developer = developer;
    }

    public final String getDeveloper() {
        return developer;
    }

    public final void setGzhanUrl(String gzhanUrl) {
        this.gzhanUrl = gzhanUrl;
    }

}
