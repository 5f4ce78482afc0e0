/*
 * Supplies rows for a port or cargo-name suggestion list in one of three states, chosen per call:
 * one progress row while loading, one fixed no-match message when the list is null or empty, and
 * otherwise one row per entry whose name has the current keyword highlighted. getCount picks the
 * state and records emptiness for getView, so counting must come before drawing. setLoading
 * redraws at once, while setKeyword takes effect only on the next redraw.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.SearchSuggestionRspEntity;

import java.util.List;

public class SearchSuggestionAdapter extends BaseListAdapter<SearchSuggestionRspEntity.SearchSuggestionEntity> {

    private String keyword;
    /**
     * Written by getCount and read by getView.
     */
    private boolean empty = false;
    private boolean loading = false;

    /**
     * Keeps context and mList as given. mList may be null; getCount treats null the same as an
     * empty list.
     */
    public SearchSuggestionAdapter(Context context, List<SearchSuggestionRspEntity.SearchSuggestionEntity> mList) {
        super(context, mList);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public int getCount() {
        // Loading outranks data, so any entries stay hidden behind a single progress row until
        // setLoading(false) is called.
        if (loading)
            return 1;
        if (list == null || list.isEmpty()) {
            empty = true;
            return 1;
        }
        empty = false;
        return super.getCount();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.search_ship_suggestion_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Each branch resets all three visibilities because recycled rows may keep a view hidden
        // by an earlier state.
        if (loading) {
            holder.pbShipLoading.setVisibility(View.VISIBLE);
            holder.tvShipName.setVisibility(View.GONE);
            holder.tvShipPeriod.setVisibility(View.GONE);
        } else if (empty) {
            holder.pbShipLoading.setVisibility(View.GONE);
            holder.tvShipName.setVisibility(View.VISIBLE);
            holder.tvShipPeriod.setVisibility(View.GONE);
            holder.tvShipName.setText("没有符合您条件的港口/货名");
        } else {
            SearchSuggestionRspEntity.SearchSuggestionEntity entity = getItem(i);
            holder.pbShipLoading.setVisibility(View.GONE);
            holder.tvShipName.setVisibility(View.VISIBLE);
            holder.tvShipPeriod.setVisibility(View.VISIBLE);
            String name = entity.getName();
            if (TextUtils.isEmpty(name)) {
                holder.tvShipName.setVisibility(View.GONE);
            } else {
                String temp = name;
                // Every occurrence is wrapped: name "Hainan Haikou" with keyword "Hai" gets two
                // font-tagged spans, which Html.fromHtml then renders in the fixed color. An empty
                // keyword skips wrapping, since replacing an empty string would insert tags
                // between every character.
                if (!TextUtils.isEmpty(keyword) && name.contains(keyword)) {
                    // highlight the keyword literally, without regex interpretation
                    temp = name.replace(keyword, "<font color='#0062FD'>"+keyword+"</font>");
                }
                holder.tvShipName.setText(Html.fromHtml(temp));
            }
        }
        return view;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    static class ViewHolder {
        @BindView(R.id.tv_ship_name)
        TextView tvShipName;
        @BindView(R.id.tv_ship_period)
        TextView tvShipPeriod;
        @BindView(R.id.pb_ship_loading)
        ProgressBar pbShipLoading;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
