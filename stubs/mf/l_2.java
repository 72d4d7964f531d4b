package mf;

import java.io.File;

/**
 * Stand-in for kotlin.io's FilesKt (minified mf.l_2): the members the callers use.
 */
public final class l_2 {
    private l_2() {
    }

    /** deleteRecursively: deletes the file or folder with all it holds; true when all of it went. */
    public static boolean k0(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
