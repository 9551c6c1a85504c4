/*
 * Turns image files into JSON request bodies. Each file is read, Base64-encoded and wrapped in an
 * object with fixed image_type, face_type and quality_control fields, and buildImagePairJson joins
 * two such objects into one JSON array string.
 */
package app.face.json;

import android.util.Base64;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.face.model.FileBytes;

public class ImageJsonBuilder {

    public static String buildImagePairJson(File image1, File image2) {
        return toJsonArray(
                buildImageJson(image1),
                buildImageJson(image2));
    }

    public static String toJsonArray(JSONObject a, JSONObject b) {
        JSONArray array = new JSONArray();
        // Order is kept, so the first argument is element 0 and the second is element 1.
        array.put(a);
        array.put(b);
        return array.toString();
    }

    public static JSONObject buildImageJson(File file) {
        JSONObject json = new JSONObject();
        // Starts empty, so a file that cannot be read still gives a full object whose image field
        // is an empty string, not an exception.
        String imageBase64 = "";
        try {
            byte[] fileBytes = FileBytes.read(file);
            // NO_WRAP keeps the whole encoding on one line with no newline characters inside the
            // JSON value.
            imageBase64 = new String(Base64.encode(fileBytes, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            json.put("image", imageBase64);
            json.put("image_type", "BASE64");
            json.put("face_type", "LIVE");
            json.put("quality_control", "NORMAL");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
