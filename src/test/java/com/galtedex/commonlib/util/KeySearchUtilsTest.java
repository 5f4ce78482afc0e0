/*
 * Drives KeySearchUtils on the main looper with Robolectric's virtual clock, so the quiet-period
 * timing is checked to the millisecond without real waiting.
 */
package com.galtedex.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeySearchUtilsTest {

    /** Typing within 500 ms restarts the wait: only the last keyword is searched, then onFinish reports it. */
    @Test
    public void onlyLastKeywordIsSearchedAfterQuietPeriod() {
        KeySearchUtils search = new KeySearchUtils(Looper.getMainLooper());
        List<String> results = new ArrayList<>();
        List<String> finished = new ArrayList<>();
        search.setFinishListener(finished::add);

        search.search("s", results::add);
        // Each new search inside the window drops the pending one: after "s" and "sh", each
        // followed by 200 ms, only the "ship" callback runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        search.search("sh", results::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        search.search("ship", results::add);
        // 499 ms after the last keyword nothing has run; one more millisecond reaches 500 and the
        // search fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, results.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("ship"), results);
        assertEquals(Arrays.asList("ship"), finished);

        // A null keyword is searched as the empty string.
        search.search(null, results::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Arrays.asList("ship", ""), results);
    }
}
