/*
 * Calls two feedback endpoints: a GET for the category list and a POST that submits feedback. Each
 * call stores apiType before sending, and the shared callbacks read it to pick which parser runs
 * and which listener hears success or failure. Because apiType is one field, an instance should
 * carry one request at a time, since a second call changes how the first reply is read. The reply
 * is read as JSON whose integer status equals 1 on success, with message and errors used to
 * describe failures. The listener for a call must be set before that call.
 */
package cn.belbevo.cloudgamelauncher.api;

import cn.belbevo.cloudgamelauncher.bean.FeedbackClassify;
import cn.belbevo.cloudgamelauncher.impl.GetFeedbackClassifyListener;
import cn.belbevo.cloudgamelauncher.impl.SubmitFeedbackListener;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class FeedbackTask extends BaseUtilTask {

    /**
     * Local tags for the pending request; they are never sent to the server.
     */
    private static final int GET_FEEDBACK_CLASSIFY_LIST = 100;

    private static final int POST_FEEDBACK_CONTENT = 200;

    /**
     * Written by each request method and read by every callback; 0 until a request starts.
     */
    private int apiType;

    private GetFeedbackClassifyListener getFeedbackClassifyListener;

    private SubmitFeedbackListener submitFeedbackListener;

    public void setFeedbackClassifyListener(GetFeedbackClassifyListener getFeedbackClassifyListener) {
        this.getFeedbackClassifyListener = getFeedbackClassifyListener;
    }

    public void setSubmitFeedbackListener(SubmitFeedbackListener submitFeedbackListener) {
        this.submitFeedbackListener = submitFeedbackListener;
    }

    /**
     * 获取反馈分类
     */
    public void getFeedbackClassify() {
        apiType = GET_FEEDBACK_CLASSIFY_LIST;

        url = "/api/v2/feedback/classes";

        requestViaGet();
    }

    /**
     * 提交反馈
     */
    public void submitFeedback(String sessionId,
                               int typeId,
                               int classId,
                               String feedbackContent,
                               int agreePhoneCallback) {

        apiType = POST_FEEDBACK_CONTENT;

        url = "/api/v2/feedback/publish";

        // Numbers are sent as strings, so typeId 3 becomes "3"; game_id is read from
        // LauncherConfig at the moment of the call.
        this.params.put("session_id", sessionId);
        this.params.put("type_id", typeId + "");
        this.params.put("class_id", classId + "");
        this.params.put("game_id", LauncherConfig.getCurGameId());
        this.params.put("feedback_content", feedbackContent);
        this.params.put("agree_phone_callback", agreePhoneCallback + "");

        requestViaPost();
    }

    @Override
    public void process_response_body(int statusCode, String responseBody) {
        super.process_response_body(statusCode, responseBody);
        // Malformed JSON, a missing or wrongly typed field, or an exception thrown by a listener
        // all land in the catch and are reported as a failure with "程序异常" and the HTTP status
        // code, so a listener that throws after a success also receives a failure call.
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(responseBody).getAsJsonObject();

            if (apiType == GET_FEEDBACK_CLASSIFY_LIST) {
                parseFeedbackClassify(jsonObject);
            } else if (apiType == POST_FEEDBACK_CONTENT) {
                parseSubmitFeedbackResult(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            parseErrorResult(statusCode, "程序异常");
        }
    }

    @Override
    public void process_failure(int statusCode, String error_msg) {
        super.process_failure(statusCode, error_msg);
        // Network and HTTP failures reach the same failure listener as parse errors, with the
        // client's message.
        parseErrorResult(statusCode, error_msg);
    }

    private void parseErrorResult(int statusCode, String errorMsg) {
        // With apiType still 0 no listener is called, so the failure goes unreported.
        if (apiType == GET_FEEDBACK_CLASSIFY_LIST) {
            getFeedbackClassifyListener.getFeedbackClassifyFailed(statusCode, errorMsg);
        } else if (apiType == POST_FEEDBACK_CONTENT) {
            submitFeedbackListener.submitFeedbackFailed(statusCode, errorMsg);
        }
    }

    private void parseFeedbackClassify(JsonObject jsonObject) {
        int status = jsonObject.get("status").getAsInt();
        // Success needs both status 1 and a data array; status 1 without data falls through to the
        // error path with code 1.
        if (status == 1) {    // 请求成功
            JsonArray dataArray = jsonObject.getAsJsonArray("data");
            if (dataArray != null) {
                ArrayList<FeedbackClassify> feedbackClassifyList = new ArrayList<>();
                for (JsonElement dataItem : dataArray) {
                    JsonObject curDataObject = dataItem.getAsJsonObject();
                    if (curDataObject != null) {
                        // Every item must carry id and dict_detail; if one is missing the
                        // resulting exception fails the whole response through the catch.
                        int id = curDataObject.get("id").getAsInt();
                        String dictDetail = curDataObject.get("dict_detail").getAsString();
                        FeedbackClassify feedbackClassify = new FeedbackClassify();
                        feedbackClassify.setId(id);
                        feedbackClassify.setDictDetail(dictDetail);
                        feedbackClassifyList.add(feedbackClassify);
                    }
                }
                getFeedbackClassifyListener.getFeedbackClassifySuccess(feedbackClassifyList);
                return;
            }
        }
        // Here status, not the HTTP code, is reported as the failure code.
        parseFeedbackClassifyErrorResult(status, jsonObject);
    }

    private void parseFeedbackClassifyErrorResult(int statusCode, JsonObject jsonObject) {
        // A missing message field makes get return null and the call throws, which ends in the
        // generic failure; an empty message falls back to the errors field.
        String message = jsonObject.get("message").getAsString();
        if (messageNotNull(message)) {
            getFeedbackClassifyListener.getFeedbackClassifyFailed(statusCode, message);
        } else {
            String errorsMsg = getErrorsMsg(jsonObject);
            // getErrorsMsg may return null, and that null is passed on to the listener as the
            // message.
            getFeedbackClassifyListener.getFeedbackClassifyFailed(statusCode, errorsMsg);
        }
    }

    private void parseSubmitFeedbackResult(JsonObject jsonObject) {
        int status = jsonObject.get("status").getAsInt();
        if (status == 1) {
            // On success the listener receives the status, which is always 1 here, and the
            // server's message.
            String message = jsonObject.get("message").getAsString();
            submitFeedbackListener.submitFeedbackSuccess(status, message);
            return;
        }
        parseSubmitFeedbackErrorResult(status, jsonObject);
    }

    private void parseSubmitFeedbackErrorResult(int statusCode, JsonObject jsonObject) {
        String message = jsonObject.get("message").getAsString();
        if (messageNotNull(message)) {
            submitFeedbackListener.submitFeedbackFailed(statusCode, message);
        } else {
            String errorsMsg = getErrorsMsg(jsonObject);
            submitFeedbackListener.submitFeedbackFailed(statusCode, errorsMsg);
        }
    }

    /**
     * True only for a non-null, non-empty string.
     */
    private boolean messageNotNull(String message) {
        if (message == null || "".equals(message)) {
            return false;
        }
        return true;
    }

    /**
     * An errors array yields its first element as text, so ["phone required","too long"] gives
     * "phone required"; an errors object yields its whole JSON text, such as {"content":["too
     * long"]}; a missing field, an empty array or any other value gives null.
     */
    private String getErrorsMsg(JsonObject jsonObject) {
        JsonElement errorsObj = jsonObject.get("errors");
        if (errorsObj != null) {
            if (errorsObj.isJsonArray()) {
                JsonArray errorsArray = jsonObject.getAsJsonArray("errors");
                if (errorsArray != null && errorsArray.size() > 0) {
                    JsonElement errorArrayItem = errorsArray.get(0);
                    // Throws if the first element is itself an object or array, and that exception
                    // ends in the caller's catch as the generic failure.
                    return errorArrayItem.getAsString();
                }
            } else if (errorsObj.isJsonObject()) {
                JsonObject errorsObject = jsonObject.getAsJsonObject("errors");
                if (errorsObject != null) {
                    return errorsObj.toString();
                }
            }
        }
        return null;
    }
}
