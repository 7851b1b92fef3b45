package com.nornetia.gameplus.chat.ui.api.network;

import android.os.Bundle;

/**
 * One page of a user's messages, with the paging bundle that asks for the next page.
 */
public interface UserMsgsReqCallback<T> {
    void onResponse(T result, Bundle param);

    void onFailure(ServiceException exception);
}
