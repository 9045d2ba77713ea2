/*
 * Holds a status code and a message beside a nested DataBean of five values. Callers reach those
 * values through getData(), which returns null until setData has been given a bean.
 */
package com.aw.auction.entity;

public class MessageCenterEntity {

    /**
     * Null until setData runs, so check it before calling getData().getFans() and the like.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so a DataBean can be built without an outer instance and attached afterwards.
     */
    public static class DataBean {

        private String collect;
        private String comment;
        private String fans;
        /**
         * Typed as Object, unlike its String siblings, so it can hold any value; a caller must
         * test its runtime type before casting.
         */
        private Object msg;
        private String support;

        public String getCollect() {
            return collect;
        }

        public String getComment() {
            return comment;
        }

        public String getFans() {
            return fans;
        }

        public Object getMsg() {
            return msg;
        }

        public String getSupport() {
            return support;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public void setSupport(String support) {
            this.support = support;
        }
    }
}
