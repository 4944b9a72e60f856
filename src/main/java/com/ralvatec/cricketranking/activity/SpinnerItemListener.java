/*
 * Reacts to the player-format spinner: each of positions 0 to 4 maps to a format constant. A new
 * PlayerPagerAdapter for that format replaces the activity's playerPagerAdapter and is set on
 * playerPager. Other positions, and onNothingSelected, leave the pager as it was.
 */
package com.ralvatec.cricketranking.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvatec.cricketranking.adapter.PlayerPagerAdapter;
import com.ralvatec.cricketranking.util.Constants;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    SpinnerItemListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int selectedItemPosition, long selectedId) {
        // Positions follow the order of R.array.player_ranking_type, which MainActivity loads;
        // reordering that array without changing this switch shows the wrong format, since
        // position 3 always gives womenOdiFormat.
        switch (selectedItemPosition) {
            case 0: {
                // A fresh adapter is built because PlayerPagerAdapter fixes its format in the
                // constructor.
                this.activity.playerPagerAdapter = new PlayerPagerAdapter(this.activity.getSupportFragmentManager(), Constants.testFormat);
                this.activity.playerPager.setAdapter(this.activity.playerPagerAdapter);
                break;
            }
            case 1: {
                this.activity.playerPagerAdapter = new PlayerPagerAdapter(this.activity.getSupportFragmentManager(), Constants.odiFormat);
                this.activity.playerPager.setAdapter(this.activity.playerPagerAdapter);
                break;
            }
            case 2: {
                this.activity.playerPagerAdapter = new PlayerPagerAdapter(this.activity.getSupportFragmentManager(), Constants.t20Format);
                this.activity.playerPager.setAdapter(this.activity.playerPagerAdapter);
                break;
            }
            case 3: {
                this.activity.playerPagerAdapter = new PlayerPagerAdapter(this.activity.getSupportFragmentManager(), Constants.womenOdiFormat);
                this.activity.playerPager.setAdapter(this.activity.playerPagerAdapter);
                break;
            }
            case 4: {
                this.activity.playerPagerAdapter = new PlayerPagerAdapter(this.activity.getSupportFragmentManager(), Constants.womenT20Format);
                this.activity.playerPager.setAdapter(this.activity.playerPagerAdapter);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
