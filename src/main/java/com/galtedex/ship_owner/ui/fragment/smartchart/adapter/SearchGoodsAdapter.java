/*
 * Binds one departure port's cargo entries into rows that show name, remaining time, ports,
 * quantity and loading window, with a detail button per row. A tap on that button goes through a
 * LoginRequired method whose body hands an AspectJ closure to LoginAspect. When that advice
 * proceeds, the closure calls checkAuthAndOpenDetail, which opens either the cargo detail page or
 * company authentication.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.SearchGoodsRspEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchGoodsAdapter extends BaseListAdapter<SearchGoodsRspEntity.FromPortListEntity.MaterialListEntity> {
    /**
     * Join point description for itemSearchGoodsPanelDetail, built once in the static block when
     * the class loads and reused for every click.
     */
    private static JoinPoint.StaticPart panelDetailStaticPart;

    private final String mapPagePath = "/home/map";

    private String searchKeyword;
    String startPort;

    static {
        initStaticParts();
    }

    public SearchGoodsAdapter(Context context, List<SearchGoodsRspEntity.FromPortListEntity.MaterialListEntity> list, String startPort) {
        super(context, list);
        this.startPort = startPort;
    }

    //创建 itemSearchGoodsPanelDetail 执行时的切点信息
    private static void initStaticParts() {
        Factory factory = new Factory("SearchGoodsAdapter.java", SearchGoodsAdapter.class);
        panelDetailStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "itemSearchGoodsPanelDetail",
                        "com.galtedex.ship_owner.ui.fragment.smartchart.adapter.SearchGoodsAdapter",
                        "com.galtedex.ship_owner.entity.smartchart.SearchGoodsRspEntity$FromPortListEntity$MaterialListEntity",
                        "materialListEntity", "", "void"), 104);
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_ship_listview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchGoodsRspEntity.FromPortListEntity.MaterialListEntity entity = getItem(position);

        // Only a public type of exactly 0 hides the icon; the else branch matters because recycled
        // rows keep their previous visibility.
        if (entity.getPublicType() == 0) {
            holder.ivItemSearchGoodsPublicType.setVisibility(View.GONE);
        } else {
            holder.ivItemSearchGoodsPublicType.setVisibility(View.VISIBLE);
        }

        //货物名称
        String name = entity.getCategoryName();
        // Name and start port are parsed as HTML, so any markup in them is rendered rather than
        // shown as text.
        holder.tvItemSearchGoodsName.setText(Html.fromHtml(name));

        //起运港
        holder.tvItemSearchGoodsStartPort.setText(Html.fromHtml(this.startPort));

        //剩余时间
        holder.tvItemSearchGoodsLeftTime.setText(entity.getLeftTime());

        //目的港
        if (TextUtils.isEmpty(entity.getToPortNameS()) && TextUtils.isEmpty(entity.getToPortNameT())) {
            // Joins the first, second and third port names with slashes: F alone when S and T are
            // empty, F/S when only T is empty, and F/S/T otherwise, which gives F//T when only S
            // is empty.
            holder.tvItemSearchGoodsEndPort.setText(entity.getToPortNameF());
        } else {
            if (TextUtils.isEmpty(entity.getToPortNameT())) {
                holder.tvItemSearchGoodsEndPort.setText(String.format("%s/%s", entity.getToPortNameF(), entity.getToPortNameS()));
            } else {
                holder.tvItemSearchGoodsEndPort.setText(String.format("%s/%s/%s", entity.getToPortNameF(), entity.getToPortNameS(), entity.getToPortNameT()));
            }
        }

        //数量
        holder.tvItemSearchGoodsAmount.setText(entity.getTotal() + "");
        holder.tvItemSearchGoodsLoadDate.setText(String.format("%s 至 %s", entity.getLoadDateStart(), entity.getLoadDateEnd()));

        // The listener is reset on every bind, so a recycled row opens the entry it now shows.
        holder.btnItemSearchGoodsPanelDetail.setOnClickListener(v -> itemSearchGoodsPanelDetail(entity));

        return convertView;
    }

    //交给 LoginAspect 拦截，登录后执行 checkAuthAndOpenDetail
    @LoginRequired
    private void itemSearchGoodsPanelDetail(SearchGoodsRspEntity.FromPortListEntity.MaterialListEntity entity) {
        try {
            // The join point records this adapter as both caller and target, with the entity as
            // its only argument. The state order must match what
            // SearchGoodsAdapter$AjcClosure1.run unpacks.
            JoinPoint joinPoint = Factory.makeJP(panelDetailStaticPart, this, this, entity);
            Object[] state = {this, entity, joinPoint};
            LoginAspect.aspectOf().loginRequiredInterceptor(new SearchGoodsAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws leaves this method unchanged, checked exceptions
            // included.
            throw rethrow(throwable);
        }
    }

    static final void checkAuthAndOpenDetail(SearchGoodsAdapter adapter, SearchGoodsRspEntity.FromPortListEntity.MaterialListEntity entity, JoinPoint joinPoint) {
        // Only an auth status of exactly 3 opens the cargo detail, with material and push ids
        // passed as strings and an empty third argument; any other status opens company
        // authentication.
        if (UserManager.getInstance().getUserEntity().getUcUser().getAuthStatus() == 3) {
            PageManager.openCargoDetail(adapter.context, "" + entity.getMaterialId(), "" + entity.getPushId(), "");
        } else {
            PageManager.openCompanyAuth(adapter.context);
        }
    }

    //不经包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_search_goods_public_type)
        ImageView ivItemSearchGoodsPublicType;
        @BindView(R.id.tv_item_search_goods_name)
        TextView tvItemSearchGoodsName;
        @BindView(R.id.tv_item_search_goods_left_time)
        TextView tvItemSearchGoodsLeftTime;
        @BindView(R.id.tv_item_search_goods_start_port)
        TextView tvItemSearchGoodsStartPort;
        @BindView(R.id.tv_item_search_goods_end_port)
        TextView tvItemSearchGoodsEndPort;
        @BindView(R.id.tv_item_search_goods_amount)
        TextView tvItemSearchGoodsAmount;
        @BindView(R.id.tv_item_search_goods_load_date)
        TextView tvItemSearchGoodsLoadDate;
        @BindView(R.id.btn_item_search_goods_panel_detail)
        LinearLayout btnItemSearchGoodsPanelDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
