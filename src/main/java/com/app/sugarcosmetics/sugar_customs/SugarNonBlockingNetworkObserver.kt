/*
 * Routes each response passed to onChanged to one hook, chosen by its statusId and responseCode.
 * LOADING calls loadingBeforeResponse whatever the code; otherwise RESULT_OK and 400 are handled
 * alike, with SUCCESS and FAILED sent to the success and fail hooks. The open hooks do nothing by
 * default, so subclasses override just the ones they need.
 */
package com.app.sugarcosmetics.sugar_customs

import android.content.Context
import com.app.sugarcosmetics.constants.Constants
import com.microsoft.clarity.w1.o

abstract class SugarNonBlockingNetworkObserver<Response : SugarResponse?, RefreshTokenResponse : SugarResponse?>
    (val appCompatActivity : Context?)
    : o<Response>{

    open fun loadingBeforeResponse(){

    }

    fun responseIsNull(){

    }

    open fun responseIsOkWithFailFromSugarServer(response: Response){

    }

    open fun responseIsOkWithSuccessFromSugarServer(response: Response){

    }

    override fun onChanged(response: Response?) {
        response?.let {
            when(it.statusId){
                Constants.ResponseStatus.LOADING -> {
                    loadingBeforeResponse()
                }
                else -> {
                    // A responseCode other than RESULT_OK or 400, or a statusId other than SUCCESS
                    // or FAILED, reaches no hook.
                    when(it.responseCode){
                        Constants.HTTP_STATUS.RESULT_OK -> {
                            when(it.statusId){
                                Constants.ResponseStatus.SUCCESS -> {
                                    responseIsOkWithSuccessFromSugarServer(it)
                                }
                                Constants.ResponseStatus.FAILED -> {
                                    responseIsOkWithFailFromSugarServer(it)
                                }
                            }
                        }

                        // A FAILED body with code 400 still calls
                        // responseIsOkWithFailFromSugarServer, the same as with RESULT_OK.
                        400 -> {
                            when(it.statusId){
                                Constants.ResponseStatus.SUCCESS -> {
                                    responseIsOkWithSuccessFromSugarServer(it)
                                }
                                Constants.ResponseStatus.FAILED -> {
                                    responseIsOkWithFailFromSugarServer(it)
                                }
                            }
                        }
                    }
                }
            }
        }?:run {
            responseIsNull()
        }
    }
}
