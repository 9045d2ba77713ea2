/*
 * Carries one product's details in a nested DataBean, together with an int status and a text msg.
 * The DataBean holds category ids at three levels, shop identity, price, weight, size, description
 * text and pictures, both as an imgs string and as a photoArr list. Nothing here validates or
 * derives a value: each setter stores its argument and each getter returns it, so the object is
 * only as consistent as whoever fills it.
 */
package com.aw.auction.entity;

import java.util.List;

public class ShopDetailsEntity {

    /**
     * Null until setData runs; read getData() with a null check before touching its fields.
     */
    private DataBean data;
    private String msg;
    /**
     * Starts at 0; the class gives no meaning to particular status values.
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
     * Static nested class, so it is built on its own and attached with setData. Its field set
     * matches ShopListEntity.DataBean.RecordsBean field for field, but the two are separate types,
     * and one cannot be assigned to the other without copying each value.
     */
    public static class DataBean {

        private int auditStatus;
        /**
         * Both descript and descrption are kept as distinct fields with their own accessors;
         * setting one leaves the other untouched.
         */
        private String descript;
        private String descrption;
        /**
         * The imgs and photoArr fields are independent: filling one does not fill or update the
         * other.
         */
        private String imgs;
        private String indate;
        /**
         * Stored as an int rather than a boolean, and no range is enforced on it.
         */
        private int is_collect;
        private String modifiedTime;
        private int oneCategoryId;
        /**
         * owener_id is text while shopId and productId are ints, so comparing an owner id with a
         * numeric id needs a conversion.
         */
        private String owener_id;
        /**
         * An int, so it cannot carry a fractional part; it is 0 when never set.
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
        private int size;
        /**
         * The three category ids are plain ints that default to 0; the class keeps no link between
         * the levels.
         */
        private int threeCategoryId;
        private int twoCategoryId;
        private int weight;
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

        /**
         * Returns the stored list itself, not a copy, so edits through it change this bean; it is
         * null until setPhotoArr runs.
         */
        public List<String> getPhotoArr() {
            return photoArr;
        }

        public void setPhotoArr(List<String> photoArr) {
            this.photoArr = photoArr;
        }
    }
}
