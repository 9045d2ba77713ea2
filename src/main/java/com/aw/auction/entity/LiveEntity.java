/*
 * Holds a status, a message and a DataBean whose one field is the video path string; callers read
 * getData().getVideoPath() and must check data for null first.
 */
package com.aw.auction.entity;

/**
 * Live stream address.
 */
public class LiveEntity {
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
         * Stored as given; no URL format is checked.
         */
        private String videoPath;

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }
}
