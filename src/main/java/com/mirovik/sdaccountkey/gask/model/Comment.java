package com.mirovik.sdaccountkey.gask.model;

/** A comment's text as shown by LinkView (HTML). */
public final class Comment {
    private Comment() {
    }

    /** Plain text to the HTML LinkView renders: markup characters escaped, line breaks kept. */
    public static String formatContent(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br/>");
    }
}
