/*
 * Decodes a JWT's payload. decodedBody base64url-decodes the segment after the first dot into
 * UTF-8 JSON, and getJwtBody maps that JSON onto JWTBody with Jackson, returning null on any
 * failure.
 */
package com.cydedor.data.support;

import android.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.dto.JWTBody;
import com.cydedor.models.user.AuthenticationResponse;

import java.io.UnsupportedEncodingException;

public class JWTUtils {
    public static String decodedBody(String token) throws Exception {
        // A token without a dot makes split[1] throw, and getJwtBody turns that into null.
        String[] split = token.split("\\.");
        return getJson(split[1]);
    }

    private static String getJson(String strEncoded) throws UnsupportedEncodingException{
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }


    public static JWTBody getJwtBody(AuthenticationResponse authenticationResponse){
        try {
            return new ObjectMapper().readValue(JWTUtils.decodedBody(authenticationResponse.getJwt()), JWTBody.class);
        } catch (Exception e) {
            return null;
        }
    }

}
