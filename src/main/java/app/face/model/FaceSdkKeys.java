/*
 * Face SDK credentials and license file name as non-final static strings, so any code can read or
 * reassign them at run time.
 */
package app.face.model;

public class FaceSdkKeys {
    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";
    public static String licenseId = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
}
