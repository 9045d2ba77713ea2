/*
 * Holds one response as three nested layers: an int status, a String msg and a DataBean. The
 * DataBean carries four int counters, a boolean flag, an untyped orders list and a list of
 * RecordsBean items, and each RecordsBean is a flat set of product fields. Every member is a plain
 * getter or setter that stores or returns one field as it is, with no validation, copying or
 * derived value. The layers are filled from the top down by whatever code builds them, and are
 * read back the same way. A field that is never set keeps its Java default: 0, 0.0, false or null.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * status, msg and data are independent of each other, and no status value implies that data is
 * present. A reader must check data for null before reaching records.
 */
public class GoodDetailsListEntity {

    /**
     * Stays null until setData is called. After that, getData returns that same DataBean instance,
     * so changes made through it are seen by every holder of the reference.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to 0 when never set; no range or meaning is enforced here.
     */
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
     * Static nested type, so it can be created without an outer GoodDetailsListEntity and attached
     * afterwards through setData.
     */
    public static class DataBean {

        /**
         * current, pages, size and total are stored independently; none is derived from another or
         * from the records list. For example, setting total 45 and size 10 leaves pages at
         * whatever was last set, not 5, unless setPages(5) is also called.
         */
        private int current;
        private int pages;
        /**
         * Defaults to false; the getter uses the is-prefix that JavaBeans gives boolean
         * properties.
         */
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * The unbounded wildcard means that elements read through getOrders are typed only as
         * Object, and only null can be added through that reference. setOrders accepts a list of
         * any element type.
         */
        private List<?> orders;
        /**
         * Shared by reference with the caller of setRecords, so later adds or removes on that list
         * show up through getRecords. It is null, not empty, when never set.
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
         * One flat item of the records list. Like its parent, it is static and holds only
         * independently set fields with no cross-checks between them.
         */
        public static class RecordsBean {

            private int auditStatus;
            /**
             * descript and descrption are two separate fields with their own accessors; setting
             * one leaves the other unchanged.
             */
            private String descript;
            private String descrption;
            private String imgs;
            /**
             * indate and modifiedTime are kept as raw strings, so no date parsing or format check
             * happens here.
             */
            private String indate;
            /**
             * Held as a String here, whereas GroupsListEntity.RecordsBean stores a field of the
             * same name as an int. A value therefore cannot pass between the two types without
             * conversion.
             */
            private String is_collect;
            private String modifiedTime;
            private int oneCategoryId;
            private String owener_id;
            private String photoArr;
            /**
             * An int, so only whole numbers are stored, unlike weight, which is a double; no
             * scaling or rounding is applied here.
             */
            private int price;
            private String productCode;
            private int productId;
            private String productName;
            private String productUrl;
            private int publishStatus;
            private int shopId;
            private String shopName;
            private String shopUrl;
            /**
             * Unrelated to DataBean.size; the two are separate fields on different types and are
             * never synchronised.
             */
            private int size;
            private String threeCategoryId;
            private String twoCategoryId;
            private double weight;

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getDescript() {
                return descript;
            }

            public String getDescrption() {
                return descrption;
            }

            public String getImgs() {
                return imgs;
            }

            public String getIndate() {
                return indate;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public String getModifiedTime() {
                return modifiedTime;
            }

            public int getOneCategoryId() {
                return oneCategoryId;
            }

            public String getOwener_id() {
                return owener_id;
            }

            public String getPhotoArr() {
                return photoArr;
            }

            public int getPrice() {
                return price;
            }

            public String getProductCode() {
                return productCode;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductUrl() {
                return productUrl;
            }

            public int getPublishStatus() {
                return publishStatus;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public int getSize() {
                return size;
            }

            public String getThreeCategoryId() {
                return threeCategoryId;
            }

            public String getTwoCategoryId() {
                return twoCategoryId;
            }

            public double getWeight() {
                return weight;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setDescript(String descript) {
                this.descript = descript;
            }

            public void setDescrption(String descrption) {
                this.descrption = descrption;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setIndate(String indate) {
                this.indate = indate;
            }

            public void setIs_collect(String is_collect) {
                this.is_collect = is_collect;
            }

            public void setModifiedTime(String modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public void setOneCategoryId(int oneCategoryId) {
                this.oneCategoryId = oneCategoryId;
            }

            public void setOwener_id(String owener_id) {
                this.owener_id = owener_id;
            }

            public void setPhotoArr(String photoArr) {
                this.photoArr = photoArr;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductUrl(String productUrl) {
                this.productUrl = productUrl;
            }

            public void setPublishStatus(int publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setThreeCategoryId(String threeCategoryId) {
                this.threeCategoryId = threeCategoryId;
            }

            public void setTwoCategoryId(String twoCategoryId) {
                this.twoCategoryId = twoCategoryId;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }
        }
    }
}
