// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player;

public interface AliPlayer extends UrlPlayer {
}
