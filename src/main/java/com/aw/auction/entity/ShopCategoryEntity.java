/*
 * Holds a status, a message and a list of DataBean categories, each an int id with a name; the
 * list and its elements are returned as set, with no copying or sorting.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * Shop product categories (data is a plain list).
 */
public class ShopCategoryEntity {
    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * categoryId defaults to 0 when unset, so an entry with id 0 may be one that was never
         * filled.
         */
        private int categoryId;
        /**
         * categoryName stays null until set.
         */
        private String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
