/*
 * Lists ArtistModel rows in a RecyclerView, showing each artist's name and how many songs belong
 * to it. getData swaps in a whole new list and redraws every row. onBindViewHolder fills each row
 * and passes taps on it to onCLick as the row position.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.artist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynevex.beatmaker.sound.data.model.ArtistModel
import com.cynevex.beatmaker.sound.databinding.ItemArtistBinding

class ArtistAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data = listOf<ArtistModel>()
    var onCLick: ((position: Int) -> Unit)? = null

    /**
     * Stores the given list by reference and redraws all rows; edits made to that list afterwards
     * stay hidden until the next call.
     */
    fun getData(mdata: List<ArtistModel>) {
        this.data = mdata
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemArtistBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(val binding: ItemArtistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.tvNameSong.text = data[position].name
            // The count is the size of the artist's listAllSongModel, shown as plain digits; for
            // example, 3 songs show as "3".
            binding.tvSize.text = data[position].listAllSongModel.size.toString()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(position)
                // Sends the position captured at bind time; a null onCLick turns the tap into a
                // no-op.
                holder.binding.ctlItem.setOnClickListener {
                    onCLick?.invoke(position)
                }
            }
        }
    }
}
