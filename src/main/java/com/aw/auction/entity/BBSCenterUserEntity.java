/*
 * Holds a status, a message and a DataBean with a fan count, a follow count and is_fans. The
 * getters and setters only read and write fields, with no conversion or checks.
 */
package com.aw.auction.entity;

/**
 * Fan counts of a community user.
 */
public class BBSCenterUserEntity {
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
        private int fanscount;
        private int followcount;
        /**
         * is_fans is kept as a raw int. Nothing here turns it into a boolean, so callers compare
         * the number themselves.
         */
        private int is_fans;

        public int getFanscount() {
            return fanscount;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }

        public int getFollowcount() {
            return followcount;
        }

        public void setFollowcount(int followcount) {
            this.followcount = followcount;
        }

        public int getIs_fans() {
            return is_fans;
        }

        public void setIs_fans(int is_fans) {
            this.is_fans = is_fans;
        }
    }
}
