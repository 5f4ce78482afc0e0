/*
 * Runs a keyword search over questions with paged results. Every text change and each IME search
 * action restart from the first page, while load-more continues from lastQuestionId, the id of the
 * last question received. loadQuestions sends the trimmed text, typeCode and that id through
 * RequestManager. It then replaces or appends the adapter's data and switches between the result
 * list and a no-results label. Request errors are handed to the empty view, whose reload restarts
 * the search from the first page.
 */
package com.jalvirio.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.adapter.BbsQuestionAdapter;
import com.jalvirio.entity.QuestionDetailEntity;
import com.jalvirio.entity.QuestionListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BbsQuestionSearchActivity extends BaseActivity {
    @BindView(R2.id.bar_back)
    ImageView barBack;
    @BindView(R2.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R2.id.et_search_input)
    EditTextWithIcon etSearchInput;
    @BindView(R2.id.lv_search_question)
    ListView lvSearchQuestion;
    @BindView(R2.id.tv_search_none)
    TextView tvSearchNone;
    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    /**
     * Set as the list's empty view; it receives request error codes and triggers a fresh search on
     * reload.
     */
    BbsShipEmptyView emptyView;
    String typeCode;
    BbsQuestionAdapter adapter;
    List<QuestionDetailEntity> questions = new ArrayList<>();
    /**
     * Paging cursor. A value of 0 means the first page; after each non-empty response it becomes
     * the id of the last item, and the next load-more sends it.
     */
    long lastQuestionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_question_search;
    }

    @Override
    protected void initView() {
        tvSearchNone.setVisibility(View.GONE);
        lvSearchQuestion.setVisibility(View.GONE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(mContext);
                onBackPressed();
            }
        });

        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(mContext);
                onBackPressed();
            }
        });
        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke restarts from the first page without a toast, so clearing the box
                // empties the list quietly instead of warning.
                loadQuestions(false, true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action sends a request. Returning true consumes every editor
                // action, including the ones that are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadQuestions(true, true);
                    KeyboardUtils.hideKeyboard(mContext);
                }
                return true;
            }
        });

        shiplistRefreshLayout.setEnableNestedScroll(false);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                // Load-more keeps the cursor (resetIdZero false), so the request carries the id of
                // the last shown question.
                loadQuestions(false, false);

            }
        });

        emptyView = new BbsShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {

                loadQuestions(false, true);
            }
        });

        adapter = new BbsQuestionAdapter(mContext, questions, false);
        lvSearchQuestion.setAdapter(adapter);
        lvSearchQuestion.setEmptyView(emptyView);
    }


    /**
     * showToast controls only the empty-input warning. resetIdZero chooses between a fresh first
     * page and appending the next page.
     */
    private void loadQuestions(final boolean showToast, boolean resetIdZero) {

        if (resetIdZero) {
            lastQuestionId = 0;
        }
        final String content = etSearchInput.getText().toString().trim();
        // An empty query is blocked only on a fresh search. A load-more with empty text still
        // sends a request with the current cursor.
        if ("".equals(content) && resetIdZero) {
            if (showToast) {
                ToastUtils.showToast(mContext, "搜索条件不能为空");
            }
            tvSearchNone.setVisibility(View.GONE);
            lvSearchQuestion.setVisibility(View.VISIBLE);
            // Earlier results are cleared, so no stale list remains for an empty query.
            adapter.setData(new ArrayList<QuestionDetailEntity>());
            return;
        }
        // The cursor is captured before the async call, so the callback chooses replace or append
        // by the value actually sent, even if lastQuestionId changes meanwhile.
        final long requestId = lastQuestionId;
        RequestManager.bbsQuestionList(content, typeCode, requestId, new SimpleHttpCallback<QuestionListEntity>(mContext) {
            @Override
            public void success(QuestionListEntity v) {
                shiplistRefreshLayout.finishRefresh();
                List<QuestionDetailEntity> listUnit = v.getQuestionList();

                if (listUnit == null) {
                    listUnit = new ArrayList<>();
                }
                // An empty first page shows the 'no results' label; otherwise the list stays visible.
                if (listUnit.size() == 0 && requestId == 0) {
                    tvSearchNone.setVisibility(View.VISIBLE);
                    lvSearchQuestion.setVisibility(View.GONE);
                } else {
                    tvSearchNone.setVisibility(View.GONE);
                    lvSearchQuestion.setVisibility(View.VISIBLE);
                }
                adapter.setKeyword(content);
                // Example: a fresh search sends id 0 and replaces the data. If its last item has
                // id 57, the next load-more sends 57 and appends whatever comes back.
                if (requestId == 0) {
                    adapter.setData(listUnit);
                } else {
                    if (listUnit.size() == 0) {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addData(listUnit);
                }

                if (listUnit.size() > 0) {
                    // An empty page leaves the cursor unchanged, so another load-more sends the
                    // same id again.
                    lastQuestionId = listUnit.get(listUnit.size() - 1).getId();
                }

            }

            @Override
            public void error(int code, String msg) {
                // Errors leave lastQuestionId and the adapter's data untouched; only the empty
                // view reacts to the code and message.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(code, msg);
            }
        });
    }

    @Override
    protected void initData() {

    }

}
