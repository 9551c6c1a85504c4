/*
 * Reads a file in chunks of up to 24576 bytes and returns each chunk Base64-encoded. open must be
 * called first; readChunk then returns null at end of file or on a read error, closing the stream
 * in both cases.
 */
package app.face.model;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class Base64FileReader {

    public byte[] buffer = new byte[24576];
    public InputStream inputStream;

    private void closeStream() {
        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] readChunk() {
        try {
            int len = inputStream.read(buffer);

            if (len == -1) {
                closeStream();
                return null;
            }
            // Only the len bytes just read are encoded, so leftover bytes from an earlier, longer
            // chunk are left out. DEFAULT inserts line breaks into the output.
            return Base64.encode(buffer, 0, len, Base64.DEFAULT);

        } catch (IOException e) {
            closeStream();
            e.printStackTrace();
            return null;
        }
    }

    public void open(File file) throws FileNotFoundException {
        inputStream = new FileInputStream(file);
    }

}
