package app.util;

import java.io.File;

public class FileUtils {
    /**  Checks if the given path is an existing directory. */
    public static boolean isExistingDirectory(String path) {
        if (path==null || path.length()==0) return false;

        File file = new File(path);
        return (file.exists() && file.isDirectory());
    }
}
