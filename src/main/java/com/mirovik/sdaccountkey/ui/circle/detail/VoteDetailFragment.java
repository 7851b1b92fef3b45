/*
 * Detail screen of a vote post and its comment list. The three static entry points all pass the
 * circle id and resource id; goComment adds a flag to jump to the comments and goForReply adds a
 * target comment id, and each then starts the generic host. onCreateView creates
 * VoteDetailViewModel with a DetailUpdateInfo for the same resource, then serves the view model's
 * requests in showDialog and goPage: dialogs, navigation, list scrolling, adapter refreshes and
 * clipboard copy. onDestroy posts that DetailUpdateInfo on the default EventBus and sets the view
 * model's finish-loop flag.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo;
import com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.common.network.ErrorCode;
import com.mirovik.sdaccountkey.databinding.FragmentVoteDetailBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerFragment;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.selecttext.SelectableTextHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoteDetailFragment extends BaseFragment {

    private static final String TAG = "VoteDetailFragment";
    private String myCircleId = "";
    private String resourseId = "";
    private VoteDetailViewModel info;
    /**
     * Stays 0, the default when Bundle_CommentId is absent, when the screen is opened by go or
     * goComment; only goForReply supplies a real comment id.
     */
    private int commentId = 0;
    /**
     * True only when the screen is opened through goComment; it gates the scroll past the header
     * in the CirCleCommentPosition action.
     */
    private boolean postGoComment = false;
    /**
     * The same instance is handed to the view model in onCreateView and posted on the EventBus in
     * onDestroy.
     */
    private DetailUpdateInfo detailUpdateInfo;

    public static void go(Activity context, String resourseId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        GenericFragmentActivity.start(context, VoteDetailFragment.class, bundle);
    }

    public static void goComment(Activity context, String resourseId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putBoolean(ParamName.PostGoComment, true);
        GenericFragmentActivity.start(context, VoteDetailFragment.class, bundle);
    }

    public static void goForReply(Activity context, String resourseId, int commentId, String myCircleId) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamName.BundleCircleId, myCircleId);
        bundle.putString(ParamName.BundleResouceId, resourseId);
        bundle.putInt("Bundle_CommentId", commentId);
        GenericFragmentActivity.start(context, VoteDetailFragment.class, bundle);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        postGoComment = bundle.getBoolean(ParamName.PostGoComment);
        myCircleId = bundle.getString(ParamName.BundleCircleId);
        resourseId = bundle.getString(ParamName.BundleResouceId);
        commentId = bundle.getInt("Bundle_CommentId", 0);

        final FragmentVoteDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_detail, container, false);

        Drawable empty = getResources().getDrawable(R.drawable.label_world_essence);
        info = new VoteDetailViewModel(resourseId, empty, myCircleId, commentId);
        detailUpdateInfo = new DetailUpdateInfo(resourseId);
        info.setDetailUpdateInfo(detailUpdateInfo);
        info.init(new AbstractPageImpl(this) {
            @Override
            public void showDialog(int id, Object param, ICallback callback) {
                // Id 1 shows param as a confirm message, and pressing its button closes the page.
                // Id 2 opens the share dialog for a ShareInfo. Any other id is ignored.
                switch (id) {
                    case 1:
                        DialogHelper.confirm(wrActivity.get(), (String) param, "知道了", new OnClickCallback() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                        break;
                    case 2:
                        DialogHelper.share(VoteDetailFragment.this.getActivity(), (ShareInfo) param);
                        break;
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                if ("IssueType".equals(action)) {
                    // The list must hold at least two strings; they are passed in order to
                    // IssueTypeFragment.go.
                    List<String> list = (List<String>) param;
                    IssueTypeFragment.go(VoteDetailFragment.this.getActivity(), list.get(0), list.get(1));
                } else if ("ViewImages".equals(action)) {
                    List<Object> list = (List<Object>) param;
                    // The list holds, in order, an int index, an ArrayList and a boolean, which
                    // are unboxed and cast as they are passed on.
                    ShowImageActivity.go(VoteDetailFragment.this.getActivity(), (int) list.get(0), (ArrayList) list.get(1), (boolean) list.get(2));
                } else if ("ViewVedio".equals(action)) {
                    List<Object> list = (List<Object>) param;
                    VideoPlayerFragment.start(VoteDetailFragment.this.getActivity(), list.get(0).toString(), (boolean) list.get(1));
                } else if ("UserHomeInfo".equals(action)) {
                    // A null user shows the message for that error code instead of opening a page.
                    if (param == null) {
                        // 无效用户
                        showMessage(ErrorCode.getErrorMsg(-10869702));
                    } else {
                        CirclePersonFragment.go(VoteDetailFragment.this.getActivity(), param.toString());
                    }
                } else if ("DialogPostDetailReply".equals(action)) {
                    PostDetailReplyDialog.show(VoteDetailFragment.this.getActivity(), (ReplyInfo) param, callback);
                } else if ("CirclePostDetailSort".equals(action)) {
                    // 重新刷新第一页数据
                    info.getPageManager().loadFirstPage();
                } else if ("ScrollToPositionForSort".equals(action)) {
                    if (info.getCommentItems().size() > 0) {
                        // Jumps to the item at position 1, then scrolls 200 px back toward the
                        // start so the item above it stays partly in view.
                        binding.commentListView.getRefreshableView().scrollToPosition(1); // title的的下一项
                        binding.commentListView.getRefreshableView().scrollBy(0, -200);
                    }
                } else if ("DialogPostSelectFont".equals(action)) {
                    List<Object> list = (List<Object>) param;
                    SelectFontDialog.show(VoteDetailFragment.this.getActivity(), list, callback);
                } else if ("ScrollToPosition".equals(action)) {
                    final int position = (int) param;
                    // Unlike ScrollToPositionForNew, this jump waits one second. new Handler()
                    // binds to the calling thread's looper, so goPage must run on a looper thread
                    // such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.commentListView.getRefreshableView().scrollToPosition(position);
                        }
                    }, 1000);
                } else if ("ScrollToPositionForNew".equals(action)) {
                    final int position = (int) param;
                    binding.commentListView.getRefreshableView().scrollToPosition(position);
                } else if ("PostDetailRefreshAll".equals(action)) {
                    info.loadInfo();
                } else if ("PostDetailRefreshItem".equals(action)) {
                    // param is an adapter position and only that row is rebound, whereas
                    // PostDetailRefreshAllItem rebinds every row.
                    binding.commentListView.getRefreshableView().getAdapter().notifyItemChanged((int) param);    // 刷新一项
                } else if ("PostDetailRefreshAllItem".equals(action)) {
                    binding.commentListView.getRefreshableView().getAdapter().notifyDataSetChanged();
                } else if ("VoteDetailVoteUsers".equals(action)) {
                    PostUsersFragment.go((Activity) VoteDetailFragment.this.getContext(), resourseId, String.valueOf(3));
                } else if ("RealInfoEdit".equals(action)) {
                    RealInfoFragment.go(wrActivity.get());
                } else if ("copy".equals(action)) {
                    // Copies param's text to the clipboard as a plain-text clip with a null label,
                    // then confirms with the custom toast.
                    ClipboardManager cm = (ClipboardManager) VoteDetailFragment.this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText(null, param.toString());
                    cm.setPrimaryClip(myClip);
                    showToastC();
                } else if ("PostDeleteReason".equals(action)) {
                    String cateUuid = (String) param;
                    // The view model's callback is passed unchanged to the delete-reason dialog,
                    // together with the category id string.
                    DeleteReasonDialog.show(wrActivity.get(), cateUuid, callback);
                } else if ("CirCleCommentPosition".equals(action)) {
                    if (postGoComment) {
                        Log.d(TAG, "postGoComment");
                        // The header heights are read inside the delayed run, 100 ms after the
                        // action. The list then scrolls down by the header height minus the
                        // comment title height.
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.commentListView.getRefreshableView().scrollBy(0, binding.header.getHeight() - binding.viewCommentTitle.getHeight());
                            }
                        }, 100);
                    }
                }
            }
        });
        binding.setVotedetail(info);
        binding.executePendingBindings();
        binding.titleBarAdmin.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title bar smoothly scrolls the list back to its first item.
                binding.commentListView.getRefreshableView().smoothScrollToPosition(0);
            }
        });
        // The helper is attached to the title text view, and no reference to it is kept in this
        // fragment.
        new SelectableTextHelper(binding.txtSpanTitle);
        return binding.getRoot();
    }

    /**
     * Builds a centered, short toast from the custom layout, with the success icon and the copy
     * message, in place of the default toast view.
     */
    private void showToastC() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View thisView = inflater.inflate(R.layout.zoom_toast_layout, null);
        View v_tips = thisView.findViewById(R.id.v_tag);
        TextView toast_text = thisView.findViewById(R.id.toast_text);
        v_tips.setBackground(getResources().getDrawable(R.drawable.icon_home_succeed));
        toast_text.setText("复制成功");
        Toast toast = new Toast(getContext());
        toast.setView(thisView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onDestroy() {
        // Posts the shared DetailUpdateInfo to subscribers of the default EventBus before the view
        // model's finish-loop flag is set and the base class tears down.
        EventBus.getDefault().post(detailUpdateInfo);
        info.setFinishLoop(true);
        super.onDestroy();
    }
}
