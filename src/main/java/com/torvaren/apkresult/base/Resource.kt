/*
 * Pairs optional data with a load status and an optional Error. The companion factories fix the
 * status and set error to null except in error.
 */
package com.torvaren.apkresult.base

data class Resource<out T>(
        val status: Status,
        val data: T?,
        val error: Error?
) {

    /**
     * NONE is BaseViewModel.liveResourceFlow's starting value, and the other three are set around
     * each request there.
     */
    enum class Status {
        NONE, SUCCESS, ERROR, LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data, error = null)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(status = Status.LOADING, data = data, error = null)
        }

        fun <T> error(data: T? = null, error: Error? = null): Resource<T> {
            return Resource(status = Status.ERROR, data = data, error = error)
        }
        fun <T> idle(data: T?): Resource<T> {
            return  Resource(status = Status.NONE, data = data, error = null)
        }
    }
}
