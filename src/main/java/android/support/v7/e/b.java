/*
 * Holds one six-entry int array and six index constants into it; each constant picks one slot, so
 * RecyclerView_spanCount, which is 3, reads the array's fourth entry.
 */
package android.support.v7.e;

public final class b {
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_stackFromEnd = 5;

    static {
        RecyclerView = new int[]{16842948, 16842993, 2130772202, 2130772203, 2130772204, 2130772205};
    }
}
