/*
 * Shows sound pads in a RecyclerView. getData swaps in a whole list and redraws every row, each
 * row binds its ItemMusicModel through data binding, and a tap reports the row's position to the
 * listener passed in. Every bind also replays an entry animation on the row.
 */
package com.cynevex.beatmaker.sound.ui.bestmusic.pad

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.ItemMusicModel
import com.cynevex.beatmaker.sound.databinding.ItemIconPadBinding
import com.cynevex.beatmaker.sound.ui.base.BaseListener

class PadAdapter(var onCLick: BaseListener.onClickItem<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getData assigns the caller's list itself, so later changes to that list only show after
     * another notify.
     */
    var data: ArrayList<ItemMusicModel> = ArrayList()
    fun getData(data: ArrayList<ItemMusicModel>){
        this.data = data
        notifyDataSetChanged()
    }
    inner class ViewHolder(val binding: ItemIconPadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.data = data[position]
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemIconPadBinding.inflate(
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
            // The position sent to the listener is the index into data at bind time; PadFragment
            // uses it to index the Const list that matches the current pad set.
            holder.binding.ctlItem.setOnClickListener {
                onCLick.onCLickItem(position)
            }
            holder.binding.ctlItemMain.startAnimation(
                AnimationUtils.loadAnimation(
                    holder.binding.root.context, R.anim.animation_load_item
                )
            )
        }
    }


}
