/*
 * An immutable pair of strings, title and price, both set once in the constructor. price is stored
 * as text, not as a number.
 */
package com.aw.auction.entity;

/**
 * Sample collected goods row.
 */
public class CollectGoodsEntity {
    private String title;
    private String price;

    public CollectGoodsEntity(String title, String price) {
        this.title = title;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
