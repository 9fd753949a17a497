/*
 * Lists the files in Constants.DIR_PATH as app rows in a RecyclerView and lets the user open one
 * in the package installer or delete it. onCreateView wires the adapter and then checks storage
 * access. If access is already there it loads the list at once. If not, it asks for access through
 * one of two paths that both end in getFileList: the all-files settings screen on Android 11 and
 * above, or the runtime permission dialog below that. getFileList builds one DownloadedFile per
 * folder entry through getDownloadFolderItems and getApkInfo. The adapter calls back into the two
 * click handlers with the row's stored file name.
 */
package com.torvaren.apkresult.dashboard.appmanager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvaren.apkresult.base.BaseFragment
import com.torvaren.apkresult.dashboard.adapter.DownloadedApkAdapter
import com.torvaren.apkresult.databinding.FragmentDownloadAppListBinding
import com.torvaren.apkresult.model.DownloadedFile
import com.torvaren.apkresult.utils.Constants

import java.io.File

/**
 * The fragment is its own adapter listener, so the adapter built in the field below receives
 * `this` before any view exists.
 */
class DownloadAppList() : BaseFragment(), DownloadedApkAdapter.DownloadedAPKClickListener {

    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentDownloadAppListBinding
    /**
     * Built at construction with an empty list. getFileList replaces its rows through addData.
     */
    private val adapter: DownloadedApkAdapter =
        DownloadedApkAdapter(this, arrayListOf())
    /**
     * Sent with requestPermissions and matched again in onRequestPermissionsResult, so both places
     * must keep the same value.
     */
    private val STORAGE_PERMISSION_CODE = 23
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the two strings that newInstance stores. A fragment created with the
        // no-argument constructor has null arguments and leaves both null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework attaches the returned root view itself.
        binding =
            FragmentDownloadAppListBinding.inflate(
                inflater,
                container,
                false
            )

        binding.rvAppList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvAppList.adapter = adapter

        // getFileList is what hides the shimmer and shows the list, so without access the list
        // stays hidden until a grant callback runs.
        if (!checkStoragePermissions()) {
            requestForStoragePermissions()
        } else {
            getFileList()
        }



