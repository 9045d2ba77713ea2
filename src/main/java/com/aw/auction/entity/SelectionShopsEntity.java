/*
 * Describes one shop entry by name, an int shopsUrl, an attention count held as text and a list of
 * good URLs, all supplied together through the only constructor.
 */
package com.aw.auction.entity;

import java.util.List;

public class SelectionShopsEntity {

    private String shopsName;
    private int shopsUrl;
    private String attentionNumber;
    private List<String> goodUrls;

    /**
     * Because this constructor takes all four values and no other is declared, the class has no
     * no-argument constructor and cannot be created empty.
     */
    public SelectionShopsEntity(String shopsName, int shopsUrl, String attentionNumber, List<String> goodUrls) {
        this.shopsName = shopsName;
        this.shopsUrl = shopsUrl;
        this.attentionNumber = attentionNumber;
        this.goodUrls = goodUrls;
    }

    public String getAttentionNumber() {
        return attentionNumber;
    }

    /**
     * Returns the list that was passed in, not a copy, so changes made through it are seen by this
     * object.
     */
    public List<String> getGoodUrls() {
        return goodUrls;
    }

    public String getShopsName() {
        return shopsName;
    }

    public int getShopsUrl() {
        return shopsUrl;
    }

    public void setAttentionNumber(String attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    public void setGoodUrls(List<String> goodUrls) {
        this.goodUrls = goodUrls;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public void setShopsUrl(int shopsUrl) {
        this.shopsUrl = shopsUrl;
    }
}
