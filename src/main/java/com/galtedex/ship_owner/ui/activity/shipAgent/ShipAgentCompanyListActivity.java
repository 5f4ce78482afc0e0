/*
 * Shows a paged, searchable list of ship agents, narrowed by an optional waybill number from the
 * intent, a search keyword or a port picked from a tiered dialog. initData reads the waybill
 * extra, loads page 1 and caches the port tree. Typing or picking a port resets to page 1 and
 * reloads, while pulling up asks for the next page. All requests share pageNo, keyword, portId,
 * childPortId and a sequence counter that drops stale replies. A footer under short lists and the
 * title bar's action icon both open a dialog that can dial customer service once the phone
 * permission is granted.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.quareno.entity.chat.ImChatUserInfoEntity;
import com.quareno.model.db.DemoDBManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.commonbusiness.entity.panel.PortListRspEntity;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.multistage.MultistageDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.adapter.ShipGenerationAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.widget.ImDialog;

public class ShipAgentCompanyListActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTitleBar;

    @BindView(R.id.et_Search)
    EditTextWithIcon etSearch;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.lv_ship_generation)
    ShipListView lvShipGeneration;
    @BindView(R.id.srl_ship_generation)
    ShipRefreshLayout srlShipGeneration;

    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    /**
     * Backing list given to the adapter when it is created; later pages reach the adapter through
     * setData and addData, not through this field.
     */
    private List<ShipAgentListEntity.ShipGenerationBean> shipList;
    private ShipGenerationAdapter adapter;

    /**
     * Page to request next. It starts at 1, refresh resets it, and it advances only after a
     * non-empty page arrives, so loadNextPage can reuse it as is.
     */
    private int pageNo = 1;
    /**
     * Sent with each request and also used to detect the end: a page with fewer than 20 items
     * stops further loading.
     */
    private int pageSize = 20;

    private OwnerShipEmptyView emptyView;

    /**
     * 运单号参数
     */
    public static final String EXTRA_WAYBILL_NO = "waybillNo";

    private String waybillNo; //运单号

    private int mode;

    private String keyword;
    /**
     * Port filters sent with the list request: null when unset, "0" for the unrestricted choice,
     * otherwise the picked port's id. Typing in the search box clears both.
     */
    private String portId, childPortId;

    /**
     * Port tree for the picker, built on first use from the cache with an unrestricted entry at
     * each head; it is kept so those entries are inserted only once.
     */
    private List<PortEntity> portList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_generation;
    }


    @Override
    protected void initData() {
        // Read before the first load because waybillNo is sent with every list request and decides
        // whether the ll_screen row is hidden.
        waybillNo = getIntent().getStringExtra(EXTRA_WAYBILL_NO);
        hideScreenForWaybill();
        loadShipList();
        loadPortList();

        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPortPicker();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops the port filter, so a keyword search never combines with a port
                // picked earlier.
                if (!TextUtils.isEmpty(portId) || !TextUtils.isEmpty(childPortId)) {
                    portId = childPortId = null;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = null;
                }
                // Each change, including clearing the box, restarts at page 1 with the trimmed
                // text as the keyword.
                keyword = s.toString().trim();
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Resets paging before loading, so the reply replaces the adapter's rows instead of being
     * appended to them.
     */
    private void refresh() {
        pageNo = 1;
        loadShipList();
    }

    @Override
    protected void initView() {
        initTitleBar();
        emptyView = new OwnerShipEmptyView(mContext);
        shipList = new ArrayList<ShipAgentListEntity.ShipGenerationBean>();
        adapter = new ShipGenerationAdapter(mContext, shipList, this);
        lvShipGeneration.setAdapter(adapter);
        lvShipGeneration.setEmptyView(emptyView);
        // Reload from the empty view asks the refresh layout to refresh, and its onRefresh
        // listener below then calls refresh().
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                srlShipGeneration.autoRefresh();
            }
        });
        srlShipGeneration.setEnableLoadMore(true);
        // More is loaded only on an explicit pull. Each successful reply switches load-more on or
        // off depending on whether the page was full.
        srlShipGeneration.setEnableAutoLoadMore(false);
        srlShipGeneration.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        initFooterView();


    }

    /**
     * Bumped by every loadShipList call. Each callback compares the value it captured, so only the
     * latest request's reply touches the list.
     */
    private int requestSeq;

    private void loadShipList() {
        // Example: typing "a" and then "ab" quickly sends requests 1 and 2. If reply 1 arrives
        // last, seq 1 differs from requestSeq 2 and that reply is discarded, so older results
        // never overwrite newer ones or move pageNo.
        final int seq = ++requestSeq;

        RequestManager.getShipGenerationList(pageNo, pageSize, keyword, waybillNo, childPortId, portId, new SimpleHttpCallback<ShipAgentListEntity>(mContext) {
            @Override
            public void success(ShipAgentListEntity rspEntity) {
                super.success(rspEntity);
                // A reply to an older request is ignored once a newer one has been sent.
                if (seq != requestSeq) return;
                // super.success runs before the staleness check. A current reply then stops the
                // spinner and hides the empty view.
                srlShipGeneration.finishRefresh();
                emptyView.setVisibility(View.GONE);
                lvShipGeneration.setEnableEmptyView(false);

                // A null body only shows a toast; pageNo, the footer and the load-more state keep
                // their values.
                if (rspEntity == null) {
                    ToastUtils.showToast(mContext, "没有找到相关信息，换个搜索条件试试");
                    return;
                }
                List<ShipAgentListEntity.ShipGenerationBean> pageShips = rspEntity.getShipGenerationBeans();

                // Page 1 replaces the rows and later pages append. pageNo advances only here, so a
                // failed request leaves it unchanged and the same page is asked for again.
                if (pageShips != null && !pageShips.isEmpty()) {
                    if (pageNo == 1) {
                        adapter.setData(pageShips);
                    } else {
                        adapter.addData(pageShips);
                    }
                    pageNo++;
                } else {
                    // An empty first page clears the adapter. An empty later page keeps the
                    // existing rows and only reports that there is no more data.
                    if (pageNo == 1) {
                        adapter.setData(pageShips);
                    } else {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }
                }
                // The footer is removed before the size test, so it is never attached twice.
                // Example: 20 results keep load-more on with no footer, while 7 results or an
                // empty page attach the footer and turn load-more off.
                lvShipGeneration.removeFooterView(footerView);
                if (pageShips != null && pageShips.size() >= pageSize) {
                    lvShipGeneration.removeFooterView(footerView);
                    srlShipGeneration.setEnableLoadMore(true);
                } else {
                    lvShipGeneration.addFooterView(footerView);
                    srlShipGeneration.setEnableLoadMore(false);

                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // Stale errors are ignored as well. The current one stops the spinner, lets the
                // empty view show its error state and opens an error dialog.
                if (seq != requestSeq) return;
                srlShipGeneration.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMsg);
                DialogManager.create(mContext).showErrorDialog(errorCode, errorMsg);
            }
        });
    }


    private TextView footerView;

    /**
     * Builds the text footer shown under a short last page; tapping its highlighted words opens
     * the contact dialog.
     */
    private void initFooterView() {
        footerView = new TextView(mContext);
        footerView.setTextSize(12);
        footerView.setGravity(Gravity.CENTER);
        footerView.setMinHeight(200);

        SpannableString spanStr = new SpannableString("没有找到您需要的船代，赶快告诉我们");
        // The clickable range is indices 14 to 16, two characters inside the coloured range 13 to
        // 17, which is the last four characters of the 17-character text. Changing the text means
        // recalculating both ranges.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new ImDialog(mContext).dialogSet("", "", new ImDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void callPhone() {
                        //客服电话
                        callCustomerService();
                    }

                    @Override
                    public void callIm() {
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {//去掉下划线
                ds.setUnderlineText(false);
            }
        }, 14, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FD")), 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        footerView.setText(spanStr);

