/*
 * Holds the loop models by reference and rebinds only the positions the host names after changing
 * them; each click reports the adapter position given at bind time.
 */
package com.cynevex.beatmaker.sound.ui.bestmusic.loop

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.data.model.ItemMusicModel
import com.cynevex.beatmaker.sound.databinding.ItemIconAudioBinding
import com.cynevex.beatmaker.sound.ui.base.BaseListener

/**
 * Loop grid adapter. A tap reports the loop's position; the host ticks the loops and hands the
 * list back to rebind the cells that changed.
 */
class LoopAdapter(var onCLick: BaseListener.onClickItem<Int>) :
    RecyclerView.Adapter<LoopAdapter.ViewHolder>() {
    var data: ArrayList<ItemMusicModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun getData(data: ArrayList<ItemMusicModel>) {
        // The caller's list is kept, not copied, so later edits to it show on the next rebind.
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Rebinds the loops held in listClicked (one per row, -1 for none).
     */
    fun getUpdateList(data: ArrayList<ItemMusicModel>, listClicked: ArrayList<Int>) {
        this.data = data
        for (position in listClicked) {
            // Negative entries are skipped: [3, -1, 14] rebinds positions 3 and 14.
            if (position > -1) notifyItemChanged(position)
        }
    }

    /**
     * Rebinds a row's previous loop (-1 for none) and the tapped one.
     */
    fun getDataUpdate(data: ArrayList<ItemMusicModel>, oldPosition: Int, position: Int) {
        this.data = data
        if (oldPosition > -1) notifyItemChanged(oldPosition)
        // position is not range-checked, so it must be a valid index into data.
        notifyItemChanged(position)
    }

    inner class ViewHolder(val binding: ItemIconAudioBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemIconAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.data = data[position]
        holder.binding.ctlItem.setOnClickListener {
            // The listener is replaced on every bind and reports the position as it was at that
            // bind.
            onCLick.onCLickItem(position)
        }
    }
}
