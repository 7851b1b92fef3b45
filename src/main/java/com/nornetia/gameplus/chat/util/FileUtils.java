package com.nornetia.gameplus.chat.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file as the chat server's ten-part media payload (message0..message9).
 */
public class FileUtils {
    public static final int PART_COUNT = 10;
    public static final int PART_SIZE = 100 * 1024;

    /**
     * The file in PART_COUNT parts of at most PART_SIZE bytes; unused parts are empty. Null when
     * the file is missing, unreadable or larger than PART_COUNT * PART_SIZE.
     */
    public static byte[][] loadFileToMultiBuffers(String filename) {
        File file = new File(filename);
        if (!file.isFile() || file.length() > (long) PART_COUNT * PART_SIZE) {
            return null;
        }
        byte[][] parts = new byte[PART_COUNT][];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            long left = file.length();
            for (int i = 0; i < PART_COUNT; i++) {
                int size = (int) Math.min(left, PART_SIZE);
                parts[i] = new byte[size];
                int read = 0;
                while (read < size) {
                    int n = in.read(parts[i], read, size - read);
                    if (n < 0) return null;
                    read += n;
                }
                left -= size;
            }
            return parts;
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
