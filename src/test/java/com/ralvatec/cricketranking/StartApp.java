/*
 * Runs as a JUnit test that launches MainActivity against a local rankings server and prints the
 * screen. It prints the button labels, then each team tab with its rows, then, after switching to
 * player rankings, the selected format and each player tab. The server reads its files from the
 * directory named by the feeds.data system property. It is stopped in finally, so its port is
 * released even when a wait times out.
 */
package com.ralvatec.cricketranking;

import android.view.View;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.ralvatec.cricketranking.activity.MainActivity;

import feeds.RankingsServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches MainActivity in Robolectric against the rankings feed
 * stand-in serving its sample data, and prints what the screen shows once the fetches are done.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        RankingsServer server = new RankingsServer(Paths.get(System.getProperty("feeds.data")));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("Buttons: " + Screen.texts(activity.findViewById(R.id.teamRankingButton))
                    + " | " + Screen.texts(activity.findViewById(R.id.playerRankingButton)));
            show(activity, activity.findViewById(R.id.teampager), R.id.team_pager_tab_strip);
            activity.findViewById(R.id.playerRankingButton).performClick();
            Spinner spinner = activity.findViewById(R.id.playerSpinner);
            // The click's work runs on the main looper, so this idles the looper until the format
            // spinner shows.
            Screen.settle(() -> spinner.getVisibility() == View.VISIBLE);
            System.out.println("Format: " + spinner.getSelectedItem());
            show(activity, activity.findViewById(R.id.playerpager), R.id.player_pager_tab_strip);
        } finally {
            server.stop();
        }
    }

    private static void show(MainActivity activity, ViewPager pager, int tabStrip) throws InterruptedException {
        // Prints every tab the adapter reports, each as the strip's titles followed by its rows,
        // one per line and indented four spaces.
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            String rows = String.join("\n    ", Screen.rowsOfTab(activity, pager, tab));
            System.out.println("Tabs: " + Screen.texts(activity.findViewById(tabStrip)) + "\n    " + rows);
        }
    }
}
