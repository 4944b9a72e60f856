package com.ralvatec.cricketranking.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvatec.cricketranking.R;
import com.ralvatec.cricketranking.model.PlayerRecord;

import java.util.List;

/**
 * rankingType selects which group of PlayerRecord stats is shown: 0 test, 1 ODI, anything else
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
        // Throws if setTeams was never called, because teams is still null.
        return this.teams.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new TeamViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(!(holder instanceof TeamViewHolder)) {
            throw new IllegalStateException();
        }

        TeamViewHolder firstView = (TeamViewHolder)holder;
        int actualIndex = firstView.getLayoutPosition();
        // Rows are PlayerRecord objects even though this adapter shows teams.
        PlayerRecord rec = (PlayerRecord)this.teams.get(actualIndex);
        firstView.nameView.setText(rec.getName());
        // The stat numbers must match those RankingFetchTask writes for the same format: 1/7/4/10
        // for test, 2/8/5/11 for ODI, 3/9/6/12 for T20.
        if(this.rankingType == 0) {
            firstView.rankingView.setText(String.valueOf(rec.getStat1()));
            firstView.pointsView.setText(String.valueOf(rec.getStat7()));
            firstView.ratingView.setText(String.valueOf(rec.getStat4()));
            firstView.matchesView.setText(String.valueOf(rec.getStat10()));
        } else if(this.rankingType == 1) {
            firstView.rankingView.setText(String.valueOf(rec.getStat2()));
            firstView.pointsView.setText(String.valueOf(rec.getStat8()));
            firstView.ratingView.setText(String.valueOf(rec.getStat5()));
            firstView.matchesView.setText(String.valueOf(rec.getStat11()));
        } else {
            firstView.rankingView.setText(String.valueOf(rec.getStat3()));
            firstView.pointsView.setText(String.valueOf(rec.getStat9()));
            firstView.ratingView.setText(String.valueOf(rec.getStat6()));
            firstView.matchesView.setText(String.valueOf(rec.getStat12()));
        }

        firstView.mainLayout.setBackgroundColor(position % 2 == 0 ? this.context.getResources().getColor(R.color.recyclerview_1_color) : this.context.getResources().getColor(R.color.recyclerview_2_color));
    }

    public void setTeams(List teams) {
        this.teams = teams;
    }
}
