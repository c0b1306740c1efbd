package com.android.business.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Base of the business entities: besides its own fields an entity carries the extra attributes a
 * platform sends with it, by name.
 */
public class DataInfo implements Serializable {

    private HashMap<String, Object> extandAttributes = new HashMap<>();

    public Object getExtandAttributeValue(String key) {
        return extandAttributes.get(key);
    }

    public void setExtandAttributeValue(String key, Object value) {
        extandAttributes.put(key, value);
    }
}
