package com.ralvatec.cricketranking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Reads what MainActivity shows, for the tests and the start command. */
public final class Screen {
    private Screen() {
    }

    /** Runs the main looper until done holds, while the fetch tasks work on their own threads. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // Gives up after 15 s of real time; each round advances the looper 100 ms, then sleeps 20
        // ms so the fetch threads can run.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the screen did not settle");
    }

    /** Shows the pager's page at position and returns its list rows once they are laid out. */
    @SuppressWarnings("unchecked")
    public static List<String> rowsOfTab(AppCompatActivity activity, ViewPager pager, int position) throws InterruptedException {
        pager.setCurrentItem(position, false);
        // A one-slot array, since the lambda can't assign a local.
        List<?>[] rows = new List<?>[1];
        settle(() -> (rows[0] = rows(activity, pager)) != null);
        return (List<String>) rows[0];
    }

    /** The rows of the list on the pager's current page, cells joined by spaces; null before its adapter is set and laid out. */
    public static List<String> rows(AppCompatActivity activity, ViewPager pager) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            // Neighbouring pages are attached to the pager too; the user-visible hint picks the
            // one on screen.
            if (view == null || view.getParent() != pager || !fragment.getUserVisibleHint()) {
                continue;
            }
            // Each page's root view must be a RecyclerView, or this cast throws.
            RecyclerView list = (RecyclerView) view;
            // Null makes settle retry until the rows are bound and laid out.
            if (list.getAdapter() == null || list.isLayoutRequested()) {
                return null;
            }
            List<String> rows = new ArrayList<>();
            // Only attached child views, the rows on screen, are read, not every adapter item.
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(texts(list.getChildAt(i)));
            }
            return rows;
        }
        return null;
    }

    /** The texts of the view's TextViews, in order, joined by spaces. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                // Empty texts are skipped so no doubled spaces appear.
                if (!text.isEmpty()) {
                    texts.append(texts.length() == 0 ? "" : " ").append(text);
                }
            }
        }
        return texts.toString();
    }
}
