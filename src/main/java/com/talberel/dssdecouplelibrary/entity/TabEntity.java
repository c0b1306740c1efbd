package com.talberel.dssdecouplelibrary.entity;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;

/**
 * A tab: its page, its name, the colours of its name and its icon.
 */
public class TabEntity {
    private final Fragment fragment;
    private final String name;
    private final ColorStateList colorSelector;
    private final int img;

    public TabEntity(Fragment fragment, String name, ColorStateList colorSelector, int img) {
        this.fragment = fragment;
        this.name = name;
        this.colorSelector = colorSelector;
        this.img = img;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getName() {
        return name;
    }

    public ColorStateList getColorSelector() {
        return colorSelector;
    }

    public int getImg() {
        return img;
    }
}
