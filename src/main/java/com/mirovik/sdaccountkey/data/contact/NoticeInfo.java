package com.mirovik.sdaccountkey.data.contact;

import java.io.Serializable;

/**
 * Holds one notice for display: a numeric type, title, subtitle, text, label, target url, a count
 * and a visibility flag. The constructor sets every field to its empty default, and all other
 * members only read or write single fields.
 */
public class NoticeInfo implements Serializable {
    private static final String TAG = NoticeInfo.class.getSimpleName();

    private int type;
    private String title;
    private int count;
    private String url;
    private String text;
    private String label;
    private String subtitle;
    /**
     * Boxed, so it may be set to null; getVisible then returns null, and unboxing that into a
     * boolean would throw.
     */
    private Boolean visible;

    public NoticeInfo() {
        type = 0;
        title = null;
        count = 0;
        url = null;
        text = null;
        label = null;
        subtitle = null;
        // Notices start visible until setVisible is called with false.
        visible = true;
    }

    public final String getUrl() {
        return url;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setVisible(Boolean visible) {
        this.visible = visible;
    }

	public final void setUrl(String url) {
		this.url = url;
	}

	public final int getType() {
		return type;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getTitle() {
		return title;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final int getCount() {
		return count;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final String getText() {
		return text;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final String getLabel() {
		return label;
	}

	public final Boolean getVisible() {
		return visible;
	}

}
