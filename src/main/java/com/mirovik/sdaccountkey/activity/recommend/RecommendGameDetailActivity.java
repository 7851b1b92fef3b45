/*
 * Shows one recommended game's details, keyed by gameId, and drives downloading, opening, sharing
 * and favoriting it. initViews starts three requests: the game detail, the screenshot gallery and
 * the related games. A successful detail load fills the views, prepares a DownloadTask, sets the
 * action buttons and then fetches comments. updateButtonState shows at most one action view,
 * chosen from the download task state and the installed package version, and startDownload runs
 * that same task. onWindowFocusChanged caches view positions and the screen height, which onScroll
 * later uses to fade in the title bar background and title text.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.DownloadDirs;
import com.mirovik.sdaccountkey.core.download.DownloadManager;
import com.mirovik.sdaccountkey.core.download.DownloadTask;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.core.net.service.AccountService;
import com.mirovik.sdaccountkey.core.net.service.FavoriteService;
import com.mirovik.sdaccountkey.core.net.service.recommend.DetailService;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.mirovik.sdaccountkey.core.share.ShareHelper;
import com.mirovik.sdaccountkey.model.MediaItem;
import com.mirovik.sdaccountkey.util.view.GaskTextView;
import com.mirovik.sdaccountkey.util.view.PinnedScrollView;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.DensityUtil;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the detail page of a recommended game. The title bar fades in while the
 * page is scrolled.
 */
