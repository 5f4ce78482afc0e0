/*
 * Lets the user pick a map search target: typed text fetches server suggestions into a list, and a
 * saved history of up to ten terms is shown as tags. Each way of choosing (the keyboard search
 * action, a suggestion click or a history tag click) first records the term in history and then
 * finishes with a chosen entity as the result. History is held in historyTags, written to
 * DataCacheUtils on every save or clear, and read back by loadHistory.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quareno.R;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.entity.common.SearchHistoryTagEntity;
import com.galtedex.ship_owner.entity.smartchart.SearchSuggestionRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.smartchart.adapter.SearchSuggestionAdapter;
import com.galtedex.ship_owner.ui.widget.CornerTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :地图-搜索
 */
public class MapSearchActivity extends BaseActivity {

    /**
     * Set on each finish that carries a choice; the caller reads the chosen entity from
     * SEARCH_SUGGESTION_EXTRA.
     */
    public static final int RESULT_CODE_SEARCH = 10086;

    public static final String PAGE_PATH_MAP_SEARCH = "/map/searchShip";

    public static final String SEARCH_SUGGESTION_EXTRA = "search_suggestion";

    @BindView(R.id.iv_history_clear)
    ImageView ivHistoryClear;
    @BindView(R.id.ll_history_layout)
    LinearLayout llHistoryLayout;
    @BindView(R.id.history_layout)
    CornerTagLayout historyLayout;
    @BindView(R.id.lv_search_suggestion_list)
    ListView lvSearchSuggestionList;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;

