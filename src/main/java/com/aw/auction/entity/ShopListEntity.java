/*
 * Describes one page of product records. An int status and a text msg wrap a DataBean holding
 * paging numbers, a searchCount flag, a typed list of OrdersBean sort entries and a list of
 * RecordsBean products. Callers go from getData() to getRecords() and then read each product; any
 * step can be null until its setter runs. Each RecordsBean carries the same fields as
 * ShopDetailsEntity.DataBean, so a page entry and a detail result can be mapped onto each other by
 * copying field by field.
 */
package com.aw.auction.entity;

import java.util.List;

public class ShopListEntity {

    /**
     * Null until setData runs; check it before reaching the page.
     */
    private DataBean data;
    private String msg;
    /**
     * Starts at 0; the class attaches no meaning to particular values.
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
     * Static nested class holding one page; it can be built and filled before being handed to
     * setData.
     */
    public static class DataBean {

        /**
         * None of current, pages, size and total is computed from the others; each holds only what
         * its setter stored, or 0 if never set. For example, setting total to 45 and size to 10
         * leaves pages at 0 until setPages is called.
         */
        private int current;
        private int pages;
        /**
         * Read through isSearchCount, the bean form for a boolean, so the property name stays
         * searchCount.
         */
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Unlike ShopEntity's List<?> orders, this list is typed, so each element reads as an
         * OrdersBean without a cast.
         */
        private List<OrdersBean> orders;
        /**
         * Null until setRecords runs; an empty page and an unset one need separate handling.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this page.
         */
        public List<OrdersBean> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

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

        public void setOrders(List<OrdersBean> orders) {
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
         * One sort entry: a column name plus a direction flag.
         */
        public static class OrdersBean {

            private String column;
            /**
             * Defaults to false when never set, so an entry with only a column set reads as not
             * ascending.
             */
            private boolean asc;

            public String getColumn() {
                return column;
            }

            public boolean isAsc() {
                return asc;
            }

            public void setColumn(String column) {
                this.column = column;
            }

            public void setAsc(boolean asc) {
                this.asc = asc;
            }
        }

        /**
         * One product on the page. Its field set matches ShopDetailsEntity.DataBean, yet the types
         * are distinct, so a record cannot be passed where a detail bean is expected.
         */
        public static class RecordsBean {

            private int auditStatus;
            /**
             * descript and descrption are separate fields with separate accessors; writing one
             * does not change the other.
             */
            private String descript;
            private String descrption;
            /**
             * The imgs and photoArr fields are not linked: setting the string leaves the list as
             * it was, and the reverse.
             */
            private String imgs;
            private String indate;
            /**
             * An int rather than a boolean, with no range enforced.
             */
            private int is_collect;
            private String modifiedTime;
            private int oneCategoryId;
            /**
             * owener_id is a String while shopId and productId are ints.
             */
            private String owener_id;
            /**
             * The price is an int, so it holds no fractional part, and it reads 0 when never set.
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
             * This size belongs to the product and is separate from the page size in the enclosing
             * DataBean.
             */
            private int size;
            /**
             * The three category ids default to 0 and are stored independently, with no check that
             * they form a consistent path.
             */
            private int threeCategoryId;
            private int twoCategoryId;
            private int weight;
            /**
             * Null until setPhotoArr runs; the getter hands back this same list, so changes made
             * through it reach the record.
             */
            private List<String> photoArr;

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

            public int getIs_collect() {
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

            public int getThreeCategoryId() {
                return threeCategoryId;
            }

            public int getTwoCategoryId() {
                return twoCategoryId;
            }

            public int getWeight() {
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

            public void setIs_collect(int is_collect) {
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

            public void setThreeCategoryId(int threeCategoryId) {
                this.threeCategoryId = threeCategoryId;
            }

            public void setTwoCategoryId(int twoCategoryId) {
                this.twoCategoryId = twoCategoryId;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public List<String> getPhotoArr() {
                return photoArr;
            }

            public void setPhotoArr(List<String> photoArr) {
                this.photoArr = photoArr;
            }
        }
    }
}
