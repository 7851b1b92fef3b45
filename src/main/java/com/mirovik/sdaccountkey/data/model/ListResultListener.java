/*
 * Callback for a success flag and a raw list, which MessageRequester hands to MsgCenterApi.
 */
package com.mirovik.sdaccountkey.data.model;

import java.util.List;

public interface ListResultListener {

    void onListResult(boolean succeeded, List list);

}
