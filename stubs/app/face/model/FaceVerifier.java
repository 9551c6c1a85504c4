// Stand-in for the face verification service: it refuses the app's placeholder API keys, as the service would.
package app.face.model;

import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException;

public class FaceVerifier {

    private static final FaceVerifier INSTANCE = new FaceVerifier();

    public static FaceVerifier getInstance() {
        return INSTANCE;
    }

    /** Matches the face in [imagePath] with the person [name] / [idNumber]; the keys are refused. */
    public void verifyFace(String name, String idNumber, String imagePath, FaceCallback<FaceResult> callback) {
        callback.onError(new FaceException(110, "Access token invalid: API key " + FaceSdkKeys.apiKey + " refused"));
    }
}
