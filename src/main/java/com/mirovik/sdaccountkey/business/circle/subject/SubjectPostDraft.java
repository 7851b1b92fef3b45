package com.mirovik.sdaccountkey.business.circle.subject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unsent post saved in the page cache under "SubjectPostDraft": title, body entries without the
 * tag entry, and the tags kept apart.
 */
public class SubjectPostDraft {
    private String title;
    private List<ItemContent> contentList;
    private List<String> tagList;

    public SubjectPostDraft(String title, List<ItemContent> contentList, List<String> tagList) {
        this.title = title;
        this.contentList = new ArrayList<>(contentList);
        this.tagList = tagList;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemContent> getContentList() {
        return contentList;
    }

    public List<String> getTagList() {
        return tagList;
    }
}
