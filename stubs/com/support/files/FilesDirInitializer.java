// A stand-in for the support library's FilesDirInitializer (not the real library): makes sure the app's
// files directory exists and remembers it.
package com.support.files;

import java.io.File;

public final class FilesDirInitializer {
    private static File filesDir;

    private FilesDirInitializer() {
    }

    public static void init(File dir) {
        if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
            filesDir = dir;
        }
    }
}
