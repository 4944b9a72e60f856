/*
 * Holds one parsed table row as four strings, exactly as the cell text, with no numeric parsing;
 * RankingFetchTask fills rank, name, rating and points from td cells 0 to 3.
 */
package com.ralvatec.cricketranking.model;

public class RankingRow {
    /**
     * Each field stays null until its setter runs.
     */
    private String rank;
    private String name;
    private String rating;
    private String points;

    public RankingRow() {
    }

    public String getRank() {
        return this.rank;
    }

    public void setRank(String value) {
        this.rank = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getRating() {
        return this.rating;
    }

    public void setRating(String value) {
        this.rating = value;
    }

    public String getPoints() {
        return this.points;
    }

    public void setPoints(String value) {
        this.points = value;
    }
}
