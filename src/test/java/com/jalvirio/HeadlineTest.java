package com.jalvirio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.jalvirio.activity.GroupPicActivity;
import com.jalvirio.activity.ShippingHeadlineActivity;
import com.jalvirio.adapter.ShippingHeadlineAdapter;
import com.jalvirio.entity.ShippingHeadlineListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: shipping headlines by channel; a picture group. */
@RunWith(RobolectricTestRunner.class)
public class HeadlineTest extends ServerScreenTest {

    @Test public void aChannelShowsItsTopHeadlineAboveTheOthers() throws Exception {
        answer("/api/app/auth/channel/list", "{\"rows\":[{\"id\":5,\"channelName\":\"航运\",\"temple\":2}]}");
        answer("/api/app/anon/m/headline/query", "{\"rows\":[{\"id\":11,\"title\":\"头条甲\",\"typeName\":\"快讯\"},"
                + "{\"id\":12,\"title\":\"新闻乙\"}]}");
        ShippingHeadlineActivity activity = Robolectric.buildActivity(ShippingHeadlineActivity.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.task_pulltorecycler) != null
                && "头条甲".equals(((TextView) activity.findViewById(R.id.tv_maritime_content)).getText().toString()));
        assertSent("/api/app/anon/m/headline/query", "{\"pageSize\":10,\"channelId\":5}");
        ListView list = activity.findViewById(R.id.task_pulltorecycler);
        ShippingHeadlineAdapter rows = (ShippingHeadlineAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(1, rows.getCount());
        assertEquals("新闻乙", ((ShippingHeadlineListEntity.ShippingData) rows.getItem(0)).getTitle());
    }

    @Test public void aPictureGroupCountsItsPicturesAndComments() throws Exception {
        answer("/api/app/auth/groupImg/detail", "{\"imgContentList\":[{\"url\":\"\",\"content\":\"图一\"},{\"url\":\"\",\"content\":\"图二\"}],\"commentCount\":3}");
        Intent intent = new Intent().putExtra("groupPicId", "21");
        GroupPicActivity activity = Robolectric.buildActivity(GroupPicActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.bar_title);
        idleUntil(() -> "1/2".equals(title.getText().toString()));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_comment_num)).getText().toString());
        assertSent("/api/app/auth/groupImg/detail", "{\"id\":21}");
    }
}
