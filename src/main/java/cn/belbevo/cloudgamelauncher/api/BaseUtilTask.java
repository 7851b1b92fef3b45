/*
 * Base for API tasks. A subclass sets url and fills params, then calls requestViaGet or
 * requestViaPost, which send host plus url with those params through the shared client. The
 * asynchronous result arrives in process_response_body or process_failure, which are empty here
 * and meant to be overridden. The params map is never cleared here, so reusing an instance also
 * sends the keys from earlier calls.
 */
package cn.belbevo.cloudgamelauncher.api;

import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;
import cn.belbevo.cloudgamelauncher.okhttp3.builder.GetBuilder;
import cn.belbevo.cloudgamelauncher.okhttp3.builder.PostBuilder;
import cn.belbevo.cloudgamelauncher.okhttp3.response.FResponseHandler;
import cn.belbevo.cloudgamelauncher.utils.config.OkHttpManager;

import java.util.HashMap;

import okhttp3.Headers;

/**
 * 任务基础类
 */
public class BaseUtilTask {

    /**
     * Base address; the request address is host followed by url, for example host plus
     * "/api/v2/feedback/classes".
     */
    public String host = "https://api.service.example";

    public String url;

    /**
     * Taken once per task from OkHttpManager; GET and POST share it.
     */
    private final MyOkHttp okHttp = OkHttpManager.getOkHttp();

    /**
     * Package-private so subclasses in this package can fill it; the same map feeds both GET and
     * POST.
     */
    HashMap<String, String> params = new HashMap<>();

    BaseUtilTask(){
    }

    public void requestViaGet() {
        // Each request is tagged with this task object; the success callback hands the status code
        // and body to process_response_body.
        okHttp.get()
                .url(host + url)
                .params(params)
                .tag(this)
                .enqueue(new FResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, String responseBody, Headers headers) {
                        process_response_body(statusCode, responseBody);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        BaseUtilTask.this.process_failure(statusCode, error_msg);
                    }

                    // Failures reported with headers only are passed on to
                    // process_failure.
                    @Override
                    public void onFailure(int statusCode, Headers header) {
                        BaseUtilTask.this.process_failure(statusCode, "HTTP " + statusCode);
                    }
                });
    }

    public void requestViaPost() {
        okHttp.post()
                .url(host + url)
                .params(params)
                .tag(this)
                .enqueue(new FResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, String responseBody, Headers headers) {
                        BaseUtilTask.this.process_response_body(statusCode, responseBody);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        BaseUtilTask.this.process_failure(statusCode, error_msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Headers header) {
                        // A failure reported with headers only becomes a text message, so status
                        // 404 is passed on as "HTTP 404".
                        BaseUtilTask.this.process_failure(statusCode, "HTTP " + statusCode);
                    }
                });
    }

    /**
     * Hook called with the status code and raw body of a successful response.
     */
    public void process_response_body(int statusCode, String responseBody) {
    }

    public void process_failure(int statusCode, String error_msg) {
    }
}
