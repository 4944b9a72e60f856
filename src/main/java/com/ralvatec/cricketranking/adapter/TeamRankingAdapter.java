/*
 * Binds PlayerRecord entries from the list given through setTeams into TeamViewHolder rows of
 * ranking_list_item, showing the name plus the rank, points, rating and matches of one format.
 * setTeams must be called before the RecyclerView asks for the count, because getItemCount reads
 * the list without a check.
 */
package com.ralvatec.cricketranking.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvatec.cricketranking.R;
import com.ralvatec.cricketranking.model.PlayerRecord;

import java.util.List;

/**
 * rankingType selects which format's PlayerRecord values are shown: 0 test, 1 ODI, anything else
 * T20.
 */
public class TeamRankingAdapter extends RecyclerView.Adapter {
    private Context context;
    private List teams;
    private int rankingType;

    public TeamRankingAdapter(int rankingType) {
        super();
        this.rankingType = rankingType;
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured for the colour lookups in onBindViewHolder.
        this.context = parent.getContext();
        return new TeamViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(!(holder instanceof TeamViewHolder)) {
            throw new IllegalStateException();
        }

        TeamViewHolder teamViewHolder = (TeamViewHolder)holder;
        int actualIndex = teamViewHolder.getLayoutPosition();
        // The record is chosen by layout position, not by the position argument that the colour
        // uses.
        PlayerRecord rec = (PlayerRecord)this.teams.get(actualIndex);
        teamViewHolder.nameView.setText(rec.getName());
        if(this.rankingType == 0) {
            // Each int goes through String.valueOf because TextView.setText(int) would treat the
            // number as a string resource id.
            teamViewHolder.rankingView.setText(String.valueOf(rec.getTestRank()));
            teamViewHolder.pointsView.setText(String.valueOf(rec.getTestPoints()));
            teamViewHolder.ratingView.setText(String.valueOf(rec.getTestRating()));
            teamViewHolder.matchesView.setText(String.valueOf(rec.getTestMatches()));
        } else if(this.rankingType == 1) {
            teamViewHolder.rankingView.setText(String.valueOf(rec.getOdiRank()));
            teamViewHolder.pointsView.setText(String.valueOf(rec.getOdiPoints()));
            teamViewHolder.ratingView.setText(String.valueOf(rec.getOdiRating()));
            teamViewHolder.matchesView.setText(String.valueOf(rec.getOdiMatches()));
        } else {
            // Any rankingType other than 0 or 1, for example 2, shows the T20 values.
            teamViewHolder.rankingView.setText(String.valueOf(rec.getT20Rank()));
            teamViewHolder.pointsView.setText(String.valueOf(rec.getT20Points()));
            teamViewHolder.ratingView.setText(String.valueOf(rec.getT20Rating()));
            teamViewHolder.matchesView.setText(String.valueOf(rec.getT20Matches()));
        }

        // Even positions get recyclerview_1_color and odd ones get recyclerview_2_color, so
        // position 3 is drawn in the second colour.
        teamViewHolder.mainLayout.setBackgroundColor(position % 2 == 0 ? this.context.getResources().getColor(R.color.recyclerview_1_color) : this.context.getResources().getColor(R.color.recyclerview_2_color));
    }

    public void setTeams(List teams) {
        // The list is kept as given, so later changes to it show up only after the RecyclerView
        // rebinds.
        this.teams = teams;
    }
}
