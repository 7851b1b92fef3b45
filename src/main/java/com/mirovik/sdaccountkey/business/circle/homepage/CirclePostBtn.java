/*
 * Turns post-type button taps into navigation: each button forwards a fixed action name to
 * page.go. The vote button first calls addVoteCheck with the circle id. It opens AddVotePost only
 * when that check succeeds; on failure it runs the base error handling and then shows dialog 1004.
 */
package com.mirovik.sdaccountkey.business.circle.homepage;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

public class CirclePostBtn extends PageWrapper {
    /**
     * circleId is used only by the vote check request.
     */
    public CirclePostBtn(int circleId) {
        this.circleId = circleId;
    }

    private int circleId;

    public void normalPost() {
        page.go("SubjectPost", null, null);
    }

    public void videoPost() {
        page.go("SubjectPostVideo", null, null);
    }

    public void topicPost() {
        page.go("SubjectPostTopic", null, null);
    }

    public void askPost() {
        page.go("AskPost", null, null);
    }

    public void votePost() {
        addVoteCheck();
    }

    public void dismiss() {
        page.go("SubjectPostDismiss", null, null);
    }

    public void addVoteCheck() {
        NetworkServiceApi.addVoteCheck(page, circleId, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void response) {
                page.go("AddVotePost", null, null);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                page.showDialog(1004, null, null);
            }
        });
    }

    @Override
    protected void initData() {

    }


}
