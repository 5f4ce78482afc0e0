/*
 * Shows a message list of one kind inside the container frame, chosen by the msgType string in the
 * launching intent. For system messages it adds a right-hand drawer for filtering by subtype. The
 * filter tags come from a dictionary request into dictEntityList, which tagAdapter wraps and
 * flowLayout displays, and selected positions in flowLayout index into that same list. Confirming
 * or resetting turns the selection into a type code and pushes it to the system message fragment.
 * The activity stays registered with the event bus from initView until onDestroy.
 */
package com.galtedex.ship_owner.ui.activity.message;

import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.EventBusManager;
import com.galtedex.ship_owner.ui.fragment.message.MsgListFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 消息
 */
@Route(path = "/message/home")
public class MessageActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.flowLayout_os_msg)
    TagFlowLayout flowLayout;

    /**
     * Page key sent with the filter click statistic.
     */
    private final String PAGE_ROUTE = "/message/system";
    public final static String KEY_MSG_TYPE = "msgType";
    /**
     * These codes are matched against the intent's msgType and passed to the list fragment. 系统消息
     * also serves as the value of the "全部" filter tag.
     */
    public final static String 系统消息 = "10";//系统消息
    public final static String 社区消息 = "20";//社区消息
    public final static String 运单消息 = "30";//运单消息
    public final static String 货盘消息 = "40";//货盘消息

    /**
     * 外部调用传类型 msgType
     */
    String flag_msg_type = "";
    Fragment msgFragment;
    List<DictListRspEntity.DictEntity> dictEntityList = new ArrayList<>();
    TagAdapter<DictListRspEntity.DictEntity> tagAdapter;
    MsgListFragment osMsgFragment;
    /**
     * Type code most recently pushed to the system message fragment. 系统消息 means no subtype filter.
     */
    String typeCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        EventBusManager.getInstance().register(this);

        // The intent is expected to carry KEY_MSG_TYPE, since equals is called on the value below.
        // A value other than the three handled codes adds no fragment and leaves the filter
        // hidden.
        flag_msg_type = getIntent().getStringExtra(KEY_MSG_TYPE);
        myTopbar.setTitle("消息");
        myTopbar.setFinishActivity(this);
        myTopbar.setActionText("筛选");
        myTopbar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticManager.getInstance().track(PAGE_ROUTE, "systemmessage_screen_click");
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });
        // The filter action starts hidden. Only the system message branch shows it again, in
        // initOsMsgSearch.
        myTopbar.setActionTextVisibility(false);
        if (flag_msg_type.equals(货盘消息)) {
            myTopbar.setTitle("货盘消息");
            getSupportFragmentManager().beginTransaction().replace(R.id.container, initFragment(0, 货盘消息)).commitAllowingStateLoss();
        } else if (flag_msg_type.equals(运单消息)) {
            myTopbar.setTitle("运单消息");
            getSupportFragmentManager().beginTransaction().replace(R.id.container, initFragment(1, 运单消息)).commitAllowingStateLoss();
        } else if (flag_msg_type.equals(系统消息)) {
            myTopbar.setTitle("系统消息");
            // Only this branch keeps a reference to the fragment, and UpdateOsMsgFragment needs
            // that reference to pass the filter on.
            osMsgFragment = initFragment(3, 系统消息);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, osMsgFragment).commitAllowingStateLoss();

            initOsMsgSearch();
        }

    }

    /**
     * 初始化系统消息搜索
     */
    private void initOsMsgSearch() {
        myTopbar.setActionTextVisibility(true);
        // The adapter has to exist before requestOsMsgType runs, because its success callback
        // notifies and selects through the adapter.
        initButton();
        requestOsMsgType(0);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Takes the first selected position, or 0 when nothing is selected, and reloads
                // the tags while keeping that selection. For example, with tag 2 selected, the
                // reloaded list again has position 2 selected.
                int index = 0;
                Set<Integer> selectSet = flowLayout.getSelectedList();
                Iterator it = selectSet.iterator();
                if (it.hasNext()) {
                    index = (int) it.next();
                }
                requestOsMsgType(index);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hides the soft keyboard whenever the drawer closes or changes state.
                KeyboardUtils.hideKeyboard(mContext);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @OnClick({R.id.tv_msg_search_reset, R.id.tv_msg_search_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_msg_search_reset://重置
                // Position 0 is the "全部" tag added in requestOsMsgType, so resetting makes the
                // fragment show all system messages.
                tagAdapter.setSelectedList(0);
                UpdateOsMsgFragment();
                break;
            case R.id.tv_msg_search_sure://确认
                // The selection is applied only on confirm or reset. Tapping tags alone does not
                // refresh the list.
                drawerLayout.closeDrawer(Gravity.END);
                UpdateOsMsgFragment();
                break;
        }
    }

    /**
     * 通知系统消息刷新数据
     */
    private void UpdateOsMsgFragment() {

        // Selection indices are positions in dictEntityList, which is the list tagAdapter wraps.
        // With no selection the code falls back to 系统消息, the same value as "全部", so both show all
        // system messages.
        Set<Integer> selectSet = flowLayout.getSelectedList();
        Iterator it = selectSet.iterator();
        if (it.hasNext()) {
            int index = (int) it.next();
            typeCode = dictEntityList.get(index).getItemValue();
        } else {
            typeCode = 系统消息;
        }

        // osMsgFragment is set only for system messages, so other message kinds skip the update.
        if (osMsgFragment != null)
            osMsgFragment.updateMsgListByType(typeCode);
    }

    /**
     * 系统消息搜索条件列表
     */
    private void requestOsMsgType(final int checkedIndex) {
        DictManager.getInstance().getDictList(mContext, DictCode.MsgTypeSys, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity data) {
                // The list is rebuilt in place because tagAdapter holds this same list. Position 0
                // is always the "全部" entry, so server items start at position 1.
                dictEntityList.clear();
                DictListRspEntity.DictEntity entity = new DictListRspEntity.DictEntity();
                entity.setItemName("全部");
                entity.setItemValue(系统消息);
                dictEntityList.add(0, entity);
                if (data.getDictEntityList() != null) {
                    dictEntityList.addAll(data.getDictEntityList());
                }
                tagAdapter.notifyDataChanged();
                // Restores the selection after the rebuild. A failed request leaves the old tags
                // and selection as they were.
                tagAdapter.setSelectedList(checkedIndex);
            }

            @Override
            public void onError(int errNo, String errStr) {

            }
        });
    }

    /*
     * 初始化搜索类型button布局
     */
    private void initButton() {
        tagAdapter = new TagAdapter<DictListRspEntity.DictEntity>(dictEntityList) {
            @Override
            public View getView(FlowLayout parent, int position, DictListRspEntity.DictEntity dictEntity) {
                // Inflated with attachToRoot set to false because the flow layout adds the
                // returned view itself.
                RelativeLayout tagLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item,
                        flowLayout, false);
                TextView tagText = ((TextView) tagLayout.findViewById(R.id.fl_item_tv));
                tagText.setText(dictEntity.getItemName());
                return tagLayout;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagText = ((TextView) view.findViewById(R.id.fl_item_tv));
                // Selected tags turn blue and deselected ones turn gray. These callbacks only
                // recolor the text, while the flow layout keeps the selection state.
                tagText.setTextColor(mContext.getResources().getColor(R.color.tab_tv_blue));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

                TextView tagText = ((TextView) view.findViewById(R.id.fl_item_tv));
                tagText.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }
        };
        flowLayout.setAdapter(tagAdapter);
    }


    /**
     * The position argument goes straight to the MsgListFragment constructor. It is 0 for 货盘消息, 1
     * for 运单消息 and 3 for 系统消息.
     */
    private MsgListFragment initFragment(int position, String type) {

        return new MsgListFragment(position, type);
    }
}
