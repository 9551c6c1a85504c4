/*
 * Reads a whole file into a byte array in one call; try-with-resources closes the stream even when
 * a read fails.
 */
package app.face.model;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole file into memory (a captured face image before it is encoded).
 */
public final class FileBytes {

    private FileBytes() {
    }

    public static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // The file length presizes the buffer so it does not regrow. The floor of 16 covers
            // empty files or files whose length reads as 0, and the loop still reads past that
            // length if the file grew.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(file.length(), 16));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }
}
