/*
 * Looks up the row's four text views and root layout once, so
 * PlayerRankingAdapter.onBindViewHolder can fill them on every bind without searching the view
 * tree.
 */
package com.ralvatec.cricketranking.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvatec.cricketranking.R;

public class PlayerViewHolder extends RecyclerView.ViewHolder {
    TextView countryView;
    final PlayerRankingAdapter adapter;
    LinearLayout mainLayout;
    TextView nameView;
    TextView rankingView;
    TextView ratingView;

    public PlayerViewHolder(PlayerRankingAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // A missing id leaves the field null, and that only shows up later when the adapter calls
        // setText.
        this.nameView = itemView.findViewById(R.id.playerName);
        this.rankingView = itemView.findViewById(R.id.playerRanking);
        this.countryView = itemView.findViewById(R.id.playerCountry);
        this.ratingView = itemView.findViewById(R.id.playerRating);
        // Each field assumes the matching id in player_ranking_list_item is that widget type; any
        // other type fails here with ClassCastException.
        this.mainLayout = itemView.findViewById(R.id.mainlayout);
    }
}
