/*
 * Lists loops in a RecyclerView. Each row shows a LoopModel's text, and a highlighted background
 * when its check flag is set. Taps report the row position through the optional onCLick callback,
 * and getData replaces the list and redraws every row.
 */
package com.cynevex.beatmaker.sound.ui.cynevex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.LoopModel
import com.cynevex.beatmaker.sound.databinding.ItemLoopBinding

class CyneVex1Adapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is null by default, and then taps do nothing.
     */
    var onCLick:((Int) -> Unit)? = null
    var data= emptyList<LoopModel>()
    fun getData(mData: List<LoopModel>){
        data =mData
        notifyDataSetChanged()
    }
    inner class ViewHolder(val binding: ItemLoopBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.tvLoop.text = data[position].text
            // Both branches set an image, so a recycled row never keeps the previous item's
            // highlight.
            if (data[position].check) binding.imvItem.setImageResource(R.drawable.bg_item_loop_click)
            else binding.imvItem.setImageResource(R.drawable.bg_item_loop)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLoopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(position)
            holder.binding.ctl.setOnClickListener {
                onCLick?.invoke(position)
            }
        }
    }
}
