/*
 * Mutable holder for one entry's name, number, price, picture value and width and height; the
 * setters store values unchecked and the getters return them as stored.
 */
package com.aw.auction.entity;

public class KindEntity {

    private String name;
    private String number;
    /**
     * The price is text, not a number, so any formatting or parsing is up to callers.
     */
    private String price;
    /**
     * Stays 0, like width and height, until its setter runs.
     */
    private int picRes;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getPicRes() {
        return picRes;
    }

    public String getPrice() {
        return price;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
