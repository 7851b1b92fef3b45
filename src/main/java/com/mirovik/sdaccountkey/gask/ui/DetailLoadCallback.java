/*
 * Takes the loaded question article for MessageDetail and copies it into screen state: the post,
 * the question item that heads the comment list, and the static adoptedUserId. It then binds the
 * question header, or hides it in adoption-only mode, and shows the adoption panel when the post
 * has an adopted answer. Comments are loaded only when the load came from a refresh. A null
 * article is ignored entirely.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.util.Log;
import android.widget.RelativeLayout;

import com.query.ImageLoader2;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;
import com.mirovik.sdaccountkey.http.ObjectCallback;

final class DetailLoadCallback
  implements ObjectCallback
{
  final MessageDetail detail;
  final boolean fromRefresh;

  DetailLoadCallback(MessageDetail paramMessageDetail, boolean paramBoolean)
  {
    this.detail = paramMessageDetail;
    this.fromRefresh = paramBoolean;
  }

  @Override
  public final void onObjectResult(int paramInt, String paramString, Object paramObject)
  {
    GaskArticle localGaskArticle = (GaskArticle)paramObject;
    if (localGaskArticle != null)
    {
      this.detail.post = localGaskArticle;
      // A post without user info takes it from the static currentQuestion.
      if (this.detail.post.getUserInfo() == null)
        this.detail.post.setUserInfo(MessageDetail.currentQuestion.getUserInfo());
      this.detail.questionItem.setTitle(localGaskArticle.getDetail().getTitle());
      this.detail.questionItem.setDetail(localGaskArticle.getDetail());
      MessageDetail.adoptedUserId = localGaskArticle.getAdoptedUserId();
      this.detail.questionItem.setQuestionId(localGaskArticle.getDetail().getId());
      this.detail.questionItem.setImages(localGaskArticle.getDetail().getImages());
      this.detail.questionItem.setPoints(localGaskArticle.getPoints());
      if (localGaskArticle.getDetail().getImages().size() > 0)
        Log.d("============================", " " + localGaskArticle.getDetail().getImages().get(0));
      // Test mode replaces images and avatar with fixed sample URLs after the question item was
      // filled, so only bindQuestion and later readers see them.
      if (MessageDetail.testMode)
      {
        localGaskArticle.resetImages();
        localGaskArticle.setImageCount(1);
        localGaskArticle.setImageUrl("http://photo.example/upload/sample.jpg");
        localGaskArticle.setThumbUrl("http://photo.example/upload/sample.jpg");
        localGaskArticle.setAvatarUrl("http://img.example/avatar.jpg");
      }
      if (this.detail.onlyAdoption)
        ((RelativeLayout)this.detail.findViewById(2131297001)).setVisibility(8);
      else
        this.detail.bindQuestion(localGaskArticle);
      // Status 1 with an adopted answer shows the panel and gives the adapter that answer's id;
      // otherwise both image loaders are hidden.
      if ((this.detail.post.getStatus() == 1) && (this.detail.post.getAdoptedAnswer() != null))
      {
        this.detail.showAdoptionPanel(this.detail.post.getAdoptedAnswer());
        this.detail.adapter.setAdoptedAnswerId(this.detail.post.getAdoptedAnswer().getId());
        this.detail.adapter.setOnlyAdoption(this.detail.onlyAdoption);
      }
      else
      {
        ((ImageLoader2)this.detail.viewHelper.find(2131296992)).hide();
        ((ImageLoader2)this.detail.viewHelper.find(2131296997)).hide();
      }
      if (this.fromRefresh)
      {
        // With no history and not opened before, or in adoption-only mode, the question item is
        // added first and loading uses 0 as third argument; otherwise the header cache is synced
        // and it uses 1.
        if (((!this.detail.post.hasHistory()) && (!this.detail.alreadyOpened)) || (this.detail.onlyAdoption))
        {
          this.detail.syncUpdatedTime();
          // Added here so the question item is the list's first entry, which the size checks in
          // the comment callbacks rely on.
          this.detail.comments.add(this.detail.questionItem);
          MessageDetail localMessageDetail5 = this.detail;
          int j = this.detail.questionId;
          localGaskArticle.getQuestionId();
          localMessageDetail5.loadComments(j, 2, 0, this.detail.onlyAdoption);
        }
        else
        {
          this.detail.syncHeaderCache();
          MessageDetail localMessageDetail3 = this.detail;
          int i = this.detail.questionId;
          localGaskArticle.getQuestionId();
          localMessageDetail3.loadComments(i, 2, 1, this.detail.onlyAdoption);
        }
      }
    }
  }
}
