/*
 * Holds a status, a message and a DataDTO carrying one codeId string. Readers reach it through
 * getData().getCodeId(), which throws NullPointerException when data was never set.
 */
package com.aw.auction.entity;

public class ForgetPasswordEntity {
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
         * Kept as a String and never parsed here.
         */
        private String codeId;

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }
    }
}
