/*
 * Declares the string keys for open-API request and response extras. Interface fields are
 * implicitly public static final, so any class can read them without implementing the interface.
 * The exact strings are what the two apps exchange.
 */
package com.mirovik.sdaccountkey.openapi.constants;

public interface Constants {

    /**
     * Key for the request as a whole, beside the per-field keys below.
     */
    String PARAM_OPEN_API_REQ = "_dy_opensdk_req";                  //第三方拉起的请求
    String PARAM_INIT_RESPONSE = "_dy_opensdk_init_req";                  //init response

    String REQ_PARAM_CLIENT_ID = "_dy_opensdk_req_client_id";
    String REQ_PARAM_SCOPE = "_dy_opensdk_scope";
    String REQ_PARAM_APP_ID = "_dy_opensdk_req_app_id";
    /**
     * This key and REQ_PARAM_ID lack the "_dy" segment the other keys share; any reader must match
     * them exactly as written.
     */
    String REQ_PARAM_TIMESTAMP = "_opensdk_req_timestamp";
    String REQ_PARAM_EXT = "_dy_opensdk_req_ext";
    String REQ_PARAM_APP_PACKAGE = "_dy_opensdk_req_app_package";
    String REQ_PARAM_SDK_VERSION = "_dy_opensdk_req_sdk_version";
    String REQ_PARAM_ID = "_opensdk_req_id";
    String REQ_PARAM_OPEN_API_TYPE = "_dy_opensdk_req_type";
    String REQ_PARAM_IS_INTERNAL_AUTH = "_dy_opensdk_is_internal_auth";
    String REQ_PARAM_CALLBACK = "_dy_opensdk_callback";
    String REQ_PARAM_SCENE = "_dy_opensdk_scene";
    String REQ_NEED_THIRD_VERIFY = "_dy_opensdk_need_third_verify";

    /**
     * Response keys use the RESQ prefix as written here.
     */
    String RESQ_PARAM_OPEN_API_TYPE = "_dy_opensdk_resp_type";
    String RESQ_PARAM_CODE = "_dy_opensdk_resp_code";
    String RESQ_PARAM_ERR_MSG = "_dy_opensdk_resp_err_msg";
    String RESQ_PARAM_CLIENT_ID = "_dy_opensdk_resp_client_id";
    String RESQ_PARAM_APP_ID = "_dy_opensdk_resp_app_id";
    String RESQ_PARAM_OPEN_ID = "_dy_opensdk_resp_open_id";
    String RESQ_PARAM_IS_INTERNAL_AUTH = "_dy_opensdk_resp_is_internal_auth";
    String RESQ_PARAM_CALLBACK = "_dy_opensdk_resp_callback";
}
