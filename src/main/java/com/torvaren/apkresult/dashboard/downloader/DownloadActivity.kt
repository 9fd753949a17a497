/*
 * Shows one app's header and its downloadable versions, then downloads and installs the version
 * the user picks. A tap stores the version in selectedItem and asks the view model for the file
 * once storage access is held; the body arrives through fileDetail and is written under
 * Constants.DIR_PATH off the main thread. When the write ends, the download is recorded through
 * ServiceHandler and the package installer is opened on a content URI. The view model's list,
 * error and loading status drive the rest of the screen, and a refused permission ends at a
 * message.
 */
package com.torvaren.apkresult.dashboard.downloader

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolix.android.database.DownloadedFileData
import com.telrolix.android.handler.ServiceHandler
import com.telrolix.android.utils.Events
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.BuildConfig
import com.torvaren.apkresult.R
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.base.Resource
import com.torvaren.apkresult.dashboard.DataHolder
import com.torvaren.apkresult.dashboard.adapter.ApkDownloadAdapter
import com.torvaren.apkresult.dashboard.browser.ExternalBrowserActivity
import com.torvaren.apkresult.databinding.ActivityDownloadBinding
import com.torvaren.apkresult.listener.DownloadClickListener
import com.torvaren.apkresult.model.APKListData
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.network.ApiClient
import com.torvaren.apkresult.utils.AppUtils
import com.torvaren.apkresult.utils.Constants
import com.torvaren.apkresult.utils.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

class DownloadActivity : BaseActivity(), DownloadClickListener {

    lateinit var binding: ActivityDownloadBinding
    private lateinit var viewModel: AegisViewModel
    private lateinit var apkDataModel: ApkDataModel
    private lateinit var serviceHandler: ServiceHandler
    /**
     * Built when the activity is constructed, with this activity as its listener, so taps on a
     * version arrive in onDownloadClickAction.
     */
    private val adapter = ApkDownloadAdapter(this, ArrayList())

    /**
     * The version being downloaded; fileDetail carries only the body, not the row it belongs to.
     */
    private var selectedItem: APKListData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolBar()
        setupTitle(getString(R.string.title_file_download))
        viewModel = ViewModelProvider(this)[AegisViewModel::class.java]
        serviceHandler = ServiceHandler(this)
        // The app is handed over through DataHolder, as AppDetailsActivity does.
        apkDataModel = DataHolder.data!!
        bindAppData(apkDataModel)

        binding.rvApkList.layoutManager = LinearLayoutManager(this)
        binding.rvApkList.adapter = adapter
        // LiveData keeps its latest value, so a result posted before the observers below are
        // attached still reaches them.
        viewModel.callApkDownloadList(apkDataModel.id!!, false)

