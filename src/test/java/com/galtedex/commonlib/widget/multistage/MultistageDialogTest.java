/*
 * Drives MultistageDialog, a picker over a tree of IMultistageItem in which each level of the tree
 * is a ViewPager page with its own ListView. setUp shows the dialog from a started activity and
 * records every list that the selection listener receives. pick clicks a row on one level's page
 * and then idles the main looper, so the dialog's page changes are done before the next check.
 * Each reported list holds the chosen row index for each level, top level first.
 */
package com.galtedex.commonlib.widget.multistage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonlib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultistageDialogTest {

    /**
     * Test tree node. A leaf gets an empty children array, because a varargs call with no
     * arguments passes an empty array, never null.
     */
    static class Port implements IMultistageItem {
        final String name;
        final Port[] children;
        boolean checked;

        Port(String name, Port... children) {
            this.name = name;
            this.children = children;
        }

        @Override public IMultistageItem[] getChildren() {
            return children;
        }

        @Override public String getDisplayName() {
            return name;
        }

        @Override public boolean isChecked() {
            return checked;
        }

        @Override public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * One entry for each selection the listener reports, copied at the time of the call.
     */
    private final List<List<Integer>> chosen = new ArrayList<>();
    private MultistageDialog dialog;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Port[] ports = {
                new Port("华东", new Port("上海", new Port("外高桥"), new Port("洋山")), new Port("宁波")),
                new Port("华南", new Port("广州"))};
        dialog = new MultistageDialog().setItems(ports);
        dialog.setOnSelectedListener(list -> chosen.add(new ArrayList<>(list)));
        dialog.show(activity.getSupportFragmentManager(), "ports");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView page(int level) {
        ViewPager pager = dialog.getView().findViewById(R.id.vp_content);
        // Takes the page fragment for the given level from the pager's FragmentPagerAdapter and
        // returns its lv_address list.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(level).getView().findViewById(R.id.lv_address);
    }

    private void pick(int level, int position) {
        // Clicks with no row view, passing position as both position and id; that is enough to
        // reach the list's item click listener.
        page(level).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingThroughLevelsReportsChosenItems() {
        pick(0, 0);
        pick(1, 0);
        // After 华东 and then 上海, level 2 lists 上海's children, with 洋山 at row 1.
        assertEquals("洋山", ((IMultistageItem) page(2).getAdapter().getItem(1)).getDisplayName());
        pick(2, 1);
        // Choosing the leaf reports [0, 0, 1] once, and the dialog dismisses itself.
        assertEquals(Arrays.asList(Arrays.asList(0, 0, 1)), chosen);
        assertFalse(dialog.isAdded());
    }

    /** Choosing again on an earlier level replaces the later pages with the new item's children. */
    @Test
    public void choosingAgainOnEarlierLevelReplacesLaterPages() {
        pick(0, 1);
        // Picking 华南 fills level 1 with its only child, 广州.
        assertEquals("广州", ((IMultistageItem) page(1).getAdapter().getItem(0)).getDisplayName());
        pick(0, 0);
        // Picking 华东 instead replaces level 1 with 上海 and 宁波.
        assertEquals("上海", ((IMultistageItem) page(1).getAdapter().getItem(0)).getDisplayName());
        pick(1, 1);
        // 宁波 at row 1 is a leaf, so the selection ends at two levels, [0, 1], and the earlier 华南
        // choice is not reported.
        assertEquals(Arrays.asList(Arrays.asList(0, 1)), chosen);
    }
}
