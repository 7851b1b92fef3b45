package com.mirovik.sdaccountkey.keymanage.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files the Ak screens keep, in the app's files folder (or a folder on the external storage).
 */
public final class AppFileCache {
    private final File dir;

    public AppFileCache(Context context, byte mode) {
        this.dir = context.getFilesDir();
    }

    /** Files under the external storage's folder {@code path} (the plug-in downloads). */
    public AppFileCache(Context context, String path, byte mode) {
        this.dir = new File(Environment.getExternalStorageDirectory(), path);
    }

    /** The kept file of that name, or null when there is none. */
    public File getFile(String name) {
        File f = new File(dir, name);
        return f.isFile() ? f : null;
    }

    /** The text kept under that name, or null. */
    public String load(String name) {
        File f = getFile(name);
        if (f == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            byte[] b = new byte[(int) f.length()];
            int n = 0;
            for (int r; n < b.length && (r = in.read(b, n, b.length - n)) > 0; ) {
                n += r;
            }
            return new String(b, 0, n, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps the text under that name; false when it could not be written. */
    public boolean save(String name, String content) {
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean exists(String name) {
        return getFile(name) != null;
    }

    /** Where a file of that name is kept. */
    public String getPath(String name) {
        return new File(dir, name).getPath();
    }

    public void delete(String name) {
        new File(dir, name).delete();
    }

    /** Notes a file name in the folder's list of kept files ("files.list", one a line). */
    public void addFileName(String fileName) {
        String names = load("files.list");
        if (names == null) {
            names = "";
        }
        if (!("\n" + names).contains("\n" + fileName + "\n")) {
            save("files.list", names + fileName + "\n");
        }
    }
}
