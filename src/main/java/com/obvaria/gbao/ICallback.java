package com.obvaria.gbao;

import java.util.Map;

/**
 * Result of a wallet operation: code 0 for success, a message, and result data.
 */
public interface ICallback {
    void callback(int resultCode, String errorMsg, Map<String, String> data);
}
