/*
 * Holds eighteen static ranking lists: three for team formats and fifteen for player format and
 * category pairs. Every list field is null until init() runs, so init() must come before any code
 * reads or fills them. Each call to init() swaps all of them for new empty lists, dropping
 * whatever was stored. The network check and the error snackbar share no state with the lists or
 * with each other.
 */
package com.ralvatec.cricketranking.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralvatec.cricketranking.AppClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking lists shared by the fetch tasks and the fragments, with the network check and the
 * network error message they show.
 */
public class RankingData {
    /**
     * Team rankings, one list per format; the raw List type leaves the element type to whatever
     * code fills the list.
     */
    public static List testRankings;

    public static List odiRankings;

    public static List t20Rankings;

    /**
     * Player lists, one per format and category; the women's formats have ODI and T20 lists only,
     * with no Test lists.
     */
    public static List testBattingPlayers;

    public static List testBowlingPlayers;

    public static List testAllRounderPlayers;

    public static List odiBattingPlayers;

    public static List odiBowlingPlayers;

    public static List odiAllRounderPlayers;

    public static List t20BattingPlayers;

    public static List t20BowlingPlayers;

    public static List t20AllRounderPlayers;

    public static List womenOdiBattingPlayers;

    public static List womenOdiBowlingPlayers;

    public static List womenOdiAllRounderPlayers;

    public static List womenT20BattingPlayers;

    public static List womenT20BowlingPlayers;

    public static List womenT20AllRounderPlayers;

    public static void init() {
        // Assigns new lists instead of clearing the old ones, so a reference taken before this
        // call keeps the old contents.
        RankingData.testRankings = new ArrayList();
        RankingData.odiRankings = new ArrayList();
        RankingData.t20Rankings = new ArrayList();
        RankingData.testBattingPlayers = new ArrayList();
        RankingData.testBowlingPlayers = new ArrayList();
        RankingData.testAllRounderPlayers = new ArrayList();
        RankingData.odiBattingPlayers = new ArrayList();
        RankingData.odiBowlingPlayers = new ArrayList();
        RankingData.odiAllRounderPlayers = new ArrayList();
        RankingData.t20BattingPlayers = new ArrayList();
        RankingData.t20BowlingPlayers = new ArrayList();
        RankingData.t20AllRounderPlayers = new ArrayList();
        RankingData.womenOdiBattingPlayers = new ArrayList();
        RankingData.womenOdiBowlingPlayers = new ArrayList();
        RankingData.womenOdiAllRounderPlayers = new ArrayList();
        RankingData.womenT20BattingPlayers = new ArrayList();
        RankingData.womenT20BowlingPlayers = new ArrayList();
        RankingData.womenT20AllRounderPlayers = new ArrayList();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppClass.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check makes
        // that case report false rather than throw.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNetworkError(View view, Context context) {
        // LENGTH_INDEFINITE keeps the message up until it is dismissed or replaced; the Settings
        // action gets a listener built from the given context.
        Snackbar.make(view, "No internet connection", Snackbar.LENGTH_INDEFINITE)
                .setAction("Settings", new SettingsClickListener(context))
                .show();
    }
}
