/*
 * Holds one map of string keys to entry lists; serializing it succeeds only if that map and its
 * elements are serializable too.
 */
package com.zenbeno.planet.ui.medal;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SerializableMap implements Serializable {
    private Map<String, List<StarBean.DataBean>> map;

    public Map<String, List<StarBean.DataBean>> getMap() {
        return map;
    }

    public void setMap(Map<String, List<StarBean.DataBean>> map) {
        this.map = map;
    }


}
