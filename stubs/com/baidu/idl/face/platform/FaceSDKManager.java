// Stand-in for the Baidu Face SDK's licence check: it refuses every licence, as no valid one is shipped.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {

    public interface InitListener {
        void initSuccess();

        void initFailure(int errCode, String errMsg);
    }

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Reports the licence [licenseId] in [licenseFileName] as refused. */
    public void initialize(Context context, String licenseId, String licenseFileName, InitListener listener) {
        listener.initFailure(-1, "license " + licenseId + " (" + licenseFileName + ") refused");
    }
}
