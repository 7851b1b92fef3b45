/*
 * Handles the result of publishing a post. Code 0 clears the saved draft title, catalog and
 * content, sets the game manager's override flag and passes the article to the activity's success
 * handler. Any other code hides the progress dialog and shows a message chosen by that code.
 */
package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.mirovik.sdaccountkey.b.e.network.DateUtils;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;

final class GiveBenefitsCallback
  implements ErrorCallback
{
  final GaskGiveBenefitsActivity activity;

  GiveBenefitsCallback(GaskGiveBenefitsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onError(int code, String message)
  {
    if (code == 0)
    {
      // The draft keys are removed only on success, so a failed post keeps the saved draft.
      PrefsStore.remove("temp_post_title");
      PrefsStore.remove("temp_post_catalog");
      PrefsStore.remove("temp_post_content");
      GaskGameManager.setOverrideFlag(true);
      GaskGiveBenefitsActivity.onPublishSuccess(this.activity, this.activity.article);
    }
    else
    {
      this.activity.hideProgressDialog();
      switch (code)
      {
      // Any code not listed, including a positive one, falls through to a generic failure toast.
      default:
        GaskIntents.showToast(this.activity, "发布失败");
        break;
      case -1:
        GaskIntents.showToast(this.activity, "咦？您的问题呢？");
        break;
      case -2:
        GaskIntents.showToast(this.activity, "问题长度请保持在5到150字");
        break;
      case -3:
        GaskIntents.showToast(this.activity, "哦呀，悬赏额好像不对");
        break;
      case -4:
        GaskIntents.showToast(this.activity, "您的G蛋不够了");
        break;
      case -5:
        // Code -5 opens a dialog instead of a toast, and both of its buttons only hide the dialog.
        this.activity.showSimpleContentDialog("没有昵称", "没有昵称不能发言，您要现在去取个么？", new ConfirmDialogListener(this), new CancelDialogListener(this));
        break;
      case -6:
        // Code -6 shows the server's message unless DateUtils.isBlank reports it blank, in which
        // case a fixed fallback text is shown.
        if (DateUtils.isBlank(message))
          GaskIntents.showToast(this.activity, "哦呀，您被禁言了");
        else
          GaskIntents.showToast(this.activity, message);
        break;
      }
    }
  }
}
