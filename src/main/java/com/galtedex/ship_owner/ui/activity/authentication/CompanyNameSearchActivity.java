/*
 * Lets the user type a company name, asks the server for matching settled companies, and returns
 * the picked company's id to the caller. Each edit runs through the text watcher, which hides the
 * list and, once the trimmed text has two or more characters, calls searchCompany. The success
 * callback switches between the empty-result message and the list, then passes the rows to
 * showSuggestions, which refills the inner adapter. The adapter reads searchKeyword, the last
 * query sent, to highlight the match in each name. Tapping a row reads its entity from the row's
 * tag, sets RESULT_OK with the company id and finishes.
 */
package com.galtedex.ship_owner.ui.activity.authentication;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.authentication.SelectCompanyListEntity;
import com.galtedex.ship_owner.entity.user.FindCompanyListInfoEntity;
import com.galtedex.ship_owner.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CompanyNameSearchActivity extends BaseActivity {
    /**
     * Intent extra key under which the selected company's id is handed back through setResult.
     */
    public static final String EXTRA_COMPANY_ID = "companyId";

    @BindView(R.id.et_search_company)
    EditText etSearchCompany;
    @BindView(R.id.tv_canel_company)
    TextView tvCanelCompany;
    @BindView(R.id.lv_company_suggestion)
    ListView lvCompanySuggestion;
    @BindView(R.id.tv_toast)
    TextView tvToast;

    public final static int EXTRA_RESULT_CODE_SELECTED = 2;

    private CompanyListAdapter companyListAdapter;
    private String selectedCompanyName;
    /**
     * Set when a request is sent, before its response arrives; getView reads it to highlight the
     * keyword in every rendered name.
     */
    private String searchKeyword;
    /**
     * While true, the text watcher neither hides the list nor searches; only the item click
     * handler sets it.
     */
    private boolean ignoreTextChanges = false;

    @Override
    protected void initData() {
        etSearchCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit first hides the suggestion list so old results disappear while
                // typing. Only a trimmed query of at least two characters sends a request, e.g. "
                // a " trims to "a", so the list is only hidden.
                if (!ignoreTextChanges) {
                    String query = s.toString().trim();
                    lvCompanySuggestion.setVisibility(View.GONE);
                    if (query.length() >= 2) {
                        searchCompany(query);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initView() {
        companyListAdapter = new CompanyListAdapter();
        lvCompanySuggestion.setAdapter(companyListAdapter);
        lvCompanySuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getView stores each row's entity as the row view's tag, so the clicked company
                // is read from the view instead of by position.
                Object object = view.getTag();
                if (object instanceof FindCompanyListInfoEntity) {
                    FindCompanyListInfoEntity info = (FindCompanyListInfoEntity) object;
                    ignoreTextChanges = true;
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_COMPANY_ID, info.getCompanyId());
                    // The caller receives RESULT_OK and reads the id from EXTRA_COMPANY_ID;
                    // cancelling through tvCanelCompany finishes without setting a result.
                    setResult(RESULT_OK, intent);
                    lvCompanySuggestion.setVisibility(View.GONE);
                    ignoreTextChanges = false;
                    finish();
                }
            }
        });
        tvCanelCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
    }

    /**
     * Records the query for highlighting, then requests matching companies. Only success is
     * overridden here, so a failed request goes to SimpleHttpCallback's own error handling, and
     * the list stays hidden as the watcher left it.
     */
    private void searchCompany(String query) {
        searchKeyword = query;
        RequestManager.requestSettledCompanyList(
                query,
                1,
                new SimpleHttpCallback<SelectCompanyListEntity>(mContext) {
                    @Override
                    public void success(SelectCompanyListEntity response) {
                        // An empty result shows the tvToast message and hides the list; a
                        // non-empty one hides the message and shows the list.
                        if (response.getFindCompanyListInfoEntityList().size() == 0) {
                            tvToast.setVisibility(View.VISIBLE);
                            lvCompanySuggestion.setVisibility(View.GONE);
                        } else {
                            tvToast.setVisibility(View.GONE);
                            lvCompanySuggestion.setVisibility(View.VISIBLE);
                        }
                        // Also runs for an empty result, but showSuggestions then only hides the
                        // list and leaves the adapter's previous rows in place.
                        showSuggestions(response.getFindCompanyListInfoEntityList());
                    }
                }
        );
    }

    /**
     * A null or empty list hides the ListView without touching the adapter; otherwise the list is
     * shown and its contents are replaced.
     */
    private void showSuggestions(List<FindCompanyListInfoEntity> suggestions) {
        if (suggestions == null || suggestions.isEmpty()) {
            lvCompanySuggestion.setVisibility(View.GONE);
        } else {
            lvCompanySuggestion.setVisibility(View.VISIBLE);
            companyListAdapter.replaceItems(suggestions);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_name_search;
    }

    /**
     * Keeps its own ArrayList of rows, separate from the response list; replaceItems clears it,
     * copies the new rows in (null gives an empty list) and tells the ListView to redraw.
     */
    private class CompanyListAdapter extends BaseAdapter {

        private List<FindCompanyListInfoEntity> items = new ArrayList<>();

        public void replaceItems(List<FindCompanyListInfoEntity> newItems) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public FindCompanyListInfoEntity getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the click handler identifies the company through the view
            // tag rather than the id argument.
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and does not reuse convertView, which is why the
            // ViewHolder lint warning is suppressed.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_settled_company_list, null);
            FindCompanyListInfoEntity info = getItem(position);
            if (info != null) {
                convertView.setTag(info);
                TextView companyTv = convertView.findViewById(R.id.tv_settled_company_name);
                String companyName = info.getCompanyName();
                // Only the first occurrence of the keyword is wrapped in a blue font tag. For
                // example, with name "ABC Shipping" and keyword "Ship": index 4, lastindex 8,
                // prefix "ABC ", suffix "ping", giving "ABC " + blue "Ship" + "ping". A name
                // without the keyword is shown as plain text.
                if (companyName.contains(searchKeyword)) {
                    int index = companyName.indexOf(searchKeyword);
                    int lastindex = searchKeyword.length() + index;
                    String lastString = companyName.substring(0, index);
                    String nextString = companyName.substring(lastindex, companyName.length());
                    companyTv.setText(Html.fromHtml(lastString + "<font color='#0062FD'>" + searchKeyword + "</font>" + nextString));
                } else {
                    companyTv.setText(companyName);
                }
            }
            return convertView;
        }
    }
}
