/*
 * A greenDAO entity for one saved search keyword. id stays null until the DAO inserts the row and
 * writes the generated key back through setId.
 */
package com.aw.auction.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved search keyword.
 */
@Entity
public class SearchHistoryBean {
    @Id(autoincrement = true)
    private Long id;
    private String keyword;

    /**
     * Leaves id null, so the insert binds NULL and the table's AUTOINCREMENT assigns the key.
     */
    public SearchHistoryBean(String keyword) {
        this.keyword = keyword;
    }

    public SearchHistoryBean(Long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
