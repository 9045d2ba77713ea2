/*
 * Holds one response whose data is a list of DataBean items directly, with no paging fields around
 * it, next to an int status and a String msg. Each DataBean is a flat set of counters, codes,
 * names and strings, each reached through a getter/setter pair that only stores or returns the
 * field. Nothing is derived, validated or copied, so every value reads back exactly as last set.
 * Unset fields keep Java defaults: 0 for ints, null for strings and for the list.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * The three top-level fields are set independently, and nothing here ties status to whether data
 * is present.
 */
public class HomeGroupsHistoryEntity {

    private String msg;
    private int status;
    /**
     * The list passed to setData is kept by reference, so the caller's later changes to it show
     * through getData. When never set, it is null, not empty.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so items can be built without an enclosing instance. Its fields match
     * HomeGroupsShowEntity.DataBean, but the two are distinct types, so a list of one cannot be
     * assigned to a list of the other.
     */
    public static class DataBean {

        /**
         * biddingCount, totalCount and xpgCount are separate ints, and none is computed from
         * another. For example, biddingCount 3 with totalCount 10 is stored as it is and never
         * checked against xpgCount.
         */
        private int biddingCount;
        private int totalCount;
        private int xpaiGroupId;
        private String xpgBarcodeName;
        private String xpgBidForRes;
        private String xpgCity;
        /**
         * xpgCity, xpgCityCn and xpgCityEn are three independent strings, and setting one neither
         * fills nor changes the others. The same holds for xpgName, xpgNameCn and xpgNameEn.
         */
        private String xpgCityCn;
        private String xpgCityEn;
        private String xpgCode;
        private int xpgCount;
        /**
         * xpgDate and xpgDateShow are separate raw strings; neither is parsed, and neither is
         * derived from the other.
         */
        private String xpgDate;
        private String xpgDateShow;
        private String xpgDesc;
        /**
         * xpgG1 through xpgG5 are five independent String fields, each with its own accessors;
         * there is no indexed access over them.
         */
        private String xpgG1;
        private String xpgG2;
        private String xpgG3;
        private String xpgG4;
        private String xpgG5;
        private String xpgIndex;
        /**
         * Stored as an int, not a boolean, so any int, including values other than 0 and 1, is
         * kept as given with no range check.
         */
        private int xpgIsLimited;
        private String xpgName;
        private String xpgNameCn;
        private String xpgNameEn;
        /**
         * xpgRate, xpgStatus, xpgType and xpgUpdate are plain ints with no enumeration or range
         * enforced, and each defaults to 0 when unset.
         */
        private int xpgRate;
        private int xpgStatus;
        private int xpgType;
        private int xpgUpdate;

        public int getBiddingCount() {
            return biddingCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getXpaiGroupId() {
            return xpaiGroupId;
        }

        public String getXpgBarcodeName() {
            return xpgBarcodeName;
        }

        public String getXpgBidForRes() {
            return xpgBidForRes;
        }

        public String getXpgCity() {
            return xpgCity;
        }

        public String getXpgCityCn() {
            return xpgCityCn;
        }

        public String getXpgCityEn() {
            return xpgCityEn;
        }

        public String getXpgCode() {
            return xpgCode;
        }

        public int getXpgCount() {
            return xpgCount;
        }

        public String getXpgDate() {
            return xpgDate;
        }

        public String getXpgDateShow() {
            return xpgDateShow;
        }

        public String getXpgDesc() {
            return xpgDesc;
        }

        public String getXpgG1() {
            return xpgG1;
        }

        public String getXpgG2() {
            return xpgG2;
        }

        public String getXpgG3() {
            return xpgG3;
        }

        public String getXpgG4() {
            return xpgG4;
        }

        public String getXpgG5() {
            return xpgG5;
        }

        public String getXpgIndex() {
            return xpgIndex;
        }

        public int getXpgIsLimited() {
            return xpgIsLimited;
        }

        public String getXpgName() {
            return xpgName;
        }

        public String getXpgNameCn() {
            return xpgNameCn;
        }

        public String getXpgNameEn() {
            return xpgNameEn;
        }

        public int getXpgRate() {
            return xpgRate;
        }

        public int getXpgStatus() {
            return xpgStatus;
        }

        public int getXpgType() {
            return xpgType;
        }

        public int getXpgUpdate() {
            return xpgUpdate;
        }

        public void setBiddingCount(int biddingCount) {
            this.biddingCount = biddingCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setXpaiGroupId(int xpaiGroupId) {
            this.xpaiGroupId = xpaiGroupId;
        }

        public void setXpgBarcodeName(String xpgBarcodeName) {
            this.xpgBarcodeName = xpgBarcodeName;
        }

        public void setXpgBidForRes(String xpgBidForRes) {
            this.xpgBidForRes = xpgBidForRes;
        }

        public void setXpgCity(String xpgCity) {
            this.xpgCity = xpgCity;
        }

        public void setXpgCityCn(String xpgCityCn) {
            this.xpgCityCn = xpgCityCn;
        }

        public void setXpgCityEn(String xpgCityEn) {
            this.xpgCityEn = xpgCityEn;
        }

        public void setXpgCode(String xpgCode) {
            this.xpgCode = xpgCode;
        }

        public void setXpgCount(int xpgCount) {
            this.xpgCount = xpgCount;
        }

        public void setXpgDate(String xpgDate) {
            this.xpgDate = xpgDate;
        }

        public void setXpgDateShow(String xpgDateShow) {
            this.xpgDateShow = xpgDateShow;
        }

        public void setXpgDesc(String xpgDesc) {
            this.xpgDesc = xpgDesc;
        }

        public void setXpgG1(String xpgG1) {
            this.xpgG1 = xpgG1;
        }

        public void setXpgG2(String xpgG2) {
            this.xpgG2 = xpgG2;
        }

        public void setXpgG3(String xpgG3) {
            this.xpgG3 = xpgG3;
        }

        public void setXpgG4(String xpgG4) {
            this.xpgG4 = xpgG4;
        }

        public void setXpgG5(String xpgG5) {
            this.xpgG5 = xpgG5;
        }

        public void setXpgIndex(String xpgIndex) {
            this.xpgIndex = xpgIndex;
        }

        public void setXpgIsLimited(int xpgIsLimited) {
            this.xpgIsLimited = xpgIsLimited;
        }

        public void setXpgName(String xpgName) {
            this.xpgName = xpgName;
        }

        public void setXpgNameCn(String xpgNameCn) {
            this.xpgNameCn = xpgNameCn;
        }

        public void setXpgNameEn(String xpgNameEn) {
            this.xpgNameEn = xpgNameEn;
        }

        public void setXpgRate(int xpgRate) {
            this.xpgRate = xpgRate;
        }

        public void setXpgStatus(int xpgStatus) {
            this.xpgStatus = xpgStatus;
        }

        public void setXpgType(int xpgType) {
            this.xpgType = xpgType;
        }

        public void setXpgUpdate(int xpgUpdate) {
            this.xpgUpdate = xpgUpdate;
        }
    }
}
