/*
 * Shows a team ranking list chosen by the position argument. onCreateView sorts the matching
 * static RankingData list in place with that format's comparator, then setupAdapter gives the same
 * list object to a TeamRankingAdapter. Because the sort changes the shared list, any other reader
 * of it also sees ranked order.
 */
package com.ralvatec.cricketranking.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvatec.cricketranking.R;
import com.ralvatec.cricketranking.adapter.TeamRankingAdapter;
import com.ralvatec.cricketranking.util.Constants;
import com.ralvatec.cricketranking.util.RankingData;

import java.util.Collections;

public class RankingFragment extends Fragment {
    private RecyclerView recyclerView;
    private int position;
    /**
     * Read from the arguments and stored; the code here chooses the list by position alone.
     */
    private String rankingType;
    private TeamRankingAdapter adapter;

    /**
     * Branches on the field this.position rather than the parameter. The two are equal only
     * because onCreateView sets the field first.
     */
    private void setupAdapter( int position) {
        this.adapter = new TeamRankingAdapter(position);
        switch (this.position) {
            case 0 :
                this.adapter.setTeams( RankingData.testRankings);
                break;
            case 1 :
                this.adapter.setTeams( RankingData.odiRankings);
                break;
            case 2 :
                this.adapter.setTeams( RankingData.t20Rankings);
                break;
            // For a position outside 0 to 2 the adapter is still attached but has no teams set.
            default :
                break;
        }
        this.recyclerView.setAdapter(this.adapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ranking_fragment, container, false);
        this.position = getArguments().getInt( Constants.positionKey);
        this.rankingType = getArguments().getString(Constants.typeKey);

        this.recyclerView = view.findViewById(R.id.recycler_view);


        // Sorting has to happen before setupAdapter so the adapter receives ordered data. The
        // comparators subtract ranks, so ranks 1, 3, 2 come out as 1, 2, 3, and a record whose
        // rank was never set (0) goes first.
        switch ( this.position) {
            case 0:
                Collections.sort( RankingData.testRankings, new TestRankComparator( this));
                break;
            case 1:
                Collections.sort( RankingData.odiRankings, new OdiRankComparator( this));
                break;
            case 2:
                Collections.sort( RankingData.t20Rankings, new T20RankComparator( this));
                break;
            default : break;
        }
        this.setupAdapter( this.position);

        return view;
    }
}
