/* Stand-in for com.quexin.pickmedialib (see param/MediaPickerParameter): file helpers. */
package com.quexin.pickmedialib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class a {
    /** The bytes of the file at path, or null when it cannot be read. */
    public static byte[] c(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
