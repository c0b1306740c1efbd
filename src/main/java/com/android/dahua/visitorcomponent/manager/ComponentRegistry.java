/*
 * Keeps one process-wide list of component entities, adding each incoming entity only if no stored
 * one has the same component key and module key.
 */
package com.android.dahua.visitorcomponent.manager;

import com.talberel.dssdecouplelibrary.entity.ComponentEntity;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * constructed registry.
     */
    private static volatile ComponentRegistry instance;
    private ArrayList<ComponentEntity>                 entities;

    public ComponentRegistry() {
        entities = new ArrayList<>();
    }

    public static ComponentRegistry getInstance() {
        if (null == instance) {
            synchronized (ComponentRegistry.class) {
                if (null == instance) {
                    instance = new ComponentRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Each entity is checked by a linear scan against what is already stored, and the first entry
     * for a key pair wins. Because the list grows during the loop, duplicates within a single call
     * are also dropped. The argument must not be null.
     */
    public void addComponents(List<ComponentEntity> components) {
        for (ComponentEntity entity : components) {
            boolean contains = false;
            for (ComponentEntity comp : entities) {
                //如果通过标识判定是同一个component，则不如集合
                if (comp.getComponentKey().equals(entity.getComponentKey())
                        && comp.getModuleKey().equals(entity.getModuleKey())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                entities.add(entity);
            }
        }
    }
}