public class RecommendGameDetailActivity extends BaseActivity implements
        PinnedScrollView.OnScrollListener {
    /**
     * Shared options for icon, logo and gallery images. One placeholder covers loading,
     * an empty URI and failure. RGB_565 with in-sample scaling keeps bitmaps small, and images are
     * cached on disk only, not in memory.
     */
    static final DisplayImageOptions defaultImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(2130838291)
            .showImageForEmptyUri(2130838291)
            .showImageOnFail(2130838291)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();

    /**
     * Same settings as defaultImageOptions but with a different placeholder; used only for the
     * banner image.
     */
    static final DisplayImageOptions fallbackImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(2130838175)
            .showImageForEmptyUri(2130838175)
            .showImageOnFail(2130838175)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();

    /**
     * Set by RecommendGameDetailActivity_ before the base onCreate runs; this class never assigns
     * the three services.
     */
    DetailService detailService;
    FavoriteService favoriteService;
    GameService gameService;
    RelatedGamesAdapter relatedAdapter;

    /**
     * Size string from the loaded GameInfo, shown in sizeLabel and in the download button label;
     * it stays null until the detail load succeeds.
     */
    String sizeText;

    /**
     * Refreshed from scrollContent on every onScroll. The other geometry fields below are captured
     * in onWindowFocusChanged and stay zero until the window first gains focus.
     */
    private int contentBottom;
    private int infoBottom;
    private int statusBarHeight;
    private int screenHeight;
    private int headerBottom;
    private int titleBottom;
    /**
     * headerBottom minus titleBottom; within 50 px of this offset the bar becomes fully opaque and
     * shows the title.
     */
    private int scrollRange;
    /**
     * 255 divided by headerBottom, so alpha grows linearly with scrollY and would reach 255 once
     * scrollY equals headerBottom.
     */
    private float alphaRatio;

    protected LinearLayout scrollContent;

    protected PinnedScrollView scrollView;

    protected RelativeLayout titleBar;

    protected GaskTextView titleTextInBar;

    protected ImageView backButton, logoView, shareButton;

    protected LinearLayout galleryContainer, tagContainer, contentContainer;

    protected TextView nameText, subtitleText, downloadButton, updateButton, errorText,
            sizeLabel, descriptionText, updateText, openButton, versionText, expandButton;

    protected HorizontalScrollView screenshotScroll;

    protected ImageView iconImage, banner;

    protected RelativeLayout downloadButtonLayout, progressLayout;

    protected ListView relatedList, commentList;

    protected View divider;

    String simpleName = RecommendGameDetailActivity.class.getSimpleName();
    /**
     * Empty until the subclass reads the gameid extra; the detail, comment and gallery loaders
     * return early on an empty id.
     */
    protected String gameId = "";
    /**
     * Replaced during injection by the subclass and again by the first item the server returns in
     * loadGameInfo.
     */
    protected GameInfo gameInfo = new GameInfo();
    ImageLoader imageLoader = ImageLoader.getInstance();

    private boolean scrolledPastThreshold;

    private String actionType = "";
    /**
     * Null until prepareDownloadTask runs after a successful detail load; startDownload does
     * nothing while it is null.
     */
    private DownloadTask downloadTask = null;
    List gameList = new ArrayList(0);
    List relatedGames = new ArrayList(0);
    List tagList = new ArrayList(0);

    /**
     * Numbers of at least 10000 become whole ten-thousands with the unit character appended, e.g.
     * "12345" -> 12345 / 10000 = 1 -> "1万". Smaller numbers and text that fails to parse come back
     * unchanged.
     */
    private String formatCount(String count) {
        try {
            int value = Integer.valueOf(count);
            if (value >= 10000) {
                count = value / 10000 + "万";
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Needs both gameInfo and downloadTask, so it only acts after loadGameInfo has succeeded. With
     * an empty download URL it shows a toast and stops; otherwise it starts the task through
     * DownloadManager, switches the buttons to the downloading layout and sends an "add" favorite
     * action.
     */
    private void startDownload(boolean isUpdate) {
        if (gameInfo == null || downloadTask == null) {
            return;
        }
        if (StringUtils.isEmpty(gameInfo.getDownloadUrl())) {
            ToastUtil.show(this, "无法下载");
            return;
        } else {
            DownloadManager.start(this, downloadTask);
        }

        updateButtonState(true);
        addToFavorites();
    }

    /**
     * Hides all four action views, then shows at most one, checked in this order: updateButton
     * while downloading or once the task has completed; openButton when
     * AppLauncher.isLatestVersion accepts the installed version against the server version;
     * errorText when another version is installed; downloadButton when nothing is installed and a
     * download URL exists. With no URL the download layout is shown and the progress layout made
     * invisible instead. A null gameInfo leaves all four hidden.
     */
    final void updateButtonState(boolean isDownloading) {
        downloadButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        if (gameInfo == null) {
            return;
        }
        if (isDownloading) {
            updateButton.setVisibility(View.VISIBLE);
        } else if (isDownloadCompleted()) {
            updateButton.setVisibility(View.VISIBLE);
        } else {
            String installedVersion = getInstalledVersionName();
            if (StringUtils.isNotEmpty(installedVersion)) {
                if (AppLauncher.isLatestVersion(installedVersion, gameInfo.getVersion())) {
                    openButton.setVisibility(View.VISIBLE);
                } else {
                    // Another version is installed, so any file already saved for this task is
                    // deleted. A failure to delete is only logged, and the error view is still
                    // shown.
                    if (downloadTask != null) {
                        try {
                            File file = new File(downloadTask.getFilePath());
                            if (file.exists()) {
                                file.delete();
                            }
                        } catch (Exception e) {
                            Log.e(simpleName, "delete file [" + downloadTask.getFilePath()
                                    + "] exception: ", e);
                        }
                    }
                    errorText.setVisibility(View.VISIBLE);
                }
            } else if (StringUtils.isNotEmpty(gameInfo.getDownloadUrl())) {
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.setText("下载（" + sizeText + "）");
            } else {
                downloadButtonLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Registers a one-shot global-layout listener on descriptionText, because its line count is
     * only known after layout. With five lines or fewer the expand button is hidden; longer text
     * is clamped to five lines with an end ellipsis. The listener removes itself on its first
     * call, through the API 16 method or the older spelling, so later relayouts, including the one
     * onExpandClick causes, keep the expanded state.
     */
    private void observeTitleLayout() {
        descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        if (descriptionText.getLineCount() <= 5) {
                            expandButton.setVisibility(View.GONE);
                            descriptionText.setText(gameInfo.getDescription());
                            descriptionText.requestLayout();
                        } else {
                            descriptionText.setMaxLines(5);
                            descriptionText.setEllipsize(TruncateAt.END);
                            descriptionText.requestLayout();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            descriptionText.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        } else {
                            descriptionText.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog and requests the detail for gameId. On success only the first list
     * item is used. It becomes gameInfo, a DownloadTask is found or built, images and texts are
     * filled, buttons are set for the not-downloading state and the dialog is hidden. The
     * description is then observed for clamping, and comments are requested with their own dialog.
     * An empty or null list, or an error, only hides the dialog.
     */
    private void loadGameInfo() {
        if (StringUtils.isEmpty(gameId)) {
            return;
        }
        showDialogLoading(getString(2131623951));
        gameService.loadGameDetail(gameId, new GameService.Listener<List<GameInfo>>() {
            @Override
            public void onSuccess(List<GameInfo> gameList) {
                if (gameList == null || gameList.isEmpty()) {
                    hideProgressDialog();
                    return;
                }

                gameInfo = gameList.get(0);
                // Must come before updateButtonState, which reads downloadTask to detect a
                // completed download.
                prepareDownloadTask();

                imageLoader.displayImage(gameInfo.getIconUrl(), iconImage, defaultImageOptions);
                imageLoader.displayImage(gameInfo.getLogoUrl(), logoView, defaultImageOptions);
                imageLoader.displayImage(gameInfo.getBannerUrl(), banner, fallbackImageOptions);
                nameText.setText(gameInfo.getName());
                titleTextInBar.setText(gameInfo.getName());
                subtitleText.setText(gameInfo.getSubtitle());
                sizeText = gameInfo.getSize();
                sizeLabel.setText(sizeText);
                versionText.setText("版本 " + gameInfo.getVersion());
                updateText.setText(gameInfo.getUpdateTime());
                descriptionText.setText(gameInfo.getDescription());
                updateButtonState(false);
                hideProgressDialog();
                observeTitleLayout();
                loadGameComments();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Starts the related-games request, then binds relatedGames to a new adapter. Tapping an item
     * casts it to GameInfo and launches its package through AppLauncher.
     */
    private void setupRelatedList() {
        loadRelatedItems();
        relatedAdapter = new RelatedGamesAdapter(this, this, relatedGames);
        relatedList.setAdapter(relatedAdapter);
        relatedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameInfo item = (GameInfo) parent.getItemAtPosition(position);
                AppLauncher.launchApp(RecommendGameDetailActivity.this, item.getPackageName());
            }
        });
    }

    /**
     * Loads comments for gameId into a new CommentAdapter, then applies AbsListViewHeightUtil to
     * the list. A null result only hides the dialog; an error also shows the server message in a
     * toast.
     */
    final void loadGameComments() {
        if (StringUtils.isEmpty(gameId)) {
            return;
        }
        showDialogLoading(getString(2131623951));
        detailService.loadComments(gameId, new GameService.Listener<List>() {
            @Override
            public void onSuccess(List comments) {
                hideProgressDialog();
                if (comments == null) {
                    return;
                }
                commentList.setAdapter(new CommentAdapter(RecommendGameDetailActivity.this, null, comments));
                new AbsListViewHeightUtil().setListViewHeightBasedOnChildren(commentList);
            }

            @Override
            public void onError(int code, String msg) {
                hideProgressDialog();
                ToastUtil.show(RecommendGameDetailActivity.this, msg);
            }
        });
    }

    /**
     * The response goes to an AccountLockAdapter listener built for this activity.
     */
    private void loadRelatedItems() {
        detailService.loadRelatedGames(gameId, new AccountLockAdapter(this));
    }

    /**
     * Adds one ImageView per media item to galleryContainer, sized 80 x 152 dp with a 12 dp right
     * margin and center-cropped, and loads each thumbnail with the default options. Views are only
     * appended; existing children are not removed. A null list or an error just hides the dialog.
     */
    private void loadGameGallery() {
        if (StringUtils.isEmpty(gameId)) {
            return;
        }
        showDialogLoading(getString(2131623951));
        gameService.loadMedias(gameId, new GameService.Listener<List>() {
            final int thumbnailWidth = DensityUtil.dip2px(RecommendGameDetailActivity.this, 80.0F);
            final int thumbnailHeight = DensityUtil.dip2px(RecommendGameDetailActivity.this, 152.0F);
            final int margin = DensityUtil.dip2px(RecommendGameDetailActivity.this, 12.0F);

            @Override
            public void onSuccess(List medias) {
                hideProgressDialog();
                if (medias == null) {
                    return;
                }
                for (int i = 0; i < medias.size(); i++) {
                    MediaItem media = (MediaItem) medias.get(i);
                    ImageView view = new ImageView(RecommendGameDetailActivity.this);
                    view.setScaleType(ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            thumbnailWidth, thumbnailHeight);
                    layoutParams.rightMargin = margin;

                    view.setLayoutParams(layoutParams);
                    galleryContainer.addView(view);
                    imageLoader.displayImage(media.getThumbnail(), view, defaultImageOptions);
                }
            }

            @Override
            public void onError(int code, String msg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends an "add" favorite action for gameId and ignores both its result and its error;
     * startDownload calls it after every started download.
     */
    private void addToFavorites() {
        favoriteService.postAction(gameId, "add", new FavoriteService.Listener<List<Boolean>>() {

            @Override
            public void onSuccess(List<Boolean> result) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Reuses the task DownloadManager already holds for this download URL, so the state of a
     * running or finished download is kept. Otherwise it builds a new task named from the package
     * and version: package p at version 1.2 gives the temp name "p-1.2.tmp" and a save path of the
     * download dir plus "/p-1.2.apk".
     */
    final void prepareDownloadTask() {
        if (gameInfo == null) {
            return;
        }

        downloadTask = DownloadManager.findTask(gameInfo.getDownloadUrl());

        if (downloadTask == null) {
            downloadTask = new DownloadTask();
            downloadTask.setTempName(gameInfo.getPackageName() + "-" + gameInfo.getVersion() + ".tmp");
            downloadTask.setDescription(gameInfo.getSummary());
            downloadTask.setTitle(gameInfo.getName());
            downloadTask.setUrl(gameInfo.getDownloadUrl());
            String savePath = DownloadDirs.getDownloadDir() + "/" + gameInfo.getPackageName() + "-"
                    + gameInfo.getVersion() + ".apk";
            downloadTask.setSavePath(savePath);
            downloadTask.setCallback(DownloadManager.getCallback());
            downloadTask.setPackageName(gameInfo.getPackageName());
            downloadTask.setMode(1);
            downloadTask.setVersion(gameInfo.getVersion());
        }
    }

    /**
     * Returns the versionName of the installed package named by gameInfo. It returns null when
     * gameInfo is null or the package lookup throws, as PackageManager does for a package that is
     * not installed.
     */
    private String getInstalledVersionName() {
        String versionStr = null;
        if (gameInfo != null) {
            PackageInfo pinfo = null;
            try {
                pinfo = getPackageManager().getPackageInfo(gameInfo.getPackageName(), 0);
            } catch (Exception e) {
            }
            if (pinfo != null) {
                versionStr = pinfo.versionName;
            }
        }
        return versionStr;
    }

    private boolean isDownloadCompleted() {
        return downloadTask != null && downloadTask.getState() != null ? downloadTask.getState()
                .isCompleted() : false;
    }

    /**
     * Called by the subclass once the views are bound. The title bar background starts fully
     * transparent so that onScroll can fade it in. The three requests are issued before the scroll
     * listener is attached.
     */
    protected void initViews() {
        initBackOfActionBar();
        titleBar.getBackground().setAlpha(0);

        loadGameInfo();
        loadGameGallery();
        setupRelatedList();
        scrollView.setOnScrollListener(this);
    }

    /**
     * ShareHelper is configured through static fields, so every field is set before show().
     */
    protected void onShareClick() {
        // The share event is reported even when gameInfo is null and nothing is shown.
        new StatisticsReporter(this).report("Recommend_Share",
                this.gameId, "", "");
        if (gameInfo != null) {
            ShareHelper shareHelper = new ShareHelper(this);
            ShareHelper.title = "快来体验" + gameInfo.getName();
            // The summary is cut to its first 140 characters, e.g. 200 characters -> 140; a null
            // summary becomes an empty string.
            ShareHelper.description = gameInfo.getSummary() != null ? gameInfo.getSummary().length() > 140 ? (gameInfo
                    .getSummary().substring(0, 140)) : gameInfo.getSummary() : "";
            ShareHelper.iconUrl = gameInfo.getLogoUrl();
            ShareHelper.detailUrl = gameInfo.getBannerUrl();
            shareHelper.show();
        }
    }

    /**
     * Chooses "cancel" when the favorite state is 1 and "add" for any other value, then posts it
     * through AccountService. The local state flips only when the first returned element is
     * Boolean.TRUE; an error shows a toast with the message.
     */
    protected void onFavoriteClick() {
        if (gameInfo != null) {
            if (1 == gameInfo.getFavoriteState()) {
                actionType = "cancel";
            } else {
                actionType = "add";
            }
            AccountService accountService = new AccountService(this);
            accountService.postAction(gameId, actionType,
                    new AccountService.Listener<List<Boolean>>() {
                        @Override
                        public void onError(int stateCode, String message) {
                            ToastUtil.show(RecommendGameDetailActivity.this, "收藏失败：" + message);
                        }

                        @Override
                        public void onSuccess(List<Boolean> contents) {
                            if (contents != null && !contents.isEmpty()
                                    && Boolean.TRUE.equals(contents.get(0))) {
                                // The toast reads the state before it is flipped below, so it
                                // names the action just performed.
                                ToastUtil.show(RecommendGameDetailActivity.this,
                                        1 == gameInfo.getFavoriteState() ? "取消收藏成功" : "收藏成功");
                                // A state of 1 becomes 0; any other value becomes 1.
                                gameInfo.setFavoriteState("1".equals(String.valueOf(gameInfo
                                        .getFavoriteState())) ? 0 : 1);
                            }
                        }
                    });
        }
    }

    /**
     * Lifts the five-line clamp, shows the full description and hides the button.
     */
    protected void onExpandClick() {
        descriptionText.setMaxLines(Integer.MAX_VALUE);
        descriptionText.setEllipsize(null);
        expandButton.setVisibility(View.GONE);
        descriptionText.setText(gameInfo.getDescription());
        descriptionText.requestLayout();
    }

    /**
     * Download and update differ only in the statistics event they report; both go through
     * startDownload.
     */
    protected void onDownloadClick() {
        new StatisticsReporter(this).report("DownApp_TryDown",
                this.gameId, "", "");
        startDownload(false);
    }

    protected void onUpdateClick() {
        new StatisticsReporter(this).report("DownApp_TryUpdate",
                this.gameId, "", "");
        startDownload(true);
    }

    protected void onOpenClick() {
        if (gameInfo != null) {
            AppLauncher.launchApp(this, gameInfo.getPackageName());
        }
    }

    /**
     * Called by PinnedScrollView with the current offset. It first decides whether fading applies:
     * with contentBottom 2000, screenHeight 1920, statusBarHeight 75, infoBottom 300, titleBottom
     * 100 and headerBottom 500, 2000 - (1920 - 75 - 300) + 100 = 555 >= 500, so fading is on. The
     * bar then stays transparent up to scrollY 5 and follows scrollY * alphaRatio until
     * scrollRange - 50. From there on it is opaque and shows the title.
     */
    @Override
    public void onScroll(int scrollY) {
        this.contentBottom = this.scrollContent.getBottom();
        if (this.contentBottom - (this.screenHeight - this.statusBarHeight - this.infoBottom)
                + this.titleBottom >= this.headerBottom) {
            this.scrolledPastThreshold = true;
        } else {
            this.scrolledPastThreshold = false;
        }

        if (this.scrolledPastThreshold) {
            // With headerBottom 500, alphaRatio is 0.51, so scrollY 200 gives alpha 102.
            int alpha = (int) (scrollY * alphaRatio);
            if (scrollY >= (this.scrollRange - 50)) {
                this.titleTextInBar.setVisibility(View.VISIBLE);
                this.titleTextInBar.setText(this.gameInfo.getName());

            } else {
                this.titleTextInBar.setVisibility(View.GONE);
            }
            if (scrollY < (this.scrollRange - 50) && scrollY > 5) {
                this.titleBar.getBackground().setAlpha(alpha);
            } else if (scrollY <= 5) {
                this.titleBar.getBackground().setAlpha(0);
            } else {
                this.titleBar.getBackground().setAlpha(255);
            }
            this.titleBar.requestLayout();
        } else {
            // The check failed, so the bar is reset to transparent and the title is hidden.
            this.titleTextInBar.setVisibility(View.GONE);
            this.titleBar.getBackground().setAlpha(0);
            this.titleBar.requestLayout();
        }
    }

    /**
     * Caches view bottoms and the screen height when the window gains focus, since layout
     * positions are set by then; onScroll reads these values. Example: a banner bottom of 500 and
     * a title bar bottom of 100 give scrollRange 400 and alphaRatio 0.51.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.headerBottom = this.banner.getBottom();
            this.titleBottom = this.titleBar.getBottom();
            this.scrollRange = this.headerBottom - this.titleBottom;
            this.infoBottom = this.progressLayout.getBottom();
            this.alphaRatio = 255.0F / this.headerBottom;
            DisplayMetrics dis = getmDisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dis);
            this.screenHeight = dis.heightPixels;
            // A fixed 25 dp, converted to pixels, is used as the status bar height.
            this.statusBarHeight = DensityUtil.dip2px(this, 25.0F);
        }
    }
}
