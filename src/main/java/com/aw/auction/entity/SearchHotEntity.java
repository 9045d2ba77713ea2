package com.aw.auction.entity;

import java.util.List;

/**
 * Hot search words from the search host, which answers {code, msg, data}.
 */
public class SearchHotEntity {
    /**
     * This reply uses code rather than status, so a check written for status does not apply.
     */
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
