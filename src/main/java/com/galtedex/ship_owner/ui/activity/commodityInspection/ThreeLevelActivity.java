/*
 * Lets the user pick a goods category or a port, either by stepping down a multi-level tree shown
 * as tabbed pages or by typing a keyword and tapping a suggestion returned by the server, then
 * hands the choice back as result extras on the launching intent. The PAGE_NAME extra picks the
 * mode in initView and initData. initData loads the full tree, caches it with DataCacheUtils and
 * builds the first page. Each tap inside a page arrives in onSelected(int,int,String), which
 * either opens a deeper page or, at a leaf, passes the recorded index path to the mode's
 * OnSelectedListener. Typing in the search box hides the tree and sends a keyword request whose
 * results fill one of two adapters; the isSelect flag stops the code's own text updates from
 * starting a new search.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import android.annotation.SuppressLint;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.adapter.ViewPagerAdapter;
import com.galtedex.commonlib.widget.multistage.IMultistageItem;
import com.galtedex.commonlib.widget.multistage.IMultistageSelected;
import com.galtedex.commonlib.widget.multistage.MultistageItemFragment;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity.GoodsCategoryEntity;
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.ship_owner.entity.common.PortListRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:选择货盘之三级联动，添加货盘时动态查询
 */

public class ThreeLevelActivity<T extends IMultistageItem> extends BaseActivity implements IMultistageSelected {
    /**
     * Extra key for the mode string; the code checks for "pageCargoName", "pagePortName" and
     * "pageGenerationName". The result keys below are written into the same intent that started
     * this activity, which is then passed to setResult.
     */
    public static final String PAGE_NAME = "pageName";
    public static final String CARGO_NAME = "cargoName";
    public static final String CARGO_ID = "cargoId";
    public static final String PORT_NAME = "portName";
    public static final String PORT_ID = "portId";
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vp_content)
    ShipViewPager vpContent;
    @BindView(R.id.et_cargo_names)
    EditText etCargoNames;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_tablayout)
    LinearLayout llTabLayout;
    @BindView(R.id.tv_search_three_hint)
    TextView tvSearchHint;
    Unbinder unbinder;
    @BindView(R.id.lv_search_suggestion_infos)
    ListView lvSearchSuggestionList;
    @BindView(R.id.mytitlebar)
    TitleBar mytitleBar;
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;
    /**
     * Leaf handler installed by showSelectPort or showSelectGoodsCategoryDialog; each install
     * replaces the last, so only the most recently built tree answers leaf taps.
     */
    private OnSelectedListener mListener;
    /**
     * Root level of the tree currently shown, viewed as T; onSelected walks down from here along
     * positionList to find the list a page displays.
     */
    private List<T> mEntityList;
    /**
     * One tab title per page. After each rebuild the last entry is the placeholder title of the
     * page still waiting for a pick.
     */
    private List<String> titleList;
    /**
     * Index picked on each level from the root down: entry i is the row tapped on page i.
     */
    private List<Integer> positionList;
    private List<GoodsCategoryEntity> goodsCategoryEntityList;
    /**
     * Latest goods keyword result, kept so onViewClicked can take an id when the typed text equals
     * the first suggestion's name.
     */
    private List<GoodsCategoryEntity> goodsCategoryEntities;
    private GoodsCategoryEntity goodsCategoryEntity;
    private List<PortEntity> portEntityList;
    private PortEntity portEntity;
    private String pageName;
    /**
     * True only while the code itself rewrites the search box after a suggestion tap, so the
     * TextWatcher neither clears the picked entity nor sends another request.
     */
    private boolean isSelect = false;
    /**
     * Filled by a suggestion tap or by onViewClicked; it can still be null when OK is pressed with
     * text that matches no first suggestion, and is then sent as CARGO_ID as it is.
     */
    private String goodsId;//货品ID
    /**
     * Last keyword sent to the server; both adapters highlight this string in their rows, so it is
     * stored before each request goes out.
     */
    private String searchKeywords;//搜索关键字
    private SearcherGoodsListAdapter searcherGoodsListAdapter;
    private SearcherPortListAdapter searcherPortListAdapter;
    private GoodsCategoryEntity searchGoodsEntity;
    private PortEntity searchPortEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_three_level;
    }

    /**
     * Reads the mode and wires the search box for it; the same pageName is later branched on by
     * initData and onViewClicked. A mode string outside the three checked leaves the box with no
     * watcher and no suggestion adapter.
     */
    @Override
    protected void initView() {
        setTitle();
        pageName = getIntent().getStringExtra(PAGE_NAME);
        if (pageName.equals("pageCargoName")) {
            etCargoNames.setHint("请输入货品");
            setGoodsList();
        } else if (pageName.equals("pagePortName")) {
            etCargoNames.setHint("请输入港口");
            setPortList();
        } else if (pageName.equals("pageGenerationName")) {
            etCargoNames.setHint("请输入货品");
            setGoodsList();
        }
    }

    /**
     * Sets up port search: the suggestion adapter, the row-tap handler that returns the port, and
     * a TextWatcher that sends keyword requests.
     */
    private void setPortList() {
        searcherPortListAdapter = new SearcherPortListAdapter();
        lvSearchSuggestionList.setAdapter(searcherPortListAdapter);
        lvSearchSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row view carries its PortEntity as tag, set in
                // SearcherPortListAdapter.getView; a row without one is ignored.
                Object tag = view.getTag();
                if (tag instanceof PortEntity) {
                    searchPortEntity = (PortEntity) tag;
                    // setText and append both run onTextChanged at once; with isSelect true the
                    // watcher does not null searchPortEntity, which the next lines still read
                    // after setText("") has fired it.
                    isSelect = true;
                    etCargoNames.setText("");
                    etCargoNames.append(searchPortEntity.getPortName());
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    isSelect = false;
                    Intent intent = getIntent();
                    // PORT_ID is added only when the box text equals the port name exactly, while
                    // PORT_NAME is the trimmed text.
                    if (!TextUtils.isEmpty(etCargoNames.getText().toString())) {
                        intent.putExtra(PORT_NAME, etCargoNames.getText().toString().trim());
                        if (etCargoNames.getText().toString().equals(searchPortEntity.getPortName())) {
                            intent.putExtra(PORT_ID, "" + searchPortEntity.getId());
                        }
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        etCargoNames.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Handles user edits only: any change drops the earlier pick and hides the
                // suggestions until a new response arrives.
                if (!isSelect) {
                    String content = s.toString().trim();
                    searchPortEntity = null;
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    // One non-space character after trimming is enough to search. For example "  "
                    // trims to "" and brings the tree back, while " a" sends "a".
                    if (content.length() >= 1) {
                        llTabLayout.setVisibility(View.GONE);
                        vpContent.setVisibility(View.GONE);
                        requestPortList(content);
                    } else {
                        tvSearchHint.setVisibility(View.GONE);
                        lvSearchSuggestionList.setVisibility(View.GONE);
                        llTabLayout.setVisibility(View.VISIBLE);/*这里的if判断说明不考虑输入的文字是空格的时候，当内容为空格显示下面内容*/
                        vpContent.setVisibility(View.VISIBLE);
                    }
                }
                // Checks the untrimmed text and warns only when its length is exactly 30.
                if (s.toString().length() == 30) {
                    ToastUtils.showToast(mContext, "请规范输入，港口名在30个字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same wiring as setPortList but for goods; a row tap here always returns both CARGO_NAME and
     * CARGO_ID.
     */
    private void setGoodsList() {
        searcherGoodsListAdapter = new SearcherGoodsListAdapter();
        lvSearchSuggestionList.setAdapter(searcherGoodsListAdapter);
        lvSearchSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object tag = view.getTag();
                if (tag instanceof GoodsCategoryEntity) {
                    searchGoodsEntity = (GoodsCategoryEntity) tag;
                    // Same isSelect bracketing as for ports: without it the watcher would null
                    // searchGoodsEntity during setText(""), right before the next line reads its
                    // name.
                    isSelect = true;
                    etCargoNames.setText("");
                    etCargoNames.append(searchGoodsEntity.getCategoryName());
                    goodsId = String.valueOf(searchGoodsEntity.getId());
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    isSelect = false;
                    Intent intent = getIntent();
                    intent.putExtra(CARGO_NAME, searchGoodsEntity.getCategoryName());
                    intent.putExtra(CARGO_ID, goodsId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        etCargoNames.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rules as the port watcher: a user edit clears the pick, a non-blank trimmed
                // text searches, and blank text shows the tree again.
                if (!isSelect) {
                    String content = s.toString().trim();
                    searchGoodsEntity = null;
                    lvSearchSuggestionList.setVisibility(View.GONE);
                    if (content.length() >= 1) {
                        requestList(content);
                        llTabLayout.setVisibility(View.GONE);
                        vpContent.setVisibility(View.GONE);
                    } else { //这里的if判断说明不考虑输入的文字是空格的时候，当内容为空格显示下面内容
                        tvSearchHint.setVisibility(View.GONE);
                        lvSearchSuggestionList.setVisibility(View.GONE);
                        llTabLayout.setVisibility(View.VISIBLE);
                        vpContent.setVisibility(View.VISIBLE);
                    }
                }

                if (s.toString().length() == 30) {
                    ToastUtils.showToast(mContext, "请规范输入，货品名在30个字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 根据关键字请求查询货品接口
     *
     * @param s 关键字
     */
    private void requestList(String s) {
        // Stored before the request so the adapter highlights the same keyword the results were
        // fetched for.
        searchKeywords = s;
        RequestManager.getFindCategoryList(searchKeywords, new SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            @Override
            public void success(GoodsCategoryListRspEntity baseEntity) {
                // A null response changes nothing. The hint text is set first so the "no result"
                // view shows goods wording whenever it is made visible below.
                if (baseEntity != null) {
                    tvSearchHint.setText("没有符合您条件的货品");
                    if (baseEntity.getGoodsCategoryList() != null && !baseEntity.getGoodsCategoryList().isEmpty()) {
                        if (baseEntity.getGoodsCategoryList().size() >= 1) {
                            lvSearchSuggestionList.setVisibility(View.VISIBLE);
                            searcherGoodsListAdapter.setData(baseEntity.getGoodsCategoryList());
                            // Kept for onViewClicked, which compares the typed text with the first
                            // entry of this list.
                            goodsCategoryEntities = baseEntity.getGoodsCategoryList();
                            tvSearchHint.setVisibility(View.GONE);
                        } else {
                            lvSearchSuggestionList.setVisibility(View.GONE);
                            tvSearchHint.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lvSearchSuggestionList.setVisibility(View.GONE);
                        tvSearchHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            // On failure nothing is shown: the watcher already hid the suggestions and the tree
            // before the request, and they stay hidden.
            @Override
            public void error(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 根据关键字请求查询港口接口
     *
     * @param s 关键字
     */
    private void requestPortList(String s) {
        searchKeywords = s;
        RequestManager.getFindPortList(searchKeywords, new SimpleHttpCallback<PortListRspEntity>(mContext) {
            @Override
            public void success(PortListRspEntity baseEntity) {
                // Port twin of the goods response handling; the result list is not kept, and port
                // mode hides the OK button, so rows are the only way to return a searched port.
                if (baseEntity != null) {
                    tvSearchHint.setText("没有符合您条件的港口");
                    if (baseEntity.getPortListEntity() != null && !baseEntity.getPortListEntity().isEmpty()) {
                        if (baseEntity.getPortListEntity().size() >= 1) {
                            lvSearchSuggestionList.setVisibility(View.VISIBLE);
                            tvSearchHint.setVisibility(View.GONE);
                            searcherPortListAdapter.setData(baseEntity.getPortListEntity());
                        } else {
                            lvSearchSuggestionList.setVisibility(View.GONE);
                            tvSearchHint.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lvSearchSuggestionList.setVisibility(View.GONE);
                        tvSearchHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Sets the title and the OK button per mode and starts loading the full tree. Only
     * "pageCargoName" shows OK, and it is the only mode onViewClicked handles.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(pageName)) {
            if (pageName.equals("pageCargoName")) {
                mytitleBar.setTitle("货品");
                tvOk.setVisibility(View.VISIBLE);
                initGoodsCategoryList();
            } else if (pageName.equals("pagePortName")) {
                mytitleBar.setTitle("港口");
                tvOk.setVisibility(View.GONE);
                initPortList();
            } else if (pageName.equals("pageGenerationName")) {
                mytitleBar.setTitle("货品");
                tvOk.setVisibility(View.GONE);
                initGoodsCategoryList();
            }
        }
    }

    /**
     * 选择港口编码
     */
    private void showSelectPort() {
        // The cached copy is used only when the field is null; when called from initPortList the
        // field already holds a non-empty response.
        if (portEntityList == null) {
            portEntityList = DataCacheUtils.loadList(mContext, PortEntity.class);
        }
        // Leaf handler: the first index picks a root port, each later index picks from
        // getChildrens() of the previous one. For example path [2,0,5] gives root 2, its child 0,
        // then that child's child 5.
        setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(List<Integer> positionList) {
                portEntity = portEntityList.get(positionList.get(0));
                for (int i = 1; i < positionList.size(); i++) {
                    portEntity = portEntity.getChildrens().get(positionList.get(i));
                }
                // setText runs the TextWatcher with isSelect false, so a keyword search also
                // starts, though finish() follows at once. A leaf with an empty name returns
                // nothing and leaves the activity open.
                etCargoNames.setText(portEntity.getPortName());
                if (!TextUtils.isEmpty(etCargoNames.getText().toString())) {
                    Intent intent = getIntent();
                    intent.putExtra(PORT_NAME, portEntity.getPortName());
                    intent.putExtra(PORT_ID, "" + portEntity.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // The raw-type double cast lets the port list serve as List<T>; onSelected then reads each
        // element through IMultistageItem.getChildren.
        mEntityList = (List<T>) (List) portEntityList;
        fragmentList = new ArrayList<>();
        // First page shows level 0, the root list; positionList starts empty so onSelected will
        // record picks from this level on.
        MultistageItemFragment fragment = MultistageItemFragment.newInstance(0, (ArrayList) mEntityList, 1);
        fragmentList.add(fragment);
        titleList = new ArrayList<>();
        titleList.add("请选择");
        positionList = new ArrayList<>();
        tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpContent.setAdapter(viewPagerAdapter);
        // The ViewPager keeps up to four pages on each side of the current one alive, so earlier
        // pages keep their state while the user goes deeper.
        vpContent.setOffscreenPageLimit(4);
        tlTitle.setupWithViewPager(vpContent);
    }

    /**
     * 选择货物编码
     */
    private void showSelectGoodsCategoryDialog() {
        // Goods twin of showSelectPort: cached fallback, a leaf handler that walks the index path,
        // and a single root page.
        if (goodsCategoryEntityList == null) {
            goodsCategoryEntityList = DataCacheUtils.loadList(mContext, GoodsCategoryEntity.class);
        }

        setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(List<Integer> positionList) {
                goodsCategoryEntity = goodsCategoryEntityList.get(positionList.get(0));
                for (int i = 1; i < positionList.size(); i++) {
                    // Goods children come back from getChildrens() as an array and are indexed
                    // directly, unlike the port children list.
                    goodsCategoryEntity = (GoodsCategoryEntity) goodsCategoryEntity.getChildrens()[positionList.get(i)];
                }
                etCargoNames.setText(goodsCategoryEntity.getCategoryName());
                if (!TextUtils.isEmpty(etCargoNames.getText().toString())) {
                    Intent intent = getIntent();
                    intent.putExtra(CARGO_NAME, goodsCategoryEntity.getCategoryName());
                    intent.putExtra(CARGO_ID, goodsCategoryEntity.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mEntityList = (List<T>) (List) goodsCategoryEntityList;
        fragmentList = new ArrayList<>();
        MultistageItemFragment fragment = MultistageItemFragment.newInstance(0, (ArrayList) mEntityList, 1);
        fragmentList.add(fragment);
        titleList = new ArrayList<>();
        titleList.add("请选择");
        positionList = new ArrayList<>();
        tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpContent.setAdapter(viewPagerAdapter);
        vpContent.setOffscreenPageLimit(4);
        tlTitle.setupWithViewPager(vpContent);

    }


    private void setTitle() {
        mytitleBar.setFinishActivity(this);
    }

    /**
     * 获取港口编码列表
     */
    private void initPortList() {
        // Loads the full port tree. Only a non-null, non-empty list is cached and shown; an empty
        // reply or an error leaves the pager with no pages.
        RequestManager.getPortList(new SimpleHttpCallback<PortListRspEntity>(mContext) {
            @Override
            public void success(PortListRspEntity baseEntity) {
                if (baseEntity != null) {
                    portEntityList = baseEntity.getPortListEntity();
                    if (portEntityList != null && !portEntityList.isEmpty()) {
                        DataCacheUtils.saveList(mContext, portEntityList);
                        showSelectPort();
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {

            }
        });
    }


    /**
     * 获取货物编码列表
     */
    private void initGoodsCategoryList() {
        // Goods twin of initPortList, used by both goods modes.
        RequestManager.getGoodsCategoryList(new SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            @Override
            public void success(GoodsCategoryListRspEntity baseEntity) {
                if (baseEntity != null) {
                    goodsCategoryEntityList = baseEntity.getGoodsCategoryList();
                    if (goodsCategoryEntityList != null && !goodsCategoryEntityList.isEmpty()) {
                        DataCacheUtils.saveList(mContext, goodsCategoryEntityList);
                        showSelectGoodsCategoryDialog();
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * A page reports a tap on row position of page currentIndex, with content as its text. The
     * list that page shows is found again by walking from mEntityList through the first
     * currentIndex entries of positionList.
     */
    @Override
    public void onSelected(int currentIndex, int position, String content) {
        List<T> children = mEntityList;
        for (int i = 0; i < currentIndex; i++) {
            int itemPosition = positionList.get(i);
            children = (List<T>) (List) Arrays.asList(children.get(itemPosition).getChildren());
        }
        // Arrays.asList never returns null, so this only catches a null mEntityList on page 0.
        if (children == null) {
            LogUtils.logError("onSelected(), children is null.");
            return;
        }

        T child = children.get(position);
        if (child == null) {
            LogUtils.logError("onSelected(), child is null.");
            return;
        }

        // The child's array is copied into an ArrayList because the page factory takes an
        // ArrayList; null children mean the child is a leaf.
        List<T> childsChildren = child.getChildren() == null ? null : new ArrayList<>((List<T>) (List) Arrays.asList(child.getChildren()));
        // Cuts positionList to currentIndex entries, then records this pick, so tapping an earlier
        // page discards deeper picks. For example [1,4,2] with row 3 tapped on page 0 becomes []
        // and then [3].
        while (currentIndex <= (positionList.size() - 1)) {
            positionList.remove(positionList.size() - 1);
        }
        positionList.add(currentIndex, position);
        // Non-leaf: titles are cut to currentIndex entries and fragments to currentIndex+1, then
        // the picked text, a new placeholder and a new page are added. For example titles
        // ["A","Pick"] and pages [p0,p1] with "B" tapped on page 1 become ["A","B","Pick"] and
        // [p0,p1,p2], and tab 2 is selected.
        if (childsChildren != null && !childsChildren.isEmpty()) {
            titleList.remove(currentIndex);
            while (currentIndex <= (titleList.size() - 1)) {
                titleList.remove(titleList.size() - 1);
            }
            titleList.add(currentIndex, content);
            while (currentIndex < (fragmentList.size() - 1)) {
                fragmentList.remove(fragmentList.size() - 1);
            }
            titleList.add("请选择");
            fragmentList.add(MultistageItemFragment.newInstance(currentIndex + 1,
                    (ArrayList) childsChildren, 1));
            viewPagerAdapter.setData(fragmentList, titleList);
            viewPagerAdapter.notifyDataSetChanged();
            tlTitle.getTabAt(currentIndex + 1).select();
        } else {
            if (mListener != null) {
                mListener.onSelected(positionList);
            }
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Receives the index path from the root to the leaf; it is the activity's own positionList
     * object, not a copy.
     */
    @SuppressWarnings("unused")
    public interface OnSelectedListener {

        public void onSelected(List<Integer> positionList);

    }

    /**
     * Acts only in "pageCargoName" mode and returns the trimmed text as CARGO_NAME. The id is
     * taken from the first suggestion only when the untrimmed text equals its name exactly;
     * otherwise goodsId keeps what it held.
     */
    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        if (pageName.equals("pageCargoName")) {
            if (!TextUtils.isEmpty(etCargoNames.getText().toString().trim())) {
                Intent intent = getIntent();
                if (goodsCategoryEntities != null && !goodsCategoryEntities.isEmpty()) {
                    if (etCargoNames.getText().toString().equals(goodsCategoryEntities.get(0).getCategoryName())) {
                        goodsId = String.valueOf(goodsCategoryEntities.get(0).getId());
                    }
                }
                if (!TextUtils.isEmpty(etCargoNames.getText().toString())) {
                    intent.putExtra(CARGO_NAME, etCargoNames.getText().toString().trim());
                    intent.putExtra(CARGO_ID, goodsId);
                }
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showToast(mContext, "请输入货品");
            }
        }
    }


    /**
     * Searches the local goods tree only at the third level: for each root, each child, each
     * grandchild whose display name contains name is kept. A null or empty name or list gives
     * null; no hit gives an empty list. For example name "ab" keeps a grandchild named "xaby".
     */
    private List<GoodsCategoryEntity> initLevelCargo(String name, GoodsCategoryListRspEntity goodsCategoryListRspEntity) {
        List<GoodsCategoryEntity> goodsCategoryList = goodsCategoryListRspEntity.getGoodsCategoryList();
        List<GoodsCategoryEntity> newGoodsCategoryEntities = null;
        if (name == null || name.isEmpty() || goodsCategoryList == null || goodsCategoryList.isEmpty()) {
            return null;
        } else {
            newGoodsCategoryEntities = new ArrayList<>();
            for (int j = 0; j < goodsCategoryList.size(); j++) {
                GoodsCategoryEntity goodsCategoryEntity = goodsCategoryList.get(j);
                for (int i = 0; i < goodsCategoryEntity.getChildren().length; i++) {
                    IMultistageItem itemCode = (IMultistageItem) goodsCategoryEntity.getChildren()[i];
                    List<IMultistageItem> goodCode = Arrays.asList(itemCode.getChildren());
                    for (int k = 0; k < goodCode.size(); k++) {
                        IMultistageItem itemName = (IMultistageItem) goodCode.get(k);
                        if ((itemName.getDisplayName()).contains(name)) {
                            newGoodsCategoryEntities.add((GoodsCategoryEntity) goodCode.get(k));
                        }
                    }
                }
            }
        }
        return newGoodsCategoryEntities;
    }

    /**
     * Port twin of initLevelCargo. A null display name becomes empty through
     * StringUtils.nullToEmpty, and since name is non-empty here such items never match.
     */
    private List<PortEntity> initLevelPort(String name, PortListRspEntity portListRspEntity) {
        List<PortEntity> portEntities = portListRspEntity.getPortListEntity();
        List<PortEntity> newPortEntities = null;
        if (name == null || name.isEmpty() || portEntities == null || portEntities.isEmpty()) {
            return null;
        } else {
            newPortEntities = new ArrayList<>();
            for (int j = 0; j < portEntities.size(); j++) {
                PortEntity portEntity = portEntities.get(j);
                for (int i = 0; i < portEntity.getChildren().length; i++) {
                    IMultistageItem itemCode = (IMultistageItem) portEntity.getChildren()[i];
                    List<IMultistageItem> portEntityChilren = Arrays.asList(itemCode.getChildren());
                    for (int k = 0; k < portEntityChilren.size(); k++) {
                        IMultistageItem itemName = (IMultistageItem) portEntityChilren.get(k);
                        String stringName = StringUtils.nullToEmpty(itemName.getDisplayName());
                        if (stringName.contains(name)) {
                            newPortEntities.add((PortEntity) itemName);
                        }
                    }
                }
            }
        }
        return newPortEntities;
    }

    /**
     * 搜索港口适配器
     */
    private class SearcherPortListAdapter extends BaseAdapter {
        private List<PortEntity> seacherInfoList = new ArrayList<>();

        public void setData(List<PortEntity> goodEntities) {
            seacherInfoList.clear();
            if (goodEntities != null) {
                seacherInfoList.addAll(goodEntities);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return seacherInfoList.size();
        }

        @Override
        public PortEntity getItem(int position) {
            return seacherInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call and convertView is not reused; the tag set on it
            // is what the row-tap listener reads.
            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null);
            PortEntity portEntity = getItem(position);
            if (portEntity != null) {
                view.setTag(portEntity);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                // Splits the name around the first match of the keyword and colours only the
                // match. For example "Shanghai" with "hai" gives in1=5 and in2=8, so str1 is
                // "Shang" and str2 is empty. Names without a literal match are shown plain.
                if (portEntity.getPortName().contains(searchKeywords)) {
                    String firstString = portEntity.getPortName();
                    int in1 = firstString.indexOf(searchKeywords);
                    int in2 = in1 + searchKeywords.length();
                    String str1 = firstString.substring(0, in1);
                    String str2 = firstString.substring(in2, firstString.length());
                    StringBuffer stringBuffer = new StringBuffer();
                    // text is escaped before being embedded in the highlight markup
                    stringBuffer.append(TextUtils.htmlEncode(str1));
                    stringBuffer.append("<font color='#0062FD'>");
                    stringBuffer.append(TextUtils.htmlEncode(searchKeywords));
                    stringBuffer.append("</font>");
                    stringBuffer.append(TextUtils.htmlEncode(str2));
                    tvName.setText(Html.fromHtml(stringBuffer.toString()));
                } else {
                    tvName.setText(portEntity.getPortName());
                }
            }
            return view;
        }
    }

    /**
     * 搜索货品适配器
     */
    private class SearcherGoodsListAdapter extends BaseAdapter {
        private List<GoodsCategoryEntity> seacherInfoList = new ArrayList<>();

        public void setData(List<GoodsCategoryEntity> goodEntities) {
            seacherInfoList.clear();
            if (goodEntities != null) {
                seacherInfoList.addAll(goodEntities);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return seacherInfoList.size();
        }

        @Override
        public GoodsCategoryEntity getItem(int position) {
            return seacherInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null);
            GoodsCategoryEntity goodsCategoryEntity = getItem(position);
            if (goodsCategoryEntity != null) {
                view.setTag(goodsCategoryEntity);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                // Same split as for ports; for example "ironore" with "on" gives in1=2 and in2=4,
                // so str1 is "ir" and str2 is "ore".
                if (goodsCategoryEntity.getCategoryName().contains(searchKeywords)) {
                    String firstString = goodsCategoryEntity.getCategoryName();
                    int in1 = firstString.indexOf(searchKeywords);
                    int in2 = in1 + searchKeywords.length();
                    String str1 = firstString.substring(0, in1);
                    String str2 = firstString.substring(in2, firstString.length());
                    StringBuffer stringBuffer = new StringBuffer();
                    // text is escaped before being embedded in the highlight markup
                    stringBuffer.append(TextUtils.htmlEncode(str1));
                    stringBuffer.append("<font color='#0062FD'>");
                    stringBuffer.append(TextUtils.htmlEncode(searchKeywords));
                    stringBuffer.append("</font>");
                    stringBuffer.append(TextUtils.htmlEncode(str2));
                    tvName.setText(Html.fromHtml(stringBuffer.toString()));
                } else {
                    tvName.setText(goodsCategoryEntity.getCategoryName());
                }
            }
            return view;
        }
    }
}
