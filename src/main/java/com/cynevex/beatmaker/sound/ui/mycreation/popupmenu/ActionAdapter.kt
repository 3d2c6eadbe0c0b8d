/*
 * Turns a list of ActionModel entries into icon-and-title rows for a popup list. Each row's view
 * holder is kept in the root view's tag so the view can be reused. A row click reports that item's
 * title resource id through OnActionClickListener, so callers tell actions apart by that id and
 * not by position.
 */
package com.cynevex.beatmaker.sound.ui.mycreation.popupmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.cynevex.beatmaker.sound.databinding.ItemPopupBinding

class ActionAdapter(
    private val actions: MutableList<ActionModel>, private val onActionClickListener: OnActionClickListener?
) : BaseAdapter() {

    override fun getCount(): Int {
        return actions.size
    }

    override fun getItem(position: Int): ActionModel {
        return actions[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Receives the title resource id of the tapped row rather than its position.
     */
    interface OnActionClickListener {
        fun onItemActionClick(title: Int)
    }

    /**
     * A recycled convertView already carries the ActionHolder set in its tag at inflation, so only
     * new rows inflate the layout. Every row, new or reused, is rebound for the current position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ActionHolder? = null

        if (convertView == null) {
            val binding = ItemPopupBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            holder = ActionHolder(binding)
            holder.binding.root.tag = holder
        } else {
            holder = convertView.tag as ActionHolder
        }

        // Chỉ chuyển dữ liệu từ Model sang giao diện
        holder.bind(position)

        return holder.binding.root
    }

    inner class ActionHolder(val binding: ItemPopupBinding) {

        fun bind(position: Int) {
            binding.imvIcon.setImageResource(actions[position].icon)
            binding.tvPopmenu.setText(actions[position].title)
            binding.clPopmenu.setOnClickListener {
                onActionClickListener?.onItemActionClick(actions[position].title)
            }

            // The divider is hidden only for the row at index 2 and shown for every other row;
            // with three actions, index 2 is the last row.
            if (position == 2) {
                binding.llLine.visibility = View.GONE
            } else {
                binding.llLine.visibility = View.VISIBLE
            }
        }
    }
}
