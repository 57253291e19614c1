/*
 * Deletes a directory tree, or a single file, given its path.
 */
package com.lantavex.transfer.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 删除文件夹及其中所有文件
     */
    public static void delFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // Null for a plain file or a missing path, so those go straight to delete. Failures of
        // File.delete are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Runs after the children, since a directory must be empty to be deleted.
        file.delete();
    }
}
