/*
 * Parses a token response string into an AccessToken that also keeps the raw text. A missing
 * access_token gives an empty string and a missing expires_in gives 0, because optString and
 * optInt are used.
 */
package app.face.parse;

import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException;

import org.json.JSONException;
import org.json.JSONObject;

import app.face.model.AccessToken;
import app.face.model.ResultParser;

public class AccessTokenParser implements ResultParser<AccessToken> {

    @Override
    public AccessToken parse(String rawJson) throws FaceException {
        try {
            AccessToken out = new AccessToken();
            out.setRawJson(rawJson);
            JSONObject json = new JSONObject(rawJson);
            out.setToken(json.optString("access_token"));
            out.setExpiresIn(json.optInt("expires_in"));
            return out;
        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not a JSON object is reported as FaceException code 11000 with the
            // JSONException as its cause.
            throw new FaceException(
                    11000, "Json parse error", e);
        }
    }

}
