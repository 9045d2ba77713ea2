/*
 * Holds one page of topics: a status and message, then a DataDTO with paging counters and a list
 * of records that each carry only a name. It uses the same paging shape as CommentEntity, with the
 * nested types named DataDTO and RecordsDTO. Readers must null-check data and records before
 * looping.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * Paged list of topics.
 */
public class TalkEntity {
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
         * The paging ints are stored as set, and none is derived from another, so pages matches
         * total and size only if the values supplied make it so.
         */
        private int total;
        private int size;
        private int current;
        private int pages;
        private boolean searchCount;
        /**
         * A wildcard list, so its elements read back only as Object.
         */
        private List<?> orders;
        private List<RecordsDTO> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        /**
         * Each record keeps a single name String, which stays null until set.
         */
        public static class RecordsDTO {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
