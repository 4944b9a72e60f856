package com.ralvatec.cricketranking.fragment;

import android.os.AsyncTask;
import android.util.Log;

import com.ralvatec.cricketranking.model.RankingRow;
import com.ralvatec.cricketranking.util.RankingData;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Fetches one ranking page and parses it into RankingRow objects in the background, then shows the
 * list on the main thread.
 */
class RankingFetchTask extends AsyncTask<Void, Void, Void> {
    final String url;
    final PlayerRankingFragment fragment;
    final List rows;
    final List fetchedRows = new ArrayList();
    RankingFetchTask( PlayerRankingFragment fragment, String url, List rows) {
        this.fragment = fragment;
        this.url = url;
        this.rows = rows;
    }
    @Override
    protected void onPreExecute() {
    }

    /**
     * Each element with class "rankings" must hold at least four td cells: rank, name, rating,
     * points. A shorter row throws, the rest of the page is skipped, and rows already parsed are
     * still shown. They are kept in this task until the main thread takes them.
     */
    protected Void fetchRows(Void... params) {
        Document doc;
        try {
            doc = Jsoup.connect( this.url).get();
            Elements rankingsRows = doc.getElementsByClass("rankings");
            for ( Element row: rankingsRows) {
                RankingRow rankingRow = new RankingRow();
                Elements columns = row.select("td");
                rankingRow.setRank(columns.get(0).text());
                rankingRow.setName(columns.get(1).text());
                rankingRow.setRating(columns.get(2).text());
                rankingRow.setPoints(columns.get(3).text());
                this.fetchedRows.add( rankingRow);
            }
        } catch (Exception e) {
            Log.e("HERE", e.getMessage(), e);
        }
        return null;
    }

    protected void showResults(Void aVoid) {
        // Another task for the same list may have filled it first; then its rows stay as they are.
        if ( this.rows.isEmpty()) {
            this.rows.addAll( this.fetchedRows);
        }
        // A fragment that left its activity before the fetch ended has no screen to show them on.
        if ( !this.fragment.isAdded()) {
            return;
        }
        // The rows are shown even when the network check fails, so an empty or partial list still
        // gets an adapter.
        if ( !RankingData.isNetworkAvailable()) {
            RankingData.showNetworkError(this.fragment.getActivity().findViewById( android.R.id.content), this.fragment.getActivity());
        }
        this.fragment.showRanking(this.fragment.position, this.rows);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return this.fetchRows( voids);
    }

    @Override
    protected void onPostExecute(Void value) {
        this.showResults( value);
    }

}
