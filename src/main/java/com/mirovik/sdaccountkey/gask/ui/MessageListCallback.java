/*
 * Applies one page of comments to MessageDetail's list, chosen by loadType: 1 and 2 fill the list,
 * 3 appends only comments not yet shown, and 12 inserts the page at the top. Fewer than 20 items
 * marks the last page, hiding the footer with pageNumber 3, while exactly 20 shows the footer with
 * pageNumber 1. After any result, a null page included, it updates the footer, ends the pull
 * refresh for types 2 and 12, and may call showCommentsDialog with the last comment id.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.widget.Toast;

import com.mirovik.sdaccountkey.gask.model.Comment;
import com.mirovik.sdaccountkey.gask.model.PageResult;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.http.ObjectCallback;

import java.util.Date;
import java.util.Iterator;

final class MessageListCallback
  implements ObjectCallback
{
  final MessageDetail detail;
  /**
   * loadType picks the switch case, pageNo drives clearing and footer handling in types 1 and 2,
   * and fromCache blocks the final showCommentsDialog call.
   */
  final int loadType;
  final int pageNo;
  final boolean fromCache;

  MessageListCallback(MessageDetail paramMessageDetail, int paramInt1, int paramInt2, boolean paramBoolean)
  {
    this.detail = paramMessageDetail;
    this.loadType = paramInt1;
    this.pageNo = paramInt2;
    this.fromCache = paramBoolean;
  }

  @Override
  public final void onObjectResult(int paramInt, String paramString, Object paramObject)
  {
    PageResult localPageResult = (PageResult)paramObject;
    if (localPageResult != null)
    {
      switch (this.loadType)
      {
      case 1:
      case 2:
        // A non-zero pageNo clears the list first, so the page replaces all entries; with 0 the
        // page is appended to what is there.
        if (this.pageNo != 0)
          this.detail.comments.clear();
        // A short page is the last one: unless refreshed is set, the question item is included via
        // prepareCommentsWithQuestion, and updated time and header cache are synced.
        if (localPageResult.getCount() < 20)
        {
          if (this.detail.refreshed)
            this.detail.comments.addAll(MessageDetail.prepareComments(this.detail.questionItem, localPageResult.getList()));
          else
            this.detail.comments.addAll(MessageDetail.prepareCommentsWithQuestion(this.detail.questionItem, localPageResult.getList()));
          this.detail.syncUpdatedTime();
          this.detail.syncHeaderCache();
        }
        else
        {
          this.detail.comments.addAll(MessageDetail.prepareComments(this.detail.questionItem, localPageResult.getList()));
        }
        MessageDetail.syncFooterView();
        // For pageNo 0, fewer than 20 sets pageNumber 3 and hides the footer, exactly 20 sets 1
        // and shows it, and above 20 changes neither; a non-zero pageNo only scrolls to the end.
        if (this.pageNo == 0)
        {
          if (localPageResult.getCount() < 20)
          {
            this.detail.pageNumber = 3;
            this.detail.adapter.notifyDataSetChanged();
            this.detail.footerText.setText(2131165893);
            this.detail.footerContainer.setVisibility(8);
            this.detail.syncHeaderCache();
          }
          else if (localPageResult.getCount() == 20)
          {
            this.detail.pageNumber = 1;
            this.detail.adapter.notifyDataSetChanged();
            this.detail.footerText.setText(2131165885);
            this.detail.footerContainer.setVisibility(0);
          }
        }
        else
          this.detail.listView.setSelection(this.detail.comments.size());
        break;
      case 3:
        // With more than one entry shown, each incoming comment is checked against the list and
        // only unseen ones are prepared and appended; no reversing or merging happens here, unlike
        // AdoptionCallback.
        if (this.detail.comments.size() > 1)
        {
          Iterator localIterator1 = localPageResult.getList().iterator();
          while (localIterator1.hasNext())
          {
            Comment localComment = (Comment)localIterator1.next();
            // skip comments that are already shown, alone or merged into another one
            boolean bool = false;
            Iterator localIterator2 = this.detail.comments.iterator();
            while (localIterator2.hasNext())
            {
              Comment localComment2 = (Comment)localIterator2.next();
              if (((localComment.getId() == localComment2.getId()) && (localComment.getUserId() == localComment2.getUserId())) || ((localComment.getMergedIds().contains(localComment2.getId())) && (localComment.getUserId() == localComment2.getUserId())))
              {
                bool = true;
                break;
              }
            }
            if (!bool)
              this.detail.comments.add(MessageDetail.prepareComment(this.detail.questionItem, localComment));
          }
        }
        else
        {
          this.detail.comments.addAll(MessageDetail.prepareComments(this.detail.questionItem, localPageResult.getList()));
        }
        // Same footer rule as types 1 and 2, applied whatever pageNo is.
        if (localPageResult.getCount() < 20)
        {
          this.detail.pageNumber = 3;
          this.detail.adapter.notifyDataSetChanged();
          this.detail.footerText.setText(2131165893);
          this.detail.footerContainer.setVisibility(8);
          this.detail.syncHeaderCache();
        }
        else if (localPageResult.getCount() == 20)
        {
          this.detail.pageNumber = 1;
          this.detail.adapter.notifyDataSetChanged();
          this.detail.footerText.setText(2131165885);
          this.detail.footerContainer.setVisibility(0);
        }
        break;
      // Inserts at index 0, ahead of all shown entries; a short page includes the question item
      // and syncs updated time.
      case 12:
        if (localPageResult.getCount() < 20)
        {
          this.detail.syncUpdatedTime();
          this.detail.comments.addAll(0, MessageDetail.prepareCommentsWithQuestion(this.detail.questionItem, localPageResult.getList()));
        }
        else
        {
          this.detail.comments.addAll(0, MessageDetail.prepareComments(this.detail.questionItem, localPageResult.getList()));
        }
        this.detail.adapter.notifyDataSetChanged();
        break;
      default:
        break;
      }
    }
    else
    {
      // A null page leaves the list as is, resets pageNumber to 1 so the footer offers loading
      // again, and shows a load-error toast.
      this.detail.pageNumber = 1;
      this.detail.footerText.setText(2131165885);
      Toast.makeText(this.detail, "载入出错", 0).show();
    }
    // A single entry overrides the values set above with pageNumber 4 and its own footer text.
    if (this.detail.comments.size() == 1)
    {
      this.detail.pageNumber = 4;
      this.detail.footerText.setText(2131165891);
    }
    // The footer spinner is hidden after every result.
    this.detail.footerProgress.setVisibility(8);
    if ((this.loadType == 2) || (this.loadType == 12))
      this.detail.listView.onRefreshComplete(this.detail.getString(2131165881) + new Date().toLocaleString());
    int i = 0;
    if (this.detail.comments.size() > 0)
      i = ((Comment)this.detail.comments.get(-1 + this.detail.comments.size())).getId();
    // Requires polling not stopped, a positive AccountHelper user id, inline comments enabled and
    // fresh (not cached) data; i is 0 for an empty list.
    if ((!MessageDetail.stopPolling) && (AccountHelper.getUserId() > 0) && (this.detail.showCommentsInline) && (!this.fromCache))
    {
      MessageDetail localMessageDetail = this.detail;
      int j = this.detail.questionId;
      AccountHelper.getUserId();
      localMessageDetail.showCommentsDialog(j, i);
    }
  }
}
