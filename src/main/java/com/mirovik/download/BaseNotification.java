package com.mirovik.download;

import android.app.NotificationManager;

/**
 * One download's notification. It keeps the task's progress and status; subclasses draw it in
 * show(statusChanged, status, isShowProgress).
 */
public abstract class BaseNotification {
    private final int id;
    private final String title;
    private final String filePath;
    private int sofar;
    private int total;
    private int status;
    private int lastStatus;
    private NotificationManager manager;

    public BaseNotification(int id, String title, String target, String filePath) {
        this.id = id;
        this.title = title;
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getSofar() {
        return sofar;
    }

    public int getTotal() {
        return total;
    }

    public void updateStatus(int status) {
        this.status = status;
    }

    public void update(int sofar, int total) {
        this.sofar = sofar;
        this.total = total;
        show(true);
    }

    public void show(boolean isShowProgress) {
        show(status != lastStatus, status, isShowProgress);
        lastStatus = status;
    }

    public abstract void show(boolean statusChanged, int status, boolean isShowProgress);

    public void cancel() {
        getManager().cancel(id);
    }

    protected NotificationManager getManager() {
        if (manager == null) {
            manager = Utils.getNotificationManager(Download.getContext());
        }
        return manager;
    }
}
