/*
 * Shows a list of Wi-Fi Direct peers by device name and reports taps back through OnItemSelected.
 * It reports the row position, not the device.
 */
package com.quabevik.towaycommunication.adapters

import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabevik.towaycommunication.databinding.RowPointsDeviceListBinding

/**
 * The list is typed Any, but onBindViewHolder requires each element to be a WifiP2pDevice.
 */
class AdapterEndPointsSSA(
    var list: ArrayList<Any>,
    var callBack: OnItemSelected
) : RecyclerView.Adapter<AdapterEndPointsSSA.ViewHolder>() {

    interface OnItemSelected {
        fun onItemSelected(position: Int)
    }

    inner class ViewHolder(val binding: RowPointsDeviceListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Only the position is passed, so the receiver must look up the device in its own
                // copy of the list.
                callBack.onItemSelected(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
            RowPointsDeviceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * The row count follows the list size; each item is a Wi-Fi Direct peer.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An element of any other type throws ClassCastException when its row is bound.
        holder.binding.tvDeviceName.text = (list[position] as WifiP2pDevice).deviceName
    }
}
