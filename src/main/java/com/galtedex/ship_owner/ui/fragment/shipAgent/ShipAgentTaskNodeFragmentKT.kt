/*
 * Shows the task nodes of one ship-agent order, fetched by order number and reloaded on resume, on
 * becoming visible, on pull-down and on the empty view's reload. Each successful response is split
 * on its add-node status. When nodes can still be added, the node list is reordered into a snake
 * path with odd rows reversed, padded with blank entries, and shown in a three-column grid whose
 * cell backgrounds and decoration arrows trace the route. Otherwise the node logs are shown in a
 * plain list. The shared nodeInfos list is written by the response handler and read by both the
 * grid adapter and the connector decoration, and the bottom button is then switched between adding
 * a node and sharing.
 */
package com.galtedex.ship_owner.ui.fragment.shipAgent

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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.widget.ShipListView
import com.galtedex.commonlib.widget.ShipRefreshLayout
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipAgent.TaskNodesEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderDetailsActivity
import com.galtedex.ship_owner.ui.fragment.BaseFragment
import com.galtedex.ship_owner.ui.fragment.shipAgent.adapter.ShipGenerationTaskNodesAdapter

/**
 * The button handlers cast the host activity to ShipAgentOrderDetailsActivity, so a click while
 * hosted by any other activity throws ClassCastException.
 */
