/*
 * Holds a status code, a message and a data object whose only field is a version string, each with
 * a plain getter and setter. data stays null until it is set.
 */
package com.aw.auction.entity;

/**
 * Latest app version published by the server.
 */
public class AppUpdateEntity {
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
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
