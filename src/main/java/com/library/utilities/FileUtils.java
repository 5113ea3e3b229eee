package com.library.utilities;

import java.io.File;

public class FileUtils {

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /**
     * Removes a file, or a folder with all it holds.
     */
    public static void deleteFolder(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child.getPath());
            }
        }
        file.delete();
    }
}
