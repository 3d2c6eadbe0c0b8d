/*
 * Shows songs in a RecyclerView, one row each, and reports taps through a callback. getData
 * replaces the whole list and redraws every row. bind reads name, artist and duration from that
 * list by position, and onBindViewHolder sets two listeners that send the row index with an "item"
 * or "delete" tag to onCLick.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.databinding.ItemPlaylistBinding

class PlaylistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<AllSongModel> = emptyList()
    /**
     * Receives the row index and an action tag; while null, taps do nothing.
     */
    var onCLick: ((Int, String) -> Unit)? = null


    fun getData(mdata:List<AllSongModel>){
        this.data =mdata
        this.notifyDataSetChanged()
    }
    inner class ViewHolder(val binding: ItemPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {


            binding.tvNameSong.text = data[position].name
            // An empty artist string is shown as "<unknown>".
            binding.tvArtist.text=if (data[position].artist.equals("")) "<unknown>" else data[position].artist
            binding.tvDuration.text = data[position].duration
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPlaylistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(position)
            holder.binding.ctlItem.setOnClickListener {
                // Sends the position captured when this row was bound.
                onCLick?.invoke(position,"item")
            }
            holder.binding.imvDelete.setOnClickListener {
                onCLick?.invoke(position,"delete")

            }

        }

    }
}
