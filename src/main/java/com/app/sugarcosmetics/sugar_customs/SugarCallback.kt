/*
 * Converts Retrofit results into three hooks, response, fail and outOfRange, that subclasses
 * implement. For HTTP 200 the body's statusCode, or the HTTP code when that is absent, and then
 * statusId choose the hook. For 401, 400 and every other HTTP code, a SugarResponse carrying only
 * responseCode, plus statusId and message for 400, is turned into a T through a Gson round trip
 * using cls. Unauthorized results go to response rather than fail, so observers can switch on
 * responseCode. Any exception during dispatch ends in fail(null).
 */
package com.app.sugarcosmetics.sugar_customs

import com.app.sugarcosmetics.constants.Constants
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

abstract class SugarCallback<T : SugarResponse>(private val cls: Class<T>) : Callback<T> {


    /**
     * Transport failures always reach fail(null). If fail throws, it is called a second time, and
     * a second throw propagates.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {

        t.toString()
        try {
            fail(null)
        } catch (e: Exception) {

            fail(null)
        }
    }


    abstract fun response(t: T?)

    abstract fun fail(t: T?)

    open fun outOfRange(t: T?) {

    }

    override fun onResponse(call: Call<T>, response: Response<T>) {

        try {
            when (response.code()) {


                Constants.HTTP_STATUS.RESULT_OK -> {

                    // statusCode is parsed from text. For example, "401" becomes 401, and a
                    // missing body falls back to "200". Non-numeric text throws, and the catch
                    // below turns that into fail(null).
                    val responseCode = (if (response.body()?.statusCode != null) {
                        response.body()?.statusCode
                    } else {
                        response.code().toString()
                    })?.toInt()


                    when (responseCode) {
                        Constants.HTTP_STATUS.RESULT_OK -> {
                            // The body is stamped with RESULT_OK so observers take their RESULT_OK
                            // branch.
                            response.body()?.responseCode = Constants.HTTP_STATUS.RESULT_OK
                            when (response.body()?.statusId) {
                                Constants.ResponseStatus.SUCCESS -> response(
                                        response.body()
                                )
                                Constants.ResponseStatus.FAILED -> fail(
                                        response.body()
                                )

                                // Both hooks receive the same body, fail first.
                                Constants.ResponseStatus.OUT_OF_RANGE -> {
                                    fail(response.body())
                                    outOfRange(response.body())
                                }
                                else -> {

                                }
                            }
                        }
                        Constants.HTTP_STATUS.RESULT_UNAUTHORIZED -> {
                            val gson = Gson()
                            // Serialising a SugarResponse and parsing it as cls gives a T with
                            // only the base fields set; T must be something Gson can build.
                            val transfer: T = gson.fromJson(
                                    gson.toJson(
                                            SugarResponse().apply {
                                                this.responseCode = Constants.HTTP_STATUS.RESULT_UNAUTHORIZED
                                            }
                                    ), cls
                            )
                            // Sent through response, not fail, so SugarBlockingUiNetworkObserver
                            // sees responseCode 401 and starts a token refresh.
                            response(transfer)
                        }
                        else -> fail(response.body())
                    }

                }
                Constants.HTTP_STATUS.RESULT_UNAUTHORIZED -> {
                    val gson = Gson()
                    val transfer: T = gson.fromJson(
                            gson.toJson(
                                    SugarResponse().apply {
                                        responseCode =
                                                Constants.HTTP_STATUS.RESULT_UNAUTHORIZED
                                    }
                            ), cls
                    )
                    response(transfer)
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    val gson = Gson()
                    val transfer: T = gson.fromJson(
                            gson.toJson(
                                    SugarResponse().apply sugarResponse@{
                                        responseCode = HttpURLConnection.HTTP_BAD_REQUEST
                                        // The error body is read once. If it is not JSON,
                                        // JSONObject throws and the request ends in fail(null).
                                        // Only statusId and message are copied, and only when
                                        // present.
                                        response.errorBody()?.apply {
                                            val message = string()
                                            val json = JSONObject(message)

                                            println("SugarCallBack: ${response.body()?.responseCode}, $json, ${response.body()?.statusCode}")

                                            if (json.has("statusId")) {
                                                statusId = json.getInt("statusId")
                                            }
                                            if (json.has("message")) {
                                                this@sugarResponse.message = json.getString("message")
                                            }
                                        }

                                    }

                            ), cls
                    )
                    fail(transfer)
                }
                else -> {

                    val gson = Gson()
                    val transfer: T = gson.fromJson(
                            gson.toJson(
                                    SugarResponse().apply {
                                        // Any other code, such as 500, is also marked
                                        // HTTP_BAD_REQUEST but has no message, so observers take
                                        // the 400 fail path.
                                        responseCode = HttpURLConnection.HTTP_BAD_REQUEST
                                    }
                            ), cls
                    )
                    fail(transfer)
                }
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by the subclass's response or fail, which then
            // get fail(null).
            fail(null)
            e.printStackTrace()
            println()
        }
    }

}
