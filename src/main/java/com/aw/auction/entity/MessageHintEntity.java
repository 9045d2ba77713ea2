/*
 * Holds a status, a message and a DataDTO with one count field; readers go through
 * getData().getMsg_total() and must check data for null first.
 */
package com.aw.auction.entity;

/**
 * Unread message count; msg_total is a numeric string.
 */
public class MessageHintEntity {
    private int status;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Kept as text, so callers parse it themselves; a null or non-numeric value makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String msg_total;

        public String getMsg_total() {
            return msg_total;
        }

        public void setMsg_total(String msg_total) {
            this.msg_total = msg_total;
        }
    }
}
