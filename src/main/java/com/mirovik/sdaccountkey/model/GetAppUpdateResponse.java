/*
 * Holds a version, an int update flag, a message, a download url and two extra strings.
 */
package com.mirovik.sdaccountkey.model;

public class GetAppUpdateResponse {

    public String app_version;
    public int is_update_app;
    public String msg_update_app;
    public String download_url;
    public String extend_return;
    public String _dispath;
}
