/*
 * Plain holder for a parsed token response: the token string, its expires_in value as an int, and
 * the raw JSON text it was parsed from. Fields are public and also have getters and setters.
 */
package app.face.model;

public class AccessToken {

    public String token;
    public int expiresIn;
    public String rawJson;

    public String getToken() {
        return token;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRawJson() {
        return rawJson;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }
}
