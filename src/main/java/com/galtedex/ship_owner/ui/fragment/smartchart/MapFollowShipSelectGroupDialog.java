/*
 * Shows a centered dialog that lists the user's ship groups, so that the ship given to the
 * constructor can be followed into one chosen group. onViewCreated wires the buttons, installs an
 * empty adapter and calls loadGroups(-1). loadGroups fetches the group list, marks which group is
 * checked, shows or hides the add-group link and resizes the window. Confirm sends the follow
 * request with the adapter's checked group id and, on success, hands that id to the callback. The
 * add-group link opens a second dialog whose result reloads the groups with the new one
 * preselected.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapShipGroupRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.smartchart.adapter.SelectGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's fragment-constructor check is suppressed because this dialog takes its context, ship id
 * and callback through the constructor instead of arguments. A dialog the system recreates through
 * the no-argument constructor has none of them; the callback cannot come back with it, so onCreate
 * closes such a dialog.
 */
@SuppressLint("ValidFragment")
public class MapFollowShipSelectGroupDialog extends DialogFragment {
    private Context context;
    private String shipId;
    /**
     * Group count above which the add-group link is hidden: 21 groups hide it, while 20 or fewer
     * keep it visible.
     */
    private int maxGroupCount = 20;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_map_follow_ship)
    ListView lvMapFollowShip;
    @BindView(R.id.tv_map_follow_ship_add_group)
    TextView tvMapFollowShipAddGroup;
    @BindView(R.id.btn_map_follow_ship_cancel)
    TextView btnMapFollowShipCancel;
    @BindView(R.id.btn_map_follow_ship_confirm)
    TextView btnMapFollowShipConfirm;
    SelectGroupAdapter groupAdapter;
    /**
     * Receives the chosen group id after a successful follow request; it is null when the
     * no-argument constructor is used.
     */
    FollowShipCallback callback;
    /**
     * Page path sent with the add-group statistics event.
     */
    private final String pagePath = "/home/map";

    /**
     * Used when the system recreates the dialog; context, shipId and callback all stay null.
     */
    public MapFollowShipSelectGroupDialog() {
    }

    public MapFollowShipSelectGroupDialog(Context context, String shipId,FollowShipCallback callback) {
        this.context = context;
        this.shipId=shipId;
        this.callback=callback;
    }

    public interface FollowShipCallback {
        void onGroupSelected(long Id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MapShipTraceDialogStyle);
        // Without a callback a confirmed follow would have nowhere to report, so such a dialog
        // closes at once.
        if (callback == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_map_follow_ship_select_group, container);
        // The returned Unbinder lets onDestroyView null the annotated view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which loadGroups' response handler checks to skip
        // updating a destroyed view.
        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();
        // 设置弹窗位置
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is 72% of the screen width, so a 1080 px screen gives 777 px after the int cast
        // truncates 777.6; the height wraps content until adjustDialogSize runs after a load.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.72);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnMapFollowShipCancel.setOnClickListener(v -> {
            dismiss();
        });
        btnMapFollowShipConfirm.setOnClickListener(v -> {
            // The adapter reports -1 when no group is checked.
            if (groupAdapter.getCheckedGroupId() == -1) {
                ToastUtils.showToast(context, "请选择分组");
            } else {
                // 关注船舶
                RequestManager.followShip(shipId,groupAdapter.getCheckedGroupId(), new SimpleHttpCallback<BaseEntity>(context){
                    @Override
                    public void success(BaseEntity data) {
                        // The id is read from the adapter again when the response arrives, not
                        // captured when the button was pressed.
                        callback.onGroupSelected(groupAdapter.getCheckedGroupId());
                    }
                });
                // The dialog closes right after the request is sent, without waiting for its
                // response.
                dismiss();
            }
        });
        tvMapFollowShipAddGroup.setOnClickListener(v -> {
            StatisticManager.getInstance().trackEvent(pagePath, "ht_gz_xjfz");
            // The add-group dialog gets the current group list, and the new group id it reports is
            // passed to loadGroups so that group comes back checked.
            MapFollowShipAddGroupDialog dialog = new MapFollowShipAddGroupDialog(context,groupAdapter.getData(), newGroupId -> loadGroups(newGroupId));
            dialog.show(getFragmentManager(), "");
        });
        // The click listeners above read groupAdapter only when clicked, so creating it after them
        // is enough.
        groupAdapter = new SelectGroupAdapter(context, new ArrayList<>());
        lvMapFollowShip.setAdapter(groupAdapter);
        // -1 makes loadGroups check the first group of the list.
        loadGroups(-1);
    }

    /**
     * Runs after each successful load; more than six groups fix the height at 60% of the screen
     * height so the list scrolls, e.g. 7 groups on a 2000 px screen give 1200 px, while six or
     * fewer wrap content.
     */
    private void adjustDialogSize(List<MapShipGroupRspEntity.GroupInfoEntity> groupList) {
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.72);
        if (groupList.size() > 6) {
            lp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        dialogWindow.setAttributes(lp);
    }

    /**
     * A newGroupId of -1 checks the first group; any other value checks the group with that id and
     * unchecks the rest, so no group is checked if none matches.
     */
    private void loadGroups(long newGroupId) {
        RequestManager.getMapShipGroupList(new SimpleHttpCallback<MapShipGroupRspEntity>(context) {

            @Override
            public void success(MapShipGroupRspEntity data) {
                // A null bound view means onDestroyView has already run, so a late response is
                // ignored.
                if (tvMapFollowShipAddGroup == null) {
                    return;
                }
                // A null or empty list leaves the adapter, the link's visibility and the window
                // size as they were.
                if (data.getGroupList() != null && data.getGroupList().size() > 0) {
                    if (newGroupId != -1) {
                        for (MapShipGroupRspEntity.GroupInfoEntity info : data.getGroupList()) {
                            if (newGroupId == info.getGroupId()) {
                                info.setChecked(true);
                            } else {
                                info.setChecked(false);
                            }
                        }

                    } else {
                        // Only the first entry is set here; the other entries keep the checked
                        // flags that came in the response.
                        data.getGroupList().get(0).setChecked(true);
                    }
                    if (data.getGroupList().size() > maxGroupCount){
                        tvMapFollowShipAddGroup.setVisibility(View.GONE);
                    }else{
                        tvMapFollowShipAddGroup.setVisibility(View.VISIBLE);
                    }
                    groupAdapter.setData(data.getGroupList());
                    adjustDialogSize(data.getGroupList());
                }

            }
        });
    }


}