        viewModel.aPKListResult.observe(this) {
            adapter.addData(it)
        }
        // A body that arrives while no version is selected is ignored.
        viewModel.fileDetail.observe(this) { body ->
            selectedItem?.let { saveFile(body, it) }
        }
        // A failed write in saveFile posts here as well, so this also hides the download panel.
        viewModel.errorResult.observe(this) {
            binding.progressLayout.visibility = View.GONE
            showMessage(it)
        }
        viewModel.liveResourceFlow.observe(this) {
            if (it == Resource.Status.LOADING) showLoadingView() else hideLoadingView()
        }
    }

    private fun bindAppData(data: ApkDataModel) {
        // Title and category come from the intent extras, not from the model.
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.appCat.text = intent.getStringExtra("category")
        if (!data.imgSrc.isNullOrEmpty()) {
            GlideUtils.showImage(binding.appLogo.context, binding.appLogo, null, ApiClient.url(BuildConfig.IMAGE_PATH_URL) + data.imgSrc)
        }
        // The store panel stays hidden unless a link is present; its button opens the link in the
        // in-app browser.
        if (!data.playStoreLinkUrl.isNullOrEmpty()) {
            binding.playStoreLayout.visibility = View.VISIBLE
            binding.playStoreLinkTitle.text = data.playStoreLinkTitle
            binding.getItOnBtn.setOnClickListener {
                startActivity(Intent(this, ExternalBrowserActivity::class.java).apply {
                    putExtra(Constants.EXTRA_LINK, data.playStoreLinkUrl)
                    putExtra(Constants.EXTRA_TITLE, data.playStoreLinkTitle)
                })
            }
        }
    }

    /**
     * A version already in Constants.DIR_PATH is installed from there; any other is downloaded
     * first, once storage access is held.
     */
    override fun onDownloadClickAction(action: APKListData, downloadStatus: Boolean) {
        if (downloadStatus) {
            // The path is built by getFileName, the same way saveFile names the file it writes, so
            // both point at the same file.
            installAndDeleteFile(File(Constants.DIR_PATH, getFileName(action)).path)
            return
        }
        // Set before the permission check, so onStorageResult can resume the same download once
        // the permission screen returns.
        selectedItem = action
        if (checkStoragePermissions()) {
            viewModel.callDownloadFileFromCDN(action, false)
        } else {
            requestForStoragePermissions()
        }
    }

    private fun getFileName(action: APKListData): String {
        return AppUtils.getFileNameFromUrl(action.apkSrc.toString())
    }

    /**
     * Writes the body on a background thread and reports the percentage on the main thread. A
     * failure removes the partial file and is shown through errorResult.
     */
    private fun saveFile(body: ResponseBody, action: APKListData) {
        binding.progressLayout.visibility = View.VISIBLE
        binding.tvStatus.text = getString(R.string.downloading)
        showProgress(0)
        // The copy runs on Dispatchers.IO to keep the main thread free; every change to the views
        // goes back through runOnUiThread.
        GlobalScope.launch(Dispatchers.IO) {
            val file = File(Constants.DIR_PATH, getFileName(action))
            try {
                // Creates the folder when it is absent and does nothing when it exists.
                file.parentFile?.mkdirs()
                // contentLength is -1 when the server sends no length; the bar then waits at 0.
                val total = body.contentLength()
                var written = 0L
                var shown = 0
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            written += read
                            // With a total of 40,000 bytes and a first read of 8,192, percent is
                            // 819,200 / 40,000 = 20; reads may return fewer bytes than the buffer
                            // holds.
                            val percent = if (total > 0) (written * 100 / total).toInt() else 0
                            // Posts to the main thread only when the whole percent changes, so at
                            // most about a hundred updates are sent whatever the file size.
                            if (percent != shown) {
                                shown = percent
                                runOnUiThread { showProgress(percent) }
                            }
                            read = input.read(buffer)
                        }
                    }
                }
                runOnUiThread { onFileSaved(file, action) }
            } catch (e: Exception) {
                // Removes the partial file so none is left in the folder.
                file.delete()
                // postValue, as this runs off the main thread.
                viewModel.errorResult.postValue(e.toString())
            }
        }
    }

    private fun showProgress(percent: Int) {
        binding.progressBar.progress = percent
        binding.percentage.text = "$percent%"
    }

    private fun onFileSaved(file: File, action: APKListData) {
        showProgress(100)
        binding.tvStatus.text = "Completed"
        // Records the finished download; missing model fields go in as 0 or as empty strings.
        serviceHandler.insertDownloadedAppData(
            DownloadedFileData(
                id = 0,
                categoryId = apkDataModel.categoryId ?: 0,
                categoryName = intent.getStringExtra("category") ?: "",
                code = apkDataModel.code ?: "",
                name = apkDataModel.name ?: "",
                fileName = file.name,
                status = "Completed",
                imgSrc = apkDataModel.imgSrc ?: "",
                fileUrl = action.apkSrc ?: "",
                size = action.apkSize ?: "",
                version = action.version ?: ""
            )
        )
        // The installer opens right after the record is written.
        installAndDeleteFile(file.path)
    }

    private fun installAndDeleteFile(destination: String) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException; the content URI lets the installer read the file without
        // access to its path.
        val contentUri = FileProvider.getUriForFile(
            this,
            "com.torvaren.apkceo.provider", File(destination)
        )
        val install = Intent(Intent.ACTION_VIEW)
        // Grants the app that handles the intent read access to the content URI.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        install.data = contentUri
        startActivity(install)
    }

    private fun checkStoragePermissions(): Boolean {
        // From Android 11 the check is for all-files access; earlier versions check the write
        // permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestForStoragePermissions() {
        showToast(getString(R.string.storage_access_required))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Opens this package's page in system settings, since all-files access is granted
            // there and not in a permission dialog.
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.fromParts("package", packageName, null)
            storageActivityResultLauncher.launch(intent)
        } else {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Registered as a property so that it exists before the activity starts, as
     * registerForActivityResult requires. The settings screen returns no grant, so onStorageResult
     * checks access again.
     */
    private val storageActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onStorageResult()
        }

    /**
     * The granted flag is not used; onStorageResult checks the permission itself.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onStorageResult()
        }

    /**
     * Once access is granted the chosen version is downloaded.
     */
    private fun onStorageResult() {
        if (checkStoragePermissions()) {
            // Uses the version stored when it was tapped, as no click is passed back through the
            // permission screen.
            selectedItem?.let { viewModel.callDownloadFileFromCDN(it, false) }
        } else {
            showMessage(getString(R.string.storage_permission_denied))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on each return to the screen, including the return from the installer or the settings
     * page.
     */
    override fun onResume() {
        super.onResume()
        recordEvent("Download Page", appRepository.getPreviousScreen())
        analyticsManager.sendEvents(Events.IMPRESSION, arrayOf("Download Page", "App Download Page"))
    }
}
