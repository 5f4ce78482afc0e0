/*
 * Shows one port's task nodes as a three-column grid that reads as a snake: left to right on even
 * rows and right to left on odd rows, with arrows joining the cells. initData builds the list from
 * the entity. arrangeNodes mirrors the odd rows, then the adapter's constructor pads a short odd
 * last row with blank nodes and writes the result back to nodeInfos. That field is the one list
 * both the adapter and ConnectorDecoration index by position. The adapter picks each cell's
 * background from its row, column and finished status, ConnectorDecoration draws the arrows in the
 * gaps, and pull-to-refresh and the empty view's reload hand reloading to DoTaskActivity.
 */
package com.galtedex.commonbusiness.ui.fragment.waybill

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.waybill.MyTaskNoteListEntity.PortTaskEntity
import com.galtedex.commonbusiness.entity.waybill.MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.ui.activity.task.DoTaskActivity
import com.galtedex.commonlib.base.BaseFragment
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.ShipRefreshLayout

/**
 * Suppressed because the fragment receives its data through constructor parameters. The
 * constructor keeps them in the arguments too, and initArguments reads them back, so a fragment
 * the system recreates through the no-argument constructor has them as well.
 */
@SuppressLint("ValidFragment")
class WaybillDoTaskFragment(
        private var portTaskEntity: PortTaskEntity?,
        private var currentPosition: String,
        private var ciOrderId: String,
        private val doTaskActivity: DoTaskActivity?
) :
        BaseFragment() {
    /**
     * Its defaults stand for no entity, which initData shows as the empty state, and position "0",
     * which updateHeader labels as loading.
     */
    constructor() : this(null, "0", "", null)

    init {
        arguments = Bundle().apply {
            putSerializable("portTaskEntity", portTaskEntity)
            putString("currentPosition", currentPosition)
            putString("ciOrderId", ciOrderId)
        }
    }

    /**
     * Shared by the adapter and ConnectorDecoration. Once TaskNodeAdapter's constructor has run it
     * may hold blank padding nodes, so an index here is a grid position, not a place in the route.
     */
    private var nodeInfos: List<NodeInfosEntity>? = null
    private var adapter: TaskNodeAdapter? = null

    /**
     * Id of the final node in route order. It stays 0 until initData reads it from an entity.
     */
    private var lastNodeId: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_waybill_do_task
    }

    override fun initViews(view: View?) {
    }

    override fun initData() {
        nodeInfos = mutableListOf()
        // The span must be COLUMN_COUNT, because arrangeNodes, the adapter's padding and every row
        // and column test below assume that width.
        val gridLayoutManager = GridLayoutManager(context, COLUMN_COUNT, LinearLayoutManager.VERTICAL, false)
        val rvDoTask = requireView().findViewById<RecyclerView>(R.id.rv_waybill_do_task)
        rvDoTask.apply {
            layoutManager = gridLayoutManager
            // Keeps a repeated initData on the same RecyclerView from stacking a second
            // decoration, which would add the offsets and arrows twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(ConnectorDecoration(context))
            }
        }
        // This adapter is built over the still-empty list, so the grid shows nothing until an
        // entity is present. Its constructor pads nothing because 0 is a multiple of COLUMN_COUNT.
        adapter = TaskNodeAdapter(context)
        rvDoTask.adapter = adapter
        requireView().findViewById<ShipRefreshLayout>(R.id.srl_waybill_do_task).apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener(OnRefreshListener {
                refresh()
            })
        }
        requireView().findViewById<ShipEmptyView>(R.id.sev_waybill_do_task).apply {
            setOnReloadListener(object : ShipEmptyView.OnReloadListener {
                override fun onReload() {
                    requireView().findViewById<ShipRefreshLayout>(R.id.srl_waybill_do_task).autoRefresh()
                }

            })
            if (portTaskEntity != null) {
                visibility = View.GONE
                updateHeader()
                // Read from the entity's list, which arrangeNodes leaves in its original order
                // because it reorders a copy, so the last element is always the final node. The
                // adapter compares against this id to give the final node its arrowless
                // background.
                lastNodeId = portTaskEntity!!.nodeInfos.get(portTaskEntity!!.nodeInfos.size - 1).nodeId
                // Order matters here. nodeInfos must hold the arranged list before the new adapter
                // is built, because the adapter's constructor pads and reassigns that same field.
                // Example with five nodes A to E: arrangeNodes gives A B C E D, and the adapter
                // turns it into A B C, blank, E D.
                nodeInfos = arrangeNodes(portTaskEntity!!.nodeInfos.toMutableList(), COLUMN_COUNT);
                adapter = TaskNodeAdapter(context)
                rvDoTask.adapter = adapter
            } else showNoData(null)
        }

    }

    private fun updateHeader() {
        requireView().findViewById<TextView>(R.id.tv_do_task_port_name).apply {
            // A currentPosition of "0" labels the sheet as the loading work list, and any other
            // value as the unloading work list.
            text = String.format("%s(%s)", portTaskEntity?.portName, if (currentPosition == "0") "装货作业表" else "卸货作业表")
        }
        requireView().findViewById<TextView>(R.id.tv_do_task_work_list).apply {
            text = portTaskEntity?.shipName
        }
    }

    // 奇数行倒序排列，使节点按蛇形顺序显示
    private fun arrangeNodes(list: MutableList<NodeInfosEntity>, colNum: Int) = list.apply {
        // rowCount is the ceiling of size / colNum, and fillBlankPosition is the number of nodes
        // in a short last row, or 0 when every row is full. With 5 nodes and 3 columns these are 2
        // and 2.
        val rowCount = if (size % colNum == 0) (size / colNum) else (size / colNum + 1)
        val fillBlankPosition = size % colNum
        for (i in indices) {
            val rowNo = (i / colNum).toInt();
            val nodeInfo = get(i);
            // With full rows, each odd row is mirrored in place: column c swaps with column
            // colNum-1-c. Only the left half (c < colNum/2) starts a swap, so each pair swaps
            // once. For 9 nodes, indices 3 and 5 swap and index 4 stays.
            if (fillBlankPosition == 0) {
                if (isOdd(rowNo)) {
                    val colIndex = i % colNum;
                    if (colIndex < colNum / 2 && rowNo <= (rowCount - 1)) {
                        val replaceItemIndex = rowNo * colNum + colNum - 1 - colIndex;
                        val replaceInfo = get(replaceItemIndex);
                        set(i, replaceInfo);
                        set(replaceItemIndex, nodeInfo)
                    }
                }
            } else {
                if (isOdd(rowNo)) {
                    val colIndex = i % colNum;
                    // Odd rows before a short last row are mirrored across all colNum columns, as
                    // in the full-row case.
                    if (colIndex < colNum / 2 && rowNo < rowCount - 1) {
                        val replaceItemIndex = rowNo * colNum + colNum - 1 - colIndex;
                        val replaceInfo = get(replaceItemIndex);
                        set(i, replaceInfo);
                        set(replaceItemIndex, nodeInfo)
                    } else if (isOdd(rowNo)) {
                        // An odd short last row is mirrored across only its fillBlankPosition
                        // nodes, and the adapter later shifts them to the right-hand columns. With
                        // 5 nodes, index 3 gets colIndex 0 and swaps with 1*3+2-1-0 = 4. With 4
                        // nodes, 1/2 is 0, so nothing moves.
                        val colIndex = i % colNum % fillBlankPosition;
                        if (colIndex < fillBlankPosition / 2 && rowNo == (rowCount - 1)) {
                            val replaceItemIndex = rowNo * colNum + fillBlankPosition - 1 - colIndex;
                            val replaceInfo = get(replaceItemIndex);
                            set(i, replaceInfo);
                            set(replaceItemIndex, nodeInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Row indices passed here are never negative, so any nonzero remainder means an odd row.
     */
    fun isOdd(number: Int) = (number % 2) != 0

    /**
     * Reads back the three values init stored. A null entity leads to the empty state, but the !!
     * calls throw if the bundle or either string is missing.
     */
    override fun initArguments(bundle: Bundle?) {
        portTaskEntity = bundle!!.getSerializable("portTaskEntity") as PortTaskEntity?
        currentPosition = bundle.getString("currentPosition")!!
        ciOrderId = bundle.getString("ciOrderId")!!
    }

    /**
     * This fragment fetches nothing itself; the activity reloads the nodes. A fragment the system
     * recreated has no activity passed in and uses the one it is attached to.
     */
    private fun refresh() {
        (doTaskActivity ?: activity as DoTaskActivity).loadTaskNodes()
    }

    /**
     * Spaces the cells apart and draws the arrows between them. Offsets of 20dp left and right and
     * 25dp top and bottom put one cell's decorated edge at the middle of the gap to its neighbour,
     * so a bitmap centred on that edge sits between the two cells.
     */
    inner class ConnectorDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val horizontalDecoration: Int
        private val verticalDecoration: Int
        private val linePaint: Paint

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(horizontalDecoration, verticalDecoration, horizontalDecoration, verticalDecoration)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val layoutManager = parent.layoutManager
            if (layoutManager != null) {
                for (k in 0 until parent.childCount) {
                    val child = parent.getChildAt(k)
                    val canvasTop = layoutManager.getDecoratedTop(child)
                    val canvasBottom = layoutManager.getDecoratedBottom(child)
                    val canvasLeft = layoutManager.getDecoratedLeft(child)
                    val canvasRight = layoutManager.getDecoratedRight(child)
                    val centerX = canvasLeft + (canvasRight - canvasLeft) / 2
                    // Same value as the vertical midpoint, written starting from the bottom edge.
                    val centerY = canvasBottom + (canvasTop - canvasBottom) / 2
                    val holder = parent.getChildViewHolder(child)
                    // layoutPosition indexes the padded nodeInfos, so blank cells count in the row
                    // and column arithmetic just like real nodes.
                    val itemPosition = holder.layoutPosition;
                    val colIndex = itemPosition % COLUMN_COUNT;
                    // Blank padding cells draw nothing, so no arrow leads out of them.
                    if (TextUtils.isEmpty(nodeInfos!!.get(itemPosition).nodeName)) {
                        continue
                    }
                    val bitmapBottomArrow: Bitmap
                    val bitmapRightArrow: Bitmap
                    // An arrow takes the finished look when the node it leaves has nodeStatus 1.
                    if (nodeInfos!!.get(itemPosition).nodeStatus == 1) {
                        bitmapBottomArrow = BitmapFactory.decodeResource(resources, R.mipmap.ic_waybill_do_task_arrow_down_finish);
                        bitmapRightArrow = BitmapFactory.decodeResource(resources, R.mipmap.ic_waybill_do_task_arrow_right_finish);
                    } else {
                        bitmapBottomArrow = BitmapFactory.decodeResource(resources, R.mipmap.ic_waybill_do_task_arrow_down);
                        bitmapRightArrow = BitmapFactory.decodeResource(resources, R.mipmap.ic_waybill_do_task_arrow_right);
                    }
                    // Down arrows mark the turns of the snake: odd rows turn at column 0 and even
                    // rows at the last column. For 9 nodes, positions 2 and 3 draw one. Position 6
                    // does not because row 2 is even, and position 8 does not because it is the
                    // last item.
                    if (colIndex == 0) {
                        if ((itemPosition / COLUMN_COUNT) % 2 == 1) {
                            // Skips the last row, which has no row below it to lead into.
                            if (itemPosition < nodeInfos!!.size - COLUMN_COUNT) {
                                c.drawBitmap(bitmapBottomArrow, (centerX - bitmapBottomArrow.width / 2).toFloat(), (canvasBottom - bitmapBottomArrow.height / 2).toFloat(), linePaint);
                            }
                        }
                    } else if (colIndex == COLUMN_COUNT - 1) {
                        if ((itemPosition / COLUMN_COUNT) % 2 == 0) {
                            if (itemPosition != nodeInfos!!.size - 1) {
                                c.drawBitmap(bitmapBottomArrow, (centerX - (bitmapBottomArrow.width / 2)).toFloat(), (canvasBottom - (bitmapBottomArrow.height / 2)).toFloat(), linePaint);
                            }
                        }
                    }
                    // Horizontal arrows sit on the right edge of every cell except the last
                    // column. On even rows they point right, away from this node. On odd rows the
                    // route runs right to left, so they point left and take their look from the
                    // node at itemPosition+1, which comes first on that row. That index exists
                    // because the last item is excluded.
                    if (colIndex != COLUMN_COUNT - 1) {
                        if (itemPosition != nodeInfos!!.size - 1) {
                            if ((itemPosition / COLUMN_COUNT) % 2 == 0) {
                                c.drawBitmap(bitmapRightArrow, (canvasRight - bitmapRightArrow.width / 2).toFloat(), (centerY - bitmapRightArrow.height / 2).toFloat(), linePaint);
                            }
                            if ((itemPosition / COLUMN_COUNT) % 2 == 1) {
                                val bitmapLeftArrow: Bitmap
                                bitmapLeftArrow = if (nodeInfos!!.get(itemPosition + 1).nodeStatus == 1) {
                                    BitmapFactory.decodeResource(resources, R.mipmap.ic_waybill_do_task_arrow_left_finish)
                                } else {
                                    BitmapFactory.decodeResource(resources, R.mipmap.ic_waybill_do_task_arrow_left);
                                }
                                c.drawBitmap(bitmapLeftArrow, (canvasRight - bitmapLeftArrow.width / 2).toFloat(), (centerY - bitmapLeftArrow.height / 2).toFloat(), linePaint);
                            }
                        }
                    }
                }
            }
        }

        init {
            horizontalDecoration = ScreenUtils.dipToPx2(context, 20f)
            verticalDecoration = ScreenUtils.dipToPx2(context, 25f)

            linePaint = Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.color = context.resources.getColor(R.color.colorAccent);
            linePaint.strokeWidth = 4.0F;
        }
    }

    /**
     * Binds the padded nodeInfos to cells. Its constructor replaces the fragment's nodeInfos
     * field, so it must be built after arrangeNodes has set that field. Once padded, the size is a
     * multiple of COLUMN_COUNT, so another adapter over the same list adds nothing.
     */
    inner class TaskNodeAdapter(context: Context?) : RecyclerView.Adapter<TaskNodeAdapter.ItemHolder>() {

        private val inflater: LayoutInflater

        init {
            inflater = LayoutInflater.from(context)
            val newList = mutableListOf<NodeInfosEntity>()
            // Padding is needed only when the last row is short and has an odd index, because a
            // short even last row already starts at column 0. Example: for 11 nodes, 11/3 = 3 is
            // odd, so the first 9 are kept, 3-2 = 1 blank is added, and the two mirrored last
            // nodes fill columns 1 and 2.
            if (nodeInfos!!.size % COLUMN_COUNT != 0) {
                if ((nodeInfos!!.size / COLUMN_COUNT) % 2 != 0) {
                    // 末行为倒序行且未排满时，在末行节点前用空节点补齐
                    val endPosition=nodeInfos!!.size-nodeInfos!!.size%COLUMN_COUNT
                    newList.addAll(nodeInfos!!.subList(0,endPosition))
                    for (i in 0 until (COLUMN_COUNT-nodeInfos!!.size%COLUMN_COUNT)){
                        newList.add(NodeInfosEntity())
                    }
                    newList.addAll(nodeInfos!!.subList(nodeInfos!!.size-nodeInfos!!.size%COLUMN_COUNT,nodeInfos!!.size))
                    nodeInfos = newList;
                }
            }
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val itemInfo = nodeInfos!![position];
            // Blank cells clear everything a recycled holder may still carry from a real node: the
            // text, the background and the click listener.
            if (TextUtils.isEmpty(itemInfo.nodeName)) {
                holder.setNodeName("")
                holder.getBgView().visibility = View.GONE;
                holder.getNameView().setOnClickListener(null)
            } else {
                holder.getBgView().visibility = View.VISIBLE
                // The background follows the same turns as the decoration's arrows. A cell where
                // the route turns down gets a down background, and any other cell gets one
                // pointing along its row: left on odd rows, right on even rows. For A B C, blank,
                // E D, position 5 (D) and position 4 (E) both get left backgrounds.
                if (itemInfo.nodeStatus == 1) {
                    if ((position / COLUMN_COUNT) % 2 == 1) {
                        if (position % COLUMN_COUNT == 0) {
                            if (position < nodeInfos!!.size - COLUMN_COUNT) {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_down_finish)
                            } else {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_left_finish)
                            }
                        } else {
                            holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_left_finish)
                        }
                    }

                    if ((position / COLUMN_COUNT) % 2 == 0) {
                        if (position % COLUMN_COUNT == COLUMN_COUNT - 1) {
                            if (position != nodeInfos!!.size - 1) {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_down_finish)
                            } else {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_right_finish)
                            }
                        } else {
                            holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_right_finish)
                        }
                    }

                    // This check comes after the row rules, so it overrides whatever background
                    // they chose for the final node.
                    if (lastNodeId == itemInfo.nodeId) {
                        holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_finish)
                    }
                    holder.getNameView().setTextColor(Color.WHITE)
                } else {
                    if ((position / COLUMN_COUNT) % 2 == 1) {
                        if (position % COLUMN_COUNT == 0) {
                            if (position < nodeInfos!!.size - COLUMN_COUNT) {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_down)
                            } else {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_left)
                            }
                        } else {
                            holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_left)
                        }
                    }

                    if ((position / COLUMN_COUNT) % 2 == 0) {
                        if (position % COLUMN_COUNT == COLUMN_COUNT - 1) {
                            if (position != nodeInfos!!.size - 1) {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_down)
                            } else {
                                holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_right)
                            }
                        } else {
                            holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg_right)
                        }
                    }

                    if (lastNodeId == itemInfo.nodeId) {
                        holder.getBgView().setImageResource(R.mipmap.ic_waybill_do_task_bg)
                    }
                    holder.getNameView().setTextColor(Color.parseColor("#666666"))
                }
                holder.setNodeName(itemInfo.nodeName)
                holder.getNameView().setOnClickListener {
                    // A finished node whose descFlag equals DESC_FLAG_MANUAL only shows a toast
                    // saying it was already completed with automatic assistance, and opens
                    // nothing.
                    if (itemInfo.nodeStatus == 1 && NodeInfosEntity.DESC_FLAG_MANUAL == itemInfo.descFlag) {
                        ToastUtils.showToast(context, "该节点已由海程宝智能辅助完成！");
                        return@setOnClickListener
                    }
                    // Any other node opens the add-task-progress page. The ids are passed as
                    // strings, and the position and order id come from the fragment's own values.
                    CbPageManager.openAddTaskProgress(
                            context,
                            portTaskEntity?.lineName,
                            "" + itemInfo.nodeId,
                            (portTaskEntity?.waybillId).toString() + "",
                            (portTaskEntity?.portId).toString() + "",
                            "" + currentPosition,
                            itemInfo.nodeName,
                            (portTaskEntity?.lineId).toString() + "",
                            itemInfo.waybillLineTaskId,
                            ciOrderId + ""
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            // Counts the padded list, so blank cells are items too.
            return nodeInfos!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(inflater.inflate(R.layout.item_waybill_do_task, parent, false))
        }

        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val nameView: TextView
            private val bgView: ImageView

            fun getBgView(): ImageView {
                return bgView
            }

            fun getNameView(): TextView {
                return nameView
            }

            fun setNodeName(sequence: CharSequence?) {
                nameView.setText(sequence)
            }

            init {
                nameView = itemView.findViewById(R.id.tv_item_do_task_node_name)
                bgView = itemView.findViewById(R.id.iv_item_do_task_bg)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 993
        /**
         * The grid width shared by the layout manager, the arrangeNodes call, the padding, the
         * decoration and the background rules. Changing it changes all of them together.
         */
        private const val COLUMN_COUNT = 3
    }
}
