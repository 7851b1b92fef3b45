/*
 * Holds the topic's hot posts as PostItemFunc items and keeps that list in step with changes made
 * elsewhere. Paged loading goes through pageLoadListener, which TopicViewModel hands to a
 * PageManager together with resource_list; updateTopicMixHot is a one-shot first-page fetch that
 * swaps in a new list. updatePostStatus applies reply, like, adoption and deletion changes
 * reported from a post's detail page, and updateLocalPostList puts a just-published post at the
 * top. initData loads nothing itself.
 */
package com.mirovik.sdaccountkey.business.circle.topic;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.TopicMixHotResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TopicMixHotViewModel extends PageWrapper {
  private String topic;
  private int circleId;

  public int count;
  public ObservableArrayList<PostItemFunc> resource_list = new ObservableArrayList<>();

  public TopicMixHotViewModel(int circleId, String topic) {
    this.topic = topic;
    this.circleId = circleId;
  }

  private int sortType;

  @Bindable
  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
    notifyPropertyChanged(108);
  }

  @Bindable
  public String getExtend_return() {
    return extend_return;
  }

  public void setExtend_return(String extend_return) {
    this.extend_return = extend_return;
    notifyPropertyChanged(172);
  }

  @Bindable
  public ObservableArrayList<PostItemFunc> getResource_list() {
    return resource_list;
  }

  public void setResource_list(ObservableArrayList<PostItemFunc> resource_list) {
    this.resource_list = resource_list;
    notifyPropertyChanged(452);
  }

  public String extend_return;
  /**
   * Called by the page manager for each page: the extendReturn cursor it passes is sent to the
   * server, and the response's return_page_lastid is handed back as the cursor for the next page.
   */
  public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<TopicMixHotResponse>() {
    @Override
    public void pageLoad(boolean isFirst, final int pageIndex, String extendReturn, final PageManagerBase.PageLoadCallback pageLoadCallback) {
      NetworkServiceApi.getTopicMixHot(page, circleId, topic, extendReturn, 1, new AbstractReqCallback<TopicMixHotResponse>() {
        @Override
        protected void onSuccess(TopicMixHotResponse response) {
          setCount(response.count);

          ObservableArrayList<PostItemFunc> postItemFuncs = new ObservableArrayList<>();
          // A missing resource list still reports success, with an empty page.
          if (response.resource_list != null) {
            for (UserResourceListResponse.Resource_list resource : response.resource_list) {
              postItemFuncs.add(new PostItemFunc(resource, page));
            }
          }
          pageLoadCallback.onSuccess(postItemFuncs, response.return_page_lastid);
        }

        @Override
        public void onFailure(ServiceException e) {
          super.onFailure(e);
          pageLoadCallback.onFailed(e);
        }
      });
    }
  };

  public void updateTopicMixHot() {
    // Starts from cursor "0" and replaces resource_list with a new list; when the response has no
    // resource list the current list stays as it is, though the count is still updated.
    NetworkServiceApi.getTopicMixHot(page, circleId, topic, "0", 1, new AbstractReqCallback<TopicMixHotResponse>() {
      @Override
      protected void onSuccess(TopicMixHotResponse response) {
        //设置有多少条热帖
        setCount(response.count);

        ObservableArrayList<PostItemFunc> postItemFuncs = new ObservableArrayList<>();
        if (response.resource_list != null) {
          for (UserResourceListResponse.Resource_list resource : response.resource_list) {
            postItemFuncs.add(new PostItemFunc(resource, page));
          }
          setResource_list(postItemFuncs);
        }

      }
    });
  }


  //更新帖子状态   1.回复和赞的个数 2.评论被采纳   3.采纳评论被删除   4.帖子被删除
  public void updatePostStatus(DetailUpdateInfo detailUpdateInfo) {
    String resouceId = detailUpdateInfo.getResouceId();

    // Deletion is checked inside the loop, so it happens only when the list has at least one item;
    // it then removes every item with the reported id and returns, whether or not the current item
    // matched.
    for (PostItemFunc postItemFunc : resource_list) {
      //如果帖子被删除  从列表中移除
      if (detailUpdateInfo.isHasDeleted()) {
        String deletedPostId = detailUpdateInfo.getResouceId();
        deletePost(deletedPostId);
        return;
      } else if (detailUpdateInfo.isHasUpdate() && resouceId.equals(postItemFunc.getResourceId())) {
        postItemFunc.setCountReplySee(CountHelper.count2See(detailUpdateInfo.getReplyCount()));//回复个数
        postItemFunc.setCountLikeSee(CountHelper.count2See(detailUpdateInfo.getLikeCount()));  //赞的个数
        // Only the item whose id matches gets count changes; type 4 items also carry adoption
        // state, where adoption sets status 2 and fills in the adopted comment's text, images,
        // nickname and id, and a deleted adopted comment replaces the shown text with the update's
        // comment content.
        if (postItemFunc.getResourceType() == 4) {
          if (detailUpdateInfo.isHasAdopted()) {//被采纳
            postItemFunc.setStatus(2);
            creatAdoptedContent(detailUpdateInfo.getAdoptedCommentObject(), postItemFunc);//创建采纳内容
            //采纳评论的用户昵称
            postItemFunc.setAdoptedCommentNickname(detailUpdateInfo.getAdoptedCommentObject().getNickName());
            postItemFunc.setAdoptedCommentId(detailUpdateInfo.getAdoptedCommentObject().getCommentId());
            continue;
          } else if (detailUpdateInfo.isHasAdoptedCommentDeleted()) {//采纳评论被删除
            postItemFunc.setAdoptedCommentContentText2(detailUpdateInfo.getAdoptedCommentObject().getContent());//删除之后用新的替换
          }
        }
      }
    }
  }

  private void deletePost(String deletedPostId) {
    if (deletedPostId != null) {
      // Stepping i back after a removal rechecks the index that the next item slid into; e.g. for
      // ids [A, B, B] and id B, i=1 removes the first B, stays at 1 and removes the second.
      for (int i = 0; i < resource_list.size(); i++) {
        if (deletedPostId.equals(resource_list.get(i).getResourceId())) {
          resource_list.remove(i);
          i--;
        }
      }
    }
  }

  //创建采纳内容
  private void creatAdoptedContent(DetailBaseViewModel.CommentViewModel commentViewModel, PostItemFunc postItemFunc) {
    // The adopted comment is shown as small red text built from the comment's content;
    // concatenating "" turns a null content into the text "null".
    UserResourceListResponse.DetailCContent adoptedComment = new UserResourceListResponse.DetailCContent();
    adoptedComment.type = "text";
    adoptedComment.val = commentViewModel.getContent() + "";    //采纳评论的内容
    adoptedComment.size = "small";
    adoptedComment.color = "#FF0000";//红色
    postItemFunc.setAdoptedCommentContentText(adoptedComment);

    //加入采纳回复的图片
    if (commentViewModel.getSmallImagesViewModel() != null && commentViewModel.getSmallImagesViewModel().getSmallImageUrls().size() > 0) {
      postItemFunc.setReplySmallImagesViewModel(commentViewModel.getSmallImagesViewModel());
      postItemFunc.setReplyHasImage(true);
    }
  }

  //展示刚刚发布的内容
  public void updateLocalPostList(UserResourceListResponse.Resource_list resource_list) {
    // Builds a new list with the new post first and the existing items after it, then replaces the
    // field so binding sees a whole new list.
    ObservableArrayList<PostItemFunc> postItemFuncs = new ObservableArrayList<>();
    // The caller's object is filled in place with the signed-in user's name, avatar and id, zero
    // counts, and the current local time as both publish and last update time.
    resource_list.user_nickname = Session.getUserInfo().nickname;//发表人名字
    resource_list.user_headpic = Session.getUserInfo().headpic;//头像
    resource_list.user_id = Session.getUserInfo().user_id;//用户id
    resource_list.count_like = 0;
    resource_list.count_reply = 0;
    resource_list.publish_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    resource_list.last_update_time = resource_list.publish_time;
    postItemFuncs.add(new PostItemFunc(resource_list, page));
    for (PostItemFunc postItemFunc : this.resource_list) {
      postItemFuncs.add(postItemFunc);
    }

    setResource_list(postItemFuncs);
  }

  @Override
  protected void initData() {
  }

}
