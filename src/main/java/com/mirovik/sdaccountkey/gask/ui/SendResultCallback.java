/*
 * Handles the server's answer to posting a reply from the message detail screen. Result 0 stores
 * the new id and parsed content on the reply and refreshes the list, -3 offers to set a nickname,
 * -6 reports that the user is muted, and any other code toasts the failure message.
 */
package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.gask.bean.Comment;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.http.ObjectCallback;

final class SendResultCallback implements ObjectCallback {
	final MessageDetail detail;
	final Comment replyArticle;
	
	SendResultCallback(MessageDetail overlord, Comment inReplyTo) {
		detail = overlord;
		replyArticle = inReplyTo;
	}
	
	@Override
	public final void onObjectResult(int result, String msg, Object data) {
		String replyContent = (String)data;
		// Re-enabled before branching, so every outcome lets the user send again.
		detail.sendButton.setEnabled(true);
		if (result == 0) {
			// On success msg carries the new reply id, and Integer.parseInt throws if it is not a
			// number. An empty msg toasts a failure, yet the rest of the success path still runs.
			if(!StringUtils.isEmpty(msg)){
				replyArticle.setId(Integer.parseInt(msg));
			}
			else{
				GaskNavigator.showToast(detail, "发送失败");
			}
			if(!StringUtils.isEmpty(replyContent)){
				replyArticle.setExtra(StringUtils.parseExtra(replyContent));
				replyArticle.setContent(StringUtils.parseContent(replyContent));
			}
			detail.adapter.notifyDataSetChanged();
			detail.commentEdit.setText("");
			if (detail.post.getReplyCount() == 0) {
				int questionId = detail.questionId;
				AccountHelper.getAccount();
				MessageDetail.loadCommentsOf(detail, questionId, MessageDetail.loginInfo.getTicket());
			}
			if(!detail.showCommentsInline) {
				MessageDetail.hideCommentInput(detail);
				int questionId = detail.questionId;
				detail.post.getAuthorId();
				MessageDetail.fetchComments(detail, questionId, 2, 1, detail.onlyAdoption);
			}
		} else if(result == -3) {
			detail.commentEdit.clearFocus();
			detail.showSimpleContentDialog(
					"没有昵称",
					"没有昵称不能发言，您要现在去取昵称么？",
					new NicknameDialogConfirmListener(this),
					new DialogDismissListener(this)
					);			
		} else if (result == -6) {
			detail.commentEdit.clearFocus();
			detail.showOneBtnDialog("留言失败", "您被禁言了", new OneButtonDialogListener(this));
		} else {
			GaskNavigator.showToast(detail, "发送失败:" + msg);
		}
	}
}
