/*
 * Lists the downloadable versions of one app and reports each tap to a DownloadClickListener,
 * together with whether that version's file is already on disk. Rows are appended with addData,
 * which redraws the whole list, and nothing here ever removes a row.
 */
package com.torvaren.apkresult.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvaren.apkresult.databinding.ItemApkDownloadBinding
import com.torvaren.apkresult.listener.DownloadClickListener
import com.torvaren.apkresult.model.APKListData
import com.torvaren.apkresult.utils.AppUtils
import com.torvaren.apkresult.utils.CalenderUtils
import com.torvaren.apkresult.utils.Constants

/**
 * Binds the downloadable versions of one app, one row per APKListData.
 */
class ApkDownloadAdapter(
    private val clickListener: DownloadClickListener,
    private var list: ArrayList<APKListData>
) : RecyclerView.Adapter<ApkDownloadAdapter.APKDownloadViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): APKDownloadViewHolder {
        val binding =
            ItemApkDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return APKDownloadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: APKDownloadViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun addData(dataViews: List<APKListData>) {
        // Appends to the list given at construction. Adding the same page twice shows its rows
        // twice.
        list.addAll(dataViews)
        notifyDataSetChanged()
    }

    class APKDownloadViewHolder(private val binding: ItemApkDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The download status tells whether the version's file is already in Constants.DIR_PATH.
         */
        fun bind(apkListData: APKListData, clickListener: DownloadClickListener) {
            binding.tvTitle.text = "Version ${apkListData.version}"
            binding.tvVersion.text = "Requires Android ${apkListData.requiredAndroid}"
            binding.tvSize.text = apkListData.apkSize
            // Without a publish date the field is left empty. Otherwise CalenderUtils converts the
            // date from the server format to the display format.
            binding.tvUpdatedDate.text = apkListData.publishedOn?.let {
                CalenderUtils.getDisplayDate(it, CalenderUtils.SERVER_APIs_DATE_TIME, CalenderUtils.DISPLAY_DOB)
            }
            binding.cardView.setOnClickListener {
                // The file check runs at tap time rather than at bind time, so a file downloaded
                // after the row was drawn still counts as present. The name is derived from
                // apkSrc, and a null apkSrc is passed on as the text "null".
                val fileName = AppUtils.getFileNameFromUrl(apkListData.apkSrc.toString())
                clickListener.onDownloadClickAction(
                    apkListData,
                    AppUtils.doesFileExist(Constants.DIR_PATH, fileName)
                )
            }
        }
    }
}
