package com.app.sugarcosmetics.sugar_customs

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.app.sugarcosmetics.utilities.NetworkHandlerFragment
import com.microsoft.clarity.j5.a
import com.microsoft.clarity.w1.i
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import kotlinx.coroutines.launch

/*

usage :

If you don't want to check for internet redirection

implement   - start() : can be called anywhere in the forms.

abstract fun execute()

Normal Use:

Pass AppCompatActivity and the container view id of the activity xml in which the no-internet screen is shown.

var sugarHttpHandler = object : SugarHttpHandler(activity, binding.main.id){

    override fun execute() {
        <to do>
    }
}

sugarHttpHandler.start()

*/
abstract class SugarHttpHandler(val context : AppCompatActivity? = null, val containerViewId : Int? = null) : i {
    private var networkHandlerFragment: NetworkHandlerFragment? = null

    /**
     * Holds the argument of the last start() that reached execute(); a start with no internet
     * leaves it unchanged.
     */
    private var retry : Boolean? = null

    // Reads the retry flag of the last start; the setter only keeps its own value
    var retryVal : Boolean? = null
        get() = retry

    protected abstract fun execute()

    private var activity: AppCompatActivity? = null

    private var intentFilter: IntentFilter? = null

    private var networkChangeBroadcastReceiver: NetworkChangeBroadcastReceiver? = null

    private var liveData: n<Boolean>? = null

    /*
    Broadcast Receiver
     */
    inner class NetworkChangeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action){
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    // Acts only while receiver and filter exist, which init sets up only when it
                    // started offline; once online it stops listening and detaches the observer,
                    // so it fires at most once.
                    if(isConnected && (networkChangeBroadcastReceiver != null && intentFilter != null)){
                        liveData?.value = true
                        activity?.unregisterReceiver(this)
                        activity?.lifecycle?.removeObserver(this@SugarHttpHandler)
                    }
                }
            }
        }
    }

    protected open fun onPreExecute(){

    }

    protected open fun onPostExecute(){

    }

    /**
     * Registration follows the activity's visible span, so broadcasts only arrive between ON_START
     * and ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected fun onStart(){
        if(activity != null &&
            networkChangeBroadcastReceiver != null &&
            intentFilter != null)
            activity?.registerReceiver(networkChangeBroadcastReceiver, intentFilter)
    }

    /**
     * Pairs with onStart; the receiver unregisters itself on reconnect but the observer is removed
     * too, so this is not called again for it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected fun onStop(){
        if(activity != null &&
            networkChangeBroadcastReceiver != null &&
            intentFilter != null){
            activity?.unregisterReceiver(networkChangeBroadcastReceiver)
        }
    }

    /**
     * With both context and containerViewId, offline shows the no-internet screen instead of
     * running execute(); without them execute() always runs with no connectivity check.
     */
    fun start(retry : Boolean? = null){

        if(context != null && containerViewId != null){
            if(isConnected){
                this.retry = retry
                callExecute()
                if(containerViewId != null)
                    a.b(activity!!, containerViewId.toString())
                networkHandlerFragment = null
                onPostExecute()
            }
            else{
                onPreExecute()
                // The screen is added only while it is not already shown; repeated offline starts
                // just call onPreExecute again.
                if(containerViewId != null && networkHandlerFragment == null){
                    networkHandlerFragment = NetworkHandlerFragment.newInstance()
                    networkHandlerFragment?.setRetryListener(object : NetworkHandlerFragment.OnRetryClickListener{
                        override fun onClick(view: View) {
                            // Retry calls start() with no argument, so a later successful run
                            // records retry as null.
                            start()
                        }
                    })
                    if(containerViewId != null)
                        a.c(activity!!, containerViewId, networkHandlerFragment, containerViewId.toString())
                }
            }
        }
        else{
            this.retry = retry
            callExecute()
        }
    }

    /**
     * Serialises execute() across threads sharing this handler; it does not stop the same thread
     * running it again.
     */
    @Synchronized
    private fun callExecute(){
            execute()
    }

    // Checks whether the active network is Wi-Fi or cellular.
    @SuppressLint("MissingPermission")
    private fun checkForInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false // Return false if no active network is available
        val activeNetwork = connectivityManager.getNetworkCapabilities(network)
        return activeNetwork?.let {
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } ?: false
    }

    // Checking for all possible internet providers --
    private val isConnected: Boolean
    get() {
    val cm = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = cm.getNetworkCapabilities(cm.activeNetwork)

        return if (netInfo != null) {
            netInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && netInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            netInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||

            netInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && netInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            netInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||

            netInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        false
    }

}

    /**
     * Runs once the receiver reports a validated connection; overriding replaces the automatic
     * re-run of start().
     */
    protected open fun notifyInternetChange(){
        start()
    }

    init {
        this@SugarHttpHandler.activity = context
        // The reconnect listener exists only when the handler is built offline; one built online
        // never retries by itself.
        if(containerViewId != null && activity != null && !isConnected){
            intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            networkChangeBroadcastReceiver = NetworkChangeBroadcastReceiver()
            activity?.lifecycle?.addObserver(this@SugarHttpHandler)
            liveData = n()
            activity?.let {

                /*Observer internet change to notify*/
                liveData?.observe(it, object : o<Boolean>{
                    override fun onChanged(t: Boolean) {
                        // Only true is ever posted, so this check guards against other values set
                        // elsewhere.
                        if(t){
                            this@SugarHttpHandler.notifyInternetChange()
                        }
                    }
                })
            }
        }
    }

    companion object {
        /** Starts a handler (the form some screens call it in). */
        @JvmStatic
        fun start(handler: SugarHttpHandler) = handler.start()

        /** Runs a block of suspending calls on the main thread (the form the try-on look screen calls). */
        fun start(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch(block = block)
    }
}
