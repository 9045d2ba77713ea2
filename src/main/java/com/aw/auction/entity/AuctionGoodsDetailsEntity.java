/*
 * Models the detail view of one auction item inside a msg/data/status wrapper. DataBean holds the
 * item's text, numeric and price fields and two lists, nextList and prevList, of small ListBean
 * entries that each carry an item id, a code and a name. Every method only copies a field in or
 * out; nothing converts currencies or checks that the lists are consistent.
 */
package com.aw.auction.entity;

import java.util.List;

public class AuctionGoodsDetailsEntity {

    private String msg;
    private DataBean data;
    private int status;

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public int getStatus() { return status; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setData(DataBean data) { this.data = data; }

    public void setStatus(int status) { this.status = status; }

    public static class DataBean {

        private String cwsdGralink;
        private String xpiCode;
        /**
         * CNY, EUR, USD and TOTALPRICE are Strings, so any arithmetic on them needs parsing first.
         * The same goes for unUsedCredit.
         */
        private String CNY;
        /**
         * xpiCurprice and xpiStartprice are ints, so they hold whole numbers only. A value with a
         * fraction cannot be stored in them.
         */
        private int xpiCurprice;
        private int xpaiItemId;
        private String EUR;
        private String xpiEnddate;
        private int xpaiGroupId;
        private int xpaiGroupType;
        private String TOTALPRICE;
        private String cwsdGracom;
        private String storeCode;
        private String USD;
        private String yunimages;
        private String cwsdAge;
        private String unUsedCredit;
        private int xpgiType;
        private String xpiContent;
        private String xpiName;
        /**
         * is_collect is an int rather than a boolean, so it can hold more than two states. It
         * reads as 0 when unset.
         */
        private int is_collect;
        private int xpiOrderid;
        private int xpiBuys;
        private int xpiStartprice;
        private int xpiCurmmid;
        private int xpiAstatus;
        /**
         * nextList and prevList share the ListBean type. Both are null until set, and neither is
         * sorted or filtered here.
         */
        private List<ListBean> nextList;
        private List<ListBean> prevList;

        public String getCwsdGralink() { return cwsdGralink; }

        public String getXpiCode() { return xpiCode; }

        public String getCNY() { return CNY; }

        public int getXpiCurprice() { return xpiCurprice; }

        public int getXpaiItemId() { return xpaiItemId; }

        public String getEUR() { return EUR; }

        public String getXpiEnddate() { return xpiEnddate; }

        public int getXpaiGroupId() { return xpaiGroupId; }

        public int getXpaiGroupType() { return xpaiGroupType; }

        public String getTOTALPRICE() { return TOTALPRICE; }

        public String getCwsdGracom() { return cwsdGracom; }

        public String getStoreCode() { return storeCode; }

        public String getUSD() { return USD; }

        public String getYunimages() { return yunimages; }

        public String getCwsdAge() { return cwsdAge; }

        public String getUnUsedCredit() { return unUsedCredit; }

        public int getXpgiType() { return xpgiType; }

        public String getXpiContent() { return xpiContent; }

        public String getXpiName() { return xpiName; }

        public int getIs_collect() { return is_collect; }

        public int getXpiOrderid() { return xpiOrderid; }

        public int getXpiBuys() { return xpiBuys; }

        public int getXpiStartprice() { return xpiStartprice; }

        public int getXpiCurmmid() { return xpiCurmmid; }

        public int getXpiAstatus() { return xpiAstatus; }

        public List<ListBean> getNextList() { return nextList; }

        public List<ListBean> getPrevList() { return prevList; }

        public void setCwsdGralink(String cwsdGralink) { this.cwsdGralink = cwsdGralink; }

        public void setXpiCode(String xpiCode) { this.xpiCode = xpiCode; }

        public void setCNY(String CNY) { this.CNY = CNY; }

        public void setXpiCurprice(int xpiCurprice) { this.xpiCurprice = xpiCurprice; }

        public void setXpaiItemId(int xpaiItemId) { this.xpaiItemId = xpaiItemId; }

        public void setEUR(String EUR) { this.EUR = EUR; }

        public void setXpiEnddate(String xpiEnddate) { this.xpiEnddate = xpiEnddate; }

        public void setXpaiGroupId(int xpaiGroupId) { this.xpaiGroupId = xpaiGroupId; }

        public void setXpaiGroupType(int xpaiGroupType) { this.xpaiGroupType = xpaiGroupType; }

        public void setTOTALPRICE(String TOTALPRICE) { this.TOTALPRICE = TOTALPRICE; }

        public void setCwsdGracom(String cwsdGracom) { this.cwsdGracom = cwsdGracom; }

        public void setStoreCode(String storeCode) { this.storeCode = storeCode; }

        public void setUSD(String USD) { this.USD = USD; }

        public void setYunimages(String yunimages) { this.yunimages = yunimages; }

        public void setCwsdAge(String cwsdAge) { this.cwsdAge = cwsdAge; }

        public void setUnUsedCredit(String unUsedCredit) { this.unUsedCredit = unUsedCredit; }

        public void setXpgiType(int xpgiType) { this.xpgiType = xpgiType; }

        public void setXpiContent(String xpiContent) { this.xpiContent = xpiContent; }

        public void setXpiName(String xpiName) { this.xpiName = xpiName; }

        public void setIs_collect(int is_collect) { this.is_collect = is_collect; }

        public void setXpiOrderid(int xpiOrderid) { this.xpiOrderid = xpiOrderid; }

        public void setXpiBuys(int xpiBuys) { this.xpiBuys = xpiBuys; }

        public void setXpiStartprice(int xpiStartprice) { this.xpiStartprice = xpiStartprice; }

        public void setXpiCurmmid(int xpiCurmmid) { this.xpiCurmmid = xpiCurmmid; }

        public void setXpiAstatus(int xpiAstatus) { this.xpiAstatus = xpiAstatus; }

        public void setNextList(List<ListBean> nextList) { this.nextList = nextList; }

        public void setPrevList(List<ListBean> prevList) { this.prevList = prevList; }

        /**
         * Has the same three fields as ListBean, without the select flag.
         */
        public static class PrevListBean {

            private int xpaiItemId;
            private String xpiCode;
            private String xpiName;

            public int getXpaiItemId() { return xpaiItemId; }

            public String getXpiCode() { return xpiCode; }

            public String getXpiName() { return xpiName; }

            public void setXpaiItemId(int xpaiItemId) { this.xpaiItemId = xpaiItemId; }

            public void setXpiCode(String xpiCode) { this.xpiCode = xpiCode; }

            public void setXpiName(String xpiName) { this.xpiName = xpiName; }
        }

        /**
         * Entry type for both neighbour lists. Only select can change without a new response; it
         * starts false and is changed only through setSelect.
         */
        public static class ListBean {

            private int xpaiItemId;
            private String xpiCode;
            private String xpiName;

            private boolean select;
            public int getXpaiItemId() { return xpaiItemId; }

            public String getXpiCode() { return xpiCode; }

            public String getXpiName() { return xpiName; }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setXpaiItemId(int xpaiItemId) { this.xpaiItemId = xpaiItemId; }

            public void setXpiCode(String xpiCode) { this.xpiCode = xpiCode; }

            public void setXpiName(String xpiName) { this.xpiName = xpiName; }
        }
    }
}
