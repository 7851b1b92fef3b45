package com.mirovik.download;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * Desc Also you can write custom notification manager instead of this file.
 * 你可以编写自己自定义的通知管理器来代替这个类.
 */
public class FileDownloadNotificationHelper<T extends BaseNotification> {

    /**
     * key : id
     */
    private final SparseArray<T> notificationArray = new SparseArray<>();

    /**
     * 根据id获取通知栏
     * @param id Int
     * @return T?    泛型 返回值可空
     */
    public T get(int id) {
        T notification = notificationArray.get(id);
        return notification;
    }

    /**
     * 判断是否包含了 id
     * @param id Int
     * @return Boolean
     */
    public boolean contains(int id) {
        return get(id) != null;
    }

    public T remove(int id) {
        // 获取某个通知栏 并且从数组里面删除
        T notification = get(id);
        if (notification != null) {
            notificationArray.remove(id);
            return notification;
        }
        return null;
    }

    // 添加一个通知
    public void add(T notification) {
        // 先删除 有相同id的 然后添加新的 key：id
        notificationArray.remove(notification.getId());
        notificationArray.put(notification.getId(), notification);
    }

    // 显示进度
    public void showProgress(int id, int soFarBytes, int totalBytes) {
        T baseNotification = get(id);
        if (baseNotification == null) return;
        // 更新状态
        baseNotification.updateStatus(FileDownloadStatus.progress);
        // 更新进度
        baseNotification.update(soFarBytes, totalBytes);
    }

    // 不显示进度
    public void showIndeterminate(int id, int status) {
        T baseNotification = get(id);
        if (baseNotification == null) return;
        // 更新状态
        baseNotification.updateStatus(status);
        // 结束进度，更新notification弹出一个通知
        baseNotification.show(false);
    }

    // 通过id 取消通知
    public void cancel(int id) {
        // 先移除通知 然后再取消通知栏
        T notification = remove(id);
        if (notification == null) return;
        notification.cancel();
    }

    // 清空所有通知
    public void clear() {
        // 先复制所有通知 然后一个一个删除
        SparseArray<T> clones = notificationArray.clone();
        notificationArray.clear();
        int size = clones.size();
        for (int i = 0; i < size; i++) {
            BaseNotification notification = clones.get(clones.keyAt(i));
            notification.cancel();
        }
    }
}
