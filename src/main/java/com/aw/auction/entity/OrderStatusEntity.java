/*
 * Immutable row of five Strings set by the constructor, with getters only and no setters.
 */
package com.aw.auction.entity;

/**
 * Sample account statement row.
 */
public class OrderStatusEntity {
    private String date;
    private String price1;
    private String price2;
    private String price3;
    private String describe;

    /**
     * The three price values are positional and share one type, so swapping price1, price2 and
     * price3 causes no compile error; none of them is parsed or checked.
     */
    public OrderStatusEntity(String date, String price1, String price2, String price3, String describe) {
        this.date = date;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.describe = describe;
    }

    public String getDate() {
        return date;
    }

    public String getPrice1() {
        return price1;
    }

    public String getPrice2() {
        return price2;
    }

    public String getPrice3() {
        return price3;
    }

    public String getDescribe() {
        return describe;
    }
}
