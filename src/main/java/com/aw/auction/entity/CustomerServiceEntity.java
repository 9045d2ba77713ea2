/*
 * Mutable bean pairing a name with a list of FAQ strings; the setter keeps the caller's list
 * itself, so later changes to that list show through.
 */
package com.aw.auction.entity;

import java.util.List;

public class CustomerServiceEntity {
    private String name;
    private List<String> faqList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getFaqList() {
        return faqList;
    }

    public void setFaqList(List<String> faqList) {
        this.faqList = faqList;
    }
}
