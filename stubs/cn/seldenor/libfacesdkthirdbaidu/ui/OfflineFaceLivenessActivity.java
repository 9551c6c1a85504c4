// Stand-in for the Baidu face SDK's offline liveness screen (module cn.seldenor.libfacesdkthirdbaidu, not in the tree).
package cn.seldenor.libfacesdkthirdbaidu.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.io.InputStream;

import app.face.sdk.FaceSdkConfig;

/**
 * The SDK captures a live face only after its licence (licence id plus the licence file in the
 * assets) has been accepted. The licence can't be validated here, so the screen refuses to start:
 * it says so and returns RESULT_CANCELED without an image.
 */
public class OfflineFaceLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "Face SDK licence not accepted: " + licenceState(), Toast.LENGTH_LONG).show();
        setResult(RESULT_CANCELED);
        finish();
    }

    private String licenceState() {
        try (InputStream ignored = getAssets().open(FaceSdkConfig.licenseFileName)) {
            return "licence " + FaceSdkConfig.licenseId + " refused";
        } catch (Exception e) {
            return "licence file " + FaceSdkConfig.licenseFileName + " missing";
        }
    }
}
