package app.face.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.idl.facesdk.FaceInfo;

public class FaceBitmapUtils {

    /**
     * This clamps left, top, right and bottom to the image. The height comes from the array length: for
     * example, 921600 pixels at width 1280 give a height of 720.
     */
    public static void clipRect(int[] pixels, int width, Rect rect) {
        rect.left = Math.max(rect.left, 0);
        rect.top = Math.max(rect.top, 0);
        rect.right = Math.min(rect.right, width);
        int height = pixels.length / width;
        rect.bottom = Math.min(rect.bottom, height);
        // sort() swaps edges where needed so that left <= right and top <= bottom.
        rect.sort();
    }

    /**
     * Crop Pixels
     */
    public static int[] cropPixels(int[] pixels, int width, Rect rect) {
        clipRect(pixels, width, rect);
        int[] out = new int[rect.width() * rect.height()];
        for (int dy = rect.top; dy < rect.bottom; dy++) {
            // Rows are stored one after another, so row dy starts at dy * width.
            int from = dy * width;
            try {
                System.arraycopy(pixels, from + rect.left, out,
                        (dy - rect.top) * rect.width(), rect.width());
            } catch (Exception e) {
                e.printStackTrace();
                // If a row copy throws, the crop-sized array with the rows copied so far is returned.
                return out; // A Error case
            }
        }
        return out;
    }

    /**
     * crop FaceBitmap
     */
    public static Bitmap cropFaceBitmap(int[] pixels, FaceInfo face, int width) {
        int[] rectPoints = new int[8];
        face.getRectPoints(rectPoints);
        int minX = (rectPoints[2]);
        int minY = (rectPoints[3]);
        int maxX = (rectPoints[6]);
        int maxY = (rectPoints[7]);
        // The box is 1.5 times the face width and 2 times its height. For example, a face 100 wide
        // and 120 high gives w = 150 and h = 240.
        int w = ((maxX - minX) * 3) / 2;
        int h = ((maxY - minY) * 2);
        int left = face.mCenter_x - w / 2;
        int top = face.mCenter_y - h / 2;
        // Only the top 4/5 of h is kept, so h = 240 gives a height of 192.
        int height = h * 4 / 5;
        left = Math.max(left, 0);
        top = Math.max(top, 0);
        Rect rect = new Rect(left, top, left + w, top + height);
        clipRect(pixels, width, rect);
        // The offset is the first pixel of the crop and the stride is the full row width. For
        // example, top 180 and left 325 at width 1280 give an offset of 230725.
        return Bitmap.createBitmap(pixels, rect.top * width + rect.left, width,
                rect.width(), rect.height(), Bitmap.Config.ARGB_8888);

    }


}
