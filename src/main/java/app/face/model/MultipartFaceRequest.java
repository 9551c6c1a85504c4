/*
 * Collects string parameters, file parameters and an action name for a face request, and exposes
 * them through the FaceRequestParams getters. Typed put methods turn ints and booleans into
 * strings, and the named setters store values under fixed keys such as image and quality_control.
 */
package app.face.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MultipartFaceRequest implements FaceRequestParams {

    public MultipartFaceRequest() {
    }

    @Override
    public Map<String, String> getStringParams() {
        // Returns the field itself, so a caller sees later puts and can change the map directly.
        return stringParams;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public Map<String, File> getFileParams() {
        return fileParams;
    }

    public Map<String, String> stringParams = new HashMap<>();
    public Map<String, File> fileParams = new HashMap<>();
    public String action;

    public void putFile(String key, File value) {
        // A later put with the same key replaces the earlier file, because a HashMap keeps one
        // value per key.
        fileParams.put(key, value);
    }

    public void putInt(String key, int value) {
        stringParams.put(key, String.valueOf(value));
    }

    public void putString(String key, String value) {
        // Null values are dropped. For example, setImage(null) leaves any image set earlier in
        // place instead of removing it.
        if (value != null) {
            stringParams.put(key, value);
        }
    }

    public void putBoolean(String key, boolean value) {
        // Booleans are stored as the strings true and false.
        if (value) {
            putString(key, "true");
        } else {
            putString(key, "false");
        }
    }

    public void setImage(String value) {
        putString("image", value);
    }

    /**
     * 图片类型
     */
    public void setImageType(String value) {
        putString("image_type", value);
    }

    public void setAction(String value) {
        this.action = value;
    }

    public void setLivenessControl(String value) {
        putString("liveness_control", value);
    }

    /**
     * 质量控制
     */
    public void setQualityControl(String value) {
        putString("quality_control", value);
    }
}
