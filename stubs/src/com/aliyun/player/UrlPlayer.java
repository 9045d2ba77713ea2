// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface UrlPlayer extends IPlayer {

    void setDataSource(UrlSource urlSource);
}
