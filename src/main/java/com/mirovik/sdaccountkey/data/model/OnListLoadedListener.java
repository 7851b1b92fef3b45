/*
 * Callback through which MessageLoader and UserListTask deliver a success flag and a raw list.
 */
package com.mirovik.sdaccountkey.data.model;

import java.util.List;

public interface OnListLoadedListener {

    void onListLoaded(boolean succeeded, List list);

}
