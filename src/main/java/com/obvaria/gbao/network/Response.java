package com.obvaria.gbao.network;

/**
 * Server reply envelope: return_code 0 means success and data holds the result.
 */
public class Response<T> {
    public long return_code;
    public String return_message;
    public T data;
}
