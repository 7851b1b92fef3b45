/*
 * Handles each poll result for a question's message thread. Result code 0 with data carries new
 * comments, which are checked against MessageDetail.comments for duplicates, merged with a recent
 * text-only message from the same author, flagged for time display and adoption, and appended.
 * Code 1 reports an adopted answer, so every shown comment loses its adopt option and the adopted
 * author's comments are flagged. Static MessageDetail state (adoptedUserId, lastDate,
 * currentQuestion) is read and written here, and each status-0 result ends in showCommentsDialog
 * with the last comment's id.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.util.Log;

import com.query.callback.ResponseInfo;
import com.mirovik.sdaccountkey.gask.model.ApiResponse;
import com.mirovik.sdaccountkey.gask.model.Comment;
import com.mirovik.sdaccountkey.gask.model.PageResult;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.DateUtils;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.http.RawCallback;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

final class AdoptionCallback
  implements RawCallback
{
  final MessageDetail detail;

  AdoptionCallback(MessageDetail paramMessageDetail)
  {
    this.detail = paramMessageDetail;
  }

  @Override
  public final void onRawResult(int paramInt, String paramString1, String paramString2, ResponseInfo paramResponseInfo)
  {
    // onPollFinished runs first, for every result, failures included.
    MessageDetail.onPollFinished();
    // Only status 0 is processed; any other status skips parsing and does not reach
    // showCommentsDialog.
    if (paramInt == 0)
    {
      try
      {
        ApiResponse localApiResponse = ApiResponse.parse(paramString2);
        if ((localApiResponse.getCode() == 0) && (!StringUtils.isEmpty(localApiResponse.getData())))
        {
          PageResult localPageResult = Comment.parse(localApiResponse.getData(), MessageDetail.adoptedUserId);
          // More than one entry means the question item plus earlier comments are already listed,
          // so incoming comments are merged one by one; otherwise the whole page is appended as
          // is.
          if (this.detail.comments.size() > 1)
          {
            // The page is reversed, so it is walked and appended in the opposite of the order the
            // server returned.
            Collections.reverse(localPageResult.getList());
            Iterator localIterator1 = localPageResult.getList().iterator();
            while (localIterator1.hasNext())
            {
              Comment localComment1 = (Comment)localIterator1.next();
              // skip comments that are already shown, alone or merged into another one
              boolean bool = false;
              Iterator localIterator2 = this.detail.comments.iterator();
              while (localIterator2.hasNext())
              {
                Comment localComment6 = (Comment)localIterator2.next();
                // A comment counts as present when an existing entry has its id and user id, or
                // when its merged ids already contain an existing entry's id from the same user.
                if (((localComment1.getId() == localComment6.getId()) && (localComment1.getUserId() == localComment6.getUserId())) || ((localComment1.getMergedIds().contains(localComment6.getId())) && (localComment1.getUserId() == localComment6.getUserId())))
                {
                  bool = true;
                  break;
                }
              }
              if (!bool)
              {
                // Compared against the last shown entry; the size > 1 check above keeps this index
                // valid.
                Comment localComment2 = (Comment)this.detail.comments.get(-1 + this.detail.comments.size());
                // merge a text-only message into the next one from the same user within a minute
                if ((StringUtils.isEmpty(localComment2.getImageUrl())) && (localComment2.getUserId() == localComment1.getUserId()) && (localComment1.getCreateDate().getTime() - localComment2.getCreateDate().getTime() < 60000L))
                {
                  // The previous entry's id joins its merged-id list, which the new comment takes
                  // over, so a later poll resending the old id is caught by the duplicate check;
                  // e.g. previous id 7 with merged [5] gives [5, 7].
                  localComment2.getMergedIds().add(Integer.valueOf(localComment2.getId()));
                  localComment1.setMergedIds(localComment2.getMergedIds());
                  localComment1.setContent(localComment2.getContent() + "<br/>" + localComment1.getContent());
                  // The merged comment keeps the earlier creation date and time flag, so a chain
                  // of quick messages stays anchored to its first one.
                  localComment1.setCreateDate(localComment2.getCreateDate());
                  localComment1.setShowTime(localComment2.isShowTime());
                  this.detail.comments.remove(localComment2);
                }
                // After a merge, localComment2 is the removed entry whose date the new comment now
                // carries, so the gap is 0 here. Otherwise a gap over 300000 ms (five minutes)
                // turns on the timestamp, e.g. 10:00 then 10:06.
                if (localComment1.getCreateDate().getTime() - localComment2.getCreateDate().getTime() > 300000L)
                  localComment1.setShowTime(true);
                Log.d("adoptionUserId", localComment1.getUserId() + " " + MessageDetail.adoptedUserId);
                // Flags comments from the author whose answer was adopted, per the static
                // adoptedUserId.
                if (localComment1.getUserId() == MessageDetail.adoptedUserId)
                  localComment1.setAdopted(true);
                // Each new comment passes through MessageDetail.prepareComment with the question
                // item before it is appended.
                this.detail.comments.add(MessageDetail.prepareComment(this.detail.questionItem, localComment1));
              }
            }
          }
          else
          {
            // With at most the question item shown, the full page is appended without duplicate
            // checks and the adoption count display is refreshed.
            this.detail.comments.addAll(MessageDetail.prepareComments(this.detail.questionItem, localPageResult.getList()));
            this.detail.syncAdoptionCountUI();
          }
          this.detail.adapter.notifyDataSetChanged();
          // Scrolls to the footer only when it was already the last visible row, so a user reading
          // older messages is not moved to the bottom.
          if (this.detail.listView.getPositionForView(this.detail.footerView) == this.detail.listView.getLastVisiblePosition())
            this.detail.listView.setSelection(this.detail.listView.getPositionForView(this.detail.footerView));
        }
        else if (localApiResponse.getCode() == 1)
        {
          // an answer has been adopted: the message holds "name,userId"
          JSONObject localJSONObject = new JSONArray(localApiResponse.getData()).getJSONObject(0);
          String[] arrayOfString = localJSONObject.getString("Message").split(",");
          // lastDate is taken from the adoption record's CreateDate.
          MessageDetail.lastDate = DateUtils.parseDate(localJSONObject.getString("CreateDate"));
          Log.d("lastDate", new SimpleDateFormat("yyyy/M/d H:m:s").format(MessageDetail.lastDate));
          String str = arrayOfString[0];
          // The second comma field must parse as an int; otherwise the exception is swallowed by
          // the catch below and the rest of this branch does not run.
          int j = Integer.parseInt(arrayOfString[1]);
          Iterator localIterator3 = this.detail.comments.iterator();
          while (localIterator3.hasNext())
          {
            Comment localComment4 = (Comment)localIterator3.next();
            if (localComment4.getUserId() == j)
              localComment4.setAdopted(true);
            // Every shown comment loses its adopt option once an answer is adopted, including the
            // adopted author's own.
            localComment4.setCanAdopt(false);
          }
          MessageDetail.adoptedUserId = j;
          this.detail.adapter.notifyDataSetChanged();
          // Toast names the first comma field as the person whose answer was just adopted.
          GaskNavigator.showToast(this.detail, str + "的答案刚刚被采纳");
          // Records the adoption in AccountHelper: the event, this question's id and the adopted
          // user id.
          AccountHelper.onAnswerAdopted();
          AccountHelper.setAdoptedQuestionId(this.detail.questionId);
          AccountHelper.setAdoptedUserId(j);
          MessageDetail localMessageDetail4 = this.detail;
          int k = this.detail.questionId;
          AccountHelper.getUserId();
          // Passes this screen's questionId and the static current question's id.
          localMessageDetail4.addCommentToProjectVersions(k, MessageDetail.currentQuestion.getQuestionId());
        }
      }
      catch (Exception localException)
      {
      }
      // Runs after the try/catch, so a parse failure still reaches showCommentsDialog; i stays 0
      // when only one entry or none is listed, and a list ending with comment 42 passes 42.
      int i = 0;
      if (this.detail.comments.size() > 1)
        i = ((Comment)this.detail.comments.get(-1 + this.detail.comments.size())).getId();
      MessageDetail localMessageDetail2 = this.detail;
      int i1 = this.detail.questionId;
      AccountHelper.getUserId();
      localMessageDetail2.showCommentsDialog(i1, i);
    }
  }
}
