// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.ArrayList;
import java.util.List;

public abstract class VidSourceBase {

    private String region;
    private VidPlayerConfigGen playConfig;
    private final List<Definition> definitions = new ArrayList<>();

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions.clear();
        if (definitions != null) {
            this.definitions.addAll(definitions);
        }
    }
}
