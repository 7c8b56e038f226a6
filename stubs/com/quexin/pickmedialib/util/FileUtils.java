/* Stand-in for com.quexin.pickmedialib (see param/MediaPickerParameter): file helpers. */
package com.quexin.pickmedialib.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {
    /** The bytes of the file at path, or null when it cannot be read. */
    public static byte[] readBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
