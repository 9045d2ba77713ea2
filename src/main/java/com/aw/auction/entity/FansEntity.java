package com.aw.auction.entity;

/**
 * Sample fans row; fans tells whether the user is followed back.
 */
public class FansEntity {
    /**
     * Set only through the constructor; there are no setters, so the fans flag is fixed per row.
     */
    private String name;
    private String date;
    private boolean fans;

    public FansEntity(String name, String date, boolean fans) {
        this.name = name;
        this.date = date;
        this.fans = fans;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public boolean isFans() {
        return fans;
    }
}
