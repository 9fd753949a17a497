package com.torvaren.apkresult.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvaren.apkresult.databinding.ItemFileListBinding
import com.torvaren.apkresult.model.DownloadedFile

/**
 * The APK files in the download folder, one row each, with install and delete buttons.
 */
class DownloadedApkAdapter(
    private val clickListener: DownloadedAPKClickListener,
    private val list: ArrayList<DownloadedFile>
) : RecyclerView.Adapter<DownloadedApkAdapter.DownloadedFileViewHolder>() {

    /**
     * The delete callback passes the position so the caller can hand it back to removeAt.
     */
    interface DownloadedAPKClickListener {
        fun onClickDownloadedFile(action: DownloadedFile, title: String)
        fun onClickDeleteFile(action: DownloadedFile, title: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedFileViewHolder {
        val binding =
            ItemFileListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DownloadedFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DownloadedFileViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Each call brings the whole folder, which takes the place of the last one.
    fun addData(dataViews: List<DownloadedFile>) {
        // Clearing first keeps a file from being listed twice after repeated loads.
        list.clear()
        list.addAll(dataViews)
        notifyDataSetChanged()
    }

    /**
     * The position must be in 0 until list.size, or removeAt throws. Only the removed row is
     * animated, and the rest are kept.
     */
    fun removeAt(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    class DownloadedFileViewHolder(private val binding: ItemFileListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The delete click passes the row's position at the time of the click, as rows above it
         * may have been removed since it was bound.
         */
        fun bind(downloadedFile: DownloadedFile, clickListener: DownloadedAPKClickListener) {
            binding.tvTitle.text = downloadedFile.fileName
            binding.tvVersion.text = downloadedFile.appVersion
            binding.tvSize.text = downloadedFile.fileSize
            binding.tvStatus.text = downloadedFile.appDownStatus
            binding.appLogo.setImageDrawable(downloadedFile.imgSrc)
            binding.installApk.setOnClickListener {
                clickListener.onClickDownloadedFile(downloadedFile, downloadedFile.fileName.toString())
            }
            binding.ivDelete.setOnClickListener {
                clickListener.onClickDeleteFile(
                    downloadedFile, downloadedFile.fileName.toString(), bindingAdapterPosition
                )
            }
        }
    }
}
