/*
 * Supplies three RankingFragment pages titled TEST, ODI and T20, and each gets its position and
 * the adapter's type string in its arguments bundle. Unlike PlayerPagerAdapter, it keeps the
 * default getItemPosition, so a new instance is set on the pager whenever the data changes.
 */
package com.ralvatec.cricketranking.adapter;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import com.ralvatec.cricketranking.fragment.RankingFragment;
import com.ralvatec.cricketranking.util.Constants;

public class TeamPagerAdapter extends FragmentStatePagerAdapter {
    private String filter;

    public TeamPagerAdapter(FragmentManager fm, String type) {
        super(fm);
        this.filter = type;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragmentObj = new RankingFragment();
        Bundle curBundle = new Bundle();
        // Position 0, 1 or 2 matches the titles in getPageTitle; any other position gets an empty
        // title.
        curBundle.putInt(Constants.positionKey, position);
        curBundle.putString(Constants.typeKey, this.filter);
        fragmentObj.setArguments(curBundle);
        return fragmentObj;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String name = "";
        switch(position) {
            case 0: {
                name = "TEST";
                break;
            }
            case 1: {
                name = "ODI";
                break;
            }
            case 2: {
                name = "T20";
                break;
            }
        }

        return name;
    }
}
