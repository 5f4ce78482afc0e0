/*
 * Shows a ship's voyage history as a clickable list whose rows give start and end port, arrival
 * and departure-style times and an optional category name. The mmsi and mapType go both into
 * fields and into the arguments bundle, and onCreate reads them back from there. showHistory and
 * showError rely on the empty view that initData creates, and each installs a fresh adapter.
 * Tapping a row opens a trace page for that entry through CbPageManager. The adapter recycles rows
 * through the binding kept in each view's tag.
 */
package com.galtedex.commonbusiness.ui.fragment.map

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.galtedex.commonbusiness.BasePageFragment
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.databinding.ItemMapShipVoyageHistoryBinding
import com.galtedex.commonbusiness.entity.map.MapShipHistoryRspEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import kotlinx.android.synthetic.main.fragment_map_ship_voyage_history.*

class MapShipVoyageHistoryFragment(mmsi: String = "", mapType:Int = 1) : BasePageFragment() {

    var mmsi: String = ""
    // Placeholder only; the init block always overwrites it with the constructor argument, and
    // onCreate with the same value from the arguments.
    var mapType:Int = 1
    lateinit var adapter: MapShipVoyageHistoryAdapter
    private var emptyView: ShipEmptyView? = null

    init {
        this.mmsi = mmsi
        this.mapType = mapType
        // Kept in the arguments too, so a fragment the system recreates through the no-argument
        // constructor gets them back in onCreate.
        arguments = Bundle().apply {
            putString("mmsi", mmsi)
            putInt("mapType", mapType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string if the key is missing; the init block always writes it, so
        // a recreated fragment gets the original value.
        mmsi = requireArguments().getString("mmsi", "")
        // getInt yields 0 for a missing key, but the init block always stores mapType.
        mapType = requireArguments().getInt("mapType")
    }

    override fun initViews(view: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_map_ship_voyage_history;
    }

    override fun initData() {
        emptyView = ShipEmptyView(context)
        slvMapShipVoyageHistory.setEmptyView(emptyView);
        // Only rows supplied by an adapter can be clicked, so the lateinit adapter has been set by
        // showHistory or showError before this listener runs.
        slvMapShipVoyageHistory.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Passes the tapped entry's startPortAtd and ata along with the stored mmsi and
                // mapType.
                CbPageManager.openMapShipTrace(context, mmsi, adapter.getItem(position).startPortAtd, adapter.getItem(position).ata,mapType,1,"")
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showHistory(mapShipHistoryRspEntity: MapShipHistoryRspEntity) {
        adapter = MapShipVoyageHistoryAdapter(context)
        slvMapShipVoyageHistory.setAdapter(adapter)
        // The no-data text is the response's own rsp_msg and only shows if the list ends up empty.
        emptyView?.showNoData(mapShipHistoryRspEntity.rsp_msg)
        if (mapShipHistoryRspEntity.mapShipHistoryEntities != null) {

            adapter.setData(mapShipHistoryRspEntity.mapShipHistoryEntities)
        } else {

            // A null list becomes an empty one, so old rows are replaced and the empty view
            // appears.
            adapter.setData(ArrayList())
        }
    }

    fun showError(code: Int, errorMsg: String) {
        // A fresh, empty adapter clears earlier rows so the empty view's error state is what
        // shows.
        adapter = MapShipVoyageHistoryAdapter(context)
        slvMapShipVoyageHistory.setAdapter(adapter)
        emptyView?.clear()
        emptyView?.handleErrorCode(code, errorMsg)
    }

    class MapShipVoyageHistoryAdapter : BaseListAdapter<MapShipHistoryRspEntity.MapShipHistoryEntity> {

        constructor(context: Context) : super(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val binding: ItemMapShipVoyageHistoryBinding?
            if (convertView == null) {
                binding = DataBindingUtil.inflate<ItemMapShipVoyageHistoryBinding>(LayoutInflater.from(context), R.layout.item_map_ship_voyage_history, null, false)!!
                view = binding.root
                view.tag = binding
            } else {
                view = convertView
                binding = convertView.tag as ItemMapShipVoyageHistoryBinding?
            }
            if (position == 0) {
                // GONE is set for other rows because a recycled row may have been row 0.
                binding?.viewFirstItemMark?.visibility = View.VISIBLE
            } else {
                binding?.viewFirstItemMark?.visibility = View.GONE
            }
            val bean = getItem(position)

            //起始港
            if (bean.startPort.isNullOrBlank()) {
                binding?.tvStartPort?.text = "--"
            } else {
                binding?.tvStartPort?.text = bean.startPort
            }
            //目的地
            if (bean.endPort.isNullOrBlank()) {
                binding?.tvEndPort?.text = "--"
            } else {
                binding?.tvEndPort?.text = bean.endPort
            }

            //到港时刻
            if (bean.ata.isNullOrEmpty()) {
                binding?.tvAta?.text = "--"
            } else {
                // Times are shown exactly as received, without any date extraction.
                binding?.tvAta?.text = bean.ata
            }

            //开航时刻
            if (bean.startPortAtd.isNullOrEmpty()) {
                binding?.tvStartPortAtd?.text = "--"
            } else {
                binding?.tvStartPortAtd?.text = bean.startPortAtd
            }

            // An empty category hides the label instead of showing "--"; visibility is set back to
            // VISIBLE for non-empty values because the row may be recycled.
            if (TextUtils.isEmpty(bean.categoryName)) {
                binding?.tvCategoryName?.visibility = View.GONE
            } else {
                binding?.tvCategoryName?.visibility = View.VISIBLE
                binding?.tvCategoryName?.text = bean.categoryName
            }

            return view
        }
    }
}
