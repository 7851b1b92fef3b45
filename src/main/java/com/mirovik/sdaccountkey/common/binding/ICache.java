package com.mirovik.sdaccountkey.common.binding;

import java.util.List;

/**
 * Key-value cache; getList reads a stored collection back as elements of clazz.
 */
public interface ICache {

    /**
     * Save data to cache
     */
    void save(String key, Object data);

    /**
     * Get cached data
     */
    <T> T get(String key, Class<T> clazz);

    /**
     * Get cached collection
     */
    <T> List<T> getList(String key, Class<T> clazz);

}
