/*
 * Reuses every field of a resource list entry and adds a show_msg text.
 */
package com.mirovik.sdaccountkey.model;

public class AddPostResponse extends UserResourceListResponse.Resource_list {
    public String show_msg;
}
