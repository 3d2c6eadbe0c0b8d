/*
 * Shows a list of AllSongModel rows in a RecyclerView, each with the song name, artist, duration
 * and an add-to or remove-from playlist control. Callers replace the whole list through getData,
 * which redraws every row. onBindViewHolder fills a row through ViewHolder.bind and attaches two
 * click listeners. Both listeners report the row position through onCLick, tagged "item" for the
 * row and "add" for the playlist control.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.allsong

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.databinding.ItemAllSongBinding

class AllSongAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data = listOf<AllSongModel>()
    /**
     * The second argument is a tag string, "item" or "add", naming which part of the row was
     * tapped.
     */
    var onCLick: ((position: Int, view: String) -> Unit)? = null

    /**
     * Keeps a reference to the given list and redraws all rows, so changes made to the list later
     * only appear after another call here.
     */
    fun getData(mdata: List<AllSongModel>) {
        this.data = mdata
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAllSongBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(val binding: ItemAllSongBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.tvNameSong.text = data[position].name
            // An empty artist string is shown as placeholder text, so the field is never blank.
            if (data[position].artist == "") {
                binding.tvArtist.text = "<unknown>"
            } else {
                binding.tvArtist.text = data[position].artist
            }
            binding.tvDuration.text = data[position].duration

            // The check flag picks the icon and label: true offers removal from the playlist,
            // false offers adding to it.
            if (data[position].check) {
                binding.imvAddToPlaylist.setImageResource(R.drawable.ic_remove_playlist)
                binding.tvAddToPlaylist.setText(R.string.remove_from_playlist)
            } else {
                binding.imvAddToPlaylist.setImageResource(R.drawable.ic_add_playlist)
                binding.tvAddToPlaylist.setText(R.string.add_to_playlist)
            }

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(position)
                // The position is the one captured at bind time. If onCLick is null, the tap does
                // nothing.
                holder.binding.ctlItem.setOnClickListener {
                    onCLick?.invoke(position, "item")
                }
                holder.binding.llAdd.setOnClickListener {
                    onCLick?.invoke(position, "add")
                }
            }
        }
    }

}
