/*
 * Drives the home screen after a saved login: the email header, the auto-scrolling user strip and
 * its paging, the tab bar, the links on the me panel, and Back, which finishes the screen, empties
 * the cache directory and stops the strip's scheduled scroll. home() saves the login and then
 * launches through the splash, so every test starts on the path a returning user takes.
 */
package com.nornefen.instantloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

public class HomeTest extends AppTest {

    static AllContentActivity home() {
        logIn("me@example.com");
        return (AllContentActivity) launch();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheEmailAndAStripOfUsersThatScrollsGrowsAndOpensAUser() {
        AllContentActivity home = home();
        assertEquals("me@example.com", text(home.getWindow().getDecorView(), R.id.txt_email));
        RecyclerView strip = home.findViewById(R.id.recyclerView);
        // 45 entries are present before any scrolling, and each further page adds another 45.
        assertEquals(45, strip.getAdapter().getItemCount());

        // Fifteen 100 ms steps cover the one-second delay plus five scroll steps, so the offset
        // must be above zero.
        for (int step = 0; step < 15; step++) { // it starts after a second, 10 px each 100 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(strip.computeHorizontalScrollOffset() > 0);

        // Holds the start and count of the last insert; -1 means none has been reported.
        int[] inserted = {-1, 0};
        strip.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        // Scrolling far past the end brings the last item into view, so the scroll listener asks
        // for one more page.
        strip.scrollBy(1_000_000, 0);
        idle();
        assertEquals(90, AllContentActivity.listUser.size());
        assertEquals(45, inserted[0]); // the adapter is told of the 45 added at the end
        assertEquals(45, inserted[1]);

        // A holder for position 2 exists only once that row is laid out, hence the scroll and the
        // idle first.
        strip.scrollToPosition(2);
        idle();
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The third entry is Madhav with 50000, so the dialog shows the data of the tapped row.
        assertEquals("Madhav", text(dialog.getWindow().getDecorView(), R.id.name));
        assertEquals("50000", text(dialog.getWindow().getDecorView(), R.id.amount));
    }

    @Test
    public void eachTabShowsItsPanelAndTintsItself() {
        AllContentActivity home = home();
        int[][] tabs = {
                {R.id.lin_photo, R.id.rel_home, R.id.txt_photo},
                {R.id.lin_video, R.id.rel_me, R.id.txt_video},
                {R.id.lin_camera, R.id.rel_personalInfo, R.id.txt_camera}};
        int selected = home.getColor(R.color.colorPrimary);
        int other = home.getColor(R.color.original_tab_color);
        for (int[] tab : new int[][]{tabs[1], tabs[2], tabs[0]}) {
            tap(home, tab[0]);
            for (int[] each : tabs) {
                // Triples are compared by reference, so exactly one of them counts as selected on
                // each pass.
                boolean shown = each == tab;
                assertEquals(shown ? View.VISIBLE : View.GONE, home.findViewById(each[1]).getVisibility());
                assertEquals(shown ? selected : other,
                        ((TextView) home.findViewById(each[2])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void mePanelOpensAboutFeedbackAndTheTermsPage() {
        AllContentActivity home = home();
        tap(home, R.id.lin_video);
        tap(home, R.id.lin_mycreditreport);
        // The credit report row opens nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        tap(home, R.id.lin_aboutus);
        next(home, Activity_AboutPage.class);
        tap(home, R.id.lin_feedback);
        next(home, Activity_FeedbackPage.class);
        // Both the row and the text link must open the terms page in a browser over https.
        for (int link : new int[]{R.id.lin_termsandcondition, R.id.txt_termsandcond}) {
            tap(home, link);
            Intent terms = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, terms.getAction());
            assertEquals("https", terms.getData().getScheme());
        }
    }

    @Test
    public void backFinishesTheMainScreenAndClearsTheCache() throws Exception {
        logIn("me@example.com");
        ActivityController<AllContentActivity> controller =
                Robolectric.buildActivity(AllContentActivity.class).setup();
        // A nested file shows that clearing removes subdirectories and their contents, not only
        // top-level files.
        File cached = new File(controller.get().getCacheDir(), "dir/file");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
        // the strip's scroll stops with the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A zero here means no task is left queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
