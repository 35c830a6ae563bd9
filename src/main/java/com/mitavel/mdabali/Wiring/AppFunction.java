/*
 * Builds and checks HS256 JSON Web Tokens and applies repeated Base64. encodeToJWT joins the
 * URL-safe Base64 of a fixed header and of the payload JSON with a dot. It then appends an
 * HMAC-SHA256 signature of those two parts, keyed with the UTF-8 bytes of BuildConfig.myToken.
 * decodeToJWT recomputes that signature over the first two parts before it returns the payload.
 * base64EncodeNtimes and base64DecodeNtimes undo each other when given the same count.
 */
package com.mitavel.mdabali.Wiring;

import android.util.Base64;

import com.mitavel.mdabali.BuildConfig;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request protocol: a payload is signed as an HS256 JWT with BuildConfig.myToken, and the
 * token is Base64 encoded n times.
 */
public class AppFunction {

    private static final String JWT_HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";
    /**
     * URL-safe alphabet with no line breaks and no trailing '=' padding, as JWT segments use.
     */
    private static final int URL_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String encodeToJWT(JSONObject payload) {
        String unsigned = base64Url(JWT_HEADER.getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(payload.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + sign(unsigned);
    }

    /**
     * The payload's JSON text, or null when the token is malformed or its signature does not
     * check.
     */
    public static String decodeToJWT(String token) {
        String[] parts = token.split("\\.");
        // The comparison is exact string equality of the recomputed signature with the third part.
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) {
            return null;
        }
        return new String(Base64.decode(parts[1], URL_FLAGS), StandardCharsets.UTF_8);
    }

    public static String base64EncodeNtimes(String text, int times) {
        // A count of zero or less returns the text unchanged; each pass encodes the previous
        // result's UTF-8 bytes with padding, e.g. "a" once gives "YQ==" and twice gives
        // "WVE9PQ==".
        for (int i = 0; i < times; i++) {
            text = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        return text;
    }

    public static String base64DecodeNtimes(String text, int times) {
        for (int i = 0; i < times; i++) {
            // Decodes the outermost layer first; use the same count that was used to encode.
            text = new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }
        return text;
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(BuildConfig.myToken.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return base64Url(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Wraps the checked exception so callers of sign need no try block.
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, URL_FLAGS);
    }
}
