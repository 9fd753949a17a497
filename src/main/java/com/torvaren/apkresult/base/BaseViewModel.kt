/*
 * A shared ViewModel base that fetches app lists, download lists, categories, version info and APK
 * files with Retrofit, and publishes the results through LiveData. Each call method follows the
 * same path: check connectivity, mark liveResourceFlow LOADING unless it is an auto refresh, and
 * enqueue an asynchronous request. The callback then sets SUCCESS or ERROR and posts either the
 * body or an error message. Results land in per-type LiveData fields, each also exposed by a
 * getter that returns the same object, while errors is shared by every request. Non-refresh calls
 * must run on the main thread because they set liveResourceFlow directly.
 */
package com.torvaren.apkresult.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvaren.apkresult.R
import com.torvaren.apkresult.model.APKListData
import com.torvaren.apkresult.model.ApkDataModel
import com.torvaren.apkresult.model.AppVersionData
import com.torvaren.apkresult.model.CategoryDataModel
import com.torvaren.apkresult.network.ApiClient
import com.torvaren.apkresult.utils.AppUtils
import com.torvaren.apkresult.utils.ResourceUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseViewModel : ViewModel() {

    /**
     * The UI observes this request status. It starts at NONE, only non-refresh calls move it to
     * LOADING, and every callback or caught exception moves it to SUCCESS or ERROR.
     */
    val liveResourceFlow = MutableLiveData(Resource.Status.NONE)

    /**
     * A single error channel for all requests. It receives the network message, the server-error
     * message, a throwable's text or the handled error body. Because postValue is used, several
     * errors posted before the main thread runs keep only the last.
     */
    var errors = MutableLiveData<String>()
    /**
     * Returns whatever errors currently holds. If errors is reassigned, observers attached earlier
     * through this getter keep watching the old instance.
     */
    val errorResult: MutableLiveData<String>
        get() = errors

    /**
     * Three methods fill this field: callAPKAPI, callSearchAppListAPI and callAppListByCateIdAPI.
     * Whichever of their responses arrives last is what observers see.
     */
    var data = MutableLiveData<List<ApkDataModel>>()
    val commonResult: MutableLiveData<List<ApkDataModel>>
        get() = data

    var apkListData = MutableLiveData<List<APKListData>>()
    val aPKListResult: MutableLiveData<List<APKListData>>
        get() = apkListData

    var categoryListData = MutableLiveData<List<CategoryDataModel>>()
    val categoryData: MutableLiveData<List<CategoryDataModel>>
        get() = categoryListData

    var appVersionDetails = MutableLiveData<AppVersionData>()
    val versionDetails: MutableLiveData<AppVersionData>
        get() = appVersionDetails

    /**
     * Holds the raw body from callDownloadFileFromCDN, handed to observers unparsed.
     */
    var downloadedFileDetail = MutableLiveData<ResponseBody>()
    val fileDetail: MutableLiveData<ResponseBody>
        get() = downloadedFileDetail

    /**
     * Requests one page of the app list. The page and pageSize values are sent as strings, so page
     * 2 with pageSize 20 sends "2" and "20".
     */
    fun callAPKAPI(page: Int, pageSize: Int, isAutoRefresh: Boolean) {
        // BaseApplication.context must be set before any call. The !! runs outside the try, so a
        // null context is not turned into the server-error message. When offline, only an error is
        // posted and liveResourceFlow keeps its previous value.
        if (!AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
            return
        }

        try {
            // An auto refresh only logs and leaves the status untouched, so the UI does not switch
            // to loading for background refreshes.
            if (isAutoRefresh) {
                Log.i("AutoRefresh", "onRefresh Page $pageSize")
            } else {
                // Setting value directly requires the main thread, unlike the postValue calls used
                // for errors.
                liveResourceFlow.value = Resource.Status.LOADING
            }

            //call async api interface
            val apiInterface = ApiClient.getApiInterface()
            // enqueue returns at once, and the result arrives later in one of the two callbacks
            // below. Retrofit on Android runs them on the main thread, which setting value
            // requires.
            apiInterface.getApkList("$page", "$pageSize")
                .enqueue(object : Callback<List<ApkDataModel>> {
                    // Runs for transport failures or a body that cannot be converted. The
                    // throwable's text becomes the error message.
                    override fun onFailure(call: Call<List<ApkDataModel>>, throwable: Throwable) {
                        // ERROR is set immediately while the message is posted, so status
                        // observers run before error observers.
                        liveResourceFlow.value = Resource.Status.ERROR
                        errors.postValue(throwable.toString())
                    }

                    override fun onResponse(
                        call: Call<List<ApkDataModel>>,
                        response: Response<List<ApkDataModel>>
                    ) {
                        // Any HTTP response counts as SUCCESS here, including 4xx and 5xx.
                        // Observers tell those apart by a message arriving on errors.
                        liveResourceFlow.value = Resource.Status.SUCCESS
                        if (response.isSuccessful) {
                            // body() can be null for an empty successful response, and that null
                            // is posted as is.
                            data.postValue(response.body())
                        } else {
                            // For a non-2xx response, the error body text is read and given to
                            // AppUtils.errorHandler, whose result becomes the message.
                            errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                        }
                    }
                })

        } catch (throwable: Exception) {
            // Only exceptions thrown while building or enqueuing the call reach here. Failures
            // during the request arrive in onFailure instead.
            liveResourceFlow.value = Resource.Status.ERROR
            errors.postValue(ResourceUtils.getString(R.string.sever_error))
        }
    }


    /**
     * Fetches the download entries for one id, sent as its decimal string, and posts them to
     * apkListData. An auto refresh here skips logging and simply leaves the status alone.
     */
    fun callApkDownloadList(
        id: Int,
        isAutoRefresh: Boolean
    ) {
        if (!AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
            return
        }

        try {
            if (!isAutoRefresh) {
                liveResourceFlow.value = Resource.Status.LOADING
            }

            //call async api interface
            val apiInterface = ApiClient.getApiInterface()

            apiInterface.getApkDownloadList("$id")
                .enqueue(object : Callback<List<APKListData>> {
                    override fun onFailure(call: Call<List<APKListData>>, throwable: Throwable) {
                        liveResourceFlow.value = Resource.Status.ERROR
                        errors.postValue(throwable.toString())
                    }

                    override fun onResponse(
                        call: Call<List<APKListData>>,
                        response: Response<List<APKListData>>
                    ) {
                        liveResourceFlow.value = Resource.Status.SUCCESS
                        if (response.isSuccessful) {
                            apkListData.postValue(response.body())
                        } else {
                            errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                        }
                    }
                })

        } catch (throwable: Exception) {
            liveResourceFlow.value = Resource.Status.ERROR
            errors.postValue(ResourceUtils.getString(R.string.sever_error))
        }
    }

    /**
     * Searches apps by searchText, passed unchanged. Results overwrite data, the same field the
     * paged list uses.
     */
    fun callSearchAppListAPI(searchText: String, isAutoRefresh: Boolean) {
        if (!AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
            return
        }

        try {
            if (isAutoRefresh) {
                Log.i("AutoRefresh", "onRefresh Page $searchText")
            } else {
                liveResourceFlow.value = Resource.Status.LOADING
            }

            //call async api interface
            val apiInterface = ApiClient.getApiInterface()
            apiInterface.getAppListBySearchText(searchText)
                .enqueue(object : Callback<List<ApkDataModel>> {
                    override fun onFailure(call: Call<List<ApkDataModel>>, throwable: Throwable) {
                        liveResourceFlow.value = Resource.Status.ERROR
                        errors.postValue(throwable.toString())
                    }

                    override fun onResponse(
                        call: Call<List<ApkDataModel>>,
                        response: Response<List<ApkDataModel>>
                    ) {
                        liveResourceFlow.value = Resource.Status.SUCCESS
                        if (response.isSuccessful) {
                            data.postValue(response.body())
                        } else {
                            errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                        }
                    }
                })

        } catch (throwable: Exception) {
            liveResourceFlow.value = Resource.Status.ERROR
            errors.postValue(ResourceUtils.getString(R.string.sever_error))

        }
    }

    /**
     * Has no parameters besides the refresh flag. Results go to categoryListData.
     */
    fun callCategoryListAPI(isAutoRefresh: Boolean) {
        if (!AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
            return
        }

        try {
            if (isAutoRefresh) {
                Log.i("AutoRefresh", "onRefresh Page")
            } else {
                liveResourceFlow.value = Resource.Status.LOADING
            }


            //call async api interface
            val apiInterface = ApiClient.getApiInterface()
            // getListCates takes no arguments, so each success replaces categoryListData with the
            // full list.
            apiInterface.getListCates().enqueue(object : Callback<List<CategoryDataModel>> {
                override fun onFailure(call: Call<List<CategoryDataModel>>, throwable: Throwable) {
                    liveResourceFlow.value = Resource.Status.ERROR
                    errors.postValue(throwable.toString())
                }

                override fun onResponse(
                    call: Call<List<CategoryDataModel>>,
                    response: Response<List<CategoryDataModel>>
                ) {
                    liveResourceFlow.value = Resource.Status.SUCCESS
                    if (response.isSuccessful) {
                        categoryListData.postValue(response.body())
                    } else {
                        errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                    }
                }
            })

        } catch (throwable: Exception) {
            liveResourceFlow.value = Resource.Status.ERROR
            errors.postValue(ResourceUtils.getString(R.string.sever_error))
        }
    }

    /**
     * Loads the apps of one category, sending catId as a string (7 becomes "7"). Results replace
     * data, like the paged and search lists.
     */
    fun callAppListByCateIdAPI(catId: Int, isAutoRefresh: Boolean) {
        if (!AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
            return
        }

        try {
            if (isAutoRefresh) {
                Log.i("AutoRefresh", "onRefresh Page $catId")
            } else {
                liveResourceFlow.value = Resource.Status.LOADING
            }

            //call async api interface
            val apiInterface = ApiClient.getApiInterface()
            apiInterface.getAppListByCateId("$catId")
                .enqueue(object : Callback<List<ApkDataModel>> {
                    override fun onFailure(call: Call<List<ApkDataModel>>, throwable: Throwable) {
                        liveResourceFlow.value = Resource.Status.ERROR
                        errors.postValue(throwable.toString())
                    }

                    override fun onResponse(
                        call: Call<List<ApkDataModel>>,
                        response: Response<List<ApkDataModel>>
                    ) {
                        liveResourceFlow.value = Resource.Status.SUCCESS
                        if (response.isSuccessful) {
                            data.postValue(response.body())
                        } else {
                            errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                        }
                    }
                })

        } catch (throwable: Exception) {
            liveResourceFlow.value = Resource.Status.ERROR
            errors.postValue(ResourceUtils.getString(R.string.sever_error))
        }
    }


    /**
     * A single version object goes to appVersionDetails.
     */
    fun callVersionDetailAPI(isAutoRefresh: Boolean) {
        if (!AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
            return
        }

        try {
            if (isAutoRefresh) {
                Log.i("AutoRefresh", "onRefresh Page")
            } else {
                liveResourceFlow.value = Resource.Status.LOADING
            }

            //call async api interface
            val apiInterface = ApiClient.getApiInterface()
            // Uses the same base interface as the list calls. Only the file download uses the
            // separate file interface.
            apiInterface.getVersionDetail().enqueue(object : Callback<AppVersionData> {
                override fun onFailure(call: Call<AppVersionData>, throwable: Throwable) {
                    liveResourceFlow.value = Resource.Status.ERROR
                    errors.postValue(throwable.toString())
                }

                override fun onResponse(
                    call: Call<AppVersionData>,
                    response: Response<AppVersionData>
                ) {
                    liveResourceFlow.value = Resource.Status.SUCCESS
                    if (response.isSuccessful) {
                        appVersionDetails.postValue(response.body())
                    } else {
                        errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                    }
                }
            })

        } catch (throwable: Exception) {
            liveResourceFlow.value = Resource.Status.ERROR
            errors.postValue(ResourceUtils.getString(R.string.sever_error))

        }
    }


    /**
     * Downloads the file named by action.apkSrc through ApiClient.getFileApiInterface, and posts
     * the raw body without parsing it.
     */
    fun callDownloadFileFromCDN(
        action: APKListData,
        isAutoRefresh: Boolean
    ) {
        if (!AppUtils.isInternetAvailable(BaseApplication.context!!)) {
            errors.postValue(ResourceUtils.getString(R.string.error_network))
            return
        }

        try {
            if (isAutoRefresh) {
                Log.i("AutoRefresh", "onRefresh Page")
            } else {
                liveResourceFlow.value = Resource.Status.LOADING
            }


            //call async api interface
            val fileApiInterface = ApiClient.getFileApiInterface()
            // apkSrc is turned into text and passed through ApiClient.url before the request is
            // built. An exception from either step lands in the catch below.
            fileApiInterface.downloadFileFromCDN(ApiClient.url(action.apkSrc.toString()))
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                        liveResourceFlow.value = Resource.Status.ERROR
                        errors.postValue(throwable.toString())
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // SUCCESS only means a response arrived. The file bytes are in the posted
                        // body, while a non-2xx status still reports through errors.
                        liveResourceFlow.value = Resource.Status.SUCCESS
                        if (response.isSuccessful) {
                            downloadedFileDetail.postValue(response.body())
                        } else {
                            errors.postValue(AppUtils.errorHandler(response.errorBody()!!.string()))
                        }
                    }
                })

        } catch (throwable: Exception) {

            // The status is set at once and the message is posted, so status observers see ERROR
            // before the message is delivered.
            liveResourceFlow.value = Resource.Status.ERROR
            errors.postValue(ResourceUtils.getString(R.string.sever_error))
        }
    }
}
