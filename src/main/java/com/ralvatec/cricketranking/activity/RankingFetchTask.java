/*
 * Downloads a rankings web page with Jsoup on a background thread and turns the rows of its
 * StoryengineTable tables into PlayerRecord lists for test, ODI and T20. Then, on the main thread,
 * it publishes those lists to RankingData and installs a new TeamPagerAdapter. doInBackground and
 * onPostExecute just forward to fetchRankings and showRankings. The table position and rank are
 * counted in the owning MainActivity's tableIndex and rank fields.
 */
package com.ralvatec.cricketranking.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.ralvatec.cricketranking.adapter.TeamPagerAdapter;
import com.ralvatec.cricketranking.model.PlayerRecord;
import com.ralvatec.cricketranking.util.RankingData;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class RankingFetchTask extends AsyncTask {
    final MainActivity activity;
    /**
     * These lists are filled only on the background thread and are handed over whole in
     * showRankings.
     */
    final List testRankings = new ArrayList();
    final List odiRankings = new ArrayList();
    final List t20Rankings = new ArrayList();

    RankingFetchTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    protected Void fetchRankings(Void[] params) {
        // Every fetch reads the page from its first table into this task's own lists, which
        // replace RankingData's on the main thread when it ends.
        this.activity.tableIndex = -1;
        this.activity.rank = 0;
        try {
            Document doc = Jsoup.connect("http://www.espncricinfo.com/rankings/content/page/211271.html").get();
            Elements content = doc.getElementsByClass("StoryengineTable");
            for (Element rankingEle : content.select("tr")) {
                PlayerRecord rec = new PlayerRecord();
                Elements cols = rankingEle.select("td");
                // Header rows hold no td cells. Traced through a page: the first header moves
                // tableIndex from -1 to 0, and the next rows become test ranks 1, 2, 3. The second
                // header switches to ODI and restarts at 1, and rows after a fourth header are
                // skipped.
                if (cols.size() > 0) {
                    if (this.activity.tableIndex == 0) {
                        rec.setTestRank(++activity.rank);
                        rec.setName(cols.get(0).text());
                        // Columns 1 to 3 must parse as integers; text that does not, or a row with
                        // fewer than four cells, throws and ends the whole parse.
                        rec.setTestMatches(Integer.valueOf(cols.get(1).text()));
                        rec.setTestRating(Integer.valueOf(cols.get(2).text()));
                        rec.setTestPoints(Integer.valueOf(cols.get(3).text()));
                        this.testRankings.add(rec);
                    } else if (this.activity.tableIndex == 1) {
                        rec.setOdiRank(++activity.rank);
                        rec.setName(cols.get(0).text());
                        rec.setOdiMatches(Integer.valueOf(cols.get(1).text()));
                        rec.setOdiRating(Integer.valueOf(cols.get(2).text()));
                        rec.setOdiPoints(Integer.valueOf(cols.get(3).text()));
                        this.odiRankings.add(rec);
                    } else if (this.activity.tableIndex == 2) {
                        rec.setT20Rank(++activity.rank);
                        rec.setName(cols.get(0).text());
                        rec.setT20Matches(Integer.valueOf(cols.get(1).text()));
                        rec.setT20Rating(Integer.valueOf(cols.get(2).text()));
                        rec.setT20Points(Integer.valueOf(cols.get(3).text()));
                        this.t20Rankings.add(rec);
                    }
                } else {
                    // a row without cells starts the next table
                    ++activity.tableIndex;
                    activity.rank = 0;
                }
            }
        } catch(Exception ex) {
            // Rows added before the exception are kept and are still published in showRankings.
            Log.e("HERE", ex.getMessage(), ex);
        }

        return null;
    }

    protected void showRankings(Void param) {
        RankingData.testRankings = this.testRankings;
        RankingData.odiRankings = this.odiRankings;
        RankingData.t20Rankings = this.t20Rankings;
        // The lists are published first, so after a network error the pager is still built over
        // whatever was parsed, possibly nothing.
        if(!RankingData.isNetworkAvailable()) {
            RankingData.showNetworkError(this.activity.findViewById(android.R.id.content), activity);
        }

        TeamPagerAdapter adapter = new TeamPagerAdapter(this.activity.getSupportFragmentManager(), "");
        this.activity.teamPager.setAdapter(adapter);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // Both callers pass a Void array to execute, so this cast holds.
        return fetchRankings((Void[]) objects);
    }

    @Override
    protected void onPostExecute(Object param) {
        showRankings((Void) param);
    }

    @Override
    protected void onPreExecute() {
    }
}
