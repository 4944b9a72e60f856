/*
 * Shows RankingRow entries from the list given through setPlayers, as rows of
 * player_ranking_list_item held by PlayerViewHolder. setPlayers must be called before the
 * RecyclerView asks for the count, because getItemCount reads the list without a null check.
 */
package com.ralvatec.cricketranking.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvatec.cricketranking.R;
import com.ralvatec.cricketranking.model.RankingRow;

import java.util.List;

public class PlayerRankingAdapter extends RecyclerView.Adapter {
    private Context context;
    private List players;
    private int rankingType;

    public PlayerRankingAdapter(int rankingType) {
        super();
        this.rankingType = rankingType;
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and used in onBindViewHolder for the row colours; this
        // works because a holder is always created before it is bound.
        this.context = parent.getContext();
        return new PlayerViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.player_ranking_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(!(holder instanceof PlayerViewHolder)) {
            throw new IllegalStateException();
        }

        PlayerViewHolder playerViewHolder = (PlayerViewHolder)holder;
        // The list index comes from the holder's layout position, while the colour below uses the
        // position argument.
        int actualIndex = playerViewHolder.getLayoutPosition();
        RankingRow rec = (RankingRow)this.players.get(actualIndex);
        playerViewHolder.nameView.setText(rec.getName());
        playerViewHolder.rankingView.setText(rec.getRank());
        playerViewHolder.countryView.setText(rec.getRating());
        playerViewHolder.ratingView.setText(rec.getPoints());
        // Rows alternate colour: positions 0, 2 and 4 use recyclerview_1_color, and 1, 3 and 5 use
        // recyclerview_2_color.
        playerViewHolder.mainLayout.setBackgroundColor(position % 2 == 0 ? this.context.getResources().getColor(R.color.recyclerview_1_color) : this.context.getResources().getColor(R.color.recyclerview_2_color));
    }

    public void setPlayers(List players) {
        this.players = players;
    }
}
