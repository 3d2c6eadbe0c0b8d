/*
 * Shows one tutorial page per model: getData swaps in the caller's list and redraws every page,
 * and each bind hands that page's model to its binding.
 */
package com.cynevex.beatmaker.sound.ui.tutorial

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.data.model.TutorialModel
import com.cynevex.beatmaker.sound.databinding.ItemTutorialBinding

/**
 * The tutorial pages: one ItemTutorialBinding page per TutorialModel.
 */
class ViewPagerAdapter : RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>() {
    var data: ArrayList<TutorialModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun getData(data: ArrayList<TutorialModel>) {
        // The list is kept by reference, so later changes by the caller appear only after another
        // notify.
        this.data = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTutorialBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.mTutorialModel = data[position]
    }
}
