/*
 * Runs the main screen of an app catalogue: a paged, filterable list of apps from AegisViewModel,
 * a collapsible category panel, an update prompt and a two-step exit. onCreate registers the
 * LiveData observers and then the view listeners. A list request goes out through callAPKAPI and
 * comes back through the commonResult observer, which refills the adapter and releases the
 * load-more listener. skipRange (the page index) and isCategoryPanelOpen are shared across these
 * paths, and every action that closes the panel resets the flag alongside
 * changeCategoryDisplay(false). The update path runs from the versionDetails observer through the
 * dialog callbacks to a FileLoader download and an ACTION_VIEW install intent.
 */
package com.torvaren.apkresult.dashboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolix.android.database.AnalyticsDao
import com.telrolix.android.database.AnalyticsDatabase
import com.telrolix.android.database.CategoryData
import com.telrolix.android.handler.ServiceHandler
import com.telrolix.android.utils.Events
import com.telrolix.android.utils.Utils
import com.bumptech.glide.Glide
import com.torvaren.apkresult.AegisViewModel
import com.torvaren.apkresult.BuildConfig
import com.torvaren.apkresult.R
import com.torvaren.apkresult.base.BaseActivity
import com.torvaren.apkresult.base.BaseApplication
import com.torvaren.apkresult.base.MyVpnService
import com.torvaren.apkresult.base.Resource
import com.torvaren.apkresult.base.ScreenTagManager
import com.torvaren.apkresult.coroutines.ComponentListener
import com.torvaren.apkresult.dashboard.adapter.ApkAdapter
import com.torvaren.apkresult.dashboard.adapter.CategoryAdapter
import com.torvaren.apkresult.dashboard.category.AppListByCategoryActivity
import com.torvaren.apkresult.dashboard.details.AppDetailsActivity
import com.torvaren.apkresult.dashboard.downloader.AppListActivity
import com.torvaren.apkresult.dashboard.search.SearchActivity
import com.torvaren.apkresult.databinding.ActivityMainBinding
import com.torvaren.apkresult.dialog.UpdateAppDialog
import com.torvaren.apkresult.listener.ClickListener
import com.torvaren.apkresult.loadmore.OnLoadMoreListener
import com.torvaren.apkresult.loadmore.RecyclerViewLoadMoreScroll
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.model.CategoryDataModel
import com.torvaren.apkresult.network.ApiClient
import com.torvaren.apkresult.toolbar.ToolbarSetting
import com.torvaren.apkresult.utils.AppUtils
import com.torvaren.apkresult.utils.Constants
import com.kdownloader.KDownloader
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), ClickListener, OnLoadMoreListener, ComponentListener,
    UpdateAppDialog.DialogClickListener {

    companion object {
        /**
         * Static handle to the running activity: set in onCreate, and set back to null when the
         * second back press leaves for the home screen.
         */
        var mInstance: MainActivity? = null
    }

    /**
     * Counts back presses while the fragment back stack is empty; 0 means the next press shows the
     * hint, and 1 means the next press exits.
     */
    private var backButtonCounter: Int = 0
    /**
     * Assigned only inside the versionDetails observer, so onUpdateClick and onCancelClick rely on
     * that observer having run before the dialog can call them.
     */
    private lateinit var displayDialog: UpdateAppDialog
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * False while the list uses the two-column grid, and true after changeDisplayMode switches it
     * to a single-column list.
     */
    private var isListUI: Boolean = false
    /**
     * Request code shared by the unknown-sources settings launch in installPermission and the
     * check in onRequestPermissionsResult.
     */
    private val REQUEST_INSTALL_PACKAGES = 311
    private val REQUEST_VPN_PERMISSION = 3033

    private val requiredPermissions:
            Array<out String> = arrayOf(
        Manifest.permission.REQUEST_INSTALL_PACKAGES
    )

    /**
     * Backing list handed to ApkAdapter. The commonResult observer clears it when page 1 arrives,
     * so a first page or refresh replaces the items and later pages append.
     */
    private val apkList = ArrayList<ApkDataModel?>()
    private val adapter = ApkAdapter(this, apkList)
    private val catAdapter = CategoryAdapter(this, ArrayList())
    lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: AegisViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Page index passed to callAPKAPI. It starts at 1, onLoadMore increments it and
     * pull-to-refresh resets it, so the third request sends 3 together with pageSize 30.
     */
    private var skipRange = 1
    private var pageSize: Int = 30

    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private var mToolbarSettings: ToolbarSetting? = null

    private lateinit var kDownloader: KDownloader
    /**
     * Kept in step with the panel's visibility: every handler that hides the panel also sets this
     * to false, so the next filter tap opens it again.
     */
    private var isCategoryPanelOpen = false

    /**
     * lazy delays building the handler and the database DAO until a category list or an app click
     * first needs them.
     */
    private val serviceHandler by lazy { ServiceHandler(this) }
    val dao: AnalyticsDao by lazy { AnalyticsDatabase.getInstance(this).analyticsDao }

    /**
     * scrollListener is created by setRVScrollListener before any result can reach the
     * commonResult observer, which calls setLoaded on it; the lateinit property would throw if
     * that order were reversed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        installPermission()
        kDownloader = (applicationContext as BaseApplication).kDownloader
        mInstance = this

        viewModel = ViewModelProvider(this).get(AegisViewModel::class.java)

        // A stored id of "0" is replaced with the device's Settings.Secure.ANDROID_ID; any other
        // stored value is kept.
        if (appRepository.getUserId() == "0") {
            appRepository.setUserId(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID));
        }

        Glide.with(this)
            .asGif() // <-- this forces GIF
            .load(R.drawable.install_file)
            .into(binding.actionDown)

        // Starts in grid mode with two columns, which matches isListUI being false.
        gridLayoutManager = GridLayoutManager(this, 2)
        binding.rv.layoutManager = gridLayoutManager
        binding.rv.setHasFixedSize(true)
        binding.rv.adapter = adapter
        setRVScrollListener()

        binding.rvCategory.layoutManager = LinearLayoutManager(this);
        binding.rvCategory.adapter = catAdapter

        // Requests the first page, the version info and the category list; the results arrive
        // through the observers registered below.
        viewModel.callAPKAPI(skipRange, pageSize, false)
        viewModel.callVersionDetailAPI(true)
        viewModel.callCategoryListAPI(true)
        // The install event is sent only once, because the saved flag makes every later launch
        // skip it.
        if (!appRepository.isInstallEvent()) {
            analyticsManager.sendEvents(Events.INSTALL, arrayOf("App launched"))
            appRepository.saveInstallEvent(true)
        }

        // Handles each page of apps. It clears the list on page 1, removes the loading row added
        // by onLoadMore, appends the page and calls setLoaded so the scroll listener may request
        // the next page. Setting liveResourceFlow to SUCCESS triggers its observer, which hides
        // the loading view.
        viewModel.commonResult.observe(this@MainActivity) { item ->
            if (skipRange == 1) apkList.clear()
            adapter.removeLoadingView()
            adapter.addData(item)
            adapter.notifyDataSetChanged()
            scrollListener.setLoaded()
            binding.shimmer.visibility = View.GONE
            binding.pullToRefresh.visibility = View.VISIBLE
            viewModel.liveResourceFlow.value = Resource.Status.SUCCESS
        }
        // Each category is shown in the panel and also stored through serviceHandler, so
        // onClickAction can later find names by id through the DAO. A null id, code, name or type
        // throws at the !! assertions.
        viewModel.categoryData.observe(this@MainActivity) { item ->
            catAdapter.removeLoadingView()
            catAdapter.addData(item)
            item.forEach { content ->
                serviceHandler.insertCategory(
                    CategoryData(
                        content.id!!,
                        content.id!!,
                        content.code!!,
                        content.name!!,
                        content.type!!
                    )
                )
            }

        }
        // The update dialog is built on every emission but shown only when the installed code is
        // lower. For example, installed 12 and server 13 shows it, while 13 and 13 does not. Both
        // values pass through toInt, so a non-numeric code throws.
        viewModel.versionDetails.observe(this@MainActivity) { item ->
            val versionName = Utils.getAppVersionCode(this)
            val releaseNote =
                "A new version of the app is now available. Would you like to update now to version ${item.versionName}?"
            displayDialog = UpdateAppDialog(
                "A new update is available",
                releaseNote,
                item.priority!!, this, this
            )
            displayDialog.setCancelable(true)
            displayDialog.setCanceledOnTouchOutside(false)
            if ((versionName.toInt()) < (item.versionCode!!.toInt())) {
                displayDialog.show()
            }
        }
        viewModel.errorResult.observe(this@MainActivity) { item ->
            showMessage(item)
        }

        // LOADING shows the loading view; every other status, including the SUCCESS set by the
        // commonResult observer, hides it.
        viewModel.liveResourceFlow.observe(this@MainActivity) { response ->
            when (response) {
                Resource.Status.LOADING -> {
                    showLoadingView()
                }

                else -> {
                    hideLoadingView()
                }
            }
        }

        // Refresh swaps the list for the shimmer and restarts at page 1 so the observer clears the
        // old items. The spinner stops at once instead of waiting for the response.
        binding.pullToRefresh.setOnRefreshListener {
            binding.pullToRefresh.isGone = true
            binding.shimmer.isVisible = true
            skipRange = 1
            viewModel.callAPKAPI(skipRange, pageSize, false)
            binding.pullToRefresh.isRefreshing = false
        }

        // The flag flips first, so changeCategoryDisplay receives the new state.
        binding.ivFilter.setOnClickListener {
            isCategoryPanelOpen = !isCategoryPanelOpen
            changeCategoryDisplay(isCategoryPanelOpen)
        }

        // Taps on the container or the toolbar, and any scroll of the list further down, close the
        // category panel.
        binding.container.setOnClickListener {
            changeCategoryDisplay(false)
            isCategoryPanelOpen = false
        }
        binding.baseToolbar.setOnClickListener {
            changeCategoryDisplay(false)
            isCategoryPanelOpen = false
        }

        // Clearing the box also resets the adapter filter, so the full list comes back.
        binding.clearText.setOnClickListener {
            binding.etSearchByName.setText("")
            adapter.filter.filter("")
        }
        binding.clearCatText.setOnClickListener {
            binding.etCatSearchByName.setText("")
        }
        binding.searchBtn.setOnClickListener {
            openSearch(binding.etSearchByName.text.toString())
        }

        binding.actionDown.setOnClickListener {
            val intent = Intent(this, AppListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // On every edit the text is lowercased with the default locale and passed to the adapter's
        // filter.
        binding.etSearchByName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                (binding.rv.adapter as ApkAdapter).filter.filter(s.toString().lowercase(Locale.getDefault()))
            }
        })
        // The category search box filters the category adapter in the same way.
        binding.etCatSearchByName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                (binding.rvCategory.adapter as CategoryAdapter).filter.filter(s.toString().lowercase(Locale.getDefault()))
            }
        })
        binding.rv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            changeCategoryDisplay(false)
            isCategoryPanelOpen = false
        }
    }

    /**
     * Only changes the views; each caller updates isCategoryPanelOpen itself, and every caller in
     * this class does.
     */
    private fun changeCategoryDisplay(open: Boolean) {
        if (open) {
            binding.catSearchLayout.isVisible = true
            binding.ivFilter.setImageResource(R.drawable.ic_close)
        } else {
            binding.catSearchLayout.isGone = true
            binding.ivFilter.setImageResource(R.drawable.adjust)
        }
    }

    /**
     * The scroll listener is rebuilt because RecyclerViewLoadMoreScroll is constructed with a
     * layout manager. Without the rebuild, the old listener would keep reading the manager that
     * was just replaced.
     */
    fun changeDisplayMode() {
        if (isListUI) {
            gridLayoutManager = GridLayoutManager(this, 2)
            binding.rv.layoutManager = gridLayoutManager
            isListUI = false
        } else {
            linearLayoutManager = LinearLayoutManager(this)
            binding.rv.layoutManager = linearLayoutManager
            isListUI = true
        }
        binding.rv.removeOnScrollListener(scrollListener)
        setRVScrollListener()
    }

    /**
     * GlobalScope.launch without a dispatcher runs on Dispatchers.Default, which keeps the DAO
     * query off the main thread. The name is written onto the model before openDetails, so both
     * the analytics event and the category extra carry it. A null categoryId leaves categoryName
     * null.
     */
    override fun onClickAction(action: ApkDataModel, title: String) {
        changeCategoryDisplay(false)
        isCategoryPanelOpen = false

        GlobalScope.launch {
            val categoryName = action.categoryId?.let { dao.getCategoryNameById(it) }
            action.categoryName = categoryName
            openDetails(action, title)
        }
    }

    override fun onCategoryClickAction(action: CategoryDataModel, title: String) {
        changeCategoryDisplay(false)
        isCategoryPanelOpen = false
        openAppListByCategory(action)
    }

    /**
     * The whole model goes through DataHolder.setData, while the intent carries only the title and
     * the category name.
     */
    internal fun openDetails(action: ApkDataModel, title: String) {
        analyticsManager.sendEvents(Events.CLICK,
            arrayOf("App Click", action.categoryName.toString(), action.name.toString())
        )

        DataHolder.setData(action)
        val intent = Intent(this, AppDetailsActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("category", action.categoryName)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The search text travels in the "title" extra.
     */
    private fun openSearch(searchText: String) {
        val intent = Intent(this, SearchActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("title", searchText)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The category model is passed whole as a Serializable under "data", and its name under
     * "title".
     */
    private fun openAppListByCategory(action: CategoryDataModel) {
        val intent = Intent(this, AppListByCategoryActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("data", action)
        intent.putExtra("title", action.name)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The cast holds in both display modes because GridLayoutManager is a subclass of
     * LinearLayoutManager.
     */
    private fun setRVScrollListener() {
        scrollListener = RecyclerViewLoadMoreScroll(binding.rv.layoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(this)
        binding.rv.addOnScrollListener(scrollListener)
    }

    /**
     * Adds a loading row, then requests the next page. The commonResult observer later removes the
     * row, hides the shimmer and calls setLoaded.
     */
    override fun onLoadMore() {
        binding.pullToRefresh.isGone = true
        binding.shimmer.isVisible = true
        adapter.addLoadingView()
        skipRange++
        viewModel.callAPKAPI(skipRange, pageSize, false)
    }

    /**
     * Returns true when the first permission in the array is not yet granted; only index 0 is
     * checked.
     */
    private fun checkPermissionToExecute(permission: Array<out String>): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission[0]
        ) != PackageManager.PERMISSION_GRANTED

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled. If the install permission came back denied, a dialog
        // that cannot be cancelled offers Retry or Exit App, and Exit finishes the activity.
        if (requestCode == REQUEST_INSTALL_PACKAGES) {
            if (permissions[0] == Manifest.permission.REQUEST_INSTALL_PACKAGES && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder(this)
                    .setMessage("The app needs these permissions to work, Exit?")
                    .setTitle("Permission Denied")
                    .setCancelable(false)
                    .setPositiveButton("Retry") { d, _ ->
                        checkPermissionToExecute(requiredPermissions)
                        d.dismiss()
                    }.setNegativeButton("Exit App") { d, _ ->
                        d.dismiss();finish()
                    }.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * From Android 8.0 (API 26), installing other packages needs per-app consent. When that
     * consent is missing, the user is sent to this package's unknown-sources settings screen.
     * Below API 26 nothing happens.
     */
    private fun installPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, REQUEST_INSTALL_PACKAGES)
        }
    }

    /**
     * A null title becomes an empty string, which applyFontToTitle treats as having no title.
     */
    fun addSettings(settings: ToolbarSetting) {
        mToolbarSettings = settings
        val title = if (settings.title == null) "" else settings.title!!
        setHomeButton(settings)
        applyFontToTitle(title, settings)
    }

    /**
     * With an empty title only the activity title is cleared and toolbarText is left unchanged.
     * Otherwise the toolbar text appearance is set and the title is written into toolbarText.
     */
    private fun applyFontToTitle(title: String, settings: ToolbarSetting) {
        if (TextUtils.isEmpty(title)) {
            setTitle("")
            return
        }
        binding.baseToolbar.setTitleTextAppearance(this, R.style.ToolbarTextStyle)
        binding.toolbarText.text = title
    }

    /**
     * The back icon takes precedence over the close icon, and the menu icon is the fallback. Only
     * the back icon reacts to taps, by calling onBackPressed.
     */
    private fun setHomeButton(settings: ToolbarSetting) {
        val icon: Int = if (settings.isBackButtonEnabled) {
            R.drawable.ic_back_icon
        } else if (settings.isCloseButtonEnabled) {
            R.drawable.ic_close
        } else R.drawable.ic_menu
        // The custom colour applies only when the background is set and is not one of the two
        // white constants, and navigationIconColor is present; every other case tints white. The
        // colour is stored without a hash, so "1E88E5" becomes "#1E88E5" for Color.parseColor,
        // which throws on a malformed value.
        if ((settings.background != null)
            && (settings.background != resources.getString(R.string.white_color_constant))
            && (settings.background != resources.getString(R.string.white_color_const_without_alpha))
        ) {
            if (settings.navigationIconColor != null) {
                if (ContextCompat.getDrawable(this, icon) != null) {
                    val drawable = ContextCompat.getDrawable(this, icon)!!
                    DrawableCompat.setTint(
                        drawable,
                        Color.parseColor(
                            String.format(
                                "#%s", settings.navigationIconColor
                            )
                        )
                    )
                } else {
                    DrawableCompat.setTint(
                        ContextCompat.getDrawable(this, icon)!!,
                        ContextCompat.getColor(this, R.color.white)
                    )
                }
            } else {
                DrawableCompat.setTint(
                    ContextCompat.getDrawable(this, icon)!!,
                    ContextCompat.getColor(this, R.color.white)
                )
            }
        } else DrawableCompat.setTint(
            ContextCompat.getDrawable(this, icon)!!,
            ContextCompat.getColor(this, R.color.white)
        )
        binding.baseToolbar.navigationIcon = ContextCompat.getDrawable(this, icon)
        binding.baseToolbar.setNavigationOnClickListener {
            if (settings.isBackButtonEnabled) onBackPressed()
        }
    }

    /**
     * Popping fragments takes priority and resets the counter, so the exit sequence starts over
     * afterwards. Any exception thrown inside the handler is caught and dropped.
     */
    override fun onBackPressed() {
        try {
            if (supportFragmentManager.backStackEntryCount > 0) {
                backButtonCounter = 0
                supportFragmentManager.popBackStackImmediate()
            } else {
                // First press shows a hint; the second clears downloaded files and goes home
                if (backButtonCounter == 0) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.press_again_to_close_apk_result),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (backButtonCounter == 1) {
                    try {
                        // Constants.DIR_PATH is also the folder that onUpdateClick downloads the
                        // update APK into. A failed delete does not stop the exit.
                        FileLoader.deleteWith(this)
                            .fromDirectory(Constants.DIR_PATH, 1)
                            .deleteAllFiles()
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                    try {
                        ScreenTagManager.fragmentStack.clear()
                        mInstance = null
                        backButtonCounter = 0
                        // The static instance and ScreenTagManager's fragment stack are cleared
                        // first. The home intent is then started after finish, so the app leaves
                        // to the launcher.
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_HOME)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        finish()
                        startActivity(intent)
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                }
                // The increment runs after both branches, so the first press moves the counter
                // from 0 to 1.
                ++backButtonCounter
            }
        } catch (ignored: Exception) {
            ignored.message
        }
    }

    private fun getContainerId(): Int {
        return R.id.container
    }

    private fun initNavigationViews() {
        setSupportActionBar(binding.baseToolbar)
        try {
            val bar = supportActionBar
            if (bar != null) {
                bar.setDisplayShowTitleEnabled(false)
            }
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        } catch (ignored: NullPointerException) {
            ignored.message
        }
        AppUtils.centerToolbarTitle(binding.baseToolbar)
    }

    /**
     * On every touch, if any view has focus, the soft keyboard is hidden first and the event is
     * then dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val v = currentFocus
        if (v != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Downloads the APK at BuildConfig.LATEST_APK_PATH into Constants.DIR_PATH and shows the
     * loading view until FileLoader calls back. Both callbacks hide the loading view and dismiss
     * the update dialog. On success the file path goes to installAndDeleteFile, and a null body
     * throws at the !! on loadedFile.
     */
    override fun onUpdateClick() {
        showLoadingView()
        FileLoader.with(this)
            .load(ApiClient.url(BuildConfig.LATEST_APK_PATH), false)
            .fromDirectory(Constants.DIR_PATH, 1)
            .asFile(object : FileRequestListener<File> {
                override fun onLoad(
                    request: FileLoadRequest,
                    response: FileResponse<File?>
                ) {
                    val loadedFile = response.body
                    hideLoadingView()
                    displayDialog.dismiss()
                    Log.e("onLoad!", loadedFile!!.path)
                    installAndDeleteFile(loadedFile.path)
                }

                override fun onError(
                    request: FileLoadRequest,
                    t: Throwable
                ) {
                    hideLoadingView()
                    displayDialog.dismiss()
                    Log.e("onError!", t.toString())
                    showMessage(t.message ?: t.toString())
                }
            })
    }


    /**
     * Wraps the file in a FileProvider content URI so the installer can read it through the
     * granted read permission. FLAG_ACTIVITY_NEW_TASK lets the installer open in its own task.
     */
    private fun installAndDeleteFile(destination: String) {
        val contentUri = FileProvider.getUriForFile(
            this,
            "com.torvaren.apkceo.provider", File(destination)
        )
        val install = Intent(Intent.ACTION_VIEW)
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        install.data = contentUri
        startActivity(install)
    }

    override fun onCancelClick() {
        displayDialog.dismiss()
    }

    /**
     * The shimmer runs only while the activity is resumed, and onPause stops it. Each resume
     * records the visit against the previous screen and sends an impression event.
     */
    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
        val prevScreen = appRepository.getPreviousScreen()
        recordEvent("Main Page", prevScreen)
        analyticsManager.sendEvents(Events.IMPRESSION, arrayOf("Main Page", "App List Page"));

    }

    override fun onPause() {
        binding.shimmer.stopShimmer()
        super.onPause()
    }

    override fun readyComponents(componentList: List<Any>) {

    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires. The service starts only if the user accepts the
     * VPN consent screen.
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startService(Intent(this, MyVpnService::class.java))
            }
        }

    /**
     * VpnService.prepare returns null once consent has already been given, so the service starts
     * directly. Otherwise the consent screen is launched first.
     */
    fun startVpnService() {
        val intent = VpnService.prepare(this)
        if (intent != null) {
            vpnPermissionLauncher.launch(intent)
        } else {
            startService(Intent(this, MyVpnService::class.java))
        }
    }

}
