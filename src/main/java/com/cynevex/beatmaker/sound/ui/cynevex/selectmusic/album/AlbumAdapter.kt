/*
 * Lists ArtistModel entries as album rows, each with a name and the number of songs it holds. The
 * caller fills it through getData, and the inner ViewHolder reads the adapter's data by position
 * when a row is drawn. A tap anywhere on a row sends that row's position through onCLick.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.album

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynevex.beatmaker.sound.data.model.ArtistModel
import com.cynevex.beatmaker.sound.databinding.ItemAlbumBinding

class AlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<ArtistModel> = listOf()
    /**
     * Replaces the whole list and redraws all rows, with no per-item change notice.
     */
    fun getData(mdata: List<ArtistModel>) {
        data = mdata
        notifyDataSetChanged()
    }


    /**
     * Receives the tapped row's adapter position; while null, taps are ignored.
     */
    var onCLick: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(position)
            holder.binding.ctlItem.setOnClickListener {
                onCLick?.invoke(position)
            }
        }
    }

    inner class ViewHolder(val binding: ItemAlbumBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            binding.tvNameSong.text = data[position].name
            // Shows the size of the entry's song list as plain digits, so an entry with three
            // songs shows "3" and an empty list shows "0".
            binding.tvSize.text = data[position].listAllSongModel.size.toString()
        }
    }

}
