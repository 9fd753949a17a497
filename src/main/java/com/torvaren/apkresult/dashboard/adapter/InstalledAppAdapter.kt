/*
 * Shows a list of apps in a RecyclerView, with a regular row type for an app and a spinner row
 * type for loading. onCreateViewHolder picks the layout and holder from the view type, and
 * onBindViewHolder casts the holder to match. Each app row hands its AppInfo and an action string
 * ("AppInfo", "AppOpen" or "AppUnInstall") back to the InstalledAppClickListener passed to the
 * constructor. The adapter mutates its own backing list in place: addData swaps all rows, and
 * removeLoadingView drops the last one.
 */
package com.torvaren.apkresult.dashboard.adapter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.torvaren.apkresult.R
import com.torvaren.apkresult.model.AppInfo

class InstalledAppAdapter(
    private val clickListener: InstalledAppClickListener,
    private var list: ArrayList<AppInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Distinct view type ids; getItemViewType returns them, and both onCreateViewHolder and
     * onBindViewHolder branch on them, so the three must stay in agreement.
     */
    object Constant {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Receives one of the three action strings set in APKListViewHolder.bind; the receiver must
     * match those exact strings or the click is ignored.
     */
    interface InstalledAppClickListener {
        fun onClickInstalledApp(appInfo: AppInfo, action:String)
    }

    /**
     * Set only when a holder is first created, so reading it before RecyclerView has created any
     * row throws UninitializedPropertyAccessException.
     */
    lateinit var mcontext: Context

    /**
     * Any view type other than VIEW_TYPE_ITEM falls through to the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        mcontext = parent.context
        if (viewType == Constant.VIEW_TYPE_ITEM) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installed_app_list, parent, false)
            viewHolder = APKListViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_progress_loading, parent, false)
            viewHolder = LoadingViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder class that matches the same
        // view type; a holder of any other type is left unbound.
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            (holder as APKListViewHolder).bind(list[position],clickListener)
        } else if (holder.itemViewType == Constant.VIEW_TYPE_LOADING) {
            (holder as LoadingViewHolder).bind()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A non-null entry maps to an app row, and anything else maps to the spinner row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]

        return if (item != null) Constant.VIEW_TYPE_ITEM else Constant.VIEW_TYPE_LOADING
    }

    /**
     * Replaces the rows with the given apps; the caller's list is copied in, not kept.
     */
    fun addData(dataViews: List<AppInfo>) {
        list.clear()
        list.addAll(dataViews)
        // Rebinds every row, so callers pay for the whole list.
        notifyDataSetChanged()
    }

    // Removes the last item of the list.
    fun removeLoadingView() {
        // Guarding on size keeps an empty list from calling removeAt(-1); with 5 rows, removeAt(4)
        // leaves size 4, so notifyItemRemoved(4) reports the old last position.
        if (list.size != 0) {
            list.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }
    }

    /**
     * Looks up each child view once per inflated row, so recycled rows reuse the lookups instead
     * of searching the view tree on every bind.
     */
    class APKListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvTitle : TextView = itemView.findViewById(R.id.tvTitle)
        var tvPackage : TextView = itemView.findViewById(R.id.tvPackage)
        var tvSize : TextView = itemView.findViewById(R.id.tvSize)
        var ivAppInfo : ImageView = itemView.findViewById(R.id.appInfo)
        var ivImage : ImageView = itemView.findViewById(R.id.appLogo)
        var openApk : AppCompatButton = itemView.findViewById(R.id.openApk)
        var uninstallApk : AppCompatButton = itemView.findViewById(R.id.uninstallApk)
        var cardView : CardView = itemView.findViewById(R.id.cardView)


        /**
         * Listeners are replaced on every bind, so a recycled row reports the app it currently
         * shows and not the app it showed before.
         */
        fun bind(appInfo : AppInfo, clickListener: InstalledAppClickListener) {
            tvTitle.text = appInfo.appName
            tvPackage.setText(appInfo.packageName)
            ivImage.setImageDrawable(
                appInfo.icon
            )
            ivAppInfo.setOnClickListener{
                clickListener.onClickInstalledApp(appInfo,"AppInfo")
            }
            openApk.setOnClickListener{
                clickListener.onClickInstalledApp(appInfo,"AppOpen")
            }
            uninstallApk.setOnClickListener{
                clickListener.onClickInstalledApp(appInfo,"AppUnInstall")
            }
        }
    }
    class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val progressbar: ProgressBar = itemView.findViewById(R.id.progressbar)
        /**
         * Reapplies the blue SRC_ATOP tint to the indeterminate drawable each time the spinner row
         * is bound.
         */
        fun bind() {
            // BlendModeColorFilter exists only from API 29; older versions fall back to the
            // PorterDuff overload with the same SRC_ATOP tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressbar.indeterminateDrawable
                    .colorFilter = BlendModeColorFilter(Color.BLUE, BlendMode.SRC_ATOP)
            } else {
                progressbar.indeterminateDrawable
                    .setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

}
