/*
 * Mutable holder read by the rank comparators through getTestRank, getOdiRank and getT20Rank;
 * everything else is plain get and set pairs.
 */
package com.ralvatec.cricketranking.model;

/**
 * Holds a team's name with its rank, rating, points and matches for test, ODI and T20. Every number
 * defaults to 0 until set, so an unset rank sorts like a real zero in the comparators.
 */
public class PlayerRecord {
    /**
     * Null until setName is called.
     */
    private String name;
    /**
     * Each rank is one format's position. The setters accept any int, negatives included, and the
     * comparators order ascending by these values.
     */
    private int testRank;
    private int odiRank;
    private int t20Rank;
    /**
     * Ratings, points and match counts per format are stored as ints with no range check and no
     * link to the ranks.
     */
    private int testRating;
    private int odiRating;
    private int t20Rating;
    private int testPoints;
    private int odiPoints;
    private int t20Points;
    private int testMatches;
    private int odiMatches;
    private int t20Matches;

    /**
     * Starts with every field at its default and is filled through setters. Changing a rank after
     * a list was sorted leaves that list out of order until it is sorted again.
     */
    public PlayerRecord() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setTestRank(int value) {
        this.testRank = value;
    }

    public int getTestRank() {
        return this.testRank;
    }

    public void setOdiRank(int value) {
        this.odiRank = value;
    }

    public int getOdiRank() {
        return this.odiRank;
    }

    public void setT20Rank(int value) {
        this.t20Rank = value;
    }

    public int getT20Rank() {
        return this.t20Rank;
    }

    public void setTestRating(int value) {
        this.testRating = value;
    }

    public int getTestRating() {
        return this.testRating;
    }

    public void setOdiRating(int value) {
        this.odiRating = value;
    }

    public int getOdiRating() {
        return this.odiRating;
    }

    public void setT20Rating(int value) {
        this.t20Rating = value;
    }

    public int getT20Rating() {
        return this.t20Rating;
    }

    public void setTestPoints(int value) {
        this.testPoints = value;
    }

    public int getTestPoints() {
        return this.testPoints;
    }

    public void setOdiPoints(int value) {
        this.odiPoints = value;
    }

    public int getOdiPoints() {
        return this.odiPoints;
    }

    public void setT20Points(int value) {
        this.t20Points = value;
    }

    public int getT20Points() {
        return this.t20Points;
    }

    public void setTestMatches(int value) {
        this.testMatches = value;
    }

    public int getTestMatches() {
        return this.testMatches;
    }

    public void setOdiMatches(int value) {
        this.odiMatches = value;
    }

    public int getOdiMatches() {
        return this.odiMatches;
    }

    public void setT20Matches(int value) {
        this.t20Matches = value;
    }

    public int getT20Matches() {
        return this.t20Matches;
    }
}
