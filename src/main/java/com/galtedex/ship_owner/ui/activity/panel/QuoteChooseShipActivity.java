/*
 * Lets the user pick one ship from a paged, keyword-filtered list and returns its id, name, cooper
 * id and cooper type to the caller as an activity result. The material id from the launching
 * intent, the page counter and the trimmed keywords feed RequestManager.getMyShipsForQuote.
 * Pull-to-refresh, the empty view's reload action and keyword edits all lead to refresh, which
 * resets page to 1. Load-more reuses whatever page the last successful response left. Results go
 * to ChooseShipSingleAdapter, whose selected position the confirm button reads.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeySearchUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.user.MyShipsRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.panel.adapter.ChooseShipSingleAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class QuoteChooseShipActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.lv_my_ships)
    ShipListView lvMyShips;
    @BindView(R.id.srl_my_ships)
    ShipRefreshLayout srlMyShips;
    @BindView(R.id.btn_choose_ship)
    Button btnChooseShip;
    @BindView(R.id.et_keywords)
    EditText etKeywords;

    /**
     * Intent extra key the caller uses to pass the material id; it is read once in initState.
     */
    public static final String EXTRA_MATERIAL_ID = "materialId";

    private String materialId;

    /**
     * Next page to request, starting at 1; refresh resets it and each successful response replaces
     * it with the value from CommonUtils.handlePageData.
     */
    private int page = 1;
    private int pageSize = 20;

    private OwnerShipEmptyView emptyView;
    private ChooseShipSingleAdapter adapter;

    private List<ShipDetailsEntity> shipList;

    /**
     * Created in initView; initData's listeners use it and adapter, so initView must have created
     * both before those listeners fire.
     */
    KeySearchUtils keySearchUtils;
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_ship;
    }

    @Override
    protected void initData() {
        srlMyShips.setEnableLoadMore(true);
        // Load-more only fires when the user pulls up, not automatically when the end of the list
        // is reached.
        srlMyShips.setEnableAutoLoadMore(false);

        srlMyShips.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Starts the first load through onRefresh, so page 1 is fetched while keywords is still
        // null.
        srlMyShips.autoRefresh();

        etKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new query restarts paging and clears the selection, since a position from the
                // old list would point at a different ship in the new one.
                keywords = editable.toString().trim();
                page = 1;
                adapter.setSelectedPosition(-1);
                // The callback ignores its result and calls refresh, which reads the keywords
                // field as it is at that moment.
                keySearchUtils.search(keywords, result -> refresh());

            }
        });
    }

    @Override
    protected void initState() {
        super.initState();

        // Null if the caller did not supply the extra; it goes into the request unchanged.
        materialId = getIntent().getStringExtra(EXTRA_MATERIAL_ID);
    }

    @Override
    protected void initView() {
        initTitleBar();
        keySearchUtils = new KeySearchUtils(Looper.myLooper());

        emptyView = new OwnerShipEmptyView(mContext);

        shipList = new ArrayList<>();
        adapter = new ChooseShipSingleAdapter(mContext, shipList);
        lvMyShips.setAdapter(adapter);
        lvMyShips.setEmptyView(emptyView);

        emptyView.setOnReloadListener(() -> srlMyShips.autoRefresh());
    }

    @OnClick(R.id.btn_choose_ship)
    public void onViewClicked() {
        // -1 is the adapter's no-selection value, present at start and after every keyword change.
        if (adapter.getSelectedPosition() == -1) {
            ToastUtils.showToast(mContext, "请选择船舶");
        } else {
            Intent intent = new Intent();
            // Concatenating with an empty string makes the id a String extra whatever its type;
            // cooperId is handled the same way.
            intent.putExtra("ship_id", "" + adapter.getItem(adapter.getSelectedPosition()).getShipId());
            intent.putExtra("ship_name", adapter.getItem(adapter.getSelectedPosition()).getShipName());
            intent.putExtra("cooperId", "" + adapter.getItem(adapter.getSelectedPosition()).getCooperId());
            intent.putExtra("coopertype", adapter.getItem(adapter.getSelectedPosition()).getCooperType());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void refresh() {
        page = 1;
        loadShips();
    }

    private void loadShips() {
        emptyView.showLoading();
        // Captures the page being requested, so the response is paired with it even if page
        // changes before the callback runs.
        final int currentPage = page;
        RequestManager.getMyShipsForQuote(currentPage, pageSize, materialId, keywords, new SimpleHttpCallback<MyShipsRspEntity>(mContext) {
            @Override
            public void success(MyShipsRspEntity myShipsRspEntity) {
                emptyView.showNetworkUnavailable();
                srlMyShips.finishRefresh();

                if (myShipsRspEntity == null) {
                    return;
                }

                List<ShipDetailsEntity> shipDetailsEntityList = myShipsRspEntity.getShipDetailsEntityList();
                // page becomes whatever handlePageData returns for this page, and the next
                // loadMore requests that value; a null response returns early and leaves page
                // unchanged.
                page = CommonUtils.handlePageData(mContext, shipDetailsEntityList, adapter, currentPage);
            }

            @Override
            public void error(int code, String message) {
                srlMyShips.finishRefresh();
                emptyView.handleErrorCode(code, message);
            }
        });
    }

    private void loadMore() {
        loadShips();
    }

    private void initTitleBar() {
        mytitlebar.setTitle("指定船舶");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(view -> {
            KeyboardUtils.hideKeyboard(mContext);
            finish();
        });
    }
}
