package com.aw.auction.entity;

/**
 * Sample shop home goods (name and price).
 */
public class ShopHomeEntity {
    /**
     * There are no getters, so these fields can only be read inside this class.
     */
    private String name;
    private String price;

    public ShopHomeEntity(String name, String price) {
        this.name = name;
        this.price = price;
    }
}
