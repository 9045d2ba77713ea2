/*
 * Carries the details of a single shop. An int status and a text msg wrap one DataBean with
 * identity, owner, contact, bank, score, status and type values. Its fields share their names with
 * ShopEntity's RecordsBean, but here each one is a String or an int, so values can be read without
 * casting. The setters store their arguments unchecked.
 */
package com.aw.auction.entity;

public class ShopInfoEntity {

    /**
     * Null until setData runs, so check it before reading any shop field.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to 0; the class assigns no meaning to any value.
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
     * Static nested class, built on its own and attached with setData. It is a separate type from
     * ShopEntity.DataBean.RecordsBean, so one cannot stand in for the other.
     */
    public static class DataBean {

        private String address;
        private int auditStatus;
        /**
         * Bank account and bank name are plain Strings, null until set and stored exactly as
         * given.
         */
        private String bankAccount;
        private String bankName;
        /**
         * An int here, so a value that was never set reads as 0, whereas ShopEntity's record keeps
         * the same field as Object and can hold null.
         */
        private int fanscount;
        /**
         * An int, not a boolean; no range is enforced.
         */
        private int is_collect;
        private String linkMan;
        /**
         * modifiedTime is held as text; any date parsing is left to callers.
         */
        private String modifiedTime;
        /**
         * ownerId and owner_name are independent fields; nothing ties one to the other.
         */
        private int ownerId;
        private String owner_name;
        private String phoneNumber;
        private String shopCode;
        /**
         * shopId is an int, whereas shopUrl and shopCode are Strings, so lookups by id and by code
         * use different types.
         */
        private int shopId;
        private String shopName;
        private int shopSafeMoney;
        /**
         * shopScore is text, while shopSafeMoney and fanscount are ints, so numeric use of the
         * score needs parsing by the caller.
         */
        private String shopScore;
        private int shopStatus;
        private int shopType;
        private String shopUrl;

        public String getAddress() {
            return address;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public int getFanscount() {
            return fanscount;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getLinkMan() {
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

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getShopCode() {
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

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setLinkMan(String linkMan) {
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

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setShopCode(String shopCode) {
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
