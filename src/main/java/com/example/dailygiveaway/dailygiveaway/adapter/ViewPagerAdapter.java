/*
 * Supplies a four-page pager in which each index from 0 to 3 maps to a new fragment in getItem and
 * to a fixed tab title in getPageTitle. The two methods must keep the same order so that each tab
 * labels its own page.
 */
package com.example.dailygiveaway.dailygiveaway.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.dailygiveaway.dailygiveaway.fragment.BonusFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.DailyGivewayFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.HomeFragment;
import com.example.dailygiveaway.dailygiveaway.fragment.ProfileFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public ViewPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int i) {

        if(i == 0){
            return new DailyGivewayFragment();
        }
        else if(i == 1){
            return new HomeFragment();
        }else if(i == 2){
            return new BonusFragment();
        }else if(i == 3){
            return new ProfileFragment();
        }

        // Only reached for indexes outside 0 to 3, which the pager does not ask for while getCount
        // returns 4.
        return null;
    }

    @Override
    public int getCount() {
        // Raising this needs a new branch in both getItem and getPageTitle, or the extra page gets
        // null.
        return 4;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {



        if(position == 0){
            return "Daily Giveaway";
        }
        else if(position == 1){
            return "Home";
        }else if(position == 2){
            return "Bonus";
        }else if(position == 3){
            return "Profile";
        }

        return null;
    }
}
