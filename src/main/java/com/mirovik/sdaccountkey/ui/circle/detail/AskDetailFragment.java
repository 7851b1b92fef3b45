/*
 * Shows one question post with its comment list. go, goComment and goForReply open it in the
 * generic host activity with a circle id and resource id, plus either a flag to jump to the
 * comments or a reply id to focus on. onCreateView builds an AskDetailViewModel from these
 * arguments. The model drives the screen by sending action strings to goPage, which opens other
 * screens and dialogs, copies text, refreshes adapter rows and scrolls the comment RecyclerView. A
 * DetailUpdateInfo for the post is shared with the model and posted on EventBus when the fragment
 * is destroyed, and the model's loop is told to stop at that point.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.mirovik.sdaccountkey.business.circle.detail.AskDetailViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.common.network.ErrorCode;
import com.mirovik.sdaccountkey.databinding.FragmentAskDetailBinding;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;
import com.quararex.mcommon.support.image.ShowImageActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AskDetailFragment extends BaseFragment {
    /**
     * Created in onCreateView; onDestroy checks it for null because the view may never have been
     * created.
     */
    private AskDetailViewModel info;
    private String resourseId = "";
    private String myCircleId = "";
    /**
     * 0 means no reply to focus on, which matches the default used when reading the argument.
     */
    private int commentId = 0;
    /**
     * True only when the screen is opened through goComment; it gates the CirCleCommentPosition
     * scroll.
     */
    private boolean postGoComment = false;

    private DetailUpdateInfo detailUpdateInfo;

    public static void go( Activity activity, String resourceId, String circleId )
    {
        Bundle bundle = new Bundle();
        bundle.putString( ParamName.BundleCircleId, circleId );
        bundle.putString( ParamName.BundleResouceId, resourceId );
        GenericFragmentActivity.start( activity, AskDetailFragment.class, bundle );
    }

    /**
     * Same as go, but sets PostGoComment so the page scrolls to the comment area once the model
     * signals it.
     */
    public static void goComment( Activity activity, String resourceId, String circleId )
    {
        Bundle bundle = new Bundle();
        bundle.putString( ParamName.BundleCircleId, circleId );
        bundle.putString( ParamName.BundleResouceId, resourceId );
        bundle.putBoolean( ParamName.PostGoComment, true );
        GenericFragmentActivity.start( activity, AskDetailFragment.class, bundle );
    }

    /**
     * The reply id goes under a literal key that onCreateView reads back with a default of 0.
     */
    public static void goForReply(Activity activity, String resourceId, int replyId,String circleId){
        Bundle bundle = new Bundle();
        bundle.putString( ParamName.BundleCircleId, circleId );
        bundle.putString( ParamName.BundleResouceId, resourceId );
        bundle.putInt( "Bundle_CommentId", replyId );
        GenericFragmentActivity.start( activity, AskDetailFragment.class, bundle );
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        Bundle bundle = getArguments();
        myCircleId = bundle.getString( ParamName.BundleCircleId );
        resourseId = bundle.getString( ParamName.BundleResouceId );
        commentId = bundle.getInt( "Bundle_CommentId", 0 );
        // Reads false when the screen is opened through go or goForReply, since they do not set
        // the key.
        postGoComment = bundle.getBoolean( ParamName.PostGoComment );
        final FragmentAskDetailBinding binding =
            DataBindingUtil.inflate( inflater, R.layout.fragment_ask_detail, container, false );

        Drawable drawableGood = getResources().getDrawable( R.drawable.label_world_essence );
        Drawable drawableGoodQ = getResources().getDrawable( R.drawable.label_world_question );
        // Both label drawables are handed to the view model together with the ids read above.
        info = new AskDetailViewModel( resourseId, drawableGood, drawableGoodQ ,myCircleId, commentId );
        // The same DetailUpdateInfo instance is held here and by the model, so whatever the model
        // records in it is what onDestroy posts.
        detailUpdateInfo = new DetailUpdateInfo( resourseId );
        info.setDetailUpdateInfo( detailUpdateInfo );

        info.init( new AbstractPageImpl( this ) {
            @Override
            protected void goPage( String action, Object param, ICallback callback )
            {
                if ( "IssueType".equals( action ) ) {
                    // param is a list of two strings, passed to IssueTypeFragment in order.
                    List<String> typeInfo = (List) param;
                    IssueTypeFragment.go( getActivity(), typeInfo.get( 0 ), typeInfo.get( 1 ) );
                } //图片展示
                else if ( "ViewImages".equals( action ) ) {
                    // param list: index 0 is the starting image position, index 1 the list of
                    // image URLs, and index 2 a Boolean flag passed on to ShowImageActivity.
                    List<Object> imagesInfo = (List) param;
                    ShowImageActivity.go( getActivity(), (int) imagesInfo.get( 0 ),
                        (ArrayList<String>) imagesInfo.get( 1 ), (boolean) imagesInfo.get( 2 ) );
                }
                else if ("ViewVedio".equals( action )){
                    List<Object> targetInfo = (List) param;
                    Bundle mBundle = new Bundle();
                    mBundle.putString("KEY_URL", targetInfo.get(0).toString());
                    mBundle.putBoolean("KEY_IS_LIVE_VIDEO", (boolean) targetInfo.get(1));
                    Intent intent = new Intent(AskDetailFragment.this.getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("datadata", mBundle);
                    startActivity(intent);
                }
                else if ( "UserHomeInfo".equals( action ) ) {

                    // A null user id shows an error message instead of opening the profile.
                    if ( param == null ) showMessage( ErrorCode.getErrorMsg( -10869702 ) );
                    else CirclePersonFragment.go( getActivity(), param.toString() );
                }
                //一级回复弹出框
                else if ( "DialogPostDetailReply".equals( action ) ) {
                    // This local shadows the view model field of the same name inside this branch
                    // only. The reply dialog reports back through callback.
                    ReplyInfo info = (ReplyInfo) param;
                    PostDetailReplyDialog.show( getActivity(), info, callback );
                } else if ( "CirclePostDetailSort".equals( action ) ) {
                    //刷新回复列表
                    info.getPageManager().loadFirstPage();
                } else if ( "ScrollToPositionForSort".equals( action ) ) {
                    //点击排序回到顶部
                    if ( info.getCommentItems().size() > 0 ) {
                        //滑到评论第一的位置
                        binding.commentListView.getRefreshableView().scrollToPosition( 1 );
                        //再上移200像素
                        binding.commentListView.getRefreshableView().scrollBy( 0, -200 );
                    }
                } else if ( "DialogPostSelectFont".equals( action ) ) {
                    // param holds the font-size data for the dialog, which returns the user's
                    // choice through callback.
                    List<Object> fontSize = (List) param;
                    SelectFontDialog.show( getActivity(), fontSize, callback );
                } //评论、点赞、同意后，不打乱当前的位置
                else if ( "ScrollToPosition".equals( action ) ) {
                    // param has to be a boxed Integer. The scroll back to the saved row waits one
                    // second on a handler bound to the calling thread's looper, so a comment, like
                    // or agree does not lose the reader's place.
                    final int position = (int) param;
                    //延迟1秒后定位回到位子
                    new Handler().postDelayed( new Runnable() {
                        public void run()
                        {
                            binding.commentListView.getRefreshableView().scrollToPosition( position );
                        }
                    }, 1000 );
                } else if ( "ScrollToPositionForNew".equals( action ) ) {
                    // Unlike ScrollToPosition, this scrolls right away.
                    int position = (int) param;
                    //滑动评论位置
                    binding.commentListView.getRefreshableView().scrollToPosition( position );
                } else if ( "PostDetailRefreshAll".equals( action ) ) {
                    //刷新帖子整体
                    info.loadAskInfo();
                } else if ( "PostDetailRefreshItem".equals( action ) ) {
                    //刷新回复item
                    int pos = (int) param;
                    // param is the adapter position; only that one reply row is rebound.
                    binding.commentListView.getRefreshableView().getAdapter().notifyItemChanged( pos );
                }
                //refreshAllItem
                else if ( "PostDetailRefreshAllItem".equals( action ) ) {
                    // Rebinds every row when the whole comment list has changed.
                    binding.commentListView.getRefreshableView().getAdapter().notifyDataSetChanged();
                }//RealInfoEdit---
                else if ( "RealInfoEdit".equals( action ) ) {
                    RealInfoFragment.go( wrActivity.get() );
                } else if ( "copy".equals( action ) ) {
                    // Copies param's text to the clipboard as plain text with no label, then shows
                    // the custom success toast.
                    ClipboardManager cmb =
                        (ClipboardManager) getActivity().getSystemService( Activity.CLIPBOARD_SERVICE );
                    cmb.setPrimaryClip( ClipData.newPlainText( null, param.toString() ) );
                    showToastC();
                } else if ( "PostDeleteReason".equals( action ) ) {
                    // The dialog returns the chosen delete reason through callback.
                    DeleteReasonDialog.show( wrActivity.get(), (String) param, callback );
                } //当从发帖的评论按钮进入详情页，需要定位到评论顶部，这里主要就是针对这种情况，将评论区定位到顶部
                else if ( "CirCleCommentPosition".equals( action ) && postGoComment ) {
                    //滑到评论第一的位置
                    Handler handler = new Handler( Looper.getMainLooper() );
                    // Runs only when the screen was opened through goComment. The 100 ms delay
                    // lets the header finish layout so its height is known. The list then scrolls
                    // down by the header height minus the comment title height, so with an 800px
                    // header and a 120px title it moves 680px.
                    handler.postDelayed( new Runnable() {
                        @Override
                        public void run()
                        {
                            //滑动评论位置   再上移导航高度
                            binding.commentListView.getRefreshableView()
                                .scrollBy( 0, binding.header.getHeight() - binding.viewCommentTitle.getHeight() );
                        }
                    }, 100 );
                }

            }

            @Override
            public void showDialog( int type, Object param, ICallback callback )
            {
                // Type 1 shows the message with a single button whose click closes the screen;
                // type 2 opens the share dialog; other types are ignored.
                if ( 1 == type ) {
                    DialogHelper.confirm( wrActivity.get(), (String) param, "知道了", new OnClickCallback() {
                        @Override
                        public void onClick()
                        {
                            finish();
                        }
                    } );
                } else if ( type == 2 )
                    DialogHelper.share( getActivity(), (ShareInfo) param );
            }
        } );

        binding.setAskdetail( info );
        binding.executePendingBindings();

        // Tapping the title bar smoothly scrolls the comment list back to its first row.
        binding.titleBarAdmin.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                binding.commentListView.getRefreshableView().smoothScrollToPosition( 0 );
            }
        } );

        return binding.getRoot();
    }

    /**
     * Builds a short toast from a custom layout with a success icon and a "copy succeeded" text,
     * and shows it centered on screen.
     */
    private void showToastC()
    {
        LayoutInflater inflater = LayoutInflater.from( getContext() );
        View inflate = inflater.inflate( R.layout.zoom_toast_layout, null );
        View vTag = inflate.findViewById( R.id.v_tag );
        TextView toastText = (TextView) inflate.findViewById( R.id.toast_text );
        vTag.setBackground( getResources().getDrawable( R.drawable.icon_home_succeed ) );
        toastText.setText( "复制成功" );
        Toast toast = new Toast( getContext() );
        toast.setView( inflate );
        toast.setGravity( Gravity.CENTER, 0, 0 );
        toast.setDuration( Toast.LENGTH_SHORT );
        toast.show();
    }



    @Override
    public void onDestroy()
    {
        if ( detailUpdateInfo != null ) {
            // Posted when the screen is destroyed so other screens can pick up the post's updated
            // state.
            EventBus.getDefault().post( detailUpdateInfo );
        }
        // Stops the model's loop; the null check covers the case where onCreateView never ran.
        if ( info != null )
            info.setFinishLoop( true );    // 置为结束
        super.onDestroy();
    }
}
