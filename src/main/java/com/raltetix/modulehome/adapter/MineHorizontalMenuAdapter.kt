/*
 * Grid adapter for horizontal menu entries. setList supplies the data, and getView inflates or
 * reuses a cell, binds the name, loads the icon with Glide and wires the click. The list starts
 * null, so getCount reports 0 until setList is called.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.modulehome.R
import com.raltetix.request.bean.HorizontalMenu
import com.bumptech.glide.Glide

class MineHorizontalMenuAdapter(private var mContext: Context) : BaseAdapter() {

    private var lists: List<HorizontalMenu>? = null

    /**
     * This does not notify the view, so the caller must call notifyDataSetChanged for the grid to
     * refresh.
     */
    fun setList(lists:List<HorizontalMenu>) {
        this.lists = lists
    }

    inner class ViewHolder {
        lateinit var  desc :TextView
        lateinit var  icon :ImageView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // 1.重用界面
        lateinit var view: View
        lateinit var  holder:ViewHolder
        // A null convertView means a fresh cell. Its views are cached in a ViewHolder on the tag,
        // so recycled cells skip findViewById.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_view, null, false);
            holder = ViewHolder().apply {
                desc = view.findViewById<TextView>(R.id.item_grid_desc)!!
                icon = view.findViewById<ImageView>(R.id.item_grid_icon)!!
            }
            view.tag = holder
        }else {
            view = convertView
            holder = view.tag  as ViewHolder
        }
        // 加载对应的描述数据.
        holder.desc.text = lists!![position].name
        // 加载对应的图标数据.
        Glide.with(mContext).load(lists!![position].icon).into(holder.icon)

        // The listener is replaced on each bind, so a recycled cell opens the entry at its current
        // position.
        view.setOnClickListener{ ActivityIntentHelper.intent(lists!![position].funcSetting, lists!![position].name) }
        return view
    }

    override fun getItem(position: Int): Any {
        // Throws if called before setList.
        return lists!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return lists?.size ?: 0
    }
}
