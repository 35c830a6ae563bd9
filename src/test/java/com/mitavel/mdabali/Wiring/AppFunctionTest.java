/*
 * Round-trips a PIN payload through JWT signing plus three layers of Base64 and checks that
 * decoding returns the same JSON. Decoding must give null for a token whose payload was swapped,
 * and for text that is not a token at all.
 */
package com.mitavel.mdabali.Wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFunctionTest {

    @Test
    public void signedPayloadSurvivesTheEncodingButAnAlteredOneFailsItsSignature() throws Exception {
        JSONObject payload = new JSONObject().put("req_mobile", "9841000001").put("pin", "1357");
        String body = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(payload), 3);

        String token = AppFunction.base64DecodeNtimes(body, 3);
        assertEquals(payload.toString(), AppFunction.decodeToJWT(token));

        // A JWT is header.payload.signature; the dot is escaped because split takes a regex.
        String[] parts = token.split("\\.");
        String altered = AppFunction.encodeToJWT(new JSONObject().put("req_mobile", "9851000009").put("pin", "1357")).split("\\.")[1];
        // Keeps the original header and signature but puts in another token's payload, so the
        // signature no longer matches and decodeToJWT must return null.
        assertNull(AppFunction.decodeToJWT(parts[0] + "." + altered + "." + parts[2]));
        assertNull(AppFunction.decodeToJWT("not a token"));
    }
}
