/*
 * Keeps small text files in a plugin folder on external storage. getPluginFile checks for a file,
 * writePluginFile replaces it, and readPluginFile returns its whole contents as a string. Both
 * directions use the platform default charset.
 */
package com.mirovik.sdaccountkey.api.points;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PluginFileStore {
    private String pluginDir = "sdaccountkey/plugin";

    /**
     * Returns null when the directory or the file is missing. A missing directory is created as a
     * side effect.
     */
    public final File getPluginFile(String fileName) {
        File pluginDirFile = new File(Environment.getExternalStorageDirectory(), pluginDir);
        if (!pluginDirFile.exists()) {
            pluginDirFile.mkdirs();
            return null;
        } else {
            File file = new File(pluginDirFile, fileName);
            return file.exists() ? file : null;
        }
    }

    public final void writePluginFile(String fileName, String content) {
        File existingFile = getPluginFile(fileName);
        if (existingFile != null) {
            existingFile.delete();
        }

        // getPluginFile above already creates a missing directory, so this branch writes nothing
        // only when that creation failed.
        File pluginDirFile = new File(Environment.getExternalStorageDirectory(), pluginDir);
        if (!pluginDirFile.exists()) {
            pluginDirFile.mkdirs();
        } else {
            File file = new File(pluginDirFile, fileName);

            FileOutputStream fos = null;
            try {
                // The old file was deleted above and FileOutputStream truncates anyway, so the
                // file ends up holding exactly the new bytes; an IOException is printed and not
                // rethrown.
                file.createNewFile();
                fos = new FileOutputStream(file);
                byte[] buf = content.getBytes();
                fos.write(buf, 0, buf.length);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }

        }
    }

    /**
     * Returns null when the file is missing or any read fails, which loadCachedGameList treats as
     * no cache.
     */
    public final String readPluginFile(String fileName) {
        FileInputStream fis = null;
        try {
            File pluginDirFile = new File(Environment.getExternalStorageDirectory(), pluginDir);
            File file = new File(pluginDirFile, fileName);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            fis = new FileInputStream(file);

            int len;
            while ((len = fis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }

            baos.close();
            fis.close();
            return baos.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
