package mf;

import java.io.File;

/**
 * Stand-in for kotlin.io's FilesKt (minified mf.l_2): the members the callers use.
 */
public final class l_2 {
    private l_2() {
    }

    /** kotlin's File.readText(charset). */
    public static String q0(File file, java.nio.charset.Charset charset) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), charset);
    }

    /** deleteRecursively: deletes the file or folder with all it holds; true when all of it went. */
    public static boolean k0(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
