/*
 * Runs a scrolling feed screen with inline video. It inflates a data-bound layout, creates a
 * HotInfoViewModel and gives it a page-callback object. That object's goPage turns named requests
 * from the model into reloads, activity launches, intents and dialogs. Each requested name is kept
 * in mPageName and returned by getPageName. Listeners on the feed's RecyclerView handle video
 * auto-play and release. showNoticeDialog builds a text or image notice dialog from a BoardItem
 * that slides in from above.
 */
package com.mirovik.sdaccountkey.ui.hotinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.AutoPlayScrollListener;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseCacheViewFragment;
import com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentHotHomeBinding;
import com.mirovik.sdaccountkey.model.GetNoticeResponse;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ShowImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened inside GenericFragmentActivity through go; its view hierarchy is built in createView.
 */
public class HotInfoFragment extends BaseCacheViewFragment {

    /**
     * Assigned in createView; recyclerViewWatch and the title click listener read it, so they work
     * only after inflation.
     */
    FragmentHotHomeBinding binding;
    private HotInfoViewModel info;

    /**
     * Last name passed to goPage, including names that no branch handles; null until the first
     * goPage call.
     */
    private String mPageName;

    /**
     * Passes an empty bundle, so the fragment gets no arguments.
     */
    public static void go(Activity activity) {
        Bundle bundle = new Bundle();
        GenericFragmentActivity.start(activity, HotInfoFragment.class, bundle);
    }

    /**
     * Update modes per the inline notes, 1 optional and 2 forced; the dialog_update branch
     * compares AppUpdateInfo.is_update_app against the same two values.
     */
    private static final int UPDATE_CHOOSE = 1 ;//随意升级
    private static final int UPDATE_FORCE = 2 ;//强制升级

