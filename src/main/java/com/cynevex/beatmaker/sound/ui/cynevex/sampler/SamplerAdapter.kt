/*
 * Shows SamplerModel items as RecyclerView rows. Each row gets its model through data binding,
 * plays a load animation, and has a click listener that reports the row's position to the
 * onClickItem listener passed to the constructor.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.sampler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.SamplerModel
import com.cynevex.beatmaker.sound.databinding.ItemSamplerBinding
import com.cynevex.beatmaker.sound.ui.base.BaseListener

class SamplerAdapter constructor(var onCLick : BaseListener.onClickItem<Int>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * getData replaces this reference with the caller's own list rather than a copy, so later
     * edits to that list appear only after the next notify.
     */
    var data = ArrayList<SamplerModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun getData(data2: ArrayList<SamplerModel>) {
        this.data = data2
        // A full refresh rebinds every row, because no per-item change information is passed in.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding:ItemSamplerBinding
        binding = ItemSamplerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            holder.bind(position)
            // The listener is set again on every bind and replaces the one from the holder's
            // previous position, so a tap reports the position most recently bound.
            holder.binding.ctlItem.setOnClickListener{
                onCLick.onCLickItem(position)
            }
            // The animation runs on every bind, including when recycled rows scroll back into
            // view.
            holder.binding.ctlItemMain.startAnimation(
                AnimationUtils.loadAnimation(holder.binding.root.context,R.anim.animation_load_item))
        }
    }


    inner class ViewHolder(val binding: ItemSamplerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Hands the model to the layout's data variable, and the layout's binding expressions
            // fill the row's views from it.
            binding.data = data[position]
        }
    }
}
