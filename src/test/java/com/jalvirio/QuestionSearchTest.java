/*
 * Checks that an empty further page of question search results leaves the first page on screen.
 * The keyword search fills one row, the reply is switched to no rows and load-more is forced on
 * the refresh layout. Once the no-more-data toast appears, the no-results view must stay hidden
 * and the list must keep its one row.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.jalvirio.activity.BbsQuestionSearchActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching questions. */
@RunWith(RobolectricTestRunner.class)
public class QuestionSearchTest extends ForumScreenTest {

    /** Loading more after the last page keeps the results found so far on screen. */
    @Test public void anEmptyNextPageKeepsTheResults() throws Exception {
        String list = "/api/app/auth/interlocution/list";
        answer(list, "{\"rows\":[{\"id\":41,\"title\":\"黄浦江限高多少\",\"nickName\":\"小张\",\"commentCount\":3}]}");
        BbsQuestionSearchActivity search = Robolectric.buildActivity(BbsQuestionSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_input)).setText("限高");
        ListView found = search.findViewById(R.id.lv_search_question);
        idleUntil(() -> found.getAdapter().getCount() == 1);
        // Only the reply changes, so the next request for the same path gets an empty page.
        answer(list, "{\"rows\":[]}");
        ((ShipRefreshLayout) search.findViewById(R.id.shiplist_refreshLayout)).autoLoadMore();
        // Load-more was forced on the refresh layout just above, and idling one second lets it
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> ShadowToast.getLatestToast() != null && "没有更多数据了".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText())); // the empty page came
        // The no-results view must stay hidden, since results were already found.
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_none).getVisibility());
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getCount());
    }
}
