/*
 * Fills one page per ViewPagerModel: its image is loaded with Glide into imgBS, and its title and
 * description go into the two text views.
 */
package com.quabevik.towaycommunication.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quabevik.towaycommunication.databinding.ItemViewPagerBinding
import com.quabevik.towaycommunication.new_backend.model.ViewPagerModel

/**
 * There is one page per model, so the size of pageList is the page count.
 */
class ViewPagerAdapter(val context: Context, val pageList: ArrayList<ViewPagerModel>) :
    RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>() {
    /**
     * The holder only keeps the binding, so onBindViewHolder can reach the page's views directly.
     */
    class ViewHolder(val binding: ItemViewPagerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * This inflates with the adapter's context rather than parent.context, so the page uses
         * that context's theme.
         */
        val view = ItemViewPagerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int { return  pageList.size }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = pageList[position]
        // Glide loads the image asynchronously and cancels the earlier request when a recycled
        // holder is rebound.
        Glide.with(context).load(data.image).into(holder.binding.imgBS)
        holder.binding.txtBSTitle.setText(data.title)
        holder.binding.txtBSDesc.setText(data.desc)
    }
}
