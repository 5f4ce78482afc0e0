/*
 * Shows one message list picked by the msgType intent extra: pallet, waybill or system. Each type
 * puts a MsgListFragment with its own tab index and type group into the container. Only the system
 * type turns on the "筛选" action and the right-hand drawer. That drawer holds a tag flow layout
 * filled from the MsgTypeSys dictionary, fetched asynchronously, with a "全部" tag put first.
 * Confirming or resetting a choice passes the chosen tag's item value to the fragment through
 * setCategory. dictEntities is shared by the loader and the adapter, so selected tag positions
 * index straight into it.
 */
package com.quareno.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quareno.R;
import com.quareno.R2;
import com.quareno.fragment.MsgListFragment;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@Route(path = "/message/home")
public class MessageActivity extends BaseActivity {


    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R2.id.container)
    FrameLayout container;
    @BindView(R2.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R2.id.flowLayout_os_msg)
    TagFlowLayout flowLayout;
    @BindView(R2.id.tv_msg_search_sure)
    TextView tvMsgSearchSure;
    @BindView(R2.id.tv_msg_search_reset)
    TextView tvMsgSearchReset;

    /**
     * 消息类型：系统消息
     */
    public static final String SYSTEM_MSG_TYPE = "10";

    /**
     * initView has no branch for this value; with it the container stays empty and the title stays
     * "消息".
     */
    public static final String OS_MSG_TYPE = "20";

    /**
     * 消息类型：运单消息
     */
    public static final String WAYBILL_MSG_TYPE = "30";

    /**
     * 消息类型：货盘消息
     */
    public static final String PALLET_MSG_TYPE = "40";

    /**
     * Sent as the page path of the filter-click statistics event.
     */
    private final String systemRoutePath = "/message/system";

    public static final String MSG_TYPE_KEY = "msgType";

    /**
     * Read from the intent in initView; the extra must be present, since equals is called on it.
     */
    String msgType = "";
    /**
     * Assigned only for the system type; for the other types it stays null, and applyFilter checks
     * for that.
     */
    MsgListFragment msgListFragment;
    Fragment fragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        msgType = getIntent().getStringExtra(MSG_TYPE_KEY);
        myTopbar.setTitle("消息");
        myTopbar.setFinishActivity(this);
        myTopbar.setActionText("筛选");
        myTopbar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().trackEvent(systemRoutePath, "systemmessage_screen_click");
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });
        // Hidden by default; setupDrawer shows it again only on the system path.
        myTopbar.setActionTextVisibility(false);

        if (msgType.equals(PALLET_MSG_TYPE)) {
            myTopbar.setTitle("货盘消息");
            // Tab index 0 with the pallet group; the waybill branch uses 1 and the system branch
            // uses 3.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, createMsgListFragment(0, PALLET_MSG_TYPE))
                    .commitAllowingStateLoss();
        } else if (msgType.equals(WAYBILL_MSG_TYPE)) {
            myTopbar.setTitle("运单消息");
            getSupportFragmentManager().beginTransaction().replace(R.id.container, createMsgListFragment(1, WAYBILL_MSG_TYPE))
                    .commitAllowingStateLoss();
        } else if (msgType.equals(SYSTEM_MSG_TYPE)) {
            myTopbar.setTitle("系统消息");
            msgListFragment = createMsgListFragment(3, SYSTEM_MSG_TYPE);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, msgListFragment)
                    .commitAllowingStateLoss();
            // Only the system path builds the tag adapter and starts the dictionary load.
            setupDrawer();
        }

        tvMsgSearchSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed first, then the selection is applied to the list.
                drawerLayout.closeDrawer(Gravity.END);
                applyFilter();
            }
        });

        tvMsgSearchReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is always the "全部" tag that loadDictTags inserts, so a reset applies
                // SYSTEM_MSG_TYPE; the drawer stays open here.
                tagAdapter.setSelectedList(0);
                applyFilter();
            }
        });

    }

    @Override
    protected void initData() {}

    /**
     * Created in setupTagAdapter over dictEntities, the same list instance that loadDictTags later
     * refills in place.
     */
    TagAdapter<DictEntity> tagAdapter;
    List<DictEntity> dictEntities = new ArrayList<>();
    /**
     * The last value passed to the fragment; applyFilter updates it.
     */
    String selectedItemValue = "";

    /**
     * Reads the tag selection and passes that item's value to the system list. Only the first
     * index the set yields is used. With no selection it falls back to SYSTEM_MSG_TYPE, the value of the
     * "全部" tag.
     */
    private void applyFilter() {
        Set<Integer> selectedList = flowLayout.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        int index;
        if(iterator.hasNext()) {
            // The index is a position in dictEntities, so the list must still match the tags
            // shown.
            index = iterator.next();
            selectedItemValue = dictEntities.get(index).getItemValue();
        } else {
            selectedItemValue = SYSTEM_MSG_TYPE;
        }
        if(msgListFragment != null) {
            msgListFragment.setCategory(selectedItemValue);
        }
    }

    private void setupTagAdapter() {
        tagAdapter = new TagAdapter<DictEntity>(dictEntities) {
            @Override
            public View getView(FlowLayout parent, int position, DictEntity o) {
                // Inflated against flowLayout without attaching, so the item keeps its layout
                // params and the flow layout adds it itself.
                RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item,
                        flowLayout, false);
                final TextView tv = (TextView) view.findViewById(R.id.fl_item_tv);
                tv.setText(o.getItemName());
                return view;
            }

            @Override
            public void unSelected(int position, View view) {
                // The super call keeps the library's own selection handling; only the text color
                // is changed here.
                super.unSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.fl_item_tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.fl_item_tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.tab_tv_blue));
            }
        };
        flowLayout.setAdapter(tagAdapter);
    }

    private void setupDrawer() {
        myTopbar.setActionTextVisibility(true);
        setupTagAdapter();
        // The first load selects position 0, which is "全部".
        loadDictTags(0);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The tags are refetched each time the drawer opens, and the current first
                // selected position is reselected; with nothing selected it falls back to 0.
                Set<Integer> selectedList = flowLayout.getSelectedList();
                Iterator<Integer> iterator = selectedList.iterator();
                int index;
                if(iterator.hasNext()) {
                    index = iterator.next();
                } else {
                    index = 0;
                }

                loadDictTags(index);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // The keyboard is hidden both when the drawer closes and on every drag-state
                // change.
                KeyboardUtils.hideKeyboard(mContext);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        });
    }

    private void loadDictTags(final int index) {
        DictManager.getInstance().fetchDictItems(mContext, DictCode.MsgTypeSys, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity data) {
                // The list is rebuilt as "全部" at 0 followed by the server items, so server items
                // start at position 1: server items A and B give [全部, A, B], and index 2 is B.
                dictEntities.clear();
                DictListRspEntity.DictEntity item = new DictEntity();
                item.setItemName("全部");
                item.setItemValue(SYSTEM_MSG_TYPE);
                dictEntities.add(0, item);
                // A null list from the server leaves only the "全部" tag.
                if (data.getDictEntityList() != null) {
                    dictEntities.addAll(data.getDictEntityList());
                }
                // The adapter is refreshed with the new list first, then the position passed in is
                // selected again.
                tagAdapter.notifyDataChanged();
                tagAdapter.setSelectedList(index);
            }
        });
    }

    private MsgListFragment createMsgListFragment(int tabIndex, String servTypeGroup) {
        return new MsgListFragment(tabIndex, servTypeGroup);
    }
}
