/*
 * Supplies three PlayerRankingFragment pages (batting, bowling and all-rounder) for one format
 * string; each page receives its position and that string in its arguments bundle.
 */
package com.ralvatec.cricketranking.adapter;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import com.ralvatec.cricketranking.fragment.PlayerRankingFragment;
import com.ralvatec.cricketranking.util.Constants;

public class PlayerPagerAdapter extends FragmentStatePagerAdapter {
    private String filter;

    public PlayerPagerAdapter(FragmentManager fm, String type) {
        super(fm);
        // The clearing is skipped when the manager or its fragment list is null.
        if(fm != null && fm.getFragments() != null) {
            fm.getFragments().clear();
        }

        this.filter = type;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE marks every item as no longer present, so the pager rebuilds all
        // pages after a data change.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment and passes the page and format only through its
        // arguments bundle.
        Fragment fragmentObj = new PlayerRankingFragment();
        Bundle curBundle = new Bundle();
        curBundle.putInt(Constants.positionKey, position);
        curBundle.putString(Constants.typeKey, this.filter);
        fragmentObj.setArguments(curBundle);
        return fragmentObj;
    }

    @Override
    public int getCount() {
        // The count is fixed at three to match the titles below.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 2 get an empty title.
        String name = "";
        switch(position) {
            case 0: {
                name = "BATTING";
                break;
            }
            case 1: {
                name = "BOWLING";
                break;
            }
            case 2: {
                name = "ALL-ROUNDER";
                break;
            }
        }

        return name;
    }
}