    @Override
    protected View createView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must come first: every later step in this method reaches views through binding.
        binding = (FragmentHotHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_hot_home, container, false);
        info = new HotInfoViewModel();
        // The model reports navigation and dialog requests through this object; wrActivity.get()
        // supplies the activity for some branches.
        info.init(new AbstractPageImpl(this) {

            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                // Recorded before dispatch, so getPageName reflects even names that match no
                // branch.
                mPageName = pageName;
                if ("DataReloadAgain".equals(pageName)) {
                    // Reload restarts paging from the first page through the model's pageManager.
                    info.pageManager.loadFirstPage();
                } else if ("CircleHome".equals(pageName)) {
                    MainActivity.goCircleHome(getActivity());
                }else if("CirclePerson".equals(pageName)){
                    CirclePersonFragment.go(wrActivity.get(),(String)data);
                }else if("PostDetail2".equals(pageName)){
                    // For this and the next three detail branches, data must be a list whose
                    // elements 0 and 1 are Strings; they go to PostDetailFragment in that order.
                    // Any other element type throws ClassCastException at the cast.
                    List<Object> objectList = (List<Object>) data;
                    PostDetailFragment.go(getActivity(), (String) objectList.get(0),(String) objectList.get(1));
                }else if("PostDetailGoComment2".equals(pageName)){
                    List<Object> objectList = (List<Object>) data;
                    PostDetailFragment.goComment(getActivity(), (String) objectList.get(0),(String) objectList.get(1));
                }else if("NewsDetail2".equals(pageName)){
                    List<Object> objectList = (List<Object>) data;
                    PostDetailFragment.goNews(getActivity(), (String) objectList.get(0),(String) objectList.get(1));
                }else if("NewsDetailGoComment2".equals(pageName)){
                    List<Object> objectList = (List<Object>) data;
                    PostDetailFragment.goNewsComment(getActivity(), (String) objectList.get(0),(String) objectList.get(1));
                }else if ("ViewVedio".equals(pageName)) {
                    // Element 0 is the video URL, read with toString, and element 1 must be a
                    // Boolean live flag. Both are packed into a bundle carried under the
                    // "datadata" extra.
                    List<Object> objectList = (List<Object>) data;
                    final Bundle bundle = new Bundle();
                    bundle.putString("KEY_URL", objectList.get(0).toString());
                    bundle.putBoolean("KEY_IS_LIVE_VIDEO", (Boolean) objectList.get(1));
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("datadata", bundle);
                    startActivity(intent);
                } else if ("ShowImage".equals(pageName)) {
                    // A single image is wrapped in a one-element list and shown from index 0. The
                    // fragment's context must be an Activity for the cast.
                    Image i = (Image) data;
                    ArrayList<Image> ims = new ArrayList<>();
                    ims.add(i);
                    ShowImageActivity.go((Activity) getContext(), 0, ims, true);
                } else if ("AdGoUrl".equals(pageName)) {
                    // A null URL is replaced with an empty string before opening the in-app web
                    // view.
                    WebViewActivity.go(getActivity(), true, (String) data != null ? (String) data : "");
                } else if ("AdViewByBrowser".equals(pageName)) {
                    String publicAppScanUrl = (String) data;
                    // The repeated checks reduce to this: the URL is non-null and non-empty.
                    if (publicAppScanUrl != null && publicAppScanUrl != null && !publicAppScanUrl.equals("") && publicAppScanUrl != null && !publicAppScanUrl.equals("")) {
                        Uri uri = Uri.parse(publicAppScanUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // startActivity throws when no app handles the URI; the exception is
                        // swallowed, so the tap does nothing.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                } else if ("AdViewByApp".equals(pageName)) {
                    String schemeUrl = (String) data;
                    if (schemeUrl != null && !schemeUrl.equals("")) {
                        // Only non-empty scheme strings are forwarded to SchemeUtil.
                        SchemeUtil.goOther(getActivity(), schemeUrl);
                    }
                } else if ("AdViewByExternalApp".equals(pageName)) {
                    String packageName = (String) data;
                    if (packageName != null) {
                        PackageManager packageManager = getActivity().getPackageManager();
                        // Returns null when the package is not installed or has no launcher entry;
                        // in that case nothing is started.
                        Intent toIntent = packageManager.getLaunchIntentForPackage(packageName);
                        if (toIntent != null) {
                            try{
                                startActivity(toIntent);
                            } catch (Exception e) {
                            }
                        }
                    }
                }

                else if (pageName.equals("dialog_normal")){
                    // Both dialog names pass a BoardItem; a null item is ignored inside
                    // showNoticeDialog.
                    showNoticeDialog("dialog_normal", (GetNoticeResponse.BoardItem) data);
                } else if (pageName.equals("dialog_img")){
                    showNoticeDialog("dialog_img", (GetNoticeResponse.BoardItem) data);
                }
                else if (pageName.equals("dialog_update")){
                    // Reads the static is_update_app flag: 1 shows the optional-update dialog, 2
                    // the forced one, and any other value shows nothing.
                    AppUpdateInfo appUpdateInfo = new AppUpdateInfo(getActivity());

                    if(AppUpdateInfo.is_update_app == 1){//升级
                        appUpdateInfo.showNoticeDialogUpdate();

                    } else if (AppUpdateInfo.is_update_app == 2){
                        appUpdateInfo.showNoticeDialogUpdateForce();
                    }
                }
            }

            @Override
            public void showDialog(int type, Object data, ICallback callback) {
                // Type 1 shows a fixed confirmation about a post awaiting manual review, and type
                // 2 opens sharing for a ShareInfo. Other types are ignored.
                if (type == 1) {
                    DialogHelper.confirm(wrActivity.get(), "你的帖子已发表，进入了人工审核，请勿重复发送同一篇帖子，否则会被删除影响经验积分", "知道了", null);
                } else if (type == 2) {
                    DialogHelper.share(getActivity(), (ShareInfo) data);
                }
            }
        });
        // Listeners are added to the inner RecyclerView returned by getRefreshableView, which
        // needs binding to be set already.
        recyclerViewWatch();
        binding.setInfo(info);
        // Applies the model to the views now rather than on the next frame, so the layout is
        // populated before the view is returned.
        binding.executePendingBindings();
        // Divider thickness is 5 dp converted to pixels for the screen's density.
        binding.hotRecyclerView.getRefreshableView().addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, ScreenUtils.dip2px(getContext(), 5)
                , ContextCompat.getColor(getContext(), R.color.divider_new)));

        binding.titleBar.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title bar smoothly scrolls the feed back to its first item.
                binding.hotRecyclerView.getRefreshableView().smoothScrollToPosition(0);
            }
        });
        return binding.getRoot();
    }

    /**
     * Adds the library's auto-play scroll listener and stops playback when the playing row leaves
     * the screen.
     */
    private void recyclerViewWatch() {
        AutoPlayScrollListener autoPlayScrollListener = new AutoPlayScrollListener(getContext());
        binding.hotRecyclerView.getRefreshableView().addOnScrollListener(autoPlayScrollListener);
        binding.hotRecyclerView.getRefreshableView().addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {

                    @Override
                    public void onChildViewAttachedToWindow(View view) {

                    }

                    @Override
                    public void onChildViewDetachedFromWindow(View view) {
                        // Releases playback only if the detaching row holds a visible player whose
                        // data sources include the one now playing. Rows with other or no players
                        // leave playback alone.
                        JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.videoplayer);
                        if (jzVideoPlayer != null && jzVideoPlayer.getVisibility() == View.VISIBLE &&
                                JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects,
                                        JZMediaManager.getCurrentDataSource())) {
                            // currentScreen 2 is full screen; skipping release then keeps
                            // full-screen playback going after its row scrolls off.
                            JZVideoPlayer jzvd = JZVideoPlayerManager.getCurrentJzvd();
                            // 2: full screen
                            if (jzvd != null && jzvd.currentScreen != 2) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                });
    }

    /**
     * Null until createView has run.
     */
    public HotInfoViewModel getInfo() {
        return info;
    }

    @Override
    public String getPageName() {
        return mPageName;
    }


    /**
     * A null notice shows nothing. The style "dialog_normal" builds the text dialog, and any other
     * value builds the image dialog.
     */
    private void showNoticeDialog(String dialogStyle, GetNoticeResponse.BoardItem noticeBean){
        if (noticeBean == null ){
            return;
        }

        if (dialogStyle.equals("dialog_normal")){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notice_normal, null);
            //自定义Dialog
            Dialog dialog = new Dialog(getActivity(),R.style.NoticeDialog);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            // Lets long notice text scroll inside the TextView instead of being cut off.
            tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Outside taps do nothing; tv_cancel dismisses the dialog, and the back key can still
            // cancel it.
            dialog.setCanceledOnTouchOutside(false);
            tv_title.setText(noticeBean.title);
            tv_content.setText(noticeBean.content);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //设置dialog的view
            dialog.setContentView(view);
            //设置出现动画
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            );
            // Y moves from -1.0 to 0.0 times the view's own height, so the content slides down
            // from one full height above its place over 500 ms.
            mHiddenAction.setDuration(500);
            // Started before show, so the animation runs when the dialog content is first drawn.
            view.startAnimation(mHiddenAction);
            dialog.show();
        }else
        {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notice_img, null);
            //自定义Dialog
            Dialog dialog = new Dialog(getActivity(),R.style.NoticeDialog);
            TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            SimpleDraweeView v_pic = (SimpleDraweeView) view.findViewById(R.id.v_pic);
            dialog.setCanceledOnTouchOutside(false);
            tv_title.setText(noticeBean.title);
            // In this variant the content field is treated as an image URI, not text.
            v_pic.setImageURI(Uri.parse(noticeBean.content));
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 0 opens the in-app web view with redirect_url.android, or an empty
                    // string when redirect_url is null.
                    if (noticeBean.url_open_type == 0){
                        WebViewActivity.go(getActivity(), true, noticeBean.redirect_url != null ? noticeBean.redirect_url.android : "");
                    }else if (noticeBean.url_open_type == 1){//外部浏览器打开
                        // Type 1 opens a non-empty link in an external browser; a missing handler
                        // is swallowed.
                        if (noticeBean.redirect_url != null && noticeBean.redirect_url.android != null && !noticeBean.redirect_url.android.equals("")
                                && noticeBean.redirect_url != null && !noticeBean.redirect_url.android.equals("")){

                            Uri uri = Uri.parse(noticeBean.redirect_url.android);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                            }

                        }
                    }else if (noticeBean.url_open_type == 2){//内部 scheme
                        // Type 2 hands a non-empty link to SchemeUtil as an in-app scheme.
                        if (noticeBean.redirect_url != null && noticeBean.redirect_url.android != null && !noticeBean.redirect_url.android.equals("")){
                            SchemeUtil.goOther(getActivity(), noticeBean.redirect_url.android);
                        }
                    }else if (noticeBean.url_open_type == 3){//app外的广告包名
                        // Type 3 treats redirect_url.android as a package name and launches that
                        // app when a launch intent exists.
                        if (noticeBean.redirect_url != null ){
                            PackageManager packageManager = getActivity().getPackageManager();
                            Intent toIntent = packageManager.getLaunchIntentForPackage(noticeBean.redirect_url.android);
                            if (toIntent != null) {
                                try{
                                    startActivity(toIntent);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    // The dialog closes after any open type, including unknown values, which only
                    // close it.
                    dialog.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //设置dialog的view
            dialog.setContentView(view);
            //设置出现动画
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            );
            mHiddenAction.setDuration(500);
            view.startAnimation(mHiddenAction);

            dialog.show();
        }
    }
}
