/*
 * Immutable row built once by a five-String constructor, with getters only. price and state are
 * text, so no arithmetic or status checks happen here.
 */
package com.aw.auction.entity;

/**
 * Sample shop order row.
 */
public class OrderListEntity {
    private String img;
    private String title;
    private String describe;
    private String price;
    private String state;

    /**
     * All five arguments are Strings in field order, so swapped arguments still compile.
     */
    public OrderListEntity(String img, String title, String describe, String price, String state) {
        this.img = img;
        this.title = title;
        this.describe = describe;
        this.price = price;
        this.state = state;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPrice() {
        return price;
    }

    public String getState() {
        return state;
    }
}
