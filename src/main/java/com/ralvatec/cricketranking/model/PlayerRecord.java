package com.ralvatec.cricketranking.model;

/**
 * Holds a name and twelve int stats. Every stat defaults to 0 until set, so an unset stat sorts
 * like a real zero in the comparators.
 */
public class PlayerRecord {
    private String name;
    private int stat1;
    private int stat2;
    private int stat3;
    private int stat4;
    private int stat5;
    private int stat6;
    private int stat7;
    private int stat8;
    private int stat9;
    private int stat10;
    private int stat11;
    private int stat12;

    public PlayerRecord() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setStat1(int value) {
        this.stat1 = value;
    }

    public int getStat1() {
        return this.stat1;
    }

    public void setStat2(int value) {
        this.stat2 = value;
    }

    public int getStat2() {
        return this.stat2;
    }

    public void setStat3(int value) {
        this.stat3 = value;
    }

    public int getStat3() {
        return this.stat3;
    }

    public void setStat4(int value) {
        this.stat4 = value;
    }

    public int getStat4() {
        return this.stat4;
    }

    public void setStat5(int value) {
        this.stat5 = value;
    }

    public int getStat5() {
        return this.stat5;
    }

    public void setStat6(int value) {
        this.stat6 = value;
    }

    public int getStat6() {
        return this.stat6;
    }

    public void setStat7(int value) {
        this.stat7 = value;
    }

    public int getStat7() {
        return this.stat7;
    }

    public void setStat8(int value) {
        this.stat8 = value;
    }

    public int getStat8() {
        return this.stat8;
    }

    public void setStat9(int value) {
        this.stat9 = value;
    }

    public int getStat9() {
        return this.stat9;
    }

    public void setStat10(int value) {
        this.stat10 = value;
    }

    public int getStat10() {
        return this.stat10;
    }

    public void setStat11(int value) {
        this.stat11 = value;
    }

    public int getStat11() {
        return this.stat11;
    }

    public void setStat12(int value) {
        this.stat12 = value;
    }

    public int getStat12() {
        return this.stat12;
    }
}
