/*
 * Shows one game's detail page, bound to a GameDownloadViewModel built from the game id that go()
 * puts in the arguments. The model drives the page through string keys in goPage: playing videos,
 * viewing images, launching the installed game, and starting, pausing, resuming or installing an
 * APK download. startDownload stores downloadId and filePath, which the pause/resume and install
 * keys read later. A scroll listener restyles the title bar, and onResume refreshes the button
 * label from whether the game is installed.
 */
package com.mirovik.sdaccountkey.ui.hotinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.mirovik.download.DownloadProvider;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.databinding.FragmentGameDownloadBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameDownloadFragment extends BaseFragment {
    public static void go(Activity context, int id) {
        Bundle data = new Bundle();
        data.putInt(ParamName.Bundle_GameId, id);
        GenericFragmentActivity.start(context, GameDownloadFragment.class, data);
    }

    private String mPageName;
    private int gameId;
    private ColorDrawable titleBarBackground;

    FragmentGameDownloadBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_download, container, false);
        gameId = getArguments().getInt(ParamName.Bundle_GameId);
        info = new GameDownloadViewModel(gameId);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String key, Object param, ICallback completed) {
                // Keeps the last key handled; getPageName returns it, so it is null until the
                // model first navigates.
                mPageName = key;
                if ("ViewVedio".equals(key)) {
                    if (param != null) {
                        // Expects the URL at index 0 and a Boolean live flag at index 1.
                        List<Object> list = (List<Object>) param;
                        if (list.size() > 0) {
                            Bundle data = new Bundle();
                            data.putString("KEY_URL", list.get(0).toString());
                            data.putBoolean("KEY_IS_LIVE_VIDEO", (Boolean) list.get(1));
                            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                            intent.putExtra("datadata", data);
                            startActivity(intent);
                        }
                    }
                } else if (key.equals("autoplayVideo")) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.videoplayer.startVideo();
                        }
                    }, 1000);
                } else if ("ViewImages".equals(key)) {
                    // Param list: starting page index, the image URLs, and a boolean passed on
                    // unchanged to ShowImageActivity.
                    List<Object> list = (List<Object>) param;
                    int curpage = (int) list.get(0);
                    ArrayList<String> urls = (ArrayList<String>) list.get(1);
                    boolean shown = (boolean) list.get(2);
                    ShowImageActivity.go(getActivity(), curpage, urls, shown);
                } else if ("StartGameApp".equals(key)) {
                    // The param is used as a package name; getLaunchIntentForPackage returns null
                    // when that package has no launch activity.
                    String schema = (String) param;
                    startActivityForPackage(getContext(), schema);
                } else if ("DownloadGame".equals(key)) {
                    // Only index 0, the download URL, is read; the progress bar is shown before
                    // the download starts.
                    List<Object> list = (List<Object>) param;
                    String url = (String) list.get(0);
                    info.setShowProgress(true);
                    startDownload(url);
                } else if ("ContinueOrPauseDownloadGame".equals(key)) {
                    List<Object> list = (List<Object>) param;
                    // Index 1 is compared with the strings "0" (hide progress) and "1" (show); any
                    // other value leaves visibility unchanged.
                    if (list.get(1).equals("0")) {
                        info.setShowProgress(false);
                    } else if (list.get(1).equals("1")) {
                        info.setShowProgress(true);
                    }
                    // Finds the task started by startDownload through its id; with no running
                    // task, such as before any download, only the visibility change above takes
                    // effect.
                    BaseDownloadTask.IRunningTask runTask = FileDownloadList.getImpl().get(downloadId);
                    if (runTask == null) {
                        return;
                    }
                    BaseDownloadTask baseTask = runTask.getOrigin();
                    byte state = baseTask.getStatus();
                    // Downloading pauses, paused resumes, and any other status resets the button
                    // label.
                    if (state == FileDownloadStatus.progress) {
                        baseTask.pause();
                    } else if (state == FileDownloadStatus.paused) {
                        baseTask.start();
                    } else {
                        info.setDownloadText("下载");
                    }
                } else if ("Install".equals(key)) {
                    // filePath is only set by startDownload, so this does nothing before a
                    // download has begun.
                    if (null != filePath) {
                        Intent intent = createInstallIntent(getContext(), filePath);
                        startActivity(intent);
                    }
                }
            }
        });
        binding.setInfo(info);
        final int statusHeight = ScreenUtil.getStatusBarHeight(getActivity());
        final int tvDownloadPaddingTop = ScreenUtil.dip2px(getActivity(), 6);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int[] location = new int[2];
                binding.tvDownload.getLocationOnScreen(location);
                // Compares the download view's on-screen top with status bar height plus 6dp.
                // Example: a 72px bar and 6dp at density 3 (18px) give 90; at y = 200 the bar
                // stays transparent with logo and text hidden, and once y drops to 90 or less they
                // show over an opaque background.
                if (location[1] > statusHeight + tvDownloadPaddingTop) {
                    binding.ivGameLogo.setVisibility(View.GONE);
                    binding.tvDownloadText.setVisibility(View.GONE);
                    binding.topback.setImageDrawable(getResources().getDrawable(R.drawable.icon_world_topbar_back));
                    titleBarBackground = new ColorDrawable(getResources().getColor(R.color.sdo_transparent));
                    binding.titleBar.setBackground(titleBarBackground);
                } else {
                    binding.ivGameLogo.setVisibility(View.VISIBLE);
                    binding.tvDownloadText.setVisibility(View.VISIBLE);
                    binding.topback.setImageDrawable(getResources().getDrawable(R.drawable.icon_world_topbar_back2));
                    titleBarBackground = new ColorDrawable(getResources().getColor(R.color.content_background));
                    binding.titleBar.setBackground(titleBarBackground);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Created in onCreateView, which runs before onResume reads it.
     */
    GameDownloadViewModel info;

    private int downloadId;

    private String filePath;

    public void startDownload(String url) {
        // The name is the trimmed URL's last segment with ".apk" added if missing:
        // ".../files/game" becomes "game.apk". The id returned by start() is kept for
        // pause/resume.
        File tmpFile = new File(url.trim());
        String fileName = tmpFile.getName();
        if (!fileName.endsWith(".apk")) {
            fileName += ".apk";
        }
        filePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + fileName;
        downloadId = FileDownloader.getImpl().create(url)
                .setPath(filePath)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Double arithmetic keeps soFarBytes * 100 from overflowing int on large
                        // files; 50,000,000 of 200,000,000 bytes gives 25.
                        info.setGameProgress((int)((soFarBytes * 100.0 / totalBytes)));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        info.setGameProgress(100);
                        // isAdded() guards getContext() and startActivity(), which need the
                        // fragment attached when the download finishes.
                        if (null != filePath && isAdded()) {
                            Intent intent = createInstallIntent(getContext(), filePath);
                            startActivity(intent);
                        }
                    }
                }).start();
    }


    public static Intent createInstallIntent(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = DownloadProvider.getUriForFile(context, context.getPackageName() + ".downloadfileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    public static void startActivityForPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so the label follows the view model's checkApplication result
        // after the user installs or removes the game elsewhere.
        if (info.checkApplication(info.getGameSchema())) {
            info.setDownloadText("启动");
        } else {
            info.setDownloadText("下载");
        }
    }

    public GameDownloadViewModel getInfo() {
        return info;
    }

    @Override
    public String getPageName() {
        return mPageName;
    }
}
