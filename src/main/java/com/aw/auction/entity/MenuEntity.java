/*
 * Holds a status, a message and a list of DataDTO entries, each a title and a link string. The
 * list is returned as set, so entries keep the order in which they were supplied.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * Home menu entries.
 */
public class MenuEntity {
    private int status;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String title;
        /**
         * link is an unchecked String; nothing here validates it as a URL.
         */
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