// 点击事件需要添加这个方法
        footerView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fetches the port tree and stores it with DataCacheUtils for showPortPicker; a null or empty
     * reply leaves any earlier cache as it was. The local list shadows the field, which only
     * showPortPicker fills, from the cache.
     */
    private void loadPortList() {
        RequestManager.getTwoPortList(new SimpleHttpCallback<PortListRspEntity>(mContext) {
            @Override
            public void success(PortListRspEntity rspEntity) {
                super.success(rspEntity);

                if (rspEntity == null) return;
                List<PortEntity> portList = rspEntity.getPortListEntity();

                if (portList == null || portList.isEmpty()) return;

                DataCacheUtils.saveList(mContext, portList);
            }
        });
    }

    /**
     * pageNo already points past the last loaded page, so loading the next page just reuses
     * loadShipList.
     */
    private void loadNextPage() {
        loadShipList();
    }


    /**
     * Runs only for a logged-in user. It fetches the chat identity, stores the chat user name in
     * SPManager under the entity's canonical class name, and saves name, nickname and avatar as a
     * contact; null fields become empty strings.
     */
    private void syncImUserInfo() {
        //同步im用户信息
        final UserManager userManager = UserManager.getInstance();
        boolean isLogin = userManager.hasUcUser();
        if (isLogin) {
            RequestManager.imChatMiUserInfo(new SimpleHttpCallback<ImChatUserInfoEntity>(mContext) {
                @Override
                public void success(ImChatUserInfoEntity imChatUserInfoEntity) {
                    if (mContext == null) return;
                    String chatUserName = StringUtils.nullToEmpty(imChatUserInfoEntity.getChatUserName());
                    String chatUserHeadImg = StringUtils.nullToEmpty(imChatUserInfoEntity.getHeadUrl());
                    String nickName = StringUtils.nullToEmpty(imChatUserInfoEntity.getUserName());
                    SPManager.getInstance().putString(ImChatUserInfoEntity.class.getCanonicalName(), chatUserName);
                    DemoDBManager.getInstance().saveContact(chatUserName, nickName, chatUserHeadImg);
                }
            });
        }
    }

    private void initTitleBar() {
        myTitleBar.setFinishActivity(this);
        myTitleBar.setTitle("找船代");
        myTitleBar.setActionImgRes(R.mipmap.ic_home_consumer);
        // The action icon opens the same contact dialog as the footer link, where the phone option
        // leads to callCustomerService.
        myTitleBar.setOnActionImgListener(v ->
                new ImDialog(mContext).dialogSet("", "", new ImDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void callPhone() {
                        //客服电话
                        callCustomerService();
                    }

                    @Override
                    public void callIm() {
                    }
                })
        );

    }

    /**
     * With a waybill number, the ll_screen row is hidden. Without one, the row keeps its layout
     * visibility.
     */
    private void hideScreenForWaybill() {
        if (!TextUtils.isEmpty(waybillNo)) {
            llScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the number in a dialog. Only the right button acts: it requests the call-phone
     * permission and dials once the permission is granted. mContext is cast to Activity, so it
     * must be an activity.
     */
    final void callCustomerService() {
        DialogManager.create(mContext).showScrollDialog("", "400-000-0000", "取消", "呼叫", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        CommonUtils.callPhone((Activity) mContext, "400-000-0000");
                    }
                });
            }
        });
    }

    private void showPortPicker() {
        // Built on the first open from whatever loadPortList cached. Later opens reuse this list,
        // so the unrestricted entries are inserted only once.
        if (portList == null) {
            portList = DataCacheUtils.loadList(mContext, PortEntity.class);

            PortEntity entity = new PortEntity();
            entity.setPortName("不限");

            // Index 0 becomes the unrestricted top-level choice, which is why the loop starts at 1
            // and skips it.
            portList.add(0, entity);

            for (int i = 1; i < portList.size(); i++) {
                PortEntity entity3 = new PortEntity();
                entity3.setPortName("不限");
                // Only ports that already have children get an unrestricted child prepended. For
                // those ports, child index 0 means the whole port.
                if (portList.get(i).getChildrens() != null && portList.get(i).getChildrens().size() >= 1) {
                    portList.get(i).getChildrens().add(0, entity3);
                }

            }

        }

        MultistageDialog dialog = new MultistageDialog();
        dialog.setTitle("");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelectionFinished(List<Integer> selectionRecord) {
                // selectionRecord holds one index per level: the first picks the top port, and
                // each later one descends into getChildrens(), leaving portEntity at the deepest
                // pick. If only one index comes back, portEntity is the top port itself.
                PortEntity parentPort = portList.get(selectionRecord.get(0));
                PortEntity portEntity = portList.get(selectionRecord.get(0));
                for (int i = 1; i < selectionRecord.size(); i++) {
                    portEntity = portEntity.getChildrens().get(selectionRecord.get(i));
                }

                // Example: picking [0] sets portId and childPortId to "0". Picking [3, 0] gives
                // portId = the id of entry 3 and childPortId "0", and [3, 2] gives that child's
                // id. A single index [3] sets both to entry 3's id.
                if (parentPort.getPortName().equals("不限")) {
                    portId = String.valueOf(0);
                    childPortId = String.valueOf(0);
                } else {
                    portId = String.valueOf(parentPort.getId());
                }

                if (portEntity.getPortName().equals("不限") || TextUtils.isEmpty(portEntity.getPortName())) {
                    childPortId = String.valueOf(0);
                } else {
                    childPortId = String.valueOf(portEntity.getId());
                }
                // Picking a port keeps the current keyword and reloads from page 1.
                refresh();
            }
        });

        dialog.setItems(portList.toArray(new PortEntity[0])).show(getSupportFragmentManager(), "");
    }

    public int getMode() {
        return mode;
    }

    /**
     * Null when the activity was started without the waybill extra.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

}
