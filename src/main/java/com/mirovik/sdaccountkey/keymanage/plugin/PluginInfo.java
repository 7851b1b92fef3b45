package com.mirovik.sdaccountkey.keymanage.plugin;

/**
 * A plug-in of the Ak plug-in centre. type 0: an apk plug-in (package, version, packageUrl its download), type 1: an
 * html plug-in (packageUrl its page). accountType 0 opens directly, 1 and 2 need the account's ticket first. status 1:
 * installed (html plug-ins always). downloadState 1 while downloading.
 */
public class PluginInfo {
	private int appId;
	private int accountType;
	private int type;
	private int status;
	private int downloadTimes;
	private int forceUpdate;
	private int progress;
	private int downloadState;
	private boolean needsDownload = true;
	private boolean needsUpgrade;
	private boolean upgrading;
	private String name;
	private String iconUrl;
	private String introduction;
	private String fileSize;
	private String packageUrl;
	private String packageName;
	private String version;
	private String date;
	private int versionCode;
	/** 1 while the apk plug-in is installed on this device (the detail page checks it). */
	private int installState;
	private boolean downloadRequested;
	private boolean shortcutCreated;
	private Object downloadTask;

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getAccountType() {
		return accountType;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setDownloadTimes(int downloadTimes) {
		this.downloadTimes = downloadTimes;
	}

	public void setForceUpdate(int forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setDownloadState(int downloadState) {
		this.downloadState = downloadState;
	}

	public boolean isDownloading() {
		return downloadState == 1;
	}

	public void setNeedsDownload(boolean needsDownload) {
		this.needsDownload = needsDownload;
	}

	public boolean isNeedsUpgrade() {
		return needsUpgrade;
	}

	public void setNeedsUpgrade(boolean needsUpgrade) {
		this.needsUpgrade = needsUpgrade;
	}

	public void setUpgrading(boolean upgrading) {
		this.upgrading = upgrading;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public void setPackageUrl(String packageUrl) {
		this.packageUrl = packageUrl;
	}

	/** The html plug-in's page. */
	public String getUrl() {
		return packageUrl;
	}

	/** The apk plug-in's download. */
	public String getDownloadUrl() {
		return packageUrl;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDate() {
		return date;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public int getInstallState() {
		return installState;
	}

	public void setInstallState(int installState) {
		this.installState = installState;
	}

	public void setDownloading(boolean downloading) {
		downloadState = downloading ? 1 : 0;
	}

	public void setDownloadRequested(boolean downloadRequested) {
		this.downloadRequested = downloadRequested;
	}

	public boolean isShortcutCreated() {
		return shortcutCreated;
	}

	public void setShortcutCreated(boolean shortcutCreated) {
		this.shortcutCreated = shortcutCreated;
	}

	/** The download under way (PluginDownloadTask), or null. */
	public Object getDownloadTask() {
		return downloadTask;
	}

	public void setDownloadTask(Object downloadTask) {
		this.downloadTask = downloadTask;
	}
}
