/*
 * Result callback for loading feedback categories: the list on success, or an error code and
 * message.
 */
package cn.belbevo.cloudgamelauncher.impl;

import cn.belbevo.cloudgamelauncher.bean.FeedbackClassify;

import java.util.ArrayList;

public interface GetFeedbackClassifyListener {
    void getFeedbackClassifySuccess(ArrayList<FeedbackClassify> feedbackClassify);
    void getFeedbackClassifyFailed(int code, String message);
}
