/*
 * A RecyclerView adapter that shows each AllSongModel's name, artist and duration in a row, with
 * the add-to-playlist controls hidden. getData swaps in a new list and redraws every row. A tap on
 * a row passes its bound position to onCLick.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.databinding.ItemAllSongBinding

class SongAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getData replaces this list as a whole without copying it, so it can be the caller's mutable
     * list.
     */
    var data = listOf<AllSongModel>()
    /**
     * Receives the position bound to the tapped row; while null, taps do nothing.
     */
    var onCLick: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun getData(mdata: List<AllSongModel>) {
        data = mdata
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemAllSongBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.tvNameSong.text = data[position].name
            binding.tvArtist.text =
                if (data[position].artist == "") "<unknown>" else data[position].artist

            binding.tvDuration.text = data[position].duration

            // set gone tự động từng phần tử vì tái sử dụng lại recyclerView
            binding.llAdd.visibility = View.GONE
            binding.imvAddToPlaylist.visibility = View.GONE
            binding.tvAddToPlaylist.visibility = View.GONE


        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAllSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this ViewHolder type, so this check holds for every
        // row.
        if (holder is ViewHolder) {
            holder.bind(position)
            // The listener is set again on each bind and keeps the position it was bound with.
            holder.binding.ctlItem.setOnClickListener {
                onCLick?.invoke(position)
            }

        }
    }

}
