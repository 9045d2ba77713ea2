/*
 * Mutable bean holding a shop name, an official flag and a list of image URL strings; each setter
 * stores the value it is given and each getter returns that same reference.
 */
package com.aw.auction.entity;

import java.util.List;

public class CollectShopEntity {
    private String name;
    private boolean official;
    private List<String> imgUrls;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
