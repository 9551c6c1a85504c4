package app.face.model;

import java.io.File;
import java.util.Map;

/**
 * Parameters of a face service request: the form fields, the files and the action name.
 */
public interface FaceRequestParams {
    Map<String, String> getStringParams();

    Map<String, File> getFileParams();

    String getAction();
}