        return binding.root
    }

    /**
     * The path is rebuilt from the folder constant and the row's downloadedFileName, so rows must
     * keep the on-disk name rather than the label.
     */
    override fun onClickDownloadedFile(action: DownloadedFile, title: String) {
        installAndDeleteFile(Constants.DIR_PATH + "/" + action.downloadedFileName)

    }

    /**
     * The row is removed only when File.delete returns true. On failure nothing changes and no
     * message is shown. position must be the row's current adapter index.
     */
    override fun onClickDeleteFile(action: DownloadedFile, title: String, position: Int) {
        val file = File(Constants.DIR_PATH + "/" + action.downloadedFileName)
        if (file.delete()) {
            Toast.makeText(
                requireActivity(),
                "${action.fileName} deleted successfully!",
                Toast.LENGTH_SHORT
            ).show()
            adapter.removeAt(position)
        }
    }

    /**
     * Only launches the installer. The APK stays on disk and is not deleted here.
     */
    private fun installAndDeleteFile(apkFilePath: String) {
        val apkFile = File(apkFilePath)
        // getUriForFile throws IllegalArgumentException when the path lies outside the roots
        // configured for that provider authority.
        val apkFileUri: Uri =
            FileProvider.getUriForFile(requireActivity(), "com.torvaren.apkceo.provider", apkFile)

        val installIntent = Intent(Intent.ACTION_VIEW)
        // The read grant lets the receiving installer open the content URI, which it could not
        // read otherwise.
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        installIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Marks the request as not coming from an unknown source for the installer that receives
        // it.
        installIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        installIntent.data = apkFileUri
        startActivity(installIntent)

    }


    companion object {

        /**
         * Keeping the values in arguments lets them survive recreation, when the system rebuilds
         * the fragment through the empty constructor.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DownloadAppList().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Needs binding, so it must run only after onCreateView has assigned it. Both grant callbacks
     * satisfy this because they fire while the view exists.
     */
    private fun getFileList() {
        val data = getDownloadFolderItems()
        binding.shimmer.visibility = View.GONE
        binding.rvAppList.visibility = View.VISIBLE
        adapter.addData(data)
    }

    /**
     * listFiles returns null when the folder is missing or unreadable, which yields an empty list.
     * Every other entry becomes a row, including files that are not APKs, which come back as a
     * default DownloadedFile.
     */
    private fun getDownloadFolderItems(): ArrayList<DownloadedFile> {
        val downloadsFolder = File(Constants.DIR_PATH)
        val downloadedFileList: ArrayList<DownloadedFile> = ArrayList()
        val files = downloadsFolder.listFiles()
        var downloadedFile: DownloadedFile
        if (files != null) {
            for (file in files) {
                // Any name containing "trashed" is skipped, for example "a.trashed.apk".
                if (!file.name.contains("trashed")) {
                    downloadedFile = getApkInfo(file.name, file.path, requireActivity())
                    downloadedFileList.add(downloadedFile)
                }

            }
        }
        return downloadedFileList
    }

    /**
     * On Android 11 and above, only all-files access counts. Below that, read and write must both
     * be granted.
     */
    private fun checkStoragePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val writePermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val readPermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * First tries the settings page for this package. If launching it throws, the code falls back
     * to the general all-files access list.
     */
    private fun requestForStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                storageActivityResultLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                storageActivityResultLauncher.launch(intent)
            }
        } else {
            //Below android 11
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                STORAGE_PERMISSION_CODE
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant this result path loads the list, as the all-files launcher callback does.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // grantResults follows the order of the requested array: index 0 is
            // WRITE_EXTERNAL_STORAGE and index 1 is READ_EXTERNAL_STORAGE. Both must be granted,
            // so the order does not change the outcome.
            if (grantResults.isNotEmpty()) {
                val readExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (readExternalStorage && writeExternalStorage) {
                    Toast.makeText(requireActivity(), "Storage Permissions Granted", Toast.LENGTH_SHORT).show()
                    getFileList()
                } else {
                    Toast.makeText(requireActivity(), "Storage Permissions Denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created, as AndroidX requires. The settings screen returns no useful result, so
     * the callback checks access again instead of reading the result.
     */
    private val storageActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //here we will handle the result of our intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            if (Environment.isExternalStorageManager()) {
                //Manage External Storage Permissions Granted
                Log.d("TAG", "onActivityResult: Manage External Storage Permissions Granted")
                getFileList()
            } else {
                //Permissions are denied
                Toast.makeText(requireActivity(), "Storage Permissions Denied", Toast.LENGTH_SHORT).show()
            }
        } else {
            //Below android 11
            getFileList()
        }
    }

    /**
     * getPackageArchiveInfo parses the archive at apkPath and returns null for anything it cannot
     * parse, which leads to the empty DownloadedFile below.
     */
    private fun getApkInfo(file: String, apkPath: String, context: Context): DownloadedFile {
        var apkInfo: DownloadedFile
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        if (null != packageInfo) {
            val appInfo = packageInfo.applicationInfo
            /**
             * this must do for get app label and icon
             */
            appInfo.sourceDir = apkPath
            appInfo.publicSourceDir = apkPath
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode
            }
            // The size label divides getFileSize's KiB result by 1024 again, to two decimals, so
            // 5120 KiB shows as "5.00 MB" and 512 KiB as "0.50 MB".
            apkInfo = DownloadedFile(
                downloadedFileName = file,
                fileName = packageManager.getApplicationLabel(appInfo).toString(),
                fileSize = "%.2f MB".format(getFileSize(apkPath) / 1024f),
                appVersion = packageInfo.versionName,
                appDownStatus = "Completed",
                imgSrc = packageInfo.applicationInfo.loadIcon(activity?.packageManager),
                packageName = packageInfo.packageName)
        } else {
            // Default values from DownloadedFile's constructor, so an unparseable file still shows
            // up as a row.
            apkInfo = DownloadedFile()
        }
        return apkInfo
    }

    /**
     * Returns whole KiB by integer division, so 1,536,000 bytes gives 1500 and 1000 bytes gives 0.
     * A missing file gives -1, which the label formats as "-0.00 MB".
     */
    private fun getFileSize(filePath: String): Long {
        val file = File(filePath)
        if (file.exists()) {
            val fileSizeInBytes = file.length()
            return fileSizeInBytes / 1024
        }
        return -1
    }
}
