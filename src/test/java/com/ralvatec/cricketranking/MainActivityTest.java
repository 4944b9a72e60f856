/*
 * Drives MainActivity end to end under Robolectric against a local HTTP server that renders the
 * rankings from CSV files. Each test writes its files into a fresh temporary folder, launches the
 * activity, then reads rows through Screen. The server reads the files at every request, so a file
 * rewritten after launch is seen by the next fetch. The server's requests list lets tests count
 * fetches to prove caching. holdTasks and finishTasks order the fetch tasks on AsyncTask's serial
 * executor, so a test can change the screen while fetches are still queued.
 */
package com.ralvatec.cricketranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.ralvatec.cricketranking.activity.MainActivity;

import feeds.RankingsServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the app does, through MainActivity, against the feeds stand-in serving this test's data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The path the app asks for team rankings; the server answers any path under /rankings/ with
     * the team page, so only the counting needs the full path.
     */
    private static final String TEAM_PAGE = "/rankings/content/page/211271.html";

    /**
     * A new folder per test, so no data files carry over between tests.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private RankingsServer server;
    private MainActivity activity;

    @Before
    public void startFeeds() throws IOException {
        // Binds the port named by the http.proxyPort system property; stopFeeds must release it
        // before the next test binds it again.
        server = new RankingsServer(data.getRoot().toPath());
    }

    @After
    public void stopFeeds() {
        server.stop();
    }

    private void write(String file, String... lines) throws IOException {
        Path path = data.getRoot().toPath().resolve(file);
        Files.createDirectories(path.getParent());
        // Overwrites any earlier file, writing one line per argument.
        Files.write(path, Arrays.asList(lines));
    }

    /** Team data for all three formats, two rows each. */
    private void writeTeams() throws IOException {
        write("teams/test.csv", "India,28,118,3304", "Australia,30,117,3510");
        write("teams/odi.csv", "Pakistan,33,106,3498", "England,35,112,3920");
        write("teams/t20.csv", "Ireland,20,190,3800", "Nepal,18,150,2700");
    }

    /** Player feeds whose rows name their format and category. */
    private void writePlayers(String... formats) throws IOException {
        for (String format : formats) {
            for (String category : new String[] {"batting", "bowling", "all-rounder"}) {
                // For format odi and category bowling this writes players/odi/bowling.csv with
                // rows 1,odi bowling,800,810 and 2,second bowling,700,705, which the list shows as
                // "1 odi bowling 800 810", so any row tells which feed it came from.
                write("players/" + format + "/" + category + ".csv", "1," + format + " " + category + ",800,810", "2,second " + category + ",700,705");
            }
        }
    }

    private void launch() {
        // setup() runs the activity through create, start and resume, which starts the team fetch
        // that the tests count.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ViewPager pager(int id) {
        return activity.findViewById(id);
    }

    private List<String> rows(int pagerId, int tab) throws InterruptedException {
        return Screen.rowsOfTab(activity, pager(pagerId), tab);
    }

    private void click(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // A supplier that is always true makes settle idle the main looper once, for 100 ms, so
        // the work posted by the click runs.
        Screen.settle(() -> true);
    }

    /** Holds AsyncTask's serial executor, so the fetch tasks queue until the gate opens. */
    private static CountDownLatch holdTasks() {
        CountDownLatch gate = new CountDownLatch(1);
        // The serial executor runs one task at a time, so this blocking task keeps every later
        // fetch queued; it must be queued before launch to hold the startup fetches.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared when it threw.
                Thread.currentThread().interrupt();
            }
        });
        return gate;
    }

    /** Waits for the tasks queued so far, then delivers their results on the main looper. */
    private static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Queued last, this task runs only after every task queued before it has run, so awaiting
        // it waits for all of them.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
        // Idling the main looper then delivers the results that the finished tasks posted to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void disconnect() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, RankingData.isNetworkAvailable returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private long requests(String path) {
        // Counts exact matches only, so /feed/test/batting without its trailing slash would not
        // count; the list is a CopyOnWriteArrayList, so streaming it while the server thread
        // appends does not throw.
        return server.requests.stream().filter(path::equals).count();
    }

    @Test
    public void startShowsTeamPagerAndFormats() throws Exception {
        writeTeams();
        launch();
        ViewPager teamPager = pager(R.id.teampager);
        // Waits until the pager shows laid-out rows, so the tab strip has its titles before it is
        // read.
        Screen.rowsOfTab(activity, teamPager, 1);
        assertEquals("TEST ODI T20", Screen.texts(activity.findViewById(R.id.team_pager_tab_strip)));
        assertEquals(View.VISIBLE, teamPager.getVisibility());
        assertEquals(View.GONE, pager(R.id.playerpager).getVisibility());
        // There are three team tabs but only one page request, since the page holds all formats.
        assertEquals(1, requests(TEAM_PAGE));
        Spinner spinner = activity.findViewById(R.id.playerSpinner);
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < spinner.getCount(); i++) {
            entries.append(spinner.getItemAtPosition(i)).append(';');
        }
        assertEquals("Test;ODI;T20;Women's ODI;Women's T20;", entries.toString());
    }

    @Test
    public void teamTabsListTheirFormatInRankOrder() throws Exception {
        writeTeams();
        launch();
        // Team files carry no rank; the leading number on each row is the row's place in its file.
        assertEquals(Arrays.asList("1 India 28 118 3304", "2 Australia 30 117 3510"), rows(R.id.teampager, 0));
        assertEquals(Arrays.asList("1 Pakistan 33 106 3498", "2 England 35 112 3920"), rows(R.id.teampager, 1));
        assertEquals(Arrays.asList("1 Ireland 20 190 3800", "2 Nepal 18 150 2700"), rows(R.id.teampager, 2));

        click(R.id.playerRankingButton);
        assertEquals(View.GONE, pager(R.id.teampager).getVisibility());
        click(R.id.teamRankingButton);
        assertEquals(View.VISIBLE, pager(R.id.teampager).getVisibility());
        assertEquals(View.GONE, pager(R.id.playerpager).getVisibility());
        assertEquals(Arrays.asList("1 India 28 118 3304", "2 Australia 30 117 3510"), rows(R.id.teampager, 0));
        // Switching views and back refetched nothing.
        assertEquals(1, requests(TEAM_PAGE));
    }

    @Test
    public void playerTabsShowTheirFeedsFetchedOnce() throws Exception {
        writePlayers("test");
        launch();
        click(R.id.playerRankingButton);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playerSpinner).getVisibility());
        assertEquals(Arrays.asList("1 test batting 800 810", "2 second batting 700 705"), rows(R.id.playerpager, 0));
        assertEquals(Arrays.asList("1 test bowling 800 810", "2 second bowling 700 705"), rows(R.id.playerpager, 1));
        assertEquals("BATTING BOWLING ALL-ROUNDER", Screen.texts(activity.findViewById(R.id.player_pager_tab_strip)));
        assertEquals(Arrays.asList("1 test all-rounder 800 810", "2 second all-rounder 700 705"), rows(R.id.playerpager, 2));

        // The batting page was dropped while ALL-ROUNDER showed; its second visit reads the cache.
        assertEquals(Arrays.asList("1 test batting 800 810", "2 second batting 700 705"), rows(R.id.playerpager, 0));
        // One request, though the batting tab was shown twice.
        assertEquals(1, requests("/feed/test/batting/"));
    }

    @Test
    public void formatChoiceShowsThatFormatOnEveryTab() throws Exception {
        writePlayers("test", "odi", "woment20");
        launch();
        click(R.id.playerRankingButton);
        rows(R.id.playerpager, 0);
        Spinner spinner = activity.findViewById(R.id.playerSpinner);
        for (String format : new String[] {"odi", "woment20"}) {
            // Spinner positions follow Test;ODI;T20;Women's ODI;Women's T20, so odi is 1 and
            // woment20 is 4; false turns off the selection animation.
            spinner.setSelection("odi".equals(format) ? 1 : 4, false);
            Screen.settle(() -> true);
            String[] categories = {"batting", "bowling", "all-rounder"};
            for (int tab = 0; tab < 3; tab++) {
                // Each tab's first row names its format, so a tab still showing the previous
                // format fails here.
                assertEquals("1 " + format + " " + categories[tab] + " 800 810", rows(R.id.playerpager, tab).get(0));
            }
        }
    }

    @Test
    public void formatChangedWhileFeedsLoadShowsEachRowOnce() throws Exception {
        writePlayers("test", "odi");
        // Taken before launch, so every fetch from here on queues until the gate opens.
        CountDownLatch gate = holdTasks();
        launch();
        click(R.id.playerRankingButton);
        Spinner spinner = activity.findViewById(R.id.playerSpinner);
        // Test, then ODI, then Test again, all while nothing has been fetched.
        spinner.setSelection(1, false);
        Screen.settle(() -> true);
        spinner.setSelection(0, false);
        Screen.settle(() -> true);
        // The pages of the first two choices are gone when their fetches end, offline.
        disconnect();
        gate.countDown();
        // Runs all queued fetches and delivers their results.
        finishTasks();
        // Two rows, each shown once: the results for the dropped pages add nothing to the list now
        // shown.
        assertEquals(Arrays.asList("1 test batting 800 810", "2 second batting 700 705"), rows(R.id.playerpager, 0));
        // Both Test choices fetched the batting feed; the ODI choice in between asked a different
        // path.
        assertEquals(2, requests("/feed/test/batting/"));
    }

    @Test
    public void noNetworkShowsMessageWithSettingsAction() throws Exception {
        writeTeams();
        // Offline before launch, so the check fails at startup.
        disconnect();
        launch();
        // The rows still arrive, so the message does not stop the fetch.
        assertEquals(Arrays.asList("1 India 28 118 3304", "2 Australia 30 117 3510"), rows(R.id.teampager, 0));
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull(action);
        assertEquals("No internet connection", Screen.texts(activity.findViewById(com.google.android.material.R.id.snackbar_text)));
        action.performClick();
        // The Settings action opens the system settings screen.
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void teamFetchStopsAtBadNumberAndEmptyListsFetchAgain() throws Exception {
        // "many" is not a number. The assertions below show the fetch stopping there: India is
        // kept, and the ODI list stays empty even though its file has a row. With no t20 file, the
        // page carries an empty table for that format.
        write("teams/test.csv", "India,28,118,3304", "Australia,many,117,3510");
        write("teams/odi.csv", "Pakistan,33,106,3498");
        launch();
        assertEquals(Arrays.asList("1 India 28 118 3304"), rows(R.id.teampager, 0));
        assertEquals(Collections.emptyList(), rows(R.id.teampager, 1));

        // Corrects the file; the server reads it again at the next request.
        write("teams/test.csv", "India,28,118,3304", "Australia,30,117,3510");
        // Clicking the team button again fetches anew because a list was left empty; this is the
        // second request counted below.
        click(R.id.teamRankingButton);
        ViewPager teamPager = pager(R.id.teampager);
        // The pager still shows the ODI tab from the last read; waiting for its rows gives the
        // second fetch time to land.
        Screen.settle(() -> !Collections.emptyList().equals(Screen.rows(activity, teamPager)));
        assertEquals(Arrays.asList("1 Pakistan 33 106 3498"), rows(R.id.teampager, 1));
        assertEquals(Arrays.asList("1 India 28 118 3304", "2 Australia 30 117 3510"), rows(R.id.teampager, 0));
        assertEquals(2, requests(TEAM_PAGE));
    }
}
