package com.mirovik.sdaccountkey.common.binding;

/**
 * A callback will be called with the data sent.
 */
public interface ICallback {
    /**
     * Call with data.
     *
     * @param data data to be sent.
     */
    void callback(Object data);
}
