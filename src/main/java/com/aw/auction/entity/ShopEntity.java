/*
 * Describes one page of shop records. An int status and a text msg wrap a DataBean, which carries
 * paging numbers (current, pages, size, total), a searchCount flag, an untyped orders list and a
 * list of RecordsBean entries. Callers go through getData() and then getRecords() to reach each
 * shop; both steps return null until their setters run. Each record has the same field names as
 * ShopInfoEntity.DataBean but types seven of them as Object, so reading those fields needs a
 * runtime type check.
 */
package com.aw.auction.entity;

import java.util.List;

public class ShopEntity {

    /**
     * Null until setData runs; guard it before calling getRecords().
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
     * Static nested class, so a page can be built without an outer ShopEntity and attached
     * afterwards.
     */
    public static class DataBean {

        /**
         * The class derives none of the paging numbers from each other; current, pages, size and
         * total hold whatever was set, and 0 by default.
         */
        private int current;
        private int pages;
        /**
         * Its getter is isSearchCount, following the bean rule for boolean properties, so the
         * property name stays searchCount.
         */
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Declared as List<?>, so elements come out as Object, and nothing but null can be added
         * through this reference.
         */
        private List<?> orders;
        /**
         * Null until setRecords runs; an empty list and a null list are different cases for
         * callers to handle.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, so changes made through it reach this page object.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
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

        /**
         * One shop on the page, with the same field names as ShopInfoEntity.DataBean; the two are
         * distinct types, so converting between them means copying each field.
         */
        public static class RecordsBean {

            /**
             * The address, bankAccount, bankName, fanscount, linkMan, phoneNumber and shopCode
             * fields are Object here, where ShopInfoEntity.DataBean uses String or int, so use
             * instanceof before casting any of them.
             */
            private Object address;
            private int auditStatus;
            private Object bankAccount;
            private Object bankName;
            private Object fanscount;
            /**
             * An int rather than a boolean; no range is enforced.
             */
            private int is_collect;
            private Object linkMan;
            private String modifiedTime;
            private int ownerId;
            /**
             * owner_name and ownerId are stored separately, and nothing here keeps them in step.
             */
            private String owner_name;
            private Object phoneNumber;
            private Object shopCode;
            private int shopId;
            private String shopName;
            private int shopSafeMoney;
            /**
             * shopScore is text while shopSafeMoney is an int, so any numeric work on the score
             * needs parsing by the caller.
             */
            private String shopScore;
            private int shopStatus;
            private int shopType;
            private String shopUrl;

            public Object getAddress() {
                return address;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public Object getBankAccount() {
                return bankAccount;
            }

            public Object getBankName() {
                return bankName;
            }

            public Object getFanscount() {
                return fanscount;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public Object getLinkMan() {
                return linkMan;
            }

            public String getModifiedTime() {
                return modifiedTime;
            }

            public int getOwnerId() {
                return ownerId;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public Object getPhoneNumber() {
                return phoneNumber;
            }

            public Object getShopCode() {
                return shopCode;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public int getShopSafeMoney() {
                return shopSafeMoney;
            }

            public String getShopScore() {
                return shopScore;
            }

            public int getShopStatus() {
                return shopStatus;
            }

            public int getShopType() {
                return shopType;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setBankAccount(Object bankAccount) {
                this.bankAccount = bankAccount;
            }

            public void setBankName(Object bankName) {
                this.bankName = bankName;
            }

            public void setFanscount(Object fanscount) {
                this.fanscount = fanscount;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public void setLinkMan(Object linkMan) {
                this.linkMan = linkMan;
            }

            public void setModifiedTime(String modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public void setOwnerId(int ownerId) {
                this.ownerId = ownerId;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public void setPhoneNumber(Object phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setShopCode(Object shopCode) {
                this.shopCode = shopCode;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopSafeMoney(int shopSafeMoney) {
                this.shopSafeMoney = shopSafeMoney;
            }

            public void setShopScore(String shopScore) {
                this.shopScore = shopScore;
            }

            public void setShopStatus(int shopStatus) {
                this.shopStatus = shopStatus;
            }

            public void setShopType(int shopType) {
                this.shopType = shopType;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }
        }
    }
}
