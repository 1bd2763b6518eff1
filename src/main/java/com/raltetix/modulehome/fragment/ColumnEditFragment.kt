/*
 * Shows the columns in use and the removed ones as two four-wide grids in a dialog, and reports
 * choices through DataChangeListener. Both grids edit the mutable copies columns and
 * deleteColumns, which are made from the ColumnBean argument. Every tap redraws both grids,
 * because a tap can move an item from one grid to the other. The listener must be set before the
 * dialog is shown. After a restore it is null, and the dialog closes itself.
 */
package com.raltetix.modulehome.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem

/**
 * 栏目编辑：点选一个栏目回传栏目数据和选中位置；编辑时点选栏目将其删除（本地栏目不可删除），
 * 点选删除的栏目将其加回，完成时回传编辑后的栏目数据
 */
class ColumnEditFragment() : DialogFragment() {
    /**
     * Arguments go in a Bundle so the no-argument constructor can rebuild the fragment later; the
     * lazy fields below read them on first use.
     */
    constructor(columnBean: ColumnBean, currentPage: Int) : this() {
        arguments = Bundle().apply {
            putSerializable("columnBean", columnBean)
            putInt("currentPage", currentPage)
        }
    }

    private var dataListener: DataChangeListener? = null
    private val columnBean by lazy { requireArguments().getSerializable("columnBean") as ColumnBean }
    private val columns by lazy { columnBean.columns.toMutableList() }
    private val deleteColumns by lazy { columnBean.deleteColumns.orEmpty().toMutableList() }
    /**
     * Fixed at the column under currentPage when first read, so it keeps its highlight even after
     * it moves to the removed grid; a page out of range gives null and nothing is highlighted.
     */
    private val selected by lazy { columnBean.columns.getOrNull(requireArguments().getInt("currentPage")) }
    private var editing = false
    /**
     * Assigned once in onCreateView; row clicks read it, and they can only happen after that.
     */
    private lateinit var grids: List<RecyclerView>

    fun setDataListener(listener: DataChangeListener?) {
        dataListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after its activity was recreated: the listener went with the screen that set it.
        if (dataListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = resources.getDimensionPixelSize(R.dimen.dp_15)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(padding, padding, padding, padding)
        val header = LinearLayout(context)
        header.addView(title("我的栏目"), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val edit = TextView(context)
        edit.text = "编辑"
        edit.setTextColor(resources.getColor(R.color.color_theme))
        edit.setOnClickListener {
            // The first tap only enters editing mode. A tap while editing sends the edited bean
            // and the selected column's new index, or 0 when that column was removed and indexOf
            // gives -1.
            if (editing) dataListener?.onDataChange(edited(), columns.indexOf(selected).coerceAtLeast(0))
            editing = true
            edit.text = "完成"
        }
        header.addView(edit)
        root.addView(header)
        // In the in-use grid, a tap outside editing reports the current lists and that position;
        // while editing, it moves the column to the end of the removed list unless localColumns
        // contains it, and a null localColumns lets any column go. In the removed grid, a tap
        // appends the column to the in-use list and enters editing, so the next header tap sends
        // it. E.g. [推荐, 视频, 专题页]: removing 视频 and then adding it back gives [推荐, 专题页, 视频].
        grids = listOf(grid(columns, padding) { pos ->
            if (!editing) dataListener?.onDataChange(edited(), pos)
            else if (columnBean.localColumns?.contains(columns[pos]) != true) deleteColumns.add(columns.removeAt(pos))
        }, grid(deleteColumns, padding) { pos ->
            columns.add(deleteColumns.removeAt(pos))
            editing = true
            edit.text = "完成"
        })
        root.addView(grids[0])
        root.addView(title("删除的栏目"))
        root.addView(grids[1])
        return root
    }

    /**
     * toList copies both lists, so the bean handed to the listener does not change with later
     * taps.
     */
    private fun edited(): ColumnBean = columnBean.copy(columns = columns.toList(), deleteColumns = deleteColumns.toList())

    private fun title(text: String): TextView {
        val title = TextView(requireContext())
        title.text = text
        title.textSize = 16f
        title.setTextColor(resources.getColor(R.color.color_222222))
        return title
    }

    private fun grid(items: List<ColumnItem>, padding: Int, onTap: (Int) -> Unit): RecyclerView {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val textView = TextView(parent.context)
                textView.gravity = Gravity.CENTER
                textView.setPadding(0, padding / 2, 0, padding / 2)
                return object : RecyclerView.ViewHolder(textView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val textView = holder.itemView as TextView
                textView.text = items[position].name
                textView.setTextColor(resources.getColor(if (items[position] == selected) R.color.color_theme else R.color.color_2e2e2e))
                textView.setOnClickListener {
                    // adapterPosition is read at tap time rather than the bound position, since
                    // rows shift as items move.
                    onTap(holder.adapterPosition)
                    grids.forEach { it.adapter!!.notifyDataSetChanged() }
                }
            }

            override fun getItemCount(): Int = items.size
        }
        return recyclerView
    }

    interface DataChangeListener {
        fun onDataChange(columnBean: ColumnBean, selectPos: Int)
    }
}
