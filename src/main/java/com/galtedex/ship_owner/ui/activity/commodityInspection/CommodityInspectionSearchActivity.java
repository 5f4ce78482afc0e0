/*
 * Lets the user search either ships or storage areas by name, picked by the PAGE_NAME extra, and
 * hands the choice back to the calling screen as an activity result. initView picks the mode, then
 * installs one adapter, one item-click listener and one text watcher on the shared list and edit
 * field. Each real edit sends a lookup through RequestManager, and its success callback either
 * fills the adapter or shows the no-match hint. Tapping a suggestion or pressing OK writes the
 * name and id into the launching Intent, sets RESULT_OK and finishes. Both adapters read
 * searchKeywords to highlight the typed text in each row.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.inspection.FindShipListEntity;
import com.galtedex.commonbusiness.entity.inspection.StoreAreaEntity;
import com.galtedex.ship_owner.entity.commodityInspection.StoreAreaListRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CommodityInspectionSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R.id.lv_search_suggestion_list)
    ListView lvSearchSuggestionList;
    private SearcherListAdapter searcherListAdapter;
    /**
     * Extra keys: PAGE_NAME is read on entry, and the other four are written into the result
     * Intent.
     */
    public static final String STORE_AREA_NAME = "storeAreaName";
    public static final String STORE_AREA_ID = "storeAreaId";
    public static final String PAGE_NAME = "pageName";
    public static final String SHIP_NAME = "shipName";
    public static final String SHIP_ID = "shipId";
    private StoreAreaEntity storeAreaEntity;
    private List<StoreAreaEntity> storeAreaEntityList;
    private String pageName;
    /**
     * Set just before each lookup is sent, so the rows are highlighted with the most recently
     * requested text.
     */
    private String searchKeywords;
    /**
     * Null until a store-area id is taken from a tapped row or from an exact first-result match on
     * OK; it is sent as it stands in the OK result.
     */
    private String storeAreaId;
    private SearcherShipListAdapter shipListAdapter;
    /**
     * Latest non-empty ship results, kept so the OK button can compare the typed text with the
     * first entry.
     */
    private List<FindShipListEntity.ShipNamesBean> findShipListEntity;
    /**
     * True only while a picked suggestion is written into the field, so the watcher ignores the
     * edits caused by setText and append.
     */
    private boolean isSelect = false;
    private FindShipListEntity.ShipNamesBean shipBean;
    private String shipId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_inspection_search;
    }

    @Override
    protected void initView() {
        pageName = getIntent().getStringExtra(PAGE_NAME);
        // Only "pageShipName" and "pageStoreAreaName" are handled; any other value leaves the
        // field with no hint, adapter or watcher, and a null value throws here.
        if (pageName.equals("pageShipName")) {
            etContent.setHint("请输入船舶");
            setShipList();
        } else if (pageName.equals("pageStoreAreaName")) {
            etContent.setHint("请输入库区");
            //初始化搜索库区列表
            setStoreAraeList();
        }

    }

    private void setShipList() {
        shipListAdapter = new SearcherShipListAdapter();
        lvSearchSuggestionList.setAdapter(shipListAdapter);
        //搜索列表点击时将表单信息设置到控件
        lvSearchSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row carries its ShipNamesBean as a tag set in getView; a row whose entity
                // was null has no tag, so a click on it does nothing.
                Object tag = view.getTag();
                if (tag instanceof FindShipListEntity.ShipNamesBean) {
                    shipBean = (FindShipListEntity.ShipNamesBean) tag;
                    isSelect = true;
                    // Clearing and then appending leaves the cursor at the end of the name; both
                    // edits call onTextChanged at once, and isSelect stops those calls from
                    // sending lookups.
                    etContent.setText("");
                    etContent.append(shipBean.getShipName());
                    shipId = String.valueOf(shipBean.getShipId());
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    isSelect = false;

                    // The result goes on the Intent that launched this screen, so its original
                    // extras come back along with the ship name and id.
                    Intent intent = getIntent();
                    intent.putExtra(SHIP_NAME, shipBean.getShipName());
                    intent.putExtra(SHIP_ID, shipBean.getShipId());
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every real edit drops shipBean and hides the list; the list shows again only
                // when a lookup returns results.
                if (!isSelect) {
                    String content = s.toString().trim();
                    shipBean = null;
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    // Trimmed text of one character or more sends a lookup per keystroke, e.g.
                    // typing "ab" sends "a" and then "ab"; blank or whitespace-only text hides
                    // both the list and the hint.
                    if (content.length() >= 1) {
                        requestShipList(content);
                    } else {
                        lvSearchSuggestionList.setVisibility(View.GONE);
                        tvSearchHint.setVisibility(View.GONE);
                    }
                }
                // Checked on the untrimmed text and only at a length of exactly 30, so the toast
                // shows when the 30th character is typed.
                if (s.toString().length() == 30) {
                    ToastUtils.showToast(mContext, "请规范输入，船舶名在30个字以内");
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same wiring as setShipList, but with StoreAreaEntity tags, requestList lookups and the
     * STORE_AREA_* result keys.
     */
    private void setStoreAraeList() {
        //初始化控件监听,当下拉搜索列表变化时，将信息保存到storeAreaEntity对象
        searcherListAdapter = new SearcherListAdapter();
        lvSearchSuggestionList.setAdapter(searcherListAdapter);
        //搜索列表点击时将表单信息设置到控件
        lvSearchSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object tag = view.getTag();
                if (tag instanceof StoreAreaEntity) {
                    storeAreaEntity = (StoreAreaEntity) tag;
                    isSelect = true;
                    etContent.setText("");
                    etContent.append(storeAreaEntity.getName());
                    storeAreaId = String.valueOf(storeAreaEntity.getId());
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    isSelect = false;

                    Intent intent = getIntent();
                    intent.putExtra(STORE_AREA_NAME, storeAreaEntity.getName());
                    // This path stores the id as getId() returns it, while the OK path stores it
                    // as a String.
                    intent.putExtra(STORE_AREA_ID, storeAreaEntity.getId());
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isSelect) {
                    String content = s.toString().trim();
                    storeAreaEntity = null;
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    if (content.length() >= 1) {
                        requestList(content);
                    } else {
                        lvSearchSuggestionList.setVisibility(View.GONE);
                        tvSearchHint.setVisibility(View.GONE);
                    }
                }
                if (s.toString().length() == 30) {
                    ToastUtils.showToast(mContext, "请规范输入，库区名在30个字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void initData() {

    }

    /**
     * Failures are ignored, so after an error the list stays hidden as the watcher left it and the
     * hint keeps its last state.
     */
    private void requestList(String name) {
        searchKeywords = name;
        RequestManager.getStoreAreaList(name, new SimpleHttpCallback<StoreAreaListRspEntity>(mContext) {
            @Override
            public void success(StoreAreaListRspEntity baseEntity) {
                // A null response changes nothing on screen; a null or empty list inside it shows
                // the no-match hint.
                if (baseEntity != null) {
                    refreshList(baseEntity.getStoreAreaListEntity());
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {

            }
        });
    }

    //获取搜索列表数据
    private void requestShipList(String name) {
        searchKeywords = name;
        RequestManager.getFindShipList(name, new SimpleHttpCallback<FindShipListEntity>(mContext) {
            @Override
            public void success(FindShipListEntity baseEntity) {
                if (baseEntity != null) {
                    refreshShipList(baseEntity.getShipNames());
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {

            }
        });
    }

    //按照查询后的集合来设置切换显示的view
    private void refreshShipList(List<FindShipListEntity.ShipNamesBean> seacherInfoList) {
        // The text is set on every call but is shown only when no ship matches.
        tvSearchHint.setText("没有符合您条件的船舶");
        if (seacherInfoList == null || seacherInfoList.isEmpty()) {
            lvSearchSuggestionList.setVisibility(View.GONE);
            tvSearchHint.setVisibility(View.VISIBLE);
        } else {

            lvSearchSuggestionList.setVisibility(View.VISIBLE);
            shipListAdapter.setData(seacherInfoList);
            // Saved only when the list is non-empty, so an empty response keeps the previous list
            // for the OK-button match.
            findShipListEntity = seacherInfoList;
            tvSearchHint.setVisibility(View.GONE);
        }
    }

    //按照查询后的集合来设置切换显示的view
    private void refreshList(List<StoreAreaEntity> seacherInfoList) {
        tvSearchHint.setText("没有符合您条件的库区");
        if (seacherInfoList == null || seacherInfoList.isEmpty()) {
            tvSearchHint.setVisibility(View.VISIBLE);
            lvSearchSuggestionList.setVisibility(View.GONE);
        } else {
            lvSearchSuggestionList.setVisibility(View.VISIBLE);
            tvSearchHint.setVisibility(View.GONE);
            searcherListAdapter.setData(seacherInfoList);
            // As with ships, an empty response leaves the earlier list here for the OK-button
            // match.
            storeAreaEntityList = seacherInfoList;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Blank or whitespace-only input shows a toast for the current mode and keeps the
                // screen open.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    if (pageName.equals("pageStoreAreaName")) {
                        ToastUtils.showToast(mContext, "请输入库区");
                    } else if (pageName.equals("pageShipName")) {
                        ToastUtils.showToast(mContext, "请输入船舶");
                    }
                } else {
                    if (pageName.equals("pageStoreAreaName")) {
                        Intent intent = getIntent();
                        // The id is filled in only when the untrimmed text equals the first
                        // result's name, e.g. text "B2" with first result "B2" sends that id;
                        // otherwise storeAreaId is still null here, because tapping a row would
                        // already have finished the screen.
                        if (storeAreaEntityList != null && !storeAreaEntityList.isEmpty() && etContent.getText().toString().equals(storeAreaEntityList.get(0).getName())) {
                            storeAreaId = String.valueOf(storeAreaEntityList.get(0).getId());
                        }
                        // Always true here, since the trimmed text was already checked as
                        // non-empty.
                        if (!TextUtils.isEmpty(etContent.getText().toString())) {
                            intent.putExtra(STORE_AREA_NAME, etContent.getText().toString().trim());
                            intent.putExtra(STORE_AREA_ID, storeAreaId);
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (pageName.equals("pageShipName")) {
                        Intent intent = getIntent();
                        // Replaced by an empty list so that the first-entry match below can call
                        // isEmpty on it.
                        if (findShipListEntity == null) {
                            findShipListEntity = new ArrayList<>();
                        }
                        // The same exact first-entry match as for store areas; a name that matches
                        // a later entry, or differs by surrounding spaces, sends a null SHIP_ID.
                        if (!findShipListEntity.isEmpty() && findShipListEntity != null && etContent.getText().toString().equals(findShipListEntity.get(0).getShipName())) {
                            shipId = String.valueOf(findShipListEntity.get(0).getShipId());
                        }
                        if (!TextUtils.isEmpty(etContent.getText().toString())) {
                            intent.putExtra(SHIP_NAME, etContent.getText().toString().trim());
                            intent.putExtra(SHIP_ID, shipId);
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }
                break;
        }
    }

    //库区数据适配
    private class SearcherListAdapter extends BaseAdapter {
        /**
         * Holds its own list of the latest results; setData clears it and copies the given entries
         * in, so a null argument just empties the list.
         */
        private List<StoreAreaEntity> seacherInfoList = new ArrayList<>();

        public void setData(List<StoreAreaEntity> entityList) {
            seacherInfoList.clear();
            if (entityList != null) {
                seacherInfoList.addAll(entityList);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return seacherInfoList.size();
        }

        @Override
        public StoreAreaEntity getItem(int position) {
            return seacherInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the click listeners use the row's tag, not this id.
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, which is why
            // the ViewHolder lint warning is suppressed.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null);
            StoreAreaEntity entity = getItem(position);
            if (entity != null) {
                convertView.setTag(entity);
                TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
                String name = entity.getName();
                // Only the first match is wrapped in a blue font tag and shown through
                // Html.fromHtml, e.g. name "NORTH-7" with keyword "TH-" gives i=3, j=6, prefix
                // "NOR", suffix "7"; a name without the keyword is shown plain.
                if (name.contains(searchKeywords)) {
                    int i = name.indexOf(searchKeywords);
                    int j = i + searchKeywords.length();
                    String prefix = name.substring(0, i);
                    String suffix = name.substring(j, name.length());
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(prefix).append("<font color='#0062FD'>")
                            .append(searchKeywords).append("</font>")
                            .append(suffix);
                    tvName.setText(Html.fromHtml(buffer.toString()));
                } else {

                    tvName.setText(name);
                }

            }
            return convertView;
        }
    }

    //船舶数据适配
    private class SearcherShipListAdapter extends BaseAdapter {
        /**
         * Same list handling as the store-area adapter, but it holds ShipNamesBean rows.
         */
        private List<FindShipListEntity.ShipNamesBean> seacherInfoList = new ArrayList<>();

        public void setData(List<FindShipListEntity.ShipNamesBean> entityList) {
            seacherInfoList.clear();
            if (entityList != null) {
                seacherInfoList.addAll(entityList);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return seacherInfoList.size();
        }

        @Override
        public FindShipListEntity.ShipNamesBean getItem(int position) {
            return seacherInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Like the store-area adapter, this inflates a new row on each call and tags it with
            // its bean for the click listener.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null);
            FindShipListEntity.ShipNamesBean entity = getItem(position);
            if (entity != null) {
                convertView.setTag(entity);
                TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
                String name = entity.getShipName();
                // Highlights the first occurrence of searchKeywords in the ship name, using the
                // same index arithmetic as the store-area rows.
                if (name.contains(searchKeywords)) {
                    int i = name.indexOf(searchKeywords);
                    int j = i + searchKeywords.length();
                    String prefix = name.substring(0, i);
                    String suffix = name.substring(j, name.length());
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(prefix).append("<font color='#0062FD'>")
                            .append(searchKeywords).append("</font>")
                            .append(suffix);
                    tvName.setText(Html.fromHtml(buffer.toString()));
                } else {
                    tvName.setText(name);
                }
            }
            return convertView;
        }
    }
}
