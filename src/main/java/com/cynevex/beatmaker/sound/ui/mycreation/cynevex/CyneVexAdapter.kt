package com.cynevex.beatmaker.sound.ui.mycreation.cynevex

import android.content.ContentValues.TAG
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
 * Each adapter builds its own single-thread executor, so its diffs run one after another in the
 * order lists were submitted.
 */
class CyneVexAdapter :
    ListAdapter<FileModel, CyneVexAdapter.ViewHolder>(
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
     * The copy means a resubmitted, edited list is never the same instance ListAdapter already
     * holds, so it is diffed again. A null list becomes an empty list.
     */
    override fun submitList(list: MutableList<FileModel>?) {
        val mAddList: ArrayList<FileModel> = ArrayList()

        if (list != null) {
            mAddList.addAll(list)
        }
        super.submitList(mAddList)
    }

    /**
     * The callback receives the row's position at the time of the tap. A whole-row tap passes the
     * progress bar, and a three-dot tap passes null for it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.binding.ctlItem.setOnClickListener {
            onCLick?.invoke(holder.bindingAdapterPosition, "ClickItem", holder.binding.imv3dot, holder.binding.pbMusic)
        }
        holder.binding.imv3dot.setOnClickListener {
            onCLick?.invoke(holder.bindingAdapterPosition, "Click3Dot", holder.binding.imv3dot, null)
            Log.d(TAG, "onBindViewHolder: $position")
        }
    }

    class ViewHolder(val binding: ItemAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mFileModel: FileModel) {
            binding.data = mFileModel
        }
    }

    /**
     * Rows are matched by path.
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
