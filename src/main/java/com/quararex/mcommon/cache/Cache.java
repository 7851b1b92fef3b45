package com.quararex.mcommon.cache;

import android.content.Context;

import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.security.MD5;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 字符串磁盘缓存。每个 key 一个文件（文件名是 key 的 MD5），第一行是过期时间（毫秒，0 为永不过期），其后是内容
 */
public class Cache {

    private static final String DEFAULT_DIR = "mcommon_cache";

    private final File dir;

    private Cache(File dir) {
        this.dir = dir;
    }

    public static Builder getBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String dirName = DEFAULT_DIR;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDirName(String dirName) {
            this.dirName = dirName;
            return this;
        }

        public Cache build() throws IOException {
            File dir = new File(context.getCacheDir(), dirName);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("can not create cache dir " + dir);
            }
            return new Cache(dir);
        }
    }

    private File fileOf(String key) {
        return new File(dir, MD5.digest(key));
    }

    /**
     * @return 缓存内容，没有或已过期时为 null
     */
    public synchronized String getCache(String key) {
        File file = fileOf(key);
        if (!file.exists()) return null;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            long expireAt = Long.parseLong(reader.readLine());
            if (expireAt != 0 && System.currentTimeMillis() > expireAt) {
                file.delete();
                return null;
            }
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
            return sb.toString();
        } catch (IOException | NumberFormatException | NullPointerException e) {
            file.delete();
            return null;
        }
    }

    /**
     * @param seconds 有效秒数，0 或负数为永不过期
     */
    public synchronized void putCache(String key, String value, int seconds) {
        if (value == null) {
            deleteCache(key);
            return;
        }
        long expireAt = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0;
        File file = fileOf(key);
        if (!dir.exists()) dir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(expireAt + "\n");
            writer.write(value);
        } catch (IOException e) {
            file.delete();
        }
    }

    public synchronized void deleteCache(String key) {
        fileOf(key).delete();
    }

    public long getSize() {
        return FileUtil.getFolderSize(dir);
    }

    public synchronized void clear() throws IOException {
        FileUtil.deleteFile(dir);
        if (!dir.mkdirs()) {
            throw new IOException("can not create cache dir " + dir);
        }
    }
}
