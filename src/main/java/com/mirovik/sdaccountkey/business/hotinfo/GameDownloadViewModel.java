/*
 * Backs a game's download page by fetching the detail for gameId in initData, copying the name,
 * logo, summary, developer, video and Android client config into bindable properties, and filling
 * the observable list shown through itemBinding with one GameImgInfo per description image. The
 * button label in downloadText also serves as the download state. loadData sets it to "启动" or "下载"
 * depending on whether the package named by the schema is installed, setGameProgress switches it
 * to "安装" at 100, and continueOrPauseDownloadGame sets "继续". downLoadAppOrStartApp decides which
 * page action to send by comparing that label, so these strings must match exactly across the
 * methods.
 */
package com.mirovik.sdaccountkey.business.hotinfo;

import android.content.pm.PackageManager;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.GameDetailResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameDownloadViewModel extends PageWrapper {

    /**
     * Holds one of the exact labels downLoadAppOrStartApp compares against ("启动", "下载", "继续" or
     * "安装"); while it is null or any other value, a click does nothing.
     */
    private String downloadText;      //下载／安装/启动

    private String downLoadUrl;       // 游戏下载地址

    private String version;           // 版本字段

    private String gameName;          // 游戏名称

    private String gameLogo;          // 游戏log

    /**
     * Taken from mobile_android_cfg.schema and used both as the package name passed to
     * checkApplication and as the argument of the "StartGameApp" action.
     */
    private String gameSchema;        // 游戏schema

    private String gameSummary;       // 简明信息

    private String gameDeveloper;     // 游戏开发商

    private int gameProgress;         // 游戏下载进度

    private String videoBackground;  //视频封面

    private boolean downloading;    // 判断点击的状态 true:下载状态； false: 停止下载状态

    /**
     * Replaced in initData by an ObservableArrayList, so the items loadData adds reach the bound
     * list; it is null until initData runs.
     */
    private ArrayList<GameImgInfo> gameImgInfos;

    private String videoSrc;

    private boolean showProgress = false;

    private int gameId = 0;

    /**
     * Starts false and becomes true only when a response has no description images.
     */
    private boolean imgShowNULL = false;

    /**
     * Starts true and is not changed anywhere in this class, so the first image item is always
     * eligible for the first-item flag.
     */
    private boolean videoShowNULL = true;

    /**
     * Binds every image item into the same layout under the data-binding variable id 295.
     */
    private ItemBinding<GameImgInfo> itemBinding = ItemBinding.of(295, R.layout.view_item_game_download_img);

    @Bindable
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(503);
    }

    @Bindable
    public String getGameSummary() {
        return gameSummary;
    }

    public void setGameSummary(String gameSummary) {
        this.gameSummary = gameSummary;
        notifyPropertyChanged(211);

    }

    @Bindable
    public String getDownloadText() {
        return downloadText;
    }

    public void setDownloadText(String downloadText) {
        this.downloadText = downloadText;
        notifyPropertyChanged(154);

    }

    @Bindable
    public String getGameLogo() {
        return gameLogo;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
        notifyPropertyChanged(205);

    }

    @Bindable
    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
        notifyPropertyChanged(206);

    }

    @Bindable
    public String getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String videoSrc) {
        this.videoSrc = videoSrc;
        notifyPropertyChanged(620);
    }

    @Bindable
    public String getVideoBackground() {
        return videoBackground;
    }

    public void setVideoBackground(String videoBackground) {
        this.videoBackground = videoBackground;
        notifyPropertyChanged(616);

    }

    @Bindable
    public boolean isImgShowNULL() {
        return imgShowNULL;
    }

    public void setImgShowNULL(boolean imgShowNULL) {
        this.imgShowNULL = imgShowNULL;
        notifyPropertyChanged(257);

    }

    @Bindable
    public boolean isVideoShowNULL() {
        return videoShowNULL;
    }

    public void setVideoShowNULL(boolean videoShowNULL) {
        this.videoShowNULL = videoShowNULL;
        notifyPropertyChanged(619);

    }

    @Bindable
    public ArrayList<GameImgInfo> getGameImgInfos() {
        return gameImgInfos;
    }

    public void setGameImgInfos(ArrayList<GameImgInfo> gameImgInfos) {
        this.gameImgInfos = gameImgInfos;
        notifyPropertyChanged(202);

    }

    @Bindable
    public String getGameSchema() {
        return gameSchema;
    }

    public void setGameSchema(String gameSchema) {
        this.gameSchema = gameSchema;
        notifyPropertyChanged(209);

    }

    @Bindable
    public String getGameDeveloper() {
        return gameDeveloper;
    }

    public void setGameDeveloper(String gameDeveloper) {
        this.gameDeveloper = gameDeveloper;
        notifyPropertyChanged(200);

    }

    @Bindable
    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        notifyPropertyChanged(153);

    }

    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(614);

    }

    @Bindable
    public int getGameProgress() {
        return gameProgress;
    }

    /**
     * A value of 100 or more hides the progress bar and switches the label to "安装" before the
     * progress change is announced, so a progress of 100 makes the next click send "Install";
     * values below 100 leave the label as it was.
     */
    public void setGameProgress(int gameProgress) {
        this.gameProgress = gameProgress;
        if (gameProgress >= 100) {
            setShowProgress(false);
            setDownloadText("安装");
        }
        notifyPropertyChanged(208);

    }

    @Bindable
    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        notifyPropertyChanged(155);

    }


    public GameDownloadViewModel(int gameId) {
        this.gameId = gameId;
    }

    /**
     * True only when both the image flag and the video flag are set, giving the layout a single
     * flag for the whole media area.
     */
    public boolean isMediaShowNULL(){
        return isImgShowNULL() && isVideoShowNULL();
    }

    @Override
    protected void initData() {
        // The list must exist before loadData runs because onSuccess adds to it; creating a new
        // one here also drops the items of any earlier instance.
        gameImgInfos = new ObservableArrayList<>();
        loadData();
    }

    private void loadData() {
        // On a refresh, removes the old image items so the new response does not append
        // duplicates.
        if (gameImgInfos != null && gameImgInfos.size() > 0) {
            gameImgInfos.clear();
        }
        NetworkServiceApi.getGameDetail(page, gameId, new AbstractReqCallback<GameDetailResponse>() {

            @Override
            protected void onSuccess(GameDetailResponse s) {
                // A null response leaves every property as it was.
                if (s == null) {
                    return;
                }
                setGameName(s.game_name);
                setGameLogo(s.game_logo);
                setGameSummary(s.game_summary);
                setVideoBackground(s.game_background);
                // Turns a missing video into "", which the autoplay check below relies on.
                setVideoSrc(s.game_desc_vedio != null ? s.game_desc_vedio : "");

                // The "发行商：" prefix is added only for a non-empty developer, so an empty value
                // yields "" instead of a bare label.
                if(s.game_developer != null && !s.game_developer.equals("")){
                    setGameDeveloper("发行商："+ s.game_developer);
                }else {
                    setGameDeveloper("");
                }

                // Reads videoSrc as set just above, which is never null at this point, so any
                // non-empty URL fires "autoplayVideo" before the image items are built.
                if (!"".equals(videoSrc)) {
                    page.go("autoplayVideo");
                }


                // Without an Android client config, the URL, schema, version and label keep their
                // previous values; on a first load the label stays null and clicks are ignored.
                if(s.client_cfg != null && s.client_cfg.mobile_android_cfg != null){
                    if(s.client_cfg.mobile_android_cfg.download_url != null && !s.client_cfg.mobile_android_cfg.download_url.equals("")){
                        setDownLoadUrl(s.client_cfg.mobile_android_cfg.download_url);
                    }
                    // The schema must be stored before the install check that follows, which reads
                    // gameSchema; an empty schema in the response leaves an earlier value in
                    // place.
                    if(s.client_cfg.mobile_android_cfg.schema != null && !s.client_cfg.mobile_android_cfg.schema.equals("")){
                        setGameSchema(s.client_cfg.mobile_android_cfg.schema);
                    }
                    // 已安装显示启动，未安装显示下载
                    if (checkApplication(gameSchema)){
                        setDownloadText("启动");
                    }else{
                        setDownloadText("下载");
                    }


                    if(s.client_cfg.mobile_android_cfg.version != null && !s.client_cfg.mobile_android_cfg.version.equals("")){
                        setVersion(s.client_cfg.mobile_android_cfg.version);
                    }

                }

                if(s.game_desc_imgs == null || s.game_desc_imgs.length == 0){

                    setImgShowNULL(true);
                }else {
                    // Copies the URLs into one new ArrayList shared by every item, so each
                    // GameImgInfo holds the full gallery plus its own index into it.
                    List<String> listImg = new ArrayList<>();
                    listImg = Arrays.asList(s.game_desc_imgs);
                    ArrayList<String> targetList = new ArrayList<>(listImg);
                    for (int i = 0; i < s.game_desc_imgs.length; i++) {

                        // For example, three URLs give items with index 0, 1 and 2: index 0 is
                        // marked first while no video is shown, and index 2 is marked last.
                        GameImgInfo imgInfo = new GameImgInfo(page, GameImgInfo.IMG, targetList, i, "");
                        if(isVideoShowNULL() && i == 0){
                            imgInfo.setFirstItem(true);
                        }
                        if(i == s.game_desc_imgs.length -1){
                            imgInfo.setLastItem(true);
                        }
                        gameImgInfos.add(imgInfo);
                    }
                }
            }

            // Only the base handling runs, and the page keeps whatever it showed before.
            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
            }
        });
    }


    /**
     * Sends the video URL followed by false as the two parameters of "ViewVedio".
     */
    public void gotoVideoActivity() {
        List<Object> params = new ArrayList<>();
        params.add(videoSrc);
        params.add(false);
        page.go("ViewVedio", params, null);
    }

    /**
     * Dispatches on the label. "启动" launches by schema, "下载" sends the URL and version to
     * "DownloadGame", "继续" sends the URL with "1" to "ContinueOrPauseDownloadGame", and "安装" sends
     * "Install"; the download and resume actions send nothing when the URL is empty.
     */
    public void downLoadAppOrStartApp() {
        List<Object> params = new ArrayList<>();
        if (getDownloadText() == null) return;
        if (getDownloadText().equals("启动")) {
            page.go("StartGameApp",gameSchema,null);

        } else if (getDownloadText().equals("下载")) {
            downloading = true;
            if (downLoadUrl != null && !downLoadUrl.equals("")) {
                params.add(downLoadUrl);
                params.add(version);
                page.go("DownloadGame", params, null);
            }
        }else if (getDownloadText().equals("继续")) {
            downloading = true;
            if (downLoadUrl != null && !downLoadUrl.equals("")) {
                params.add(downLoadUrl);
                params.add("1");
                page.go("ContinueOrPauseDownloadGame", params, null);
            }
        } else if (getDownloadText().equals("安装")) {
            page.go("Install");
        }
    }

    /**
     * 监测包是否安装
     * @param packageName 包名
     * @return true： 安装，false:没安装
     */
    public boolean checkApplication(String packageName) {
        // A null or empty name counts as not installed, without asking the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, so reaching
            // the return means it exists; GET_UNINSTALLED_PACKAGES also lets a package that was
            // uninstalled but kept its data count as present.
            page.getApplicationContext().getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reloads in place; initData must have created gameImgInfos first, because onSuccess adds to
     * it.
     */
    public void refreshData(){
        loadData();
    }

    /**
     * Pauses the download by setting the label to "继续", so the next click resumes; it sends the
     * same action as resume, but with "0" where resume sends "1".
     */
    public void continueOrPauseDownloadGame(){
        downloading = false;
        setDownloadText("继续");
        List<Object> params = new ArrayList<>();
        if (downLoadUrl != null && !downLoadUrl.equals("")) {
            params.add(downLoadUrl);
            params.add("0");
            page.go("ContinueOrPauseDownloadGame", params, null);
        }
    }

    @Bindable
    public ItemBinding<GameImgInfo> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<GameImgInfo> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);

    }


}
