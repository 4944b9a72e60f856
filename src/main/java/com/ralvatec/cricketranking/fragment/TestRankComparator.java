package com.ralvatec.cricketranking.fragment;

import com.ralvatec.cricketranking.model.PlayerRecord;

import java.util.Comparator;

/**
 * Orders PlayerRecord by getTestRank in ascending order, for example 1 before 4. Any other element
 * type throws ClassCastException.
 */
public class TestRankComparator  implements Comparator {
    final RankingFragment fragment;
    public TestRankComparator( RankingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ranks 1 and 4 give -3, so 1 sorts first; equal ranks give 0 and keep no set order.
     */
    public int compareTestRank(PlayerRecord o1, PlayerRecord o2) {
        return o1.getTestRank() - o2.getTestRank();
    }
    @Override
    public int compare(Object o1, Object o2) {
        return this.compareTestRank(( PlayerRecord) o1, ( PlayerRecord) o2);
    }
}
