package com.mirovik.sdaccountkey.model2;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A G问 question as the question lists show it. getCount is the question id (lists match rows by it);
 * replyCount is the number of new replies the asker has not read yet.
 */
public class Question implements Serializable {
    private int count;
    private String content = "";
    private int answerCount;
    private int replyCount;
    private String lastReviewContent = "";
    private String firstReviewTime = "";
    private String lastReviewTime = "";
    private int status;
    /** The list (GaskQuestionList catalog) the question was loaded for. */
    private int catalog;
    private int adoptionUserId;

    public static Question fromJson(JSONObject json) {
        Question question = new Question();
        question.count = json.optInt("Id");
        question.content = json.optString("Content");
        question.answerCount = json.optInt("AnswerCount");
        question.replyCount = json.optInt("NewReplyCount");
        question.lastReviewContent = json.optString("LastReviewContent");
        question.firstReviewTime = json.optString("FirstReviewTime");
        question.lastReviewTime = json.optString("LastReviewTime");
        question.status = json.optInt("Status");
        return question;
    }

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getLastReviewContent() {
        return lastReviewContent;
    }

    public void setLastReviewContent(String lastReviewContent) {
        this.lastReviewContent = lastReviewContent;
    }

    public String getFirstReviewTime() {
        return firstReviewTime;
    }

    public void setFirstReviewTime(String firstReviewTime) {
        this.firstReviewTime = firstReviewTime;
    }

    public String getLastReviewTime() {
        return lastReviewTime;
    }

    public void setLastReviewTime(String lastReviewTime) {
        this.lastReviewTime = lastReviewTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCatalog(int catalog) {
        this.catalog = catalog;
    }

    public void setAdoptionUserId(int adoptionUserId) {
        this.adoptionUserId = adoptionUserId;
    }
}