    private SearchSuggestionAdapter adapter;
    /**
     * Most recent first. It is null until loadHistory or saveSearchHistory assigns it, and
     * saveSearchHistory caps it at ten entries.
     */
    private List<SearchHistoryTagEntity> historyTags;
    /**
     * Holds the last suggestion response; it stays null until the first request succeeds.
     */
    private List<SearchSuggestionRspEntity.SearchSuggestionEntity> suggestions;


    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_map_search_layout;
    }

    @Override
    protected void initData() {
        loadHistory();
    }

    @Override
    protected void initView() {
        adapter = new SearchSuggestionAdapter(mContext, suggestions);
        lvSearchSuggestionList.setAdapter(adapter);
        lvSearchSuggestionList.setVisibility(View.GONE);
        etSearchInput.addTextChangedListener(new InputTextWatcher());
        // Returns true for every editor action, so the event is always consumed, but only the
        // search action acts. An empty trimmed input is not saved, and finishWithKeyword shows a
        // toast instead of finishing.
        etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                saveSearchHistory(etSearchInput.getText().toString().trim());
                finishWithKeyword(etSearchInput.getText().toString().trim());
            }
            return true;
        });

        // 关键词搜索回调
        lvSearchSuggestionList.setOnItemClickListener((parent, view, position, id) -> {
            StatisticManager.getInstance().trackEvent(PAGE_PATH_MAP_SEARCH, "ht_SearchAssociation_click");
            // With no suggestion data loaded, a click does nothing.
            if (adapter.getData().size() > 0) {
                SearchSuggestionRspEntity.SearchSuggestionEntity entity = adapter.getItem(position);
                saveSearchHistory(entity.getName());
                finishWithSuggestion(entity);
            }
        });

        // 历史搜索回调
        historyLayout.setOnItemClickListener((parent, view, position, id) -> {
            StatisticManager.getInstance().trackEvent(PAGE_PATH_MAP_SEARCH, "ht_SearchHistory_click");
            // The cast requires each history tag view to carry its SearchHistoryTagEntity as its
            // view tag.
            SearchHistoryTagEntity tag = (SearchHistoryTagEntity) view.getTag();
            saveSearchHistory(tag.getTagName());
            finishWithKeyword(tag.getTagName());
        });

        lvSearchSuggestionList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change, including the start of a drag, hides the keyboard.
                KeyboardUtils.hideKeyboard(mContext);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @OnClick({R.id.tv_search_cancel, R.id.iv_history_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                //取消输入
                KeyboardUtils.hideKeyboard(mContext);
                onBackPressed();
                break;
            case R.id.iv_history_clear:
                //清空历史项
                confirmClearHistory();
                break;
            default:
                break;
        }
    }


    private class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every character change, so each edit sends a new suggestion request.
            requestSuggestions(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 加载历史搜索
     */
    private void loadHistory() {
        // A null or empty cache hides the history block and leaves historyTags exactly as loaded.
        historyTags = DataCacheUtils.loadList(mContext, SearchHistoryTagEntity.class);
        if (historyTags == null || historyTags.isEmpty()) {
            llHistoryLayout.setVisibility(View.GONE);
            return;
        }
        historyLayout.setData(historyTags);
        llHistoryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 清除历史搜索
     */
    private void confirmClearHistory() {
        DialogManager.create(mContext).showScrollDialog("", "确定删除所有历史搜索记录？", "取消", "确定", new DialogManager.OnClickListener() {
            @Override
            public void rightClick() {
                clearHistory();
            }

            @Override
            public void leftClick() {

            }
        });
    }

    private void clearHistory() {
        // The in-memory list, the cache and the tag layout are all emptied, so a later save starts
        // from nothing.
        historyTags.clear();
        DataCacheUtils.clearList(mContext, SearchHistoryTagEntity.class);
        llHistoryLayout.setVisibility(View.GONE);
        historyLayout.setData(historyTags);
    }

    private void requestSuggestions(String input) {
        // Empty input hides the list without sending a request. Otherwise the list is shown in a
        // loading state until the callback turns loading off, on success or on error.
        if (TextUtils.isEmpty(input)) {
            lvSearchSuggestionList.setVisibility(View.GONE);
            return;
        }
        adapter.setKeyword(input);
        lvSearchSuggestionList.setVisibility(View.VISIBLE);
        adapter.setLoading(true);
        RequestManager.requestSuggestionList(input, new SimpleHttpCallback<SearchSuggestionRspEntity>(mContext) {
            @Override
            public void success(SearchSuggestionRspEntity result) {
                adapter.setLoading(false);
                suggestions = result.getSearchSuggestions();
                adapter.setData(suggestions);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                adapter.setLoading(false);
            }
        });
    }

    private void finishWithKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast(mContext, "搜索条件不能为空");
            return;
        }
        // A typed keyword is wrapped in the same entity type as a suggestion, so the caller always
        // receives one SearchSuggestionEntity under SEARCH_SUGGESTION_EXTRA, whichever way the
        // user chose.
        SearchSuggestionRspEntity.SearchSuggestionEntity entity = new SearchSuggestionRspEntity.SearchSuggestionEntity();
        entity.setName(keyword);
        entity.setDataType(-1);
        Intent intent = new Intent();
        intent.putExtra(SEARCH_SUGGESTION_EXTRA, entity);
        setResult(RESULT_CODE_SEARCH, intent);
        finish();
    }

    private void saveSearchHistory(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (historyTags != null) {
            // An existing entry with the same name is removed, so the term moves to the front
            // instead of appearing twice. The loop breaks right after the removal, which avoids
            // the ConcurrentModificationException that continuing the iteration would throw.
            for (SearchHistoryTagEntity tag : historyTags) {
                if (name.equals(tag.getTagName())) {
                    historyTags.remove(tag);
                    break;
                }
            }
        } else {
            historyTags = new ArrayList<>();
        }
        // Keeps at most ten entries. With ten stored and a new term, index 9 (the oldest) is
        // dropped, leaving nine, and the insert at the front brings the list back to ten. A
        // repeated term was already removed above, so in that case the list is below ten here.
        if (historyTags.size() >= 10) {
            historyTags.remove(9);
        }
        SearchHistoryTagEntity entity = new SearchHistoryTagEntity();
        entity.setName(name);
        historyTags.add(0, entity);
        historyLayout.setData(historyTags);
        // Saving the whole list after each change keeps the cache in the same order as the
        // display.
        DataCacheUtils.saveList(mContext, historyTags);
    }

    private void finishWithSuggestion(SearchSuggestionRspEntity.SearchSuggestionEntity entity) {
        Intent intent = new Intent();
        intent.putExtra(SEARCH_SUGGESTION_EXTRA, entity);
        setResult(RESULT_CODE_SEARCH, intent);
        finish();
    }
}
