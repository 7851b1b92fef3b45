/*
 * Delivers the feedback category chosen by the user.
 */
package cn.belbevo.cloudgamelauncher.impl;

import cn.belbevo.cloudgamelauncher.bean.FeedbackClassify;

public interface SelectFeedbackClassifyListener {
    void selectClassify(FeedbackClassify feedbackClassify);
}
