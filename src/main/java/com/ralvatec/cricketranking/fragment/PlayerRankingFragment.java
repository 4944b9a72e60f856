/*
 * Builds one player ranking list screen. onCreateView reads a position and a format tag from the
 * fragment arguments and picks a feed address and a static RankingData list. loadRanking then
 * either shows that list at once or starts a RankingFetchTask, which fills the list in the
 * background and later calls showRanking on the main thread. The lists are static and shared, so
 * rows fetched by one instance are reused by any later instance with the same format and position.
 */
package com.ralvatec.cricketranking.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvatec.cricketranking.R;
import com.ralvatec.cricketranking.adapter.PlayerRankingAdapter;
import com.ralvatec.cricketranking.util.Constants;
import com.ralvatec.cricketranking.util.RankingData;

import java.util.List;

/**
 * Shows one player ranking list. The list is chosen by the format string and position read in onCreateView;
 * results are cached in RankingData lists.
 */
public class PlayerRankingFragment extends Fragment {
    /**
     * Package-private so RankingFetchTask can pass it back to showRanking once its fetch ends; 0,
     * 1 and 2 select the batting, bowling and all-rounder lists in each format.
     */
    int position;
    private RecyclerView recyclerView;
    private String rankingType;
    private PlayerRankingAdapter adapter;

    /**
     * Builds a new adapter on every call instead of updating the old one, and attaches it to
     * recyclerView, which onCreateView must already have set.
     */
    void showRanking( int position, List rankingData) {
        adapter = new PlayerRankingAdapter(position);
        adapter.setPlayers( rankingData);
        recyclerView.setAdapter(adapter);
    }
    /**
     * The same list is both the cache checked here and the target the fetch task fills, so it has
     * to be the RankingData field that matches the url.
     */
    private void loadRanking(String url, List rankingData) {
        // Fetch from the feed only when nothing is cached yet
        if ( rankingData.size() == 0) {
            // The task fills rankingData, if no other task has, and calls showRanking when done, so
            // nothing is shown until then.
            new RankingFetchTask( this, url, rankingData).execute();
        } else {
            // A cache hit shows the list synchronously with no network call; if an earlier fetch
            // found zero rows, the list is still empty and the next visit fetches again.
            showRanking( this.position, rankingData);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.player_ranking_fragment, container, false);
        // Bundle.getInt returns 0 for a missing key, so absent arguments fall back to the first
        // list; getArguments itself must not be null.
        this.position = getArguments().getInt( Constants.positionKey);
        this.rankingType = getArguments().getString(Constants.typeKey);
        // Must be assigned before any loadRanking call, because a cache hit reaches showRanking
        // immediately and sets the adapter on this view.
        this.recyclerView = view.findViewById(R.id.recycler_view);
        // Calling equals on the constant handles a null or unknown rankingType without throwing;
        // such a type, or a position outside 0 to 2, loads nothing and leaves the list empty.
        if ( Constants.testFormat.equals( this.rankingType)) {
            switch ( this.position) {
                case 0 : loadRanking( Constants.testBattingUrl, RankingData.testBattingPlayers); break;
                case 1 : loadRanking( Constants.testBowlingUrl, RankingData.testBowlingPlayers); break;
                case 2 : loadRanking( Constants.testAllRounderUrl, RankingData.testAllRounderPlayers); break;
                default : break;
            }
        } else if ( Constants.odiFormat.equals( this.rankingType)) {
            switch ( this.position) {
                case 0 : loadRanking( Constants.odiBattingUrl, RankingData.odiBattingPlayers); break;
                case 1 : loadRanking( Constants.odiBowlingUrl, RankingData.odiBowlingPlayers); break;
                case 2 : loadRanking( Constants.odiAllRounderUrl, RankingData.odiAllRounderPlayers); break;
                default : break;
            }
        } else if ( Constants.t20Format.equals( this.rankingType)) {
            switch ( this.position) {
                case 0 : loadRanking( Constants.t20BattingUrl, RankingData.t20BattingPlayers); break;
                case 1 : loadRanking( Constants.t20BowlingUrl, RankingData.t20BowlingPlayers); break;
                case 2 : loadRanking( Constants.t20AllRounderUrl, RankingData.t20AllRounderPlayers); break;
                default : break;
            }
        } else if ( Constants.womenOdiFormat.equals( this.rankingType)) {
            switch ( this.position) {
                case 0 : loadRanking( Constants.womenOdiBattingUrl, RankingData.womenOdiBattingPlayers); break;
                case 1 : loadRanking( Constants.womenOdiBowlingUrl, RankingData.womenOdiBowlingPlayers); break;
                case 2 : loadRanking( Constants.womenOdiAllRounderUrl, RankingData.womenOdiAllRounderPlayers); break;
                default : break;
            }
        } else if ( Constants.womenT20Format.equals( this.rankingType)) {
            switch ( this.position) {
                case 0 : loadRanking( Constants.womenT20BattingUrl, RankingData.womenT20BattingPlayers); break;
                case 1 : loadRanking( Constants.womenT20BowlingUrl, RankingData.womenT20BowlingPlayers); break;
                case 2 : loadRanking( Constants.womenT20AllRounderUrl, RankingData.womenT20AllRounderPlayers); break;
                default : break;
            }
        }
        return view;
    }
}
