/*
 * Outcome callbacks for a feedback submission, each with a code and a message.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface SubmitFeedbackListener {
    void submitFeedbackSuccess(int code, String message);
    void submitFeedbackFailed(int code, String message);
}
