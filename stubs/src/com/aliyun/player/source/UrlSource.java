// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public UrlSource() {
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
