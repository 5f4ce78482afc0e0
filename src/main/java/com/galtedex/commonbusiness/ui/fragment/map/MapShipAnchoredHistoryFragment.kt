/*
 * Shows a list of history entries, each row giving port and country names and up to three times
 * labelled ATA, ATB and ATD. Callers push results in: showHistory builds a fresh adapter and empty
 * view and fills the list, while showError swaps in an empty adapter and hands the code and
 * message to the empty view. The nested adapter reuses rows by keeping their data binding in the
 * view tag, so every field is reset on each bind.
 */
package com.galtedex.commonbusiness.ui.fragment.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtedex.commonbusiness.BasePageFragment
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.databinding.ItemMapShipAnchoredHistoryBinding
import com.galtedex.commonbusiness.entity.map.MapShipHistoryRspEntity
import com.galtedex.commonlib.util.DateUtils
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import kotlinx.android.synthetic.main.fragment_map_ship_anchored_history.*

class MapShipAnchoredHistoryFragment(mmsi: String = "") : BasePageFragment() {

    // Set only from the constructor argument; nothing in this class reads it.
    var mmsi: String = ""
    lateinit var adapter: MapShipAnchoredHistoryAdapter
    // Created by showHistory and reused by showError; the list shows it whenever the adapter has
    // no rows.
    private var emptyView: ShipEmptyView? = null

    init {
        this.mmsi = mmsi
    }

    override fun initViews(view: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_map_ship_anchored_history;
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showHistory(mapShipHistoryRspEntity: MapShipHistoryRspEntity) {
        adapter = MapShipAnchoredHistoryAdapter(context)
        slvMapShipAnchoredHistory.setAdapter(adapter)
        emptyView = ShipEmptyView(context)
        // The no-data message is set up front but only becomes visible when the list ends up with
        // zero rows.
        slvMapShipAnchoredHistory.setEmptyView(emptyView);
        emptyView?.showNoData("暂无挂靠信息")
        if (mapShipHistoryRspEntity.mapShipHistoryEntities != null) {

            adapter.setData(mapShipHistoryRspEntity.mapShipHistoryEntities)
        } else {

            // A null list becomes an empty one, so the adapter still replaces its data and the
            // empty view appears.
            adapter.setData(ArrayList())
        }
    }

    fun showError(code: Int, errorMsg: String) {
        // A fresh, empty adapter drops old rows, so the empty view's error state is what shows.
        adapter = MapShipAnchoredHistoryAdapter(context)
        slvMapShipAnchoredHistory.setAdapter(adapter)
        emptyView?.clear()
        emptyView?.handleErrorCode(code, errorMsg)
    }

    class MapShipAnchoredHistoryAdapter : BaseListAdapter<MapShipHistoryRspEntity.MapShipHistoryEntity> {

        constructor(context: Context) : super(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val binding: ItemMapShipAnchoredHistoryBinding?
            if (convertView == null) {
                // Inflated without a parent; the binding goes into the tag so a recycled row skips
                // inflation.
                binding = DataBindingUtil.inflate<ItemMapShipAnchoredHistoryBinding>(LayoutInflater.from(context), R.layout.item_map_ship_anchored_history, null, false)!!
                view = binding.root
                view.tag = binding
            } else {
                view = convertView
                binding = convertView.tag as ItemMapShipAnchoredHistoryBinding?
            }
            val bean = getItem(position)
            // Both markers are set on every bind, because a recycled row may previously have been
            // row 0.
            if (position == 0) {
                binding?.tvOtherItemMark?.visibility = View.GONE
                binding?.tvFirstItemMark?.visibility = View.VISIBLE
            } else {
                binding?.tvOtherItemMark?.visibility = View.VISIBLE
                binding?.tvFirstItemMark?.visibility = View.GONE
            }
            binding?.tvPortName?.text = bean.portNameCn + "/" + bean.countryCn

            //ata
            if (bean.ata.isNullOrEmpty()) {
                // Cleared explicitly, or a recycled row would keep the previous entry's time; the
                // same holds for ATB and ATD below.
                binding?.tvAta?.text = ""
            } else {
                binding?.tvAta?.text = "ATA:" + DateUtils.extractDatePart(bean.ata)
            }
            //atb
            if (bean.atb.isNullOrEmpty()) {
                binding?.tvAtb?.text = ""
            } else {
                binding?.tvAtb?.text = "ATB:" + DateUtils.extractDatePart(bean.atb)
            }
            //atd
            if (bean.atd.isNullOrEmpty()) {
                binding?.tvAtd?.text = ""
            } else {
                binding?.tvAtd?.text = "ATD:" + DateUtils.extractDatePart(bean.atd)
            }


            return view
        }
    }
}
