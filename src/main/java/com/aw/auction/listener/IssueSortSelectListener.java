/*
 * Callback that receives a selected sort id and its list position.
 */
package com.aw.auction.listener;

public interface IssueSortSelectListener {
    public void onSortSelected(String sortId, int pos);
}
