/*
 * Base for one HTTP call. Subclasses fill params, set url relative to host and call a request
 * method. That method builds the request on this task's own MyOkHttp client, tags it with the task
 * and enqueues it. Results come back through the three process_ hooks, which are empty here.
 * Success reaches process_response_body and a failure with a message reaches process_failure in
 * all four request methods. A failure carrying headers reaches process_failure_headers only from
 * requestViaPost.
 */
package com.example.daoyu.api;

import android.content.Context;

import com.example.daoyu.okhttp3.MyOkHttp;
import com.example.daoyu.okhttp3.builder.DeleteBuilder;
import com.example.daoyu.okhttp3.builder.GetBuilder;
import com.example.daoyu.okhttp3.builder.PostBuilder;
import com.example.daoyu.okhttp3.response.FResponseHandler;

import java.util.HashMap;

import okhttp3.Headers;

public class BaseUtilTask {

    /**
     * Appended to host by plain concatenation, so it needs a leading slash, as in
     * "/api/v1/daoyu/authorization".
     */
    public  String url;
    public  String host = "https://api.cloudgame.example";

    /**
     * Package-private so subclasses in this package can fill it. The same map is passed to every
     * request this task sends.
     */
    HashMap<String, String> params ;

    /**
     * Each task builds its own client instance, so tasks do not share one.
     */
    private final MyOkHttp okHttp;
    private final Context context;


    /**
     * Package-private, so only classes in this package can create tasks directly.
     */
    BaseUtilTask(Context context) {
        this.context = context;
        okHttp = new MyOkHttp();
        this.params = new HashMap<>();
    }

    public void requestViaGet(){

        ((GetBuilder) okHttp.get().url(host+url)).params(params).tag(this).enqueue(new FResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response, Headers headers) {
                process_response_body(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

                process_failure(statusCode, error_msg);
            }

            @Override
            public void onFailure(int statusCode, Headers headers) {

            }
        });
    }
    public void requestViaPost(){

        ((PostBuilder) okHttp.post().url(host+url)).params(params).tag(this).enqueue(new FResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response, Headers headers) {
                process_response_body( statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                process_failure(statusCode, error_msg);
            }

            @Override
            public void onFailure(int statusCode, Headers headers) {
                process_failure_headers(statusCode,headers);

            }
        });
    }

    /**
     * Same request as requestViaPost, but failures that carry headers produce no callback.
     */
    public void testRequestViaPost(){

        ((PostBuilder) okHttp.post().url(host+url)).params(params).tag(this).enqueue(new FResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response, Headers headers) {

                process_response_body( statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                process_failure(statusCode, error_msg);
            }

            @Override
            public void onFailure(int statusCode, Headers headers) {
            }
        });
    }
    public void requestViaDelete(){

        okHttp.delete().url(host+url).params(params).tag(this).enqueue(new FResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response, Headers headers) {
                process_response_body(statusCode, response);
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {

                process_failure(statusCode, error_msg);
            }

            @Override
            public void onFailure(int statusCode, Headers headers) {

            }
        });
    }
    /**
     * The default hooks do nothing, so a subclass overrides only the outcomes it handles.
     */
    public void process_response_body( int statusCode, String responseBody){

    }
    public void process_failure(int statusCode, String response){

    }
    public void process_failure_headers(int statusCode, Headers response){

    }
}
