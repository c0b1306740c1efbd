package com.talberel.dssdecouplelibrary.entity;

import java.util.List;

/**
 * A home-screen module a component is put into, as the component list (JSON) names it: its key
 * and the places (ComponentMode names) it shows the component in.
 */
public class ModuleInfo {
    private String moduleKey;
    private List<String> styleList;

    public String getModuleKey() {
        return moduleKey;
    }

    public List<String> getStyleList() {
        return styleList;
    }
}
