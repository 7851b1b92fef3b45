/*
 * Screen for writing a question post in a circle. The circle id and name passed through go are
 * handed to an AskPost model, and the layout binds to that model. The soft keyboard opens on
 * entry. The photo picker allows dragging and logs a flow event for each add-picture step. The
 * back key is routed to the model's finish instead of the default handling.
 */
package com.mirovik.sdaccountkey.ui.circle.ask;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.ask.AskPost;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.NotCanceledLoadingPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.databinding.FragmentAskPostBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.widget.img.IOnViewPreClickListener;

public class AskPostFragment extends BaseFragment {

    /**
     * Argument keys shared by go, which writes them, and onCreateView, which reads them.
     */
    private static final String Bundle_CircleId = "Bundle_CircleId";
    private static final String Bundle_CircleName = "Bundle_CircleName";

    private AskPost info;

    /**
     * Opens this fragment inside the generic host activity with the circle id and name as
     * arguments.
     */
    public static void go( Activity activity, int circleId, String circleName )
    {
        Bundle bundle = new Bundle();
        bundle.putInt( Bundle_CircleId, circleId );
        bundle.putString( Bundle_CircleName, circleName );
        GenericFragmentActivity.start( activity, AskPostFragment.class, bundle );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        super.onCreateView( inflater, container, savedInstanceState );
        // 显示软键盘，并平移窗口使输入位置可见
        getActivity().getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN );
        FragmentAskPostBinding binding =
            DataBindingUtil.inflate( inflater, R.layout.fragment_ask_post, container, false );
        // Expects the arguments set by go; without them getArguments returns null and this line
        // throws, and a missing id reads as 0.
        int circleId = getArguments().getInt( Bundle_CircleId );
        String circleName = getArguments().getString( Bundle_CircleName );
        info = new AskPost( circleId, circleName );
        // goPage is empty, so any navigation action the model requests does nothing on this
        // screen.
        info.init( new NotCanceledLoadingPage( this ) {
            @Override
            protected void goPage( String action, Object param, ICallback callback )
            {
            }
        } );
        binding.setInfo( info );
        // Lets the user reorder the picked photos by dragging them.
        binding.addPhoto.setDragEnable( true );
        //计数
        binding.addPhoto.setOnViewPreClickListener( new IOnViewPreClickListener() {
            // Each add-picture step is logged under its own event name; a status string not listed
            // here logs nothing.
            @Override
            public void onClick( String statu )
            {
                //点击加照片
                if ( "AddPic".equals( statu ) ) {
                    PvLog.onFlowEvent( "Question_add_pic" );
                }
                else if ( "AddPicFromCamera".equals( statu ) ) {
                    PvLog.onFlowEvent( "Question_add_pic_camera" );
                }                               // 从相机
                else if ( "AddPicFromAlbum".equals( statu ) ) {
                    PvLog.onFlowEvent( "Question_add_pic_album" );
                }                               // 从相册
                else if ( "AddPicFromAlbumConfirm".equals( statu ) ) {
                    PvLog.onFlowEvent( "Question_album_determine" );
                }                               //从相册再次确定（帖子界面）
                else if ( "AddPicFromCameraConfirm".equals( statu ) ) {
                    PvLog.onFlowEvent( "Question_camera_determine" );
                }                               //从相机再次确定（帖子界面）
            }
        } );


        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed()
    {
        // Returning true marks the back press as handled, so closing is left to AskPost.finish.
        info.finish();
        return true;
    }
}
