/*
 * Holds one response as an int status, a String msg and one DataBean. The DataBean's counters,
 * flag, orders list and records list are set by callers. Down to the DataBean level the layout
 * matches GoodDetailsListEntity, but the RecordsBean items carry a different set of fields. Each
 * accessor reads or writes one field directly, with no validation, copying or computation. A
 * reader therefore gets back exactly what was last set, or a Java default (0, false, null) if
 * nothing was.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * status, msg and data are independent; no status value guarantees a non-null data, so readers
 * must null-check it themselves.
 */
public class GroupsListEntity {

    /**
     * Null until setData runs; the getter hands back the same instance that was stored.
     */
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so instances need no enclosing GroupsListEntity and can be filled before
     * being attached with setData. It is a distinct type from GoodDetailsListEntity.DataBean even
     * though the outer fields match.
     */
    public static class DataBean {

        /**
         * None of current, pages, size or total is recomputed from the others or from records. A
         * caller that sets total 23 and size 10 must also set pages to 3 itself if it wants that
         * value.
         */
        private int current;
        private int pages;
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Because of the wildcard type, reads through getOrders give Object elements, and only
         * null can be added through that reference.
         */
        private List<?> orders;
        /**
         * Kept by reference, so edits to the list passed to setRecords are seen by later
         * getRecords calls. A list that was never set reads as null rather than empty.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<?> getOrders() {
            return orders;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Flat per-item holder whose fields are independent and unvalidated. Until set, its int
         * fields read 0 and its String fields read null.
         */
        public static class RecordsBean {

            private String cwsdAge;
            private String cwsdGracom;
            private String cwsdGralink;
            /**
             * An int here, while GoodDetailsListEntity.RecordsBean stores a field of the same name
             * as a String.
             */
            private int is_collect;
            private String storeCode;
            private int xpaiGroupId;
            private int xpaiGroupType;
            private int xpaiItemId;
            private int xpgiType;
            private int xpiAstatus;
            private int xpiBuys;
            private String xpiCode;
            private String xpiContent;
            private int xpiCurmmid;
            /**
             * xpiCurprice and xpiStartprice are separate ints and neither is checked against the
             * other. Any ordering between them depends only on the code that sets them.
             */
            private int xpiCurprice;
            /**
             * Held as an unparsed string; no date format is checked or converted here.
             */
            private String xpiEnddate;
            private String xpiName;
            private int xpiOrderid;
            private int xpiStartprice;
            /**
             * Kept as a single String that this class neither splits nor parses.
             */
            private String yunimages;

            public String getCwsdAge() {
                return cwsdAge;
            }

            public String getCwsdGracom() {
                return cwsdGracom;
            }

            public String getCwsdGralink() {
                return cwsdGralink;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public int getXpaiGroupId() {
                return xpaiGroupId;
            }

            public int getXpaiGroupType() {
                return xpaiGroupType;
            }

            public int getXpaiItemId() {
                return xpaiItemId;
            }

            public int getXpgiType() {
                return xpgiType;
            }

            public int getXpiAstatus() {
                return xpiAstatus;
            }

            public int getXpiBuys() {
                return xpiBuys;
            }

            public String getXpiCode() {
                return xpiCode;
            }

            public String getXpiContent() {
                return xpiContent;
            }

            public int getXpiCurmmid() {
                return xpiCurmmid;
            }

            public int getXpiCurprice() {
                return xpiCurprice;
            }

            public String getXpiEnddate() {
                return xpiEnddate;
            }

            public String getXpiName() {
                return xpiName;
            }

            public int getXpiOrderid() {
                return xpiOrderid;
            }

            public int getXpiStartprice() {
                return xpiStartprice;
            }

            public String getYunimages() {
                return yunimages;
            }

            public void setCwsdAge(String cwsdAge) {
                this.cwsdAge = cwsdAge;
            }

            public void setCwsdGracom(String cwsdGracom) {
                this.cwsdGracom = cwsdGracom;
            }

            public void setCwsdGralink(String cwsdGralink) {
                this.cwsdGralink = cwsdGralink;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setXpaiGroupId(int xpaiGroupId) {
                this.xpaiGroupId = xpaiGroupId;
            }

            public void setXpaiGroupType(int xpaiGroupType) {
                this.xpaiGroupType = xpaiGroupType;
            }

            public void setXpaiItemId(int xpaiItemId) {
                this.xpaiItemId = xpaiItemId;
            }

            public void setXpgiType(int xpgiType) {
                this.xpgiType = xpgiType;
            }

            public void setXpiAstatus(int xpiAstatus) {
                this.xpiAstatus = xpiAstatus;
            }

            public void setXpiBuys(int xpiBuys) {
                this.xpiBuys = xpiBuys;
            }

            public void setXpiCode(String xpiCode) {
                this.xpiCode = xpiCode;
            }

            public void setXpiContent(String xpiContent) {
                this.xpiContent = xpiContent;
            }

            public void setXpiCurmmid(int xpiCurmmid) {
                this.xpiCurmmid = xpiCurmmid;
            }

            public void setXpiCurprice(int xpiCurprice) {
                this.xpiCurprice = xpiCurprice;
            }

            public void setXpiEnddate(String xpiEnddate) {
                this.xpiEnddate = xpiEnddate;
            }

            public void setXpiName(String xpiName) {
                this.xpiName = xpiName;
            }

            public void setXpiOrderid(int xpiOrderid) {
                this.xpiOrderid = xpiOrderid;
            }

            public void setXpiStartprice(int xpiStartprice) {
                this.xpiStartprice = xpiStartprice;
            }

            public void setYunimages(String yunimages) {
                this.yunimages = yunimages;
            }
        }
    }
}
