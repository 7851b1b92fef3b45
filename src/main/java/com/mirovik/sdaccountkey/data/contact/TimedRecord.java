/*
 * Holds a titled record with a subtitle, a note, and a start and end time stored as long values.
 */
package com.mirovik.sdaccountkey.data.contact;

public final class TimedRecord {

	private String title;
	private String subtitle;
	/**
	 * Both times start at 0, and no setter checks that the end comes after the start.
	 */
	private long startTime;
	private long endTime;
	private String note;

	public final String getTitle() {
		return title;
	}

	public final void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final long getStartTime() {
		return startTime;
	}

	public final void setNote(String note) {
		this.note = note;
	}

	public final long getEndTime() {
		return endTime;
	}
}
