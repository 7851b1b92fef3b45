/*
 * Holds the tag strings that the tag pages publish through RefreshManager.addTagCallback, keeping
 * the given list reference.
 */
package com.mirovik.sdaccountkey.business.circle.subject;

import java.util.List;

public class AddTagCallbackData {

    private List<String> tagList;

    public AddTagCallbackData(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<String> getTagList() {
        return tagList;
    }
}
