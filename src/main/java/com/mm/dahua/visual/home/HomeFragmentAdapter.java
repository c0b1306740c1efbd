package com.mm.dahua.visual.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.fragment.app.i_2;

import java.util.List;

/**
 * Holds the caller's list itself, not a copy, so later changes to it show through here.
 */
public class HomeFragmentAdapter extends i_2 {

    private List<Fragment> fragments;

    public HomeFragmentAdapter(f_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public Fragment c(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }
}
