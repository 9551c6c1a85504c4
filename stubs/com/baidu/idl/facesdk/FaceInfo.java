// Stand-in for the Baidu Face SDK's FaceInfo: a detected face as a square of side mWidth turned by mAngle about its centre.
package com.baidu.idl.facesdk;

public class FaceInfo {
    public int mWidth;
    public int mAngle;
    public int mCenter_y;
    public int mCenter_x;
    public float mConf;

    public FaceInfo(int width, int angle, int centerY, int centerX, float conf) {
        mWidth = width;
        mAngle = angle;
        mCenter_y = centerY;
        mCenter_x = centerX;
        mConf = conf;
    }

    /**
     * Fills x,y pairs of the square's corners: bottom-left, top-left, top-right, bottom-right (for
     * angle 0 the second pair is the top-left and the fourth the bottom-right corner).
     */
    public void getRectPoints(int[] points) {
        double rad = Math.toRadians(mAngle);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        double half = mWidth / 2.0;
        double[][] corners = {{-half, half}, {-half, -half}, {half, -half}, {half, half}};
        for (int i = 0; i < 4; i++) {
            double x = corners[i][0] * cos - corners[i][1] * sin;
            double y = corners[i][0] * sin + corners[i][1] * cos;
            points[2 * i] = (int) Math.round(mCenter_x + x);
            points[2 * i + 1] = (int) Math.round(mCenter_y + y);
        }
    }
}
