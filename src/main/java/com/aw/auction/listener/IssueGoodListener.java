/*
 * Callback that receives a collected goods record together with a live id string.
 */
package com.aw.auction.listener;

import com.aw.auction.entity.AGDCollectEntity;

public interface IssueGoodListener {
    public void onIssueGood(AGDCollectEntity.DataBean.RecordsBean goods, String liveId);
}
