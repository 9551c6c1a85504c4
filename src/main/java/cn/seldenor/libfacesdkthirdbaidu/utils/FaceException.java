package cn.seldenor.libfacesdkthirdbaidu.utils;

/**
 * An error of the face SDK or the face service: its code and message, and the cause when one
 * exists.
 */
public class FaceException extends Exception {

    private final int errorCode;

    public FaceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "FaceException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
