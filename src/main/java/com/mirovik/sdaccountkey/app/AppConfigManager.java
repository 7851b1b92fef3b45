/*
 * Answers configuration lookups by key from one response held in memory, falling back first to the
 * SharedPreferences copy and then to a network query of type 0. initAppConfig, and a network
 * fallback that gets a non-empty list, store the response in memory and in preferences through
 * saveAppConfig; after that, lookups are answered from memory with no further request. Callbacks
 * receive null when no response is available, the list is empty or the request fails; the typed
 * variants also give null for blank values or JSON that Gson cannot parse.
 */
package com.mirovik.sdaccountkey.app;

import android.util.Log;

import com.google.gson.Gson;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.ClassUtil;
import com.mirovik.sdaccountkey.model.QueryAppConfigResponse;
import com.mirovik.sdaccountkey.model.QueryAppConfigResponse.Item;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.L;

import java.lang.reflect.Type;

/**
 * <p>
 * app-config 框架：先读内存/本地缓存，没有时再从云端拉取配置
 * </p>
 */

public class AppConfigManager {

    private static AppConfigManager instance;
    private static final String TAG = AppConfigManager.class.getSimpleName();

    private static final String APP_CONFIG = "app_config";
    /**
     * Once non-null it is replaced only by a successful initAppConfig, because the network
     * fallback runs only while it is null.
     */
    private QueryAppConfigResponse response;


    public interface QueryConfigCallback {
        public void callback(Item result);
    }

    public interface QueryConfigClassCallback<T> {
        public void callback(T example);
    }

    public interface InitCallback {
        public void callback(boolean isSuccess);
    }

    private AppConfigManager(){
    }

    public static AppConfigManager getInstance(){
        if (instance == null){
            synchronized (AppConfigManager.class){
                if (instance == null){
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查询配置
     */
    public void queryAppConfig(String key, QueryConfigCallback QueryConfigCallback) {
        // Preferences are read only while nothing is held in memory.
        if (response == null) {
            queryAppConfigFromCache();
            Log.d(TAG, "queryAppConfigFromCache " + (response == null ? "" : response.toString()));
        }
        // A cached response with an empty list is still non-null, so it goes to handleResponse and
        // yields null instead of triggering a network query.
        if (response == null){
            queryAppConfigFromNet(key, QueryConfigCallback);
        }else {
            handleResponse(response, key, QueryConfigCallback);
        }
    }

    /**
     * 查询配置 class类型，如果KEY对应的返回类型是class时使用
     */
    public<T> void queryAppConfigClass(String key, QueryConfigClassCallback<T> classCallback) {
        queryAppConfig(key, new QueryConfigCallback() {
            @Override
            public void callback(Item result) {
                if (result == null || result.value == null || result.value.trim().isEmpty()){
                    classCallback.callback(null);
                    return;
                }

                try {
                    // T is obtained through ClassUtil.getInterfaceT from the callback object; any
                    // exception from that step or from Gson ends in callback(null).
                    Type type = ClassUtil.getInterfaceT(classCallback, 0);
                    classCallback.callback(new Gson().fromJson(result.value, type));
                } catch (Exception e) {
                    e.printStackTrace();
                    classCallback.callback(null);
                }
            }
        });
    }

    /**
     * 查询配置 class类型，如果KEY对应的返回类型是class时使用
     */
    public<T> void queryAppConfigClass(String key, Class<T> clazz, QueryConfigClassCallback<T> classCallback) {
        queryAppConfig(key, new QueryConfigCallback() {
            @Override
            public void callback(Item result) {
                if (result == null || result.value == null || result.value.trim().isEmpty()){
                    classCallback.callback(null);
                    return;
                }

                try {
                    // The explicit Class stands in for the generic lookup used by the other
                    // overload.
                    classCallback.callback(new Gson().fromJson(result.value, clazz));
                } catch (Exception e) {
                    e.printStackTrace();
                    classCallback.callback(null);
                }
            }
        });
    }

    /**
     * 主动初始化，拉取云端数据
     */
    public void initAppConfig(final InitCallback callback){
        L.d(TAG, "initAppConfig");
        // Always queries the network; only a non-empty list overwrites memory and preferences, and
        // the callback reports whether that happened.
        NetworkServiceApi.queryAppConfigByType(this, 0, new AbstractReqCallback<QueryAppConfigResponse>() {
            @Override
            protected void onSuccess(QueryAppConfigResponse response) {
                if ((response == null || response.data_list == null || response.data_list.size() <= 0)){
                    if (callback != null){
                        callback.callback(false);
                    }
                }else {
                    saveAppConfig(response);
                    if (callback != null){
                        callback.callback(true);
                    }
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                if (callback != null){
                    callback.callback(false);
                }
            }
        });
    }

    private void handleResponse(QueryAppConfigResponse response, String key, QueryConfigCallback callback){
        if ((response == null || response.data_list == null || response.data_list.size() <= 0)){
            if (callback != null){
                callback.callback(null);
            }
        }else {
            if (callback != null){
                callback.callback(response.getItem(key));
            }
        }
    }

    /**
     * A success with an empty list is reported as null and not saved, so the next lookup tries
     * preferences and the network again.
     */
    private void queryAppConfigFromNet(final String key, final QueryConfigCallback mconfigCallback) {
        NetworkServiceApi.queryAppConfigByType(this, 0, new AbstractReqCallback<QueryAppConfigResponse>() {
            @Override
            public void onFailure(ServiceException e) {
                Log.d(TAG, "queryAppConfigFromNet  fail ");
                super.onFailure(e);
                if (mconfigCallback != null){
                    mconfigCallback.callback(null);
                }
            }

            @Override
            protected void onSuccess(QueryAppConfigResponse response) {
                Log.d(TAG, "queryAppConfigFromNet  success " + (response == null ? "" : response.toString()));
                if (response == null || response.data_list == null || response.data_list.size() <= 0){
                    if (mconfigCallback != null){
                        mconfigCallback.callback(null);
                    }
                }else {
                    saveAppConfig(response);
                    handleResponse(response, key, mconfigCallback);
                }
            }
        });
    }


    private void saveAppConfig(QueryAppConfigResponse response){
        // Keeps the in-memory field and the preference copy under APP_CONFIG in step.
        this.response = response;
        SharedPreferencesCache.getDefault().save(APP_CONFIG, response);
    }

    /**
     * Reads preferences only when memory is empty and assigns the result, possibly null, to the
     * field; queryAppConfig reads the field and ignores this return value.
     */
    private QueryAppConfigResponse queryAppConfigFromCache(){
        if (response == null){
            return response = SharedPreferencesCache.getDefault().get(APP_CONFIG, QueryAppConfigResponse.class);
        }
        return response;
    }
}
