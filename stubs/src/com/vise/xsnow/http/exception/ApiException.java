// Stand-in for the XSnow library (not served by any registry): maps failures to XSnow's codes.
package com.vise.xsnow.http.exception;

import com.google.gson.JsonParseException;
import com.vise.xsnow.http.mode.ApiCode;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    private final int code;
    private final String message;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(e, ApiCode.Request.HTTP_ERROR, "NETWORK_ERROR");
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(e, ApiCode.Request.PARSE_ERROR, "PARSE_ERROR");
        }
        if (e instanceof ConnectException) {
            return new ApiException(e, ApiCode.Request.NETWORK_ERROR, "NETWORK_ERROR");
        }
        if (e instanceof SSLHandshakeException) {
            return new ApiException(e, ApiCode.Request.SSL_ERROR, "SSL_ERROR");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ApiCode.Request.TIMEOUT_ERROR, "TIMEOUT_ERROR");
        }
        return new ApiException(e, ApiCode.Request.UNKNOWN, "UNKNOWN");
    }
}
