/*
 * Models a cart as a list of shops, each with its own goods list and a check flag at both levels.
 * Nothing here links a shop's flag to the flags of its goods, so whoever toggles one must update
 * the others.
 */
package com.aw.auction.entity;

import java.util.List;

/**
 * Shopping cart, parsed from the local sample JSON in DataUtils.
 */
public class ShoppingCartEntity {
    /**
     * The status lives in code rather than status, so readers of this class call getCode.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String shopName;
        private String shopIcon;
        /**
         * isCheck is a primitive, so it starts false; its accessors are named isIsCheck and
         * setIsCheck.
         */
        private boolean isCheck;
        private List<GoodsBean> goods;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public void setShopIcon(String shopIcon) {
            this.shopIcon = shopIcon;
        }

        public boolean isIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One goods row. All five values are plain fields with no checks, and goodImg is stored as
         * the String given.
         */
        public static class GoodsBean {
            private String goodImg;
            private String goodName;
            /**
             * Price and count are Strings, so a total needs both parsed first: price 12.5 times
             * count 2 gives 25.0. Text that cannot be parsed throws NumberFormatException.
             */
            private String goodPrice;
            private String goodNum;
            private boolean isCheck;

            public String getGoodImg() {
                return goodImg;
            }

            public void setGoodImg(String goodImg) {
                this.goodImg = goodImg;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(String goodPrice) {
                this.goodPrice = goodPrice;
            }

            public String getGoodNum() {
                return goodNum;
            }

            public void setGoodNum(String goodNum) {
                this.goodNum = goodNum;
            }

            public boolean isIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
