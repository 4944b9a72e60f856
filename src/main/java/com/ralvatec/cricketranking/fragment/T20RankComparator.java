package com.ralvatec.cricketranking.fragment;

import com.ralvatec.cricketranking.model.PlayerRecord;

import java.util.Comparator;

/**
 * Orders PlayerRecord by getT20Rank in ascending order, so a record with 2 sorts before one with 5.
 * Any other element type throws ClassCastException.
 */
public class T20RankComparator implements Comparator {
    final RankingFragment fragment;
    public T20RankComparator( RankingFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Negative when the first record ranks higher: 2 and 5 give -3; equal ranks give 0, leaving
     * their order to the sort.
     */
    public int compareT20Rank(PlayerRecord playerRecord, PlayerRecord playerRecord1) {
        return playerRecord.getT20Rank() - playerRecord1.getT20Rank();
    }
    @Override
    public int compare(Object o1, Object o2) {
        return this.compareT20Rank(( PlayerRecord) o1, ( PlayerRecord) o2);
    }
}