class ShipAgentTaskNodeFragmentKT : BaseFragment() {
    /**
     * Column count read by the grid layout manager, arrangeNodesInRows, padNodes, the binding
     * rules and the decoration alike, so all of them stay consistent only because they share this
     * one value.
     */
    private val spanCount = 3
    private var adapter: TaskNodeAdapter? = null
    /**
     * Last successful response; hasUncompletedNodes dereferences it with !!, so that method must
     * not run before the first success.
     */
    private var taskNodes: TaskNodesEntity? = null
    /**
     * Id of the final node in the order the server sent it, captured before reordering; the
     * adapter gives that cell the plain highlighted background.
     */
    private var currentNodeId = ""
    private var orderNo = ""
    /**
     * Set from each response; chooses whether the grid or the log list is shown and which action
     * the bottom button performs.
     */
    private var canAddNode = true
    /**
     * Display order of the grid: rows reordered by arrangeNodesInRows, then blank beans inserted
     * by padNodes. Blank entries are recognised everywhere by an empty nodeName. Empty until the
     * first response that has nodes.
     */
    private var nodeInfos: MutableList<TaskNodesEntity.NodeInfosBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_ship_generation_do_task
    }

    override fun loadData() {
        // Throws if the fragment has no arguments; a missing order number becomes an empty string
        // and is sent as-is.
        orderNo = arguments!!.getString("shipAgentOrderNo") ?: ""

        val linearLayoutManager: GridLayoutManager =
            GridLayoutManager(mContext, spanCount, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvShipAgentTaskNodeUnComplete)
            .setLayoutManager(linearLayoutManager)
        // Adds the connector decoration only once, so offsets and arrows are not doubled if this
        // setup runs again on the same RecyclerView.
        if (requireView().findViewById<RecyclerView>(R.id.rvShipAgentTaskNodeUnComplete)
                .getItemDecorationCount() == 0
        ) {
            requireView().findViewById<RecyclerView>(R.id.rvShipAgentTaskNodeUnComplete)
                .addItemDecoration(ConnectorDecoration(mContext))
        }
        // Created while nodeInfos may still be empty; its padNodes call then does nothing because
        // 0 % spanCount is 0.
        adapter = TaskNodeAdapter(mContext)
        requireView().findViewById<RecyclerView>(R.id.rvShipAgentTaskNodeUnComplete)
            .setAdapter(adapter)

        requireView().findViewById<ShipRefreshLayout>(R.id.srlShipAgentTaskNode)
            .setEnableRefresh(true)
        requireView().findViewById<ShipRefreshLayout>(R.id.srlShipAgentTaskNode)
            .setEnableLoadMore(false)
        requireView().findViewById<ShipRefreshLayout>(R.id.srlShipAgentTaskNode)
            .setEnableAutoLoadMore(false)
        // A pull-down reloads the nodes; both request callbacks call finishRefresh to end the
        // spinner.
        requireView().findViewById<ShipRefreshLayout>(R.id.srlShipAgentTaskNode)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }
            })

        // Reload goes through autoRefresh rather than calling refresh directly, so the refresh
        // header animates and the same listener performs the request.
        requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
            .setOnReloadListener(object : ShipEmptyView.OnReloadListener {
                override fun onReload() {
                    requireView().findViewById<ShipRefreshLayout>(R.id.srlShipAgentTaskNode)
                        .autoRefresh()
                }
            })
    }

    private fun refresh() {
        loadTaskNodes()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Both onResume and becoming visible while resumed start a reload, so the nodes are fetched
     * again whenever the page comes back into view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            refresh()
        }
    }

    override fun initViews(view: View?) {}

    override fun initData(savedInstanceState: Bundle?) {}

    private fun loadTaskNodes() {
        // Loading state shown on every request; the success branches then hide the empty view or
        // switch it to the unavailable state, and error hands the code to handleErrorCode.
        requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode).showLoading()
        RequestManager.getShipGenerationTaskNodes(
            orderNo,
            object : SimpleHttpCallback<TaskNodesEntity>(mContext) {
                public override fun success(data: TaskNodesEntity) {
                    requireView().findViewById<ShipRefreshLayout>(R.id.srlShipAgentTaskNode)
                        .finishRefresh()

                    taskNodes = data

                    // A null or any other status counts as cannot add, which selects the log list.
                    canAddNode =
                        TaskNodesEntity.CAN_ADD_TASK_NODE == data.getToAddNodesStatus()
                    if (!canAddNode) {
                        // With no logs the empty view is shown in its network-unavailable state
                        // and the method returns before updateButtons, so the bottom button keeps
                        // whatever it showed after the previous load.
                        if (data.getNodeLogs() == null || data.getNodeLogs().isEmpty()) {
                            requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
                                .showNetworkUnavailable()

                            return
                        }

                        requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ShipListView<*>>(R.id.lvShipAgentTaskNodeComplete)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<RecyclerView>(R.id.rvShipAgentTaskNodeUnComplete)
                            .setVisibility(View.GONE)

                        // A local adapter shadowing the grid adapter field; the log list gets a
                        // fresh one on every load, while the grid adapter is reused.
                        val adapter: ShipGenerationTaskNodesAdapter =
                            ShipGenerationTaskNodesAdapter(
                                this@ShipAgentTaskNodeFragmentKT.mContext,
                                data.getNodeLogs()
                            )
                        requireView().findViewById<ShipListView<*>>(R.id.lvShipAgentTaskNodeComplete)
                            .setAdapter(adapter)
                    } else {
                        // Same empty handling as the log branch, including skipping updateButtons.
                        if (data.getNodeInfos() == null || data.getNodeInfos().isEmpty()) {
                            requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
                                .showNetworkUnavailable()

                            return
                        }

                        requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ShipListView<*>>(R.id.lvShipAgentTaskNodeComplete)
                            .setVisibility(View.GONE)
                        requireView().findViewById<RecyclerView>(R.id.rvShipAgentTaskNodeUnComplete)
                            .setVisibility(View.VISIBLE)
                        // Read before arrangeNodesInRows swaps elements. With five nodes, n5 is
                        // taken here and ends at index 4 of the padded list [n1, n2, n3, blank,
                        // n5, n4].
                        currentNodeId =
                            data.getNodeInfos().get(data.getNodeInfos().size - 1).nodeId
                        // Order matters: rows are reversed first, then padNodes inserts blanks
                        // ahead of the short last row; nodeInfos must be replaced before padNodes
                        // reads it and before notifyDataSetChanged rebinds.
                        nodeInfos = arrangeNodesInRows(data.getNodeInfos(), spanCount)
                        adapter?.padNodes()
                        adapter?.notifyDataSetChanged()
                    }

                    // Reached only when one of the two branches found data.
                    updateButtons()
                }

                // Only clears the spinner and lets the empty view pick its error presentation; the
                // grid, the list and the buttons keep their previous content.
                public override fun error(errorcode: Int, msg: String) {
                    requireView().findViewById<ShipRefreshLayout>(R.id.srlShipAgentTaskNode)
                        .finishRefresh()
                    requireView().findViewById<ShipEmptyView>(R.id.emptyViewShipAgentTaskNode)
                        .handleErrorCode(errorcode, msg)
                }
            })
    }

    private fun updateButtons() {
        // Each call replaces the click listeners, so repeated loads leave a single handler on each
        // button.
        if (canAddNode) {
            requireView().findViewById<TextView>(R.id.btnShipAgent).text = "新增任务节点"
            requireView().findViewById<ImageView>(R.id.btnShipAgentCall).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llShipAgentButton).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.btnShipAgent)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        PageManager.openShipAgentAddTaskNode(mContext, orderNo)
                    }
                })
            requireView().findViewById<ImageView>(R.id.btnShipAgentCall)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        (activity as ShipAgentOrderDetailsActivity).showContactPhoneDialog()
                    }
                })
        } else {
            requireView().findViewById<TextView>(R.id.btnShipAgent).text = "分享"
            requireView().findViewById<ImageView>(R.id.btnShipAgentCall).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llShipAgentButton).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.btnShipAgent)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        (activity as ShipAgentOrderDetailsActivity).onShareClick()
                    }
                })
        }
    }

    /**
     * Returns true when any node other than currentNodeId has the UNCOMPLETE status, and false for
     * an empty list; the grid click uses it to build the flag passed to the add-node page.
     */
    fun hasUncompletedNodes(): Boolean {
        for (nodeInfosBean in taskNodes!!.getNodeInfos()) {
            if (currentNodeId != nodeInfosBean.nodeId && nodeInfosBean.nodeStatus == TaskNodesEntity.NodeInfosBean.UNCOMPLETE) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the enclosing fragment's nodeInfos directly and keeps no list of its own, so callers
     * must reassign nodeInfos and call padNodes before notifyDataSetChanged.
     */
    inner class TaskNodeAdapter(context: Context) :
        RecyclerView.Adapter<TaskNodeAdapter.ItemHolder>() {
        private val inflater: LayoutInflater

        init {
            this.inflater = LayoutInflater.from(context)
            padNodes()
        }

        /**
         * When the last row is partial and falls on an odd, right-to-left row, inserts blank beans
         * before its nodes so they sit against the right edge where the previous row turned down.
         * With 5 nodes and 3 columns: 5 % 3 = 2 and 5 / 3 = 1 is odd, so 1 pad goes between the
         * first 3 and the last 2, giving 6 entries. The result is a multiple of spanCount, so a
         * repeated call changes nothing; an even partial row needs no pads because it fills from
         * the left.
         */
        fun padNodes() {
            val padded: MutableList<TaskNodesEntity.NodeInfosBean> = mutableListOf()
            if (nodeInfos.size % spanCount != 0 && (((nodeInfos.size / spanCount) % 2) != 0)) {
                val remainder = nodeInfos.size % spanCount
                val pads = spanCount - remainder

                padded.addAll(nodeInfos.subList(0, nodeInfos.size - remainder))

                for (i in 0 until pads) {
                    padded.add(TaskNodesEntity.NodeInfosBean())
                }
                padded.addAll(
                    nodeInfos.subList(
                        nodeInfos.size - remainder,
                        nodeInfos.size
                    )
                )

                nodeInfos = padded
            }
        }

        override fun getItemCount(): Int {
            return nodeInfos.size
        }

        /**
         * Blank beans get no text or image; every real node gets a background chosen by row parity
         * and column, with status "0" using the pending artwork and grey text and any other status
         * the finished artwork and white text.
         */
        public override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val bean: TaskNodesEntity.NodeInfosBean = nodeInfos.get(position)
            if (!TextUtils.isEmpty(bean.nodeName)) {
                val view = holder.getBgView()
                if ("0" == bean.nodeStatus) {
                    // Odd rows run right to left, so their first column is where the path turns
                    // down, unless the row is the last. With 6 entries, position 3 is column 0 of
                    // row 1 but 3 < 6 - 3 is false, so it gets the left image.
                    if (((position / spanCount) % 2) == 1) {
                        if ((position % spanCount) == 0 && position < nodeInfos.size - spanCount) {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_down)
                        } else {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_left)
                        }
                    }
                    // Even rows run left to right and turn down at the last column except at the
                    // final entry; with 6 entries, position 2 gets the down image.
                    if (((position / spanCount) % 2) == 0) {
                        if ((position % spanCount) == spanCount - 1 && position != nodeInfos.size - 1) {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_down)
                        } else {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_right)
                        }
                    }
                    // Overrides the directional background for the current node wherever it sits.
                    if (currentNodeId == bean.nodeId) {
                        view.setImageResource(R.mipmap.ic_waybill_do_task_bg)
                    }

                    holder.getTitleView().setTextColor(Color.parseColor("#666666"))
                } else {
                    if (((position / spanCount) % 2) == 1) {
                        if ((position % spanCount) == 0 && position < nodeInfos.size - spanCount) {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_down_finish)
                        } else {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_left_finish)
                        }
                    }
                    if (((position / spanCount) % 2) == 0) {
                        if ((position % spanCount) == spanCount - 1 && position != nodeInfos.size - 1) {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_down_finish)
                        } else {
                            view.setImageResource(R.mipmap.ic_waybill_do_task_bg_right_finish)
                        }
                    }
                    if (currentNodeId == bean.nodeId) {
                        view.setImageResource(R.mipmap.ic_waybill_do_task_bg_finish)
                    }

                    holder.getTitleView().setTextColor(Color.WHITE)
                }

                holder.setTitle(bean.nodeName)
                holder.getTitleView().setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Records the tap under the order-details path before navigating.
                        StatisticManager.getInstance().trackEvent(orderDetailsPath, "dlxq_rwjd_click")
                        // The last argument is true only for the current node when it is itself
                        // pending ("0") and some other node is still UNCOMPLETE.
                        PageManager.openAddShipAgentTaskNode(
                            mContext,
                            bean.nodeName,
                            bean.nodeId,
                            orderNo,
                            currentNodeId == bean.nodeId
                                    && hasUncompletedNodes()
                                    && ("0" == bean.nodeStatus)
                        )
                    }
                })
            } else {
                // Clearing the title and image matters because holders are recycled and may still
                // show a previous node.
                holder.setTitle("")
                val view = holder.getBgView()
                view.setImageResource(0)
            }
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view: View = inflater.inflate(R.layout.item_waybill_do_task, parent, false)
            return ItemHolder(view)
        }

        /**
         * Looks up the two child views once per holder, so binding does no view searches.
         */
        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val titleView: TextView
            private val bgView: ImageView

            init {
                this.titleView = itemView.findViewById(R.id.tv_item_do_task_node_name)
                this.bgView = itemView.findViewById(R.id.iv_item_do_task_bg)
            }

            fun getBgView(): ImageView {
                return bgView
            }

            fun getTitleView(): TextView {
                return titleView
            }

            fun setTitle(title: CharSequence) {
                titleView.text = title
            }
        }
    }

    // 节点状态 连接线
    inner class ConnectorDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val paint: Paint
        private val offsetX: Int
        private val offsetY: Int

        init {
            // Every cell gets 20dp on the left and right and 25dp on the top and bottom, leaving
            // gaps in which onDraw centres the arrows.
            offsetX = ScreenUtils.dipToPx2(context, 20f)
            offsetY = ScreenUtils.dipToPx2(context, 25f)

            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.setColor(context.getResources().getColor(R.color.colorAccent))
            paint.setStrokeWidth(4f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(offsetX, offsetY, offsetX, offsetY)
        }

        /**
         * For each visible child, looks up its entry in nodeInfos by layout position, skips
         * blanks, and draws down arrows on the bottom edge and horizontal arrows on the right
         * edge. These follow the same turn rules as the adapter's backgrounds. Arrow bitmaps are
         * decoded from resources for each drawn node on every pass.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val layoutManager = parent.getLayoutManager()
            if (layoutManager == null) {
                return
            }
            val childCount = parent.getChildCount()
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                // 节点元素布局情况
                val left = layoutManager.getDecoratedLeft(view)
                val right = layoutManager.getDecoratedRight(view)
                val top = layoutManager.getDecoratedTop(view)
                val bottom = layoutManager.getDecoratedBottom(view)

                val xCenter: Int = left + (right - left) / 2
                // Equal to (top + bottom) / 2 up to rounding.
                val yCenter: Int = bottom + (top - bottom) / 2

                val holder = parent.getChildViewHolder(view)
                val pos = holder.getLayoutPosition()
                if (!TextUtils.isEmpty(nodeInfos.get(pos).nodeName)) {
                    val downBmp: Bitmap
                    val rightBmp: Bitmap
                    // Arrow colour follows the node the arrow leaves: this node's status for the
                    // down and rightward arrows.
                    if ("0" == nodeInfos.get(pos).nodeStatus) {
                        downBmp = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_waybill_do_task_arrow_down
                        )
                        rightBmp = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_waybill_do_task_arrow_right
                        )
                    } else {
                        downBmp = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_waybill_do_task_arrow_down_finish
                        )
                        rightBmp = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_waybill_do_task_arrow_right_finish
                        )
                    }

                    // Same conditions as the down backgrounds in onBindViewHolder: column 0 of an
                    // odd row that is not the last row, or the last column of an even row that is
                    // not the final entry.
                    if ((pos % spanCount) == 0) {
                        if (((pos / spanCount) % 2) == 1 && pos < nodeInfos.size - spanCount) {
                            canvas.drawBitmap(
                                downBmp,
                                (xCenter - downBmp.getWidth() / 2).toFloat(),
                                (bottom - downBmp.getHeight() / 2).toFloat(),
                                paint
                            )
                        }
                    } else if ((pos % spanCount) == spanCount - 1 && ((pos / spanCount) % 2) == 0 && pos != nodeInfos.size - 1) {
                        canvas.drawBitmap(
                            downBmp,
                            (xCenter - downBmp.getWidth() / 2).toFloat(),
                            (bottom - downBmp.getHeight() / 2).toFloat(),
                            paint
                        )
                    }
                    // No horizontal arrow after the last column or after the final entry; since
                    // pos is then below size - 1, pos + 1 below is always a valid index.
                    if ((pos % spanCount) != spanCount - 1 && pos != nodeInfos.size - 1) {
                        if (((pos / spanCount) % 2) == 0) {
                            canvas.drawBitmap(
                                rightBmp,
                                (right - rightBmp.getWidth() / 2).toFloat(),
                                (yCenter - rightBmp.getHeight() / 2).toFloat(),
                                paint
                            )
                        }
                        // In odd rows the path runs right to left, so the arrow on this cell's
                        // right edge leaves the node at pos + 1 and takes its colour. With [n1,
                        // n2, n3, blank, n5, n4], position 4 (n5) gets a left arrow coloured by
                        // n4's status, while blank position 3 is skipped.
                        if (((pos / spanCount) % 2) == 1) {
                            val leftBmp: Bitmap
                            if ("0" == nodeInfos.get(pos + 1).nodeStatus) {
                                leftBmp = BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.ic_waybill_do_task_arrow_left
                                )
                            } else {
                                leftBmp = BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.ic_waybill_do_task_arrow_left_finish
                                )
                            }
                            canvas.drawBitmap(
                                leftBmp,
                                (right - leftBmp.getWidth() / 2).toFloat(),
                                (yCenter - leftBmp.getHeight() / 2).toFloat(),
                                paint
                            )
                        }
                    }
                }
            }
        }
    }

    private fun isOdd(num: Int): Boolean {
        return (num % 2) != 0
    }

    /**
     * Reverses every odd-indexed row by swapping mirrored pairs, so a grid filled left to right
     * reads as a snake; it swaps within the list it is given and returns that same list. A short
     * final row is mirrored only across its own remainder entries, leaving padNodes to push them
     * right. With 6 nodes and width 3, row 1 swaps positions 3 and 5, giving [n1, n2, n3, n6, n5,
     * n4].
     */
    private fun arrangeNodesInRows(
        nodeList: MutableList<TaskNodesEntity.NodeInfosBean>,
        targetLength: Int
    ): MutableList<TaskNodesEntity.NodeInfosBean> {
        // Rows is the ceiling of size / targetLength; 5 nodes in width 3 give 2 rows.
        var rows = nodeList.size / targetLength
        rows = (if ((nodeList.size % targetLength) != 0) rows + 1 else rows)

        val remainder = nodeList.size % targetLength

        var i = 0
        while (i < nodeList.size) {
            val currentRow = i / targetLength
            if (remainder == 0) {
                // Only the first half of a row starts a swap, so each pair is exchanged once; with
                // width 3 that is column 0 only and the middle cell stays. The currentRow bound
                // always holds here.
                if (isOdd(currentRow) && ((i % targetLength) < (targetLength / 2)) && currentRow <= rows - 1) {
                    val idx = targetLength - 1 - (i % targetLength) + currentRow * targetLength
                    val temp = nodeList.get(i)
                    nodeList.set(i, nodeList.get(idx))
                    nodeList.set(idx, temp)
                }
            } else {
                // Full odd rows before the last are reversed across the whole width; the continue
                // skips the last-row test, which cannot match for these rows.
                if (isOdd(currentRow) && ((i % targetLength) < (targetLength / 2)) && currentRow < rows - 1) {
                    val idx = targetLength - 1 - (i % targetLength) + currentRow * targetLength
                    val temp = nodeList.get(i)
                    nodeList.set(i, nodeList.get(idx))
                    nodeList.set(idx, temp)
                    i++
                    continue
                }
                // The last row, when odd, is mirrored within its remainder only. With 5 nodes:
                // remainder 2, row 1, i = 3 gives idx = 2 - 1 - 0 + 3 = 4, so n4 and n5 swap to
                // [n1, n2, n3, n5, n4]; at i = 4 the test 1 < 1 fails.
                if (isOdd(currentRow) && ((i % targetLength) % remainder < (remainder / 2)) && currentRow == rows - 1) {
                    val idx = remainder - 1 - (i % targetLength) % remainder + currentRow * targetLength
                    val temp = nodeList.get(i)
                    nodeList.set(i, nodeList.get(idx))
                    nodeList.set(idx, temp)
                }
            }
            i++
        }

        return nodeList
    }

    companion object {
        /**
         * Statistic path sent with the node click event.
         */
        const val orderDetailsPath: String = "/shipagent/orderDetails"
    }
}
