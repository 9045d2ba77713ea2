/*
 * Holds a status, a message and a DataBean with the user's head string and name; readers go
 * through getData() and must check it for null first.
 */
package com.aw.auction.entity;

public class UserInfoEntity {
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
         * The field is userhead in lower case, unlike userHead in LoginEntity's data, so the
         * accessors are getUserhead and setUserhead.
         */
        private String userhead;
        private String username;

        public String getUserhead() {
            return userhead;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
