/*
 * Holds a status, a message and a data String; unlike replies with a nested data object, the value
 * is read straight from getData() with no further unwrapping.
 */
package com.aw.auction.entity;

/**
 * Play URL of an uploaded video (data is the URL).
 */
public class VideoPlayUrlEntity {
    private int status;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
