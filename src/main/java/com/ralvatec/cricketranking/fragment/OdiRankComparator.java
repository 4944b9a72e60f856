package com.ralvatec.cricketranking.fragment;

import com.ralvatec.cricketranking.model.PlayerRecord;

import java.util.Comparator;

/**
 * Orders PlayerRecord by getOdiRank in ascending order, for example 3 before 7. Any other element
 * type throws ClassCastException.
 */
public class OdiRankComparator implements Comparator {
    final RankingFragment fragment;
    public OdiRankComparator( RankingFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Negative when o1 ranks first: ranks 3 and 7 give -4, so 3 comes first; equal ranks give 0.
     */
    public int compareOdiRank(PlayerRecord o1, PlayerRecord o2) {
        return o1.getOdiRank() - o2.getOdiRank();
    }
    @Override
    public int compare(Object o1, Object o2) {
        return this.compareOdiRank(( PlayerRecord) o1, ( PlayerRecord) o2);
    }
}
