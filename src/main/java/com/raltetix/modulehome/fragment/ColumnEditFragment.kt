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

/**
 * 全部栏目：点选一个栏目后回传栏目数据和选中位置
 */
class ColumnEditFragment(private val columnBean: ColumnBean, private val currentPage: Int) : DialogFragment() {
    private var dataListener: DataChangeListener? = null

    fun setDataListener(listener: DataChangeListener?) {
        dataListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = resources.getDimensionPixelSize(R.dimen.dp_15)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(padding, padding, padding, padding)
        val title = TextView(context)
        title.text = "全部栏目"
        title.textSize = 16f
        title.setTextColor(resources.getColor(R.color.color_222222))
        root.addView(title)
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val textView = TextView(parent.context)
                textView.gravity = Gravity.CENTER
                textView.setPadding(0, padding / 2, 0, padding / 2)
                return object : RecyclerView.ViewHolder(textView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val textView = holder.itemView as TextView
                textView.text = columnBean.columns[position].name
                textView.setTextColor(resources.getColor(if (position == currentPage) R.color.color_theme else R.color.color_2e2e2e))
                textView.setOnClickListener { dataListener?.onDataChange(columnBean, holder.adapterPosition) }
            }

            override fun getItemCount(): Int = columnBean.columns.size
        }
        root.addView(recyclerView)
        return root
    }

    interface DataChangeListener {
        fun onDataChange(columnBean: ColumnBean, selectPos: Int)
    }
}
