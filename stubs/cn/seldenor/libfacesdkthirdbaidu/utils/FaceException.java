// Stand-in for the face SDK module's error type (cn.seldenor.libfacesdkthirdbaidu, not in the tree).
package cn.seldenor.libfacesdkthirdbaidu.utils;

public class FaceException extends Exception {

    private final int errorCode;
    private final String errorMessage;

    public FaceException(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, null);
    }

    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorCode + ": " + errorMessage, cause);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
