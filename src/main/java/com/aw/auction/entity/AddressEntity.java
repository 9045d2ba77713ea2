/*
 * Holds a paged list of saved address records inside a msg/data/status wrapper. DataBean carries
 * the page counters, the RecordsBean list and an OrdersBean list of sort entries, each a column
 * name with an ascending flag. Every method only reads or writes one field, so unset lists are
 * null and unset numbers are 0.
 */
package com.aw.auction.entity;

import java.util.List;

public class AddressEntity {

    private String msg;
    private DataBean data;
    private int status;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Same page layout as other paged wrappers, but orders is typed, so each entry exposes its
     * column and direction instead of a bare Object.
     */
    public static class DataBean {

        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        private List<RecordsBean> records;
        private List<OrdersBean> orders;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * One address. memAddressId and memberId are ints and read as 0 when they were never set.
         * The text fields, including date strings, are kept exactly as given, with no parsing.
         */
        public static class RecordsBean {

            private String memaAddr1;
            private String updateDate;
            private int memAddressId;
            private String memaAddr2;
            private String createDate;
            private String memaMemberName;
            private String tcAgent;
            /**
             * Postcode and phone are kept as Strings, so leading zeros and separators survive
             * unchanged, which an int field would lose.
             */
            private String memaPostcode;
            private int memberId;
            private String memaPhone;

            public String getMemaAddr1() {
                return memaAddr1;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public int getMemAddressId() {
                return memAddressId;
            }

            public String getMemaAddr2() {
                return memaAddr2;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getMemaMemberName() {
                return memaMemberName;
            }

            public String getTcAgent() {
                return tcAgent;
            }

            public String getMemaPostcode() {
                return memaPostcode;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getMemaPhone() {
                return memaPhone;
            }

            public void setMemaAddr1(String memaAddr1) {
                this.memaAddr1 = memaAddr1;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setMemAddressId(int memAddressId) {
                this.memAddressId = memAddressId;
            }

            public void setMemaAddr2(String memaAddr2) {
                this.memaAddr2 = memaAddr2;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setMemaMemberName(String memaMemberName) {
                this.memaMemberName = memaMemberName;
            }

            public void setTcAgent(String tcAgent) {
                this.tcAgent = tcAgent;
            }

            public void setMemaPostcode(String memaPostcode) {
                this.memaPostcode = memaPostcode;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setMemaPhone(String memaPhone) {
                this.memaPhone = memaPhone;
            }
        }

        /**
         * One sort entry. asc is a primitive boolean, so an entry whose direction was never set
         * reads as false.
         */
        public static class OrdersBean {
            private String column;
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
    }
}
