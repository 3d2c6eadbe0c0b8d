/*
 * RecyclerView adapter that shows language rows with flag images and keeps one row marked active
 * for LanguageActivity. It holds a reference to the list it is given, so active flags set here
 * change the shared Const.listLanguage entries. The previous selection is remembered in
 * Const.positionLanguageOld.
 */
package com.cynevex.beatmaker.sound.ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cynevex.beatmaker.sound.data.model.LanguageModel
import com.cynevex.beatmaker.sound.databinding.ItemLanguageBinding
import com.cynevex.beatmaker.sound.ui.base.BaseListener
import com.cynevex.beatmaker.sound.utils.Const

class LanguageAdapter(var onClick: BaseListener.onClickBG<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<LanguageModel> = listOf()

    fun getData(mdata: List<LanguageModel>) {
        data = mdata
    }
    inner class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.languageModel = data[position]
            Glide.with(binding.imvFlag).load(data[position].icon)
                .into(binding.imvFlag)
            // Row 0 holds the saved language, so its ll view is hidden there and shown on every
            // other row.
            if (position == 0) {
                binding.ll.visibility = View.GONE
            } else {
                binding.ll.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val  binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(position)
            holder.binding.clLanguage.setOnClickListener {
                // Reported first so the activity's codeLang changes before the highlight does.
                onClick.onClickBG(position)
                // Clears the saved language's starting highlight. Example: with vi saved at row 0,
                // tapping row 2 makes row 0 and the old row inactive, marks row 2 active, and
                // stores 2 as positionLanguageOld.
                if (data[0].active) {
                    data[0].active = false
                    notifyItemChanged(0)
                }
                // Const.positionLanguageOld must be a valid index into data, since it is read
                // before being replaced.
                data[Const.positionLanguageOld].active = false
                notifyItemChanged(Const.positionLanguageOld)
                Const.positionLanguageOld = position
                data[position].active = true
                notifyItemChanged(position)

            }
        }
    }

}
