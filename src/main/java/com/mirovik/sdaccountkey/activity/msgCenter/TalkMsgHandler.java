/*
 * Handles the result of sending a comment on the talk screen. It first re-enables the send button,
 * then branches on what: 0 carries a CommentResult, -3 clears the edit box's focus and shows a
 * yes/no dialog, and any other value carries an ErrorNotice shown as a toast.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.gask.ErrorNotice;
import com.mirovik.sdaccountkey.gask.model.Comment;
import com.mirovik.sdaccountkey.gask.model.CommentResult;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class TalkMsgHandler extends Handler
{
  final TXZMsgTalkActivity activity;
  
  TalkMsgHandler(TXZMsgTalkActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void handleMessage(Message msg)
  {
	  // Runs before any branch, so the button comes back for success, failure and dialog cases
	  // alike.
	  activity.sendButton.setEnabled(true);
    if (msg.what == 0)
    {
      CommentResult sendCommentResult = (CommentResult)msg.obj;
      Comment comment = ((Comment)sendCommentResult.getComment());
      // On success the list is redrawn and the input is cleared. A failure with an error code
      // parses it to an int for the comment to handle, and a non-numeric code throws. Without a
      // code, a generic failure toast is shown.
      if (sendCommentResult.isSuccess()) {
        activity.adapter.notifyDataSetChanged();
        activity.msgEditText.setText("");
      } else if (!StringUtils.isEmpty(sendCommentResult.getErrorCode()))
      {
        int i = Integer.parseInt(sendCommentResult.getErrorCode());
        comment.handleError(i);
      }else{
        GaskNavigator.showToast(this.activity,"发送失败");
      }
    }else if(msg.what == -3){
    	//没有昵称
    	activity.msgEditText.clearFocus();

        activity.showSimpleContentDialog("没有昵称", "没有昵称不能发言，您要现在去取昵称么？", new ClearHistoryClickListener(this), new DismissDialogClickListener(this));
    }else{
      ErrorNotice localError = (ErrorNotice)msg.obj;
      localError.showToast(this.activity);
    }
  }
}
