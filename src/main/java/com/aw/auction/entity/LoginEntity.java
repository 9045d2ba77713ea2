/*
 * Holds a status, a message and a DataBean of user strings that include the token. Values are set
 * through setters and read back unchanged, with no parsing or checks.
 */
package com.aw.auction.entity;

/**
 * Login / register reply. The whole data object is stored as the "loginMsg" preference.
 */
public class LoginEntity {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The token is kept as a plain String, with no expiry or format information alongside it.
         */
        private String token;
        private String userHead;
        /**
         * userid is a String rather than a number, so an id with leading zeros or non-digit
         * characters survives unchanged.
         */
        private String userid;
        private String username;
        /**
         * isSeller is a String, not a boolean, so callers compare it as text; the values depend on
         * whoever fills it.
         */
        private String isSeller;
        private String email;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIsSeller() {
            return isSeller;
        }

        public void setIsSeller(String isSeller) {
            this.isSeller = isSeller;
        }

        public String getEmail() {
            return email;
        }
    }
}
