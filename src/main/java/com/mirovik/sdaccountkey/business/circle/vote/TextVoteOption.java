/*
 * Holds the text content of a single vote option.
 */
package com.mirovik.sdaccountkey.business.circle.vote;

public class TextVoteOption {
    private String content;

    public TextVoteOption(String content) {
        this.content = content;
    }
}
