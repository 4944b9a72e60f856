/*
 * Hosts two views of cricket rankings, a team pager and a player pager with a format spinner, and
 * onClick switches between them. onCreate prepares RankingData, loads a banner ad and looks up the
 * pagers. It then starts a RankingFetchTask, which fills RankingData and gives teamPager its
 * adapter when it finishes. SpinnerItemListener sets the player pager's adapter. Those two helper
 * classes write the package-private fields, and the ad view follows the activity's pause, resume
 * and destroy calls.
 */
package com.ralvatec.cricketranking.activity;

import android.os.Bundle;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ralvatec.cricketranking.R;
import com.ralvatec.cricketranking.adapter.PlayerPagerAdapter;
import com.ralvatec.cricketranking.adapter.TeamPagerAdapter;
import com.ralvatec.cricketranking.util.RankingData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    PlayerPagerAdapter playerPagerAdapter;
    Spinner playerSpinner;
    AdView adView;
    ViewPager playerPager;
    private PagerTabStrip playerTabStrip;
    ViewPager teamPager;
    private PagerTabStrip teamTabStrip;

    private int selectedTab = 0;
    /**
     * These are parse counters written by RankingFetchTask: rank numbers the rows within the
     * current table, and tableIndex starts at -1 so the first row without cells moves it to 0.
     */
    int rank = 0;
    int tableIndex = -1;

    /**
     * Only the two ranking buttons react; any other view id falls through both cases and changes
     * nothing.
     */
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.teamRankingButton: {
                this.playerSpinner.setVisibility(View.GONE);
                this.playerPager.setVisibility(View.GONE);
                this.teamPager.setVisibility(View.VISIBLE);
                this.findViewById(R.id.teamRankingButton).setBackgroundColor(this.getResources().getColor(R.color.button_selected));
                this.findViewById(R.id.playerRankingButton).setBackgroundColor(this.getResources().getColor(R.color.button_normal));
                // If any of the three lists is still empty, the rankings are fetched again; each
                // new fetch fills the lists afresh.
                if(RankingData.testRankings.size() == 0 || RankingData.odiRankings.size() == 0 || RankingData.t20Rankings.size() == 0) {
                    new RankingFetchTask(this).execute(new Void[0]);
                } else {
                    // With all three lists filled, a fresh adapter is enough, so no network call
                    // is made.
                    TeamPagerAdapter adapter = new TeamPagerAdapter(this.getSupportFragmentManager(), "");
                    this.teamPager.setAdapter(adapter);
                }

                break;
            }
            case R.id.playerRankingButton: {
                // The player branch never reloads data; its pages come from whichever adapter the
                // spinner last installed.
                this.playerSpinner.setVisibility(View.VISIBLE);
                this.playerPager.setVisibility(View.VISIBLE);
                this.teamPager.setVisibility(View.GONE);
                this.findViewById(R.id.playerRankingButton).setBackgroundColor(this.getResources().getColor(R.color.button_selected));
                this.findViewById(R.id.teamRankingButton).setBackgroundColor(this.getResources().getColor(R.color.button_normal));
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        RankingData.init();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        this.adView = this.findViewById(R.id.adView);
        AdRequest adReq = new AdRequest.Builder().build();
        this.adView.loadAd(adReq);
        this.teamPager = this.findViewById(R.id.teampager);
        this.teamTabStrip = this.findViewById(R.id.team_pager_tab_strip);
        this.teamTabStrip.setDrawFullUnderline(false);
        this.playerPager = this.findViewById(R.id.playerpager);
        this.playerTabStrip = this.findViewById(R.id.player_pager_tab_strip);
        this.playerTabStrip.setDrawFullUnderline(false);

        // The fetch runs off the main thread, so the team pager has no adapter until the task's
        // onPostExecute sets one.
        new RankingFetchTask(this).execute(new Void[0]);

        this.playerSpinner = this.findViewById(R.id.playerSpinner);
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.player_ranking_type, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.playerSpinner.setAdapter(arrayAdapter);
        // The spinner also reports its initial selection, and that gives playerPager its first
        // adapter.
        this.playerSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));
    }

    @Override
    public void onDestroy() {
        // adView can be null if the layout lacks that id, which is why each lifecycle hook checks
        // it.
        if(this.adView != null) {
            this.adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if(this.adView != null) {
            this.adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.adView != null) {
            this.adView.resume();
        }
    }
}
