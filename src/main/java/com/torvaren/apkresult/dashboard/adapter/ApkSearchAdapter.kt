/*
 * Shows search or category results in a RecyclerView, where null entries stand for loading rows.
 * Unlike ApkAdapter, addData replaces the whole backing list instead of appending to it. There is
 * no addLoadingView here, so a loading row can only come from the list handed to the constructor
 * or from changes to that list made outside this adapter. Filtering reads the full backing list
 * and swaps shownList for the matches, and a call to addData or a successful removeLoadingView
 * restores the full list.
 */
package com.torvaren.apkresult.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.torvaren.apkresult.BuildConfig
import com.torvaren.apkresult.databinding.ItemProgressLoadingBinding
import com.torvaren.apkresult.databinding.ItemSearchListBinding
import com.torvaren.apkresult.listener.ClickListener
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.network.ApiClient
import com.torvaren.apkresult.utils.GlideUtils

import java.util.Locale

/**
 * The app list of the search and category screens. A null entry is a loading row.
 */
class ApkSearchAdapter(
    private val clickListener: ClickListener,
    private val list: ArrayList<ApkDataModel?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * These are the view types getItemViewType returns. Any value other than VIEW_TYPE_ITEM gets a
     * loading holder.
     */
    object Constant {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * The rows on screen: the matches of the last filter, or the whole list again once it changes.
     */
    private var shownList: ArrayList<ApkDataModel?> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            APKSearchViewHolder(ItemSearchListBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ItemProgressLoadingBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shownList[position]
        // Null entries and loading holders get no binding, so the loading layout stays exactly as
        // it was inflated.
        if (holder is APKSearchViewHolder && item != null) {
            holder.bind(item, clickListener)
        }
    }

    override fun getItemCount(): Int {
        return shownList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The entry decides the layout: a null at any position makes that row a loading row.
        return if (shownList[position] != null) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING
    }

    // Each call brings a whole result, which takes the place of the last one.
    fun addData(dataViews: List<ApkDataModel>) {
        // For example, after addData([x, y]) the list is exactly [x, y]. Any earlier results and
        // loading row are gone, and the caller's ArrayList is emptied and refilled in place.
        list.clear()
        list.addAll(dataViews)
        shownList = list
        notifyDataSetChanged()
    }

    // Removes the loading row; a list that does not end with one is left as it is.
    fun removeLoadingView() {
        // For example, [a, null] becomes [a], while [a] and an empty list are left unchanged.
        if (list.isNotEmpty() && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            shownList = list
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the apps whose name contains the text, ignoring case.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Both sides are lowercased with the default locale, so "MAP" matches "Maps Go".
                // An empty text matches every app that has a name.
                val text = constraint.toString().lowercase(Locale.getDefault())
                // Searches the full backing list, so each new query starts again from all results
                // rather than from the last matches.
                val matches = ArrayList(list.filter {
                    it?.name?.lowercase(Locale.getDefault())?.contains(text) == true
                })
                return FilterResults().apply { values = matches }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                shownList = results.values as ArrayList<ApkDataModel?>
                notifyDataSetChanged()
            }
        }
    }

    class APKSearchViewHolder(private val binding: ItemSearchListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(apkDataModel: ApkDataModel, clickListener: ClickListener) {
            binding.tvTitle.text = apkDataModel.name
            binding.appCat.text = apkDataModel.categoryName
            binding.tvVersion.text = apkDataModel.version
            binding.tvSize.text = apkDataModel.apkSize
            binding.tvRatingText.text = apkDataModel.rating?.toString()
            // ratingOutOf is shown in brackets, and a null value appears as "(null)".
            binding.tvRatingOutOf.text = "(" + apkDataModel.ratingOutOf + ")"
            binding.ratingBarSmall.rating = apkDataModel.rating?.toFloat() ?: 0f
            if (!apkDataModel.imgSrc.isNullOrEmpty()) {
                // The logo URL is the base from ApiClient.url with imgSrc appended directly, and
                // it is loaded only when imgSrc is not empty.
                GlideUtils.showImage(binding.appLogo.context, binding.appLogo, null,
                    ApiClient.url(BuildConfig.IMAGE_PATH_URL) + apkDataModel.imgSrc)
            }
            binding.cardView.setOnClickListener {
                // The card and the install button send the same click with the model and its name.
                // A null name arrives as "null".
                clickListener.onClickAction(apkDataModel, apkDataModel.name.toString())
            }
            binding.installApk.setOnClickListener {
                clickListener.onClickAction(apkDataModel, apkDataModel.name.toString())
            }
        }
    }

    class LoadingViewHolder(binding: ItemProgressLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
