/*
 * Renders settings rows, each with a title, a Glide-loaded icon and an arrow. A tap on the row or
 * on the arrow calls SettingsCallBacksSSA.itemClicked with that row's model.
 */
package com.quabevik.towaycommunication.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.callbacks.SettingsCallBacksSSA
import com.quabevik.towaycommunication.databinding.RowItemSetttingsBinding
import com.quabevik.towaycommunication.utils.SettingsModelClassSSA

class SettingsAdapterSSA(var context: Context, var list: ArrayList<SettingsModelClassSSA>, val callBacks:SettingsCallBacksSSA): RecyclerView.Adapter<SettingsAdapterSSA.ViewHolder>() {
    inner class ViewHolder (val binding:RowItemSetttingsBinding):RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                 // This skips taps on a row that is no longer bound to a position, for example
                 // during removal.
                 if (adapterPosition!=RecyclerView.NO_POSITION){
                     val model=list[adapterPosition]
                     callBacks.itemClicked(model)
                 }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val view=RowItemSetttingsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.binding.tvTitle.text=list[position].title
        // isIcon supplies the visibility constant directly; !! throws if it is null.
        holder.binding.imageView7.visibility= list[position].isIcon!!
        // The arrow is shown on every row, whatever isIcon says.
        holder.binding.arrowIcon.visibility= View.VISIBLE
        // The change-name icon is shown as a placeholder until iconDrawable loads.
        Glide.with(context).load(list[position].iconDrawable).placeholder(ContextCompat.getDrawable(context,R.drawable.ic_change_name_icon)).into(holder.binding.imageView7)
        // This listener keeps the position from bind time. The list must be rebound after it
        // changes, or the arrow reports a stale model.
        holder.binding.arrowIcon.setOnClickListener {
            callBacks.itemClicked(list[position])
        }
    }
}
