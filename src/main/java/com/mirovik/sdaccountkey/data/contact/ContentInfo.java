/*
 * Holds a three-part text block of header, body and footer, each null until set through its
 * accessor.
 */
package com.mirovik.sdaccountkey.data.contact;

import java.io.Serializable;

public class ContentInfo implements Serializable {
    private static final String TAG = ContentInfo.class.getSimpleName();
    
    String header;
    String body;
    String footer;
    
    /**
     * All three parts start null, so readers get null for any part never set.
     */
    public ContentInfo() {
        header = null;
        body = null;
        footer = null;
    }

	public final String getHeader() {
		return header;
	}

	public final void setHeader(String header) {
		this.header = header;
	}

	public final String getBody() {
		return body;
	}

	public final void setBody(String body) {
		this.body = body;
	}

	public final String getFooter() {
		return footer;
	}

	public final void setFooter(String footer) {
		this.footer = footer;
	}
}
