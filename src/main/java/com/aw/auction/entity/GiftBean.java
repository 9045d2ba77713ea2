/*
 * Mutable bean for one gift entry: two grouping ints, two resource ints and two name strings, each
 * set and read through a plain setter and getter.
 */
package com.aw.auction.entity;

/**
 * One gift shown by GiftRootLayout; giftImage and userAvatar are drawable resources.
 */
public class GiftBean {
    /**
     * group and sortNum are plain ints with no range checks. Both default to 0, so an unset entry
     * looks like group 0 at position 0.
     */
    private int group;
    private int sortNum;
    private int giftImage;
    /**
     * giftName and userName stay null until set.
     */
    private String giftName;
    private String userName;
    private int userAvatar;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(int giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(int userAvatar) {
        this.userAvatar = userAvatar;
    }
}
