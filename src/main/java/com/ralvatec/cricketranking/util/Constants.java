/*
 * Holds the argument keys, format tags and feed addresses as public static strings. The static
 * initializer sets them when the class is first used. They are not final, so the values below hold
 * only while no code reassigns them.
 */
package com.ralvatec.cricketranking.util;

public class Constants {
    /**
     * Bundle keys that both fragments read with getInt and getString; whoever builds the fragment
     * arguments must write under these same keys.
     */
    public static String positionKey;

    public static String typeKey;

    public static String teamTypeValue;

    public static String playerTypeValue;

    /**
     * PlayerRankingFragment compares the typeKey argument against these five tags with equals, so
     * a tag with different text loads no list.
     */
    public static String testFormat;

    public static String odiFormat;

    public static String t20Format;

    public static String womenOdiFormat;

    public static String womenT20Format;

    //urls

    public static String testBattingUrl;

    /**
     * Each address is paired with one RankingData list in PlayerRankingFragment. RankingFetchTask
     * reads the page at it and expects elements with class rankings, each holding at least four td
     * cells.
     */
    public static String testBowlingUrl;

    public static String testAllRounderUrl;

    public static String odiBattingUrl;

    public static String odiBowlingUrl;

    public static String odiAllRounderUrl;

    public static String t20BattingUrl;

    public static String t20BowlingUrl;

    public static String t20AllRounderUrl;

    public static String womenOdiBattingUrl;

    public static String womenOdiBowlingUrl;

    public static String womenOdiAllRounderUrl;

    public static String womenT20BattingUrl;

    public static String womenT20BowlingUrl;

    public static String womenT20AllRounderUrl;

    static {


        // Keys and tags must stay distinct; identical key text would let one argument overwrite
        // the other in the Bundle.
        Constants.positionKey = "POS";
        Constants.typeKey = "TYPE";
        Constants.teamTypeValue = "TYPE_TEAM";
        Constants.playerTypeValue = "TYPE_PLAYER";
        Constants.testFormat = "TEST";
        Constants.odiFormat = "ODI";
        Constants.t20Format = "T20";
        Constants.womenOdiFormat = "W_ODI";
        Constants.womenT20Format = "W_T20";

        //urls

        Constants.testBattingUrl = "http://www.reliancemobileiccrankings.com/feed/test/batting/";

        Constants.testBowlingUrl = "http://www.reliancemobileiccrankings.com/feed/test/bowling/";

        Constants.testAllRounderUrl = "http://www.reliancemobileiccrankings.com/feed/test/all-rounder/";

        Constants.odiBattingUrl = "http://www.reliancemobileiccrankings.com/feed/odi/batting/";

        Constants.odiBowlingUrl = "http://www.reliancemobileiccrankings.com/feed/odi/bowling/";

        Constants.odiAllRounderUrl = "http://www.reliancemobileiccrankings.com/feed/odi/all-rounder/";

        Constants.t20BattingUrl = "http://www.reliancemobileiccrankings.com/feed/t20/batting/";

        Constants.t20BowlingUrl = "http://www.reliancemobileiccrankings.com/feed/t20/bowling/";

        Constants.t20AllRounderUrl = "http://www.reliancemobileiccrankings.com/feed/t20/all-rounder/";

        Constants.womenOdiBattingUrl = "http://www.reliancemobileiccrankings.com/feed/womenodi/batting/";

        Constants.womenOdiBowlingUrl = "http://www.reliancemobileiccrankings.com/feed/womenodi/bowling/";

        Constants.womenOdiAllRounderUrl = "http://www.reliancemobileiccrankings.com/feed/womenodi/all-rounder/";

        Constants.womenT20BattingUrl = "http://www.reliancemobileiccrankings.com/feed/woment20/batting/";

        Constants.womenT20BowlingUrl = "http://www.reliancemobileiccrankings.com/feed/woment20/bowling/";

        Constants.womenT20AllRounderUrl = "http://www.reliancemobileiccrankings.com/feed/woment20/all-rounder/";


    }

    public Constants() {
    }
}
