/*
 * Lists the installed non-system apps in a RecyclerView and turns a tap on a row button into a
 * system intent. onCreateView inflates the binding, attaches the adapter, queries PackageManager
 * synchronously, and then swaps the result into the adapter with addData. The adapter calls back
 * into onClickInstalledApp with an action string, which leads to the app details screen, a launch
 * of the app or the uninstall flow. Arguments placed in the Bundle by newInstance are read back in
 * onCreate.
 */
package com.torvaren.apkresult.dashboard.appmanager

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvaren.apkresult.base.BaseFragment
import com.torvaren.apkresult.dashboard.adapter.InstalledAppAdapter
import com.torvaren.apkresult.databinding.FragmentAppManagerBinding
import com.torvaren.apkresult.model.AppInfo

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
 */
internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AppManager.newInstance] factory method to
 * create an instance of this fragment.
 */

class AppManager : BaseFragment() , InstalledAppAdapter.InstalledAppClickListener {
    /**
     * Stays null when the fragment has no arguments or the key is absent.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; accessing it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAppManagerBinding
    /**
     * Created with an empty list, so the fragment owns the only reference to the adapter's rows.
     */
    private val adapter = InstalledAppAdapter(this, ArrayList())



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // activity is null only while the fragment is detached, in which case the non-null
        // assertion below throws.
        val packageManager: PackageManager? = activity?.packageManager

        binding = FragmentAppManagerBinding.inflate(inflater, container, false)
        binding.rvAppList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvAppList.adapter = adapter

        showLoadingView()
        //Get list installedApps
        val installedApps = getInstalledApps(packageManager!!)
        // The shimmer placeholder is hidden and the list shown only after loading finishes.
        binding.shimmer.visibility = View.GONE
        binding.rvAppList.visibility = View.VISIBLE

        hideLoadingView()
        // Each onCreateView replaces the adapter's rows, so a recreated view lists every app once.
        adapter.addData(installedApps)

        return binding.root
    }
    /**
     * Masks the flags with FLAG_SYSTEM, so any package whose flags include that bit gives a
     * nonzero result and counts as a system package.
     */
    private fun isSystemPackage(packageInfo: PackageInfo): Boolean {
        return (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }


    private fun getInstalledApps(packageManager: PackageManager): List<AppInfo> {
        val installedApps = mutableListOf<AppInfo>()
        // A flags value of 0 requests no extra package details, and the loop reads only
        // applicationInfo.
        val installedPackages = packageManager.getInstalledPackages(0)
        for (packageInfo in installedPackages) {
            // Only packages that pass this filter get a row, and they keep PackageManager's order
            // because nothing sorts them.
            if(!isSystemPackage(packageInfo))
            {
                val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                val icon: Drawable = packageInfo.applicationInfo.loadIcon(packageManager)
                val packageName = packageInfo.applicationInfo.packageName
                installedApps.add(AppInfo(appName, packageName, icon))
            }
        }
        return installedApps
    }

    /**
     * Dispatches on the string set by the adapter; an unrecognised action does nothing.
     */
    override fun onClickInstalledApp(appInfo: AppInfo, action:String) {
        when(action){
            "AppInfo"->{
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI selects which app's settings details page opens.
                intent.data = Uri.parse("package:" + appInfo.packageName)
                startActivity(intent)
            }
            "AppOpen"->{
                val openApk: Intent? = requireActivity().packageManager.getLaunchIntentForPackage(appInfo.packageName)
                // Apps without a launcher activity have no launch intent
                if (openApk != null) {
                    startActivity(openApk)
                }
            }
            "AppUnInstall"->{
                uninstallApp(appInfo.packageName)
            }
        }
    }

    /**
     * Opens the system uninstall confirmation for the package; the rows are rebuilt only in
     * onCreateView, so the list is not refreshed here.
     */
    private fun uninstallApp(packageName: String) {
        val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
        intent.data = Uri.parse("package:$packageName")
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
        startActivity(intent)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AppManager.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AppManager().apply {
                // Values stored in arguments are restored when the system recreates the fragment,
                // and onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
