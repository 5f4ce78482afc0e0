/*
 * Shows PopWindowManager's popups on the content view of a plain activity and drives them through
 * their views. It covers the spinner popup with its list adapter, the bottom publish popup, and
 * PopItemClickListener on an inflated map-type layout. Callbacks append to one shared list, so
 * each test checks which callbacks ran, in what order, and that the popup then closed.
 */
package com.galtedex.commonlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.commonlib.widget.spinerPWAbout.SpinerPopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopWindowManagerTest {
    private Activity activity;
    private View anchor;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content frame serves as the anchor; it exists once setup has attached the activity's
        // window.
        anchor = activity.findViewById(android.R.id.content);
    }

    @Test
    public void spinnerPopupListsItemsAndReportsChoice() {
        // Each item has a display name, then the value that the selected value is compared with,
        // then a number.
        List<PopWindowManager.SpinerItemInfo> items = Arrays.asList(
                new PopWindowManager.SpinerItemInfo("装货", "1", 1),
                new PopWindowManager.SpinerItemInfo("卸货", "2", 2),
                new PopWindowManager.SpinerItemInfo("完成", "3", 3));
        // " 2 " carries spaces; once trimmed, it equals the value of the second item.
        SpinerPopWindow popup = PopWindowManager.create(activity).showSpinerPopup(items, anchor, " 2 ",
                new AbstractSpinerAdapter.IOnItemSelectListener() {
                    @Override public void onItemClick(int pos) {
                        calls.add("item " + pos);
                    }

                    @Override public void onDismiss() {
                        calls.add("dismiss");
                    }
                });
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("卸货", ((PopWindowManager.SpinerItemInfo) list.getAdapter().getItem(1)).getName());
        // the item whose value matches the trimmed value starts selected
        TextView selected = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals(activity.getResources().getColor(R.color.common_blue), selected.getCurrentTextColor());
        assertEquals("卸货", selected.getText().toString());
        // Clicking position 2 reports dismiss first, then the item with its position, and the
        // popup closes.
        list.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList("dismiss", "item 2"), calls);
        assertFalse(popup.isShowing());
    }

    /** The publish popup sits at the bottom (gravity BOTTOM, y 0); a tap reports, then closes it. */
    @Test
    public void publishPopupAtBottomReportsTap() {
        PopupWindow popup = PopWindowManager.create(activity).showBbsPublishPopup(anchor,
                new PopWindowManager.BbsPublishBtsClickListener() {
                    @Override public void onDismissed() {
                        calls.add("dismissed");
                    }

                    @Override public void onCloseClick() {
                        calls.add("close");
                    }

                    @Override public void onQuestionClick() {
                        calls.add("question");
                    }

                    @Override public void onDynamicClick() {
                        calls.add("dynamic");
                    }
                });
        // The content sits in a root view whose layout params are window params; their gravity and
        // y show where the popup was placed.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(0, params.y);
        // The tap reports question before dismissed.
        popup.getContentView().findViewById(R.id.iv_pop_question).performClick();
        assertEquals(Arrays.asList("question", "dismissed"), calls);
        assertFalse(popup.isShowing());
    }

    /** PopItemClickListener selects the clicked row (the image or its row), reports it and closes the popup. */
    @Test
    public void popItemClickReportsClickedRow() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_map_change_type, null);
        ImageView sea = view.findViewById(R.id.iv_map_change_type_sea);
        ImageView general = view.findViewById(R.id.iv_map_change_type_general);
        ImageView satellite = view.findViewById(R.id.iv_map_change_type_satellite);
        // The popup is built and shown here so the listener has an open popup to close.
        PopupWindow popup = new PopupWindow(view, 300, 200);
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // Sea starts selected so the switch can be seen to clear it.
        sea.setSelected(true);
        PopItemClickListener listener = new PopItemClickListener(sea, general, satellite,
                new PopWindowManager.ChatPopOnClickListener() {
                    @Override public void onFirstClick() {
                        calls.add("first");
                    }

                    @Override public void onSecondClick() {
                        calls.add("second");
                    }

                    @Override public void onThirdClick() {
                        calls.add("third");
                    }
                }, popup);
        // Clicking the general row container counts as the second choice: general becomes
        // selected, sea is cleared, second is reported, and the popup is dismissed.
        listener.onClick(view.findViewById(R.id.ll_map_change_type_general));
        assertEquals(Arrays.asList("second"), calls);
        assertTrue(general.isSelected());
        assertFalse(sea.isSelected());
        assertFalse(popup.isShowing());
        // Clicking the image itself also reports, here as third, even though the popup is already
        // closed.
        listener.onClick(satellite);
        assertEquals(Arrays.asList("second", "third"), calls);
    }
}
