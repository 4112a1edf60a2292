// Stand-in for the Firebase Realtime Database's DataSnapshot: the value of one path when read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lacks getKey, exists, child and getValue(Class), which Firebase's DataSnapshot provides.
 */
public class DataSnapshot {
    /** A Map of children in key order, a leaf value, or null where nothing is stored. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** A leaf as it was stored, a node as a Map of its children's values. */
    public Object getValue() {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), new DataSnapshot(entry.getValue()).getValue());
        }
        return map;
    }
}
