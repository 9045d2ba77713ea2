// Stand-in for the XSnow library (not served by any registry): the error codes its callbacks report.
package com.vise.xsnow.http.mode;

public final class ApiCode {

    private ApiCode() {
    }

    public static final class Request {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;

        private Request() {
        }
    }
}
