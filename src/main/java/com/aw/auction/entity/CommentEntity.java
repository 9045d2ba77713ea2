/*
 * Holds one page of comments: a status code and message, then a DataBean with the paging counters
 * and the list of comment records. Readers go from status to data to records. Reference fields
 * have no initializer, so data and records stay null until set, and callers must check them before
 * iterating.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * Paged list of comments on a post.
 */
public class CommentEntity {
    /**
     * The int defaults to 0 when never set, so a 0 here cannot be told apart from an unset status.
     */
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

    /**
     * The paging counters are plain stored ints, and nothing here derives pages from total and
     * size, so they are only as consistent as the values set.
     */
    public static class DataBean {
        private int total;
        private int size;
        private int current;
        private int pages;
        private boolean searchCount;
        /**
         * The list has a wildcard element type, so its elements can be read back only as Object.
         */
        private List<?> orders;
        private List<RecordsBean> records;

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

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One comment row, with no checks on any value. The snake_case fields are paired with
         * snake_case accessors such as getCreate_user, so renaming a field means renaming its
         * accessors too.
         */
        public static class RecordsBean {
            private int id;
            private int commetId;
            private String content;
            private String createTime;
            private String create_user;
            private String create_user_head;
            /**
             * subcount and suppcount are separate counters, each stored as set with no lower
             * bound.
             */
            private int subcount;
            private int suppcount;
            /**
             * is_support is an int rather than a boolean, so callers compare it to a number; which
             * values occur depends on whoever fills it.
             */
            private int is_support;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCommetId() {
                return commetId;
            }

            public void setCommetId(int commetId) {
                this.commetId = commetId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreate_user() {
                return create_user;
            }

            public void setCreate_user(String create_user) {
                this.create_user = create_user;
            }

            public String getCreate_user_head() {
                return create_user_head;
            }

            public void setCreate_user_head(String create_user_head) {
                this.create_user_head = create_user_head;
            }

            public int getSubcount() {
                return subcount;
            }

            public void setSubcount(int subcount) {
                this.subcount = subcount;
            }

            public int getSuppcount() {
                return suppcount;
            }

            public void setSuppcount(int suppcount) {
                this.suppcount = suppcount;
            }

            public int getIs_support() {
                return is_support;
            }

            public void setIs_support(int is_support) {
                this.is_support = is_support;
            }
        }
    }
}
