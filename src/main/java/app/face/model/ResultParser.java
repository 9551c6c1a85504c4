package app.face.model;

import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException;

/**
 * Turns the face service's JSON reply into a result object.
 */
public interface ResultParser<T> {
    T parse(String rawJson) throws FaceException;
}
