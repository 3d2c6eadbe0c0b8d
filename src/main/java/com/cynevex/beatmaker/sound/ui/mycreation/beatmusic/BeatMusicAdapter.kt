package com.cynevex.beatmaker.sound.ui.mycreation.beatmusic

import android.content.ContentValues
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.data.model.FileModel
import com.cynevex.beatmaker.sound.databinding.ItemAudioBinding
import java.util.concurrent.Executors

/**
 * Diffing runs on this adapter's own single background thread, so list updates are compared one at
 * a time in submission order.
 */
class BeatMusicAdapter :
    ListAdapter<FileModel, BeatMusicAdapter.ViewHolder>(
        AsyncDifferConfig.Builder(
            NoteDiffCallBack()
        ).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
    ) {

    var onCLick: ((Int, String, View, ProgressBar?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAudioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * Always submits a fresh copy, because ListAdapter ignores a submit of the same list instance.
     * A caller that edits and resubmits its list still gets a diff. A null list becomes an empty
     * one.
     */
    override fun submitList(list: MutableList<FileModel>?) {
        val mAddList: ArrayList<FileModel> = ArrayList()

        if (list != null) {
            mAddList.addAll(list)
        }
        super.submitList(mAddList)
    }

    /**
     * The listeners pass the row's position at the time of the tap. The action tag tells the caller
     * which view was tapped: "ClickItem" comes with the progress bar, "Click3Dot" with null for it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.binding.ctlItem.setOnClickListener {
            onCLick?.invoke(holder.bindingAdapterPosition, "ClickItem", holder.binding.imv3dot, holder.binding.pbMusic)
        }
        holder.binding.imv3dot.setOnClickListener {
            onCLick?.invoke(holder.bindingAdapterPosition, "Click3Dot", holder.binding.imv3dot, null)
            Log.d(ContentValues.TAG, "onBindViewHolder: $position")
        }
    }

    class ViewHolder(val binding: ItemAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mFileModel: FileModel) {
            binding.data = mFileModel
        }
    }

    /**
     * Rows are the same item when their paths are equal.
     */
    class NoteDiffCallBack : DiffUtil.ItemCallback<FileModel>() {
        override fun areItemsTheSame(oldItem: FileModel, newItem: FileModel): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: FileModel, newItem: FileModel): Boolean {
            // The fragments change the flags on the items this list already holds, so an item met
            // again is bound again; a reloaded item only when its flags differ.
            return oldItem !== newItem && oldItem.path == newItem.path && oldItem.check == newItem.check &&
                oldItem.checkShowProgress == newItem.checkShowProgress
        }
    }
}
