/*
 * Supplies a fixed two-page pager. Index 0 builds a ParticipantFragment and every other index
 * builds a HistoryFragment, and getCount limits the pager to indices 0 and 1.
 */
package com.example.dailygiveaway.dailygiveaway.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.dailygiveaway.dailygiveaway.fragment.HistoryFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.ParticipantFragment;

/**
 * The two inner pages of the daily giveaway screen: participants, then history.
 */
public class InnerViewPagerAdapter extends FragmentPagerAdapter {

    public InnerViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position yet,
        // which is why each call creates a new instance.
        if (i == 0) {
            return new ParticipantFragment();
        }
        return new HistoryFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
