// Stand-in for the Baidu AI face API client (access token, face match), part of the face module not in the tree.
package app.face.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException;

/**
 * The face API hands out an access token for a valid API key / secret key pair and matches faces
 * only with that token. The keys the app carries are placeholders, and this stand-in, like the
 * service for an unknown key, refuses them: no token is issued and every match fails.
 */
public class APIService {

    private static final APIService INSTANCE = new APIService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String accessToken;

    public static APIService getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void fetchAccessToken(final FaceCallback<AccessToken> callback, String apiKey, String secretKey) {
        final FaceException refused = new FaceException(110, "unknown client id or secret: " + apiKey);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(refused);
            }
        });
    }

    public void verifyFace(String name, String idCard, String imagePath, final FaceCallback<FaceResult> callback) {
        final FaceException error = accessToken == null
                ? new FaceException(110, "access token invalid or no longer valid")
                : new FaceException(222202, "no face match for " + name);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
