/*
 * Shows one circle post with its comment list, opened through GenericFragmentActivity with a
 * Bundle that carries the resource id, the circle id and, optionally, a comment id, a post type
 * and a jump-to-comments flag. onCreateView reads those arguments and builds a
 * PostDetailViewModel. It hands the model an AbstractPageImpl whose showDialog and goPage turn
 * numeric types and string actions into dialogs, navigation, list scrolling and adapter refreshes.
 * A DetailUpdateInfo for the same resource is attached to the model and passed to RefreshManager
 * in onDestroy. onDetach destroys the detail WebView and the WebViews nested in video widgets of
 * the content list, while handleWebView wires the load-more controls that expand the web content
 * to the height recorded in WebViewBindingAdapter.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.DetailLikeCallback;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.webview.WebViewBindingAdapter;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.common.network.ErrorCode;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.widget.WebViewVideo;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.selecttext.SelectableTextHelper;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PostDetailFragment extends BaseFragment {

    private static final String TAG = "PostDetailFragment";

    /**
     * Holds the empty string until onCreateView replaces it with the argument, which is null if
     * the key was never put.
     */
    private String resourseId = "";
    private String myCircleId = "";
    /**
     * Stays 0 unless a ForReply launcher stored a comment id; the value is passed straight to the
     * view model.
     */
    private int  commentId = 0;
    /**
     * Stays 3 unless a goNews launcher stored 1 under "Bundle_PostType".
     */
    private int  postType = 3;   // 模板
    private FragmentPostDetailBinding binding;
    private PostDetailViewModel info;
    private DetailUpdateInfo detailUpdateInfo;
    /**
     * Read only by the "CirCleCommentPosition" action, to decide whether to scroll past the
     * header.
     */
    private boolean postGoComment = false;

    private WebViewVideo webViewVideo;


    /**
     * Passes only the two ids, so the fragment falls back to commentId 0, postType 3 and no jump
     * to comments.
     */
    public static void go(Activity activity, String resourseId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        GenericFragmentActivity.start(activity, PostDetailFragment.class, bundle);
    }

    /**
     * Same as go, but the flag makes the list scroll to the comment section once the view model
     * reports "CirCleCommentPosition".
     */
    public static void goComment(Activity activity, String resourseId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putBoolean(ParamName.PostGoComment, true);
        GenericFragmentActivity.start(activity, PostDetailFragment.class, bundle);
    }

    /**
     * Adds a target comment id; postType keeps its default of 3 and no jump flag is set.
     */
    public static void goForReply(Activity activity, String resourseId, int commentId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putInt("Bundle_CommentId", commentId);
        GenericFragmentActivity.start(activity, PostDetailFragment.class, bundle);
    }


    // 资讯模板
    public static void goNews(Activity activity, String resourseId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        // Type 1 replaces the default 3; all three news launchers put it under the same key.
        bundle.putInt("Bundle_PostType", 1);
        GenericFragmentActivity.start(activity, PostDetailFragment.class, bundle);
    }

    /**
     * Combines the news type with the jump-to-comments flag.
     */
    public static void goNewsComment(Activity activity, String resourseId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putInt("Bundle_PostType", 1);
        bundle.putBoolean(ParamName.PostGoComment, true);
        GenericFragmentActivity.start(activity, PostDetailFragment.class, bundle);
    }

    /**
     * Combines the news type with a target comment id, without the jump flag.
     */
    public static void goNewsForReply(Activity activity, String resourseId, int commentId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putInt("Bundle_PostType", 1);
        bundle.putInt("Bundle_CommentId", commentId);
        GenericFragmentActivity.start(activity, PostDetailFragment.class, bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every launcher above supplies a Bundle, and the arguments must be read first because the
        // view model constructor needs them.
        Bundle bundle = getArguments();
        postGoComment = bundle.getBoolean(ParamName.PostGoComment);
        Log.d(TAG, "postGoComment = " + postGoComment);
        resourseId = bundle.getString(ParamName.BundleResouceId);
        myCircleId = bundle.getString(ParamName.BundleCircleId);
        // Missing keys fall back to 0 and 3, the same values as the field defaults.
        commentId = bundle.getInt("Bundle_CommentId", 0);
        postType = bundle.getInt("Bundle_PostType", 3);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_detail, container, false);
        Drawable essenceLabelDrawable = getResources().getDrawable(R.drawable.label_world_essence);
        info = new PostDetailViewModel(resourseId, essenceLabelDrawable,myCircleId,commentId,postType);
        // 详情界面帖子数据更新
        detailUpdateInfo = new DetailUpdateInfo(resourseId);
        // The view model and onDestroy share this one DetailUpdateInfo instance.
        info.setDetailUpdateInfo(detailUpdateInfo);
        // The view model drives the UI only through these callbacks: showDialog with a numeric
        // type, and goPage with a string action and a payload whose shape depends on the action.
        info.init(new AbstractPageImpl(this) {
            @Override
            public void showDialog(int type, Object param, ICallback callback) {
                // Type 1 shows a message whose only button closes the page, 2 opens sharing, 3 and
                // 4 show favourite toasts, and other types do nothing.
                switch (type) {
                    case 1:
                        String message = (String) param;
                        DialogHelper.confirm(wrActivity.get(), message, "知道了", new OnClickCallback() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                        break;
                    case 2:
                        ShareInfo shareInfo = (ShareInfo) param;
                        DialogHelper.share(getActivity(), shareInfo);
                        break;
                    case 3:
                        DialogHelper.showToast(wrActivity.get(), "收藏成功");
                        break;
                    case 4:
                        DialogHelper.showToast(wrActivity.get(), "已取消收藏");
                        break;
                }
            }

            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                // Each branch casts param to the shape its action sends, such as two strings for
                // "IssueType" and "PostUsers", so a payload of another shape throws
                // ClassCastException.
                if ("IssueType".equals(action)) {
                    List<String> list = (List<String>) param;
                    IssueTypeFragment.go(getActivity(), list.get(0), list.get(1));
                }else if ("ViewImages".equals(action)){
                    List<Object> list = (List<Object>) param;
                    // The payload list is [start index, list of image URLs, boolean flag], passed
                    // on in that order.
                    ShowImageActivity.go(getActivity(),(int)list.get(0),(ArrayList<String>)list.get(1),(boolean)list.get(2));
                }else if ("ViewVedio".equals(action)){
                    // The payload is [URL, live flag], packed into a Bundle that travels as the
                    // single extra "datadata".
                    List<Object> list = (List<Object>) param;
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_URL", list.get(0).toString());
                    bundle.putBoolean("KEY_IS_LIVE_VIDEO", (Boolean) list.get(1));
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("datadata", bundle);
                    startActivity(intent);
                } else if ("PostUsers".equals(action)) {
                    List<String> list = (List<String>) param;
                    PostUsersFragment.go(getActivity(), list.get(0), list.get(1));
                } else if ("UserHomeInfo".equals(action)) {
                    // A null user id shows a fixed error message instead of opening a profile.
                    if (param == null) {
                        showMessage(ErrorCode.getErrorMsg(-10869702));
                    } else {
                        CirclePersonFragment.go(getActivity(), param.toString());
                    }
                } else if ("DialogPostAward".equals(action)) {
                    List<String> list = (List<String>) param;
                    // The callback is passed through so the dialog's result reaches the view
                    // model.
                    AwardDialog.show(getActivity(), list,callback);
                } else if ("DialogPostDetailReply".equals(action)) {
                    PostDetailReplyDialog.show(getActivity(), (ReplyInfo) param, callback);
                } else if ("CirclePostDetailSort".equals(action)) {
                    // After a sort change, pull-to-refresh is turned back on and the comments
                    // reload from the first page.
                    info.getManager().enableRefresh(true);
                    info.getManager().loadFirstPage();
                } else if ("ScrollToPositionForSort".equals(action)) {  // 点击排序
                  // Runs only when comments exist: it jumps to position 1, then scrolls 200 px
                  // back up so that part of the content above stays in view.
                  if (info.getCommentItems().size() > 0){
                      binding.commentListView.getRefreshableView().scrollToPosition(1);
                      binding.commentListView.getRefreshableView().scrollBy(0,-200);
                  }
                } else if ("DialogPostSelectFont".equals(action)) {
                    List<Object> list = (List<Object>) param;
                    SelectFontDialog.show(getActivity(), list, callback);
                } else if ("ScrollToPosition".equals(action)) {
                    // The scroll runs 1000 ms later on a Handler of the calling thread's looper,
                    // so position is copied into a final local for the Runnable.
                    final int position = (int) param;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // 刷新滑动并置顶
                            binding.commentListView.getRefreshableView().scrollToPosition(position);
                        }
                    }, 1000);
                } else if ("ScrollToPositionForNew".equals(action)) {
                    // Unlike "ScrollToPosition", this scroll happens at once, with no delay.
                    int position = (int) param;
                    binding.commentListView.getRefreshableView().scrollToPosition(position);
                } else if ("PostDetailRefreshAll".equals(action)) {
                    info.loadInfo();
                } else if ("PostDetailRefreshItem".equals(action)) {
                    int index = (int) param;
                    // index is an adapter position, so only that row is rebound.
                    binding.commentListView.getRefreshableView().getAdapter().notifyItemChanged(index);
                } else if ("PostDetailRefreshAllItem".equals(action)) {
                    binding.commentListView.getRefreshableView().getAdapter().notifyDataSetChanged();
                }else if ("RealInfoEdit".equals(action)) {
                    RealInfoFragment.go(wrActivity.get());
                }else if ("copy".equals(action)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the payload's text with a null label, then confirms with the custom
                    // toast.
                    ClipData clipData = ClipData.newPlainText(null, param.toString());
                    clipboardManager.setPrimaryClip(clipData);
                    showToastC();
                }else if ("PostDeleteReason".equals(action)) {
                    DeleteReasonDialog.show(wrActivity.get(), (String) param,callback);
                }else if ("CirCleCommentPosition".equals(action)){

                    // Only for launches with the jump flag: after 100 ms the list scrolls by
                    // header height minus comment-title height, so a 1200 px header with an 80 px
                    // title scrolls 1120 px and leaves 80 px of header visible.
                    if (postGoComment){
                        Log.d(TAG, "post detail postGoComment");
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.commentListView.getRefreshableView().scrollBy(0,binding.header.getHeight() - binding.viewCommentTitle.getHeight());
                            }
                        },100);

                    }

                }
            }
        });

        binding.setPostdetail(info);
        // Tapping the title bar smooth-scrolls the comment list back to the top.
        binding.titleBarAdmin.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.commentListView.getRefreshableView().smoothScrollToPosition(0);
            }
        });

        // Runs pending bindings at once, so the views already hold data when the text helper and
        // handleWebView run.
        binding.executePendingBindings();
        // Makes the title text selectable; the helper object is not kept in a field.
        new SelectableTextHelper(binding.txtSpanTitle);
        // detailLike below is this fragment's @Subscribe handler.
        enableEventBus();
        handleWebView(binding);
        return binding.getRoot();
    }

    /**
     * Builds a toast from zoom_toast_layout with a success icon and the copy-success text, centred
     * on screen; only the "copy" action uses it.
     */
    private void showToastC() {
        //通过layoutinflater加载XML布局文件
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 自定义提示框的XML布局
        View customToastRoot = inflater.inflate(R.layout.zoom_toast_layout, null);
        View vTag = customToastRoot.findViewById(R.id.v_tag);
        TextView textView = (TextView) customToastRoot.findViewById(R.id.toast_text);
        //初始化设置指定控件的内容和大小
        vTag.setBackground(getResources().getDrawable(R.drawable.icon_home_succeed));
        textView.setText("复制成功");
        //创建自己定义的Toast
        Toast mToast = new Toast(getContext());
        //设置自己定义的toast的view
        mToast.setView(customToastRoot);
        //设置toast的显示位置，显示在屏幕的正中间
        mToast.setGravity(Gravity.CENTER, 0, 0);
        //设置toast的显示时长
        mToast.setDuration(Toast.LENGTH_SHORT);
        //显示toast
        mToast.show();
    }

    @Subscribe
    public void detailLike(DetailLikeCallback detailLikeCallback) {

        // Plays the like animation on postLike each time a DetailLikeCallback event arrives.
        binding.postLike.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.dianzan_anim));
    }

    @Override
    public void onDestroy() {
        // Both null checks cover the case where onCreateView never ran.
        if (detailUpdateInfo != null) {
            RefreshManager.onPostComment(detailUpdateInfo);
        }
        if (info != null) {
            info.setFinishLoop(true);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // binding is null if the view was never created, and then there is nothing to tear down.
        if (binding == null){

            return;

        }

        if (binding.detailwebview != null){

            binding.detailwebview.removeAllViews();
            binding.detailwebview.destroy();

        }

        if (binding.contentRecyclerView == null){

            return;

        }

        // Looks two levels deep: each child of the content list is cast to ViewGroup, and each
        // WebViewVideo inside it has its first child destroyed as a WebView.
        for (int i = 0 ;i<binding.contentRecyclerView.getChildCount() ; i++){

            ViewGroup viewGroup = (ViewGroup) binding.contentRecyclerView.getChildAt(i);

            for (int j  = 0; j < viewGroup.getChildCount() ; j++){

                View view = viewGroup.getChildAt(j);

                if (view instanceof WebViewVideo){

                    WebView webViewJar = (WebView) ((WebViewVideo)view).getChildAt(0);
                    // A WebViewVideo without children yields null here and is skipped.
                    if (webViewJar != null) {
                        webViewJar.removeAllViews();
                        webViewJar.destroy();
                    }

                }
            }
        }


    }

    private void handleWebView(FragmentPostDetailBinding binding) {
        final DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        final LinearLayout webviewContainer = binding.webviewcontainer;
        final WebView webView = binding.detailwebview;
        final TextView webviewbtnText = binding.webviewbtnText;
        final ImageView webviewbtnArrow = binding.webviewbtnArrow;
        final RelativeLayout loadmore_container = binding.loadmoreContainer;
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Height", "" + WebViewBindingAdapter.webviewHeight);
                if (WebViewBindingAdapter.webviewHeight > 0) {

                    // webviewHeight is a static dp value, and 0 or less means nothing was
                    // measured, so the tap does nothing; for example, 600 dp at density 2.0 gives
                    // 1200 px for both the WebView and its container.
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WebViewBindingAdapter.webviewHeight, displayMetrics);
                    webView.getLayoutParams().height = height;
                    webviewContainer.getLayoutParams().height = height;

                    // Hides the load-more bar once the content has been expanded to full height.
                    loadmore_container.setVisibility(View.GONE);
                    webView.requestLayout();
                    webviewContainer.requestLayout();
                }
            }
        };
        // All three controls share one listener, and WebViewBindingAdapter gets static references
        // to the bar and the activity only when the container exists.
        if (webviewContainer != null) {
            loadmore_container.setOnClickListener(clickListener);
            webviewbtnText.setOnClickListener(clickListener);
            webviewbtnArrow.setOnClickListener(clickListener);
            WebViewBindingAdapter.setLoadMoreContainer(loadmore_container);
            WebViewBindingAdapter.setContext(getActivity());
        }
    }
}
