/*
 * Writes a Serializable object to a file in the app's private storage using Java serialization,
 * and reads it back from there. load returns null when the file is missing or can't be read, and
 * remove deletes the file. The three methods match objects to files only by file name.
 */
package com.quararex.whq.android.util.cache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * 封装了文件保存序列化对象方法实现的通用类
 * 使用JavaBean规范的类，都满足这个规范，可以通过这个类直接保存到本地文件和从本地文件读取
 * 
 */
public class ObjectFileStore {
    private static final String TAG = ObjectFileStore.class.getSimpleName();
    @SuppressWarnings("unused")
    private Hashtable items = new Hashtable();
    
    /**
     * 保存序列化对象到文件
     * 
     * @param context 用于读取文件句柄
     * @param value 需要序列化并写入文件的对象
     * @param fileName 文件对象文件名
     * @return 保存成功返回true
     */
    public static boolean save(Context context, Serializable value, String fileName) {
        FileOutputStream fs = null;
        ObjectOutputStream os = null;
        
        try {
            // MODE_PRIVATE replaces any existing file of that name and keeps it readable only by
            // this app.
            fs = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            os = new ObjectOutputStream(fs);
            os.writeObject(value);
            os.flush();
        } catch (Exception e) {
            Log.e(TAG, "save object exception: ", e);
            // The caller sees only the false return; the stack trace goes to the log.
            return false;
        } finally {
            // Errors while closing are ignored, including the case where a stream was never
            // opened, and they do not change the result.
            try {
                os.close();
            } catch (Exception e) {}
            try {
                fs.close();
            } catch (Exception e) {}
        }
        return true;
    }
    
    /**
     * 删除本地文件对象
     */
    public static boolean remove(Context context, String fileName) {
        // The result is true unless an exception is thrown; a missing file still gives true,
        // because the return value of delete is not checked.
        try {
            File f = context.getFileStreamPath(fileName);
            f.delete();
        } catch (Exception e) {
            Log.e(TAG, "remove object exception: ", e);
            return false;
        }
        return true;
    }
    
    /**
     * 从本地文件加载序列化对象
     */
    public static Serializable load(Context context, String fileName) {
        boolean fileIsExists = true;
        File f = context.getFileStreamPath(fileName);
        fileIsExists = f.exists();
        if (!fileIsExists) return null;
        Serializable ret = null;
        FileInputStream fs = null;
        ObjectInputStream is = null;
        try {
            fs = context.openFileInput(fileName);
            is = new ObjectInputStream(fs);
            ret = (Serializable)is.readObject();
        } catch (Exception e) {
            Log.e(TAG, "read object exception: ", e);
            // A stored object whose class no longer matches its serialized form is deleted, so
            // later loads return null at the existence check instead of failing again.
            if (e instanceof InvalidClassException) {
                File fileToDel = context.getFileStreamPath(fileName);
                fileToDel.delete();
            }
        } finally {
            try {
                is.close();
            } catch (Exception e) {}
            try {
                fs.close();
            } catch (Exception e) {}
        }
        return ret;
    }
    
}
