package app.face.model;

import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException;

/**
 * Answer of a face service call: the parsed result, or the service's error.
 */
public interface FaceCallback<T> {
    void onSuccess(T result);

    void onError(FaceException error);
}
