/*
 * Shows a list of AllSongModel rows, each with song name, artist, duration and a toggle that reads
 * either add to playlist or remove from playlist. The caller fills the list through getData, and
 * the inner ViewHolder reads the adapter's data by position when a row is drawn. Taps are passed
 * back through onCLick as the row position plus a tag that tells which area was pressed.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.databinding.ItemAllSongBinding

class ArtistIconAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<AllSongModel> = listOf()
    /**
     * Swaps in the new list and redraws every row, so a change to any song's check flag only shows
     * after this is called again.
     */
    fun getData(mdata: List<AllSongModel>) {
        data = mdata
        notifyDataSetChanged()
    }


    /**
     * Gets the adapter position and "item" for a tap on the whole row or "add" for a tap on the
     * playlist toggle; while null, taps do nothing.
     */
    var onCLick: ((Int, String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAllSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(position)
            holder.binding.ctlItem.setOnClickListener {
                onCLick?.invoke(position, "item")
            }
            holder.binding.llAdd.setOnClickListener {
                onCLick?.invoke(position, "add")
            }
        }
    }

    inner class ViewHolder(val binding: ItemAllSongBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            binding.tvNameSong.text = data[position].name
            binding.tvArtist.text =
                if (data[position].artist.equals("")) "<unknown>" else data[position].artist
            binding.tvDuration.text = data[position].duration
            // check set to true picks the remove icon and label; false picks the add pair.
            if (data[position].check) {
                binding.imvAddToPlaylist.setImageResource(R.drawable.ic_remove_playlist)
                binding.tvAddToPlaylist.setText(R.string.remove_from_playlist)
            } else {
                binding.imvAddToPlaylist.setImageResource(R.drawable.ic_add_playlist)
                binding.tvAddToPlaylist.setText(R.string.add_to_playlist)
            }
        }
    }

}
