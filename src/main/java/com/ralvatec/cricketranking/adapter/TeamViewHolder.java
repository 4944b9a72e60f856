/*
 * Looks up the row's five text views and root layout from ranking_list_item once, so
 * TeamRankingAdapter.onBindViewHolder can fill them on each bind.
 */
package com.ralvatec.cricketranking.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvatec.cricketranking.R;

public class TeamViewHolder extends RecyclerView.ViewHolder {
    final TeamRankingAdapter adapter;
    LinearLayout mainLayout;
    TextView matchesView;
    TextView nameView;
    TextView pointsView;
    TextView rankingView;
    TextView ratingView;

    public TeamViewHolder(TeamRankingAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = itemView.findViewById(R.id.teamName);
        this.rankingView = itemView.findViewById(R.id.teamRanking);
        this.pointsView = itemView.findViewById(R.id.teamPoints);
        this.ratingView = itemView.findViewById(R.id.teamRatings);
        this.matchesView = itemView.findViewById(R.id.teamMatches);
        // Each lookup returns null for an id missing from the layout, and each field's widget type
        // must match the view there or the constructor throws ClassCastException.
        this.mainLayout = itemView.findViewById(R.id.mainlayout);
    }
}
