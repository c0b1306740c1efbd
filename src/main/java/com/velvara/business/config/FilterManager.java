package com.velvara.business.config;

import com.velvara.business.filter.FilterRule;

import java.util.HashMap;
import java.util.Map;

/**
 * The device and channel filters by name. A name without a rule is no filter: FilterChecker then
 * lets every device and channel through.
 */
public class FilterManager {

    private static final FilterManager instance = new FilterManager();

    private final Map<String, FilterRule> rules = new HashMap<>();

    public static FilterManager getInstance() {
        return instance;
    }

    public FilterRule getFilterRule(String name) {
        return rules.get(name);
    }
}
