/*
 * Shows a list of categories, with a null entry drawn as a loading row, and narrows it by name
 * through its filter. The caller's list is kept and changed in place: addData appends to it,
 * removeLoadingView drops a trailing null, and both set shownList back to the whole list. The
 * filter reads that whole list and publishes the matches into shownList, which every binding
 * method indexes. A click on a category row goes to the ClickListener with the category and its
 * name.
 */
package com.torvaren.apkresult.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.torvaren.apkresult.databinding.CategoryListItemBinding
import com.torvaren.apkresult.databinding.ItemProgressLoadingBinding
import com.torvaren.apkresult.listener.ClickListener
import com.torvaren.apkresult.model.CategoryDataModel

import java.util.Locale

/**
 * The category panel of the main screen. A null entry is a loading row.
 */
class CategoryAdapter(
    private val clickListener: ClickListener,
    private val list: ArrayList<CategoryDataModel?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * The two view types that getItemViewType returns and onCreateViewHolder switches on.
     */
    object Constant {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * The rows on screen: the matches of the last filter, or the whole list again once it changes.
     */
    private var shownList: ArrayList<CategoryDataModel?> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            CategoryViewHolder(CategoryListItemBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ItemProgressLoadingBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Loading rows get no binding; their layout is shown as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shownList[position]
        if (holder is CategoryViewHolder && item != null) {
            holder.bind(item, clickListener)
        }
    }

    override fun getItemCount(): Int {
        return shownList.size
    }

    /**
     * In [a, b, c, null], position 3 is null, so it gets VIEW_TYPE_LOADING and a
     * LoadingViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (shownList[position] != null) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING
    }

    fun addData(dataViews: List<CategoryDataModel>) {
        list.addAll(dataViews)
        shownList = list
        notifyDataSetChanged()
    }

    // Removes the loading row; a list that does not end with one is left as it is.
    fun removeLoadingView() {
        if (list.isNotEmpty() && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            shownList = list
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the categories whose name contains the text, ignoring case.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Text and names are lowercased in the same locale, so with the text "ga" a
                // category named "Games" matches, as "games" contains it.
                val text = constraint.toString().lowercase(Locale.getDefault())
                // Null entries and entries with a null name never match, so loading rows drop out
                // of every filter result.
                val matches = ArrayList(list.filter {
                    it?.name?.lowercase(Locale.getDefault())?.contains(text) == true
                })
                return FilterResults().apply { values = matches }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Replaces only the shown rows and leaves list as it was, so a later addData or
                // removeLoadingView brings every row back.
                shownList = results.values as ArrayList<CategoryDataModel?>
                notifyDataSetChanged()
            }
        }
    }

    class CategoryViewHolder(private val binding: CategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(categoryDataModel: CategoryDataModel, clickListener: ClickListener) {
            binding.catName.text = categoryDataModel.name
            binding.root.setOnClickListener {
                clickListener.onCategoryClickAction(categoryDataModel, categoryDataModel.name.toString())
            }
        }
    }

    class LoadingViewHolder(binding: ItemProgressLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
