/*
 * Handles subcategory image taps. A link containing collections or product opens straight away
 * through a.x with a source-screen bundle. Any other link is first resolved by a RedirectLoader
 * observing the view model's m() result. On success the observer stores the returned type and
 * handle on the fragment. redirectByType then rebuilds a collections or products url on the
 * original link's authority and opens it. onTap, onDoubleTap and onLongPress all delegate to
 * onClick.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.category.Resbody
import com.app.sugarcosmetics.entity.urlredirect.RedirectDTO
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.v3.e
import java.net.URL

class Fragment_1 : Fragment(), View.OnClickListener, e, c, b {
 
    val viewModel: com.microsoft.clarity.b8.b by lazy {
        ViewModelProvider(this).get(com.microsoft.clarity.b8.b::class.java)
    }
    /**
     * Read only in onActivityCreated, together with position, to choose which category's
     * subcategories to show.
     */
    private var resbody: Resbody? = null
    private var position = 0
    /**
     * Written by RedirectObserver on success and read straight back by redirectByType. Both keep
     * the values of the most recent redirect.
     */
    var type : Int? = null
    var handle : String? = null

    // Rebuilds a collection or product link on the host of the given url
    private fun openStoreLink(url: String?, collections: String?, handle: String?) {

        // The URL constructor throws MalformedURLException for a malformed url. An authority never
        // contains '/', so spilt[0] is the whole authority, including any port or user info. For
        // example, handle lips with collections gives the path /collections/lips on that
        // authority, always over https.
        var url = URL(url)
        var host = url.authority
        var spilt = host.split("/")
        val domain = spilt[0]
      

        // Any value other than collections or products opens nothing.
        if (collections.equals("collections")) {
            var newUrl = "https://$domain/collections/$handle"
            openUrl(newUrl, collections)
        } else if (collections.equals("products")) {
            var newUrl = "https://$domain/products/$handle"
            openUrl(newUrl, collections)
        }
    }

    private fun redirectByType(type: Int?, url: Url, handle: String?) {
        // Type 1 maps to a collections link and type 2 to a products link. A null or any other
        // type opens nothing.
        if (type != null) {
            when (type) {
                1 -> {
                    openStoreLink(url.url, "collections", handle)
                }
                2 -> {
                    openStoreLink(url.url, "products", handle)
                }
            }
        }
    }

    private fun openUrl(url_s: String, u_Type: String?) {
        val bundle = Bundle()
        bundle.putString(Constants.Source_Screen_Name, "categories screen")

        // Uses the same source-screen bundle as the direct path in onClick.
        a.x(activity as AppCompatActivity, url_s, bundle)
    }


    @SuppressLint("SyntheticAccessor")
    fun showSubCategories(resBody: ArrayList<out Any>) {

    }

    fun fetchRedirect(url: Url) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        RedirectLoader(this, url, requireActivity()).start()
    }

    /**
     * Passes no holder id to SugarHttpHandler. execute() observes m(url) against
     * viewLifecycleOwner when m returns non-null.
     */
    class RedirectLoader(
        private val fragment: Fragment_1,
        private val url: Url,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val data = fragment.viewModel.m(url)

            data?.let {

                it.observe(
                    fragment.viewLifecycleOwner,
                    RedirectObserver(
                        this,
                        fragment,
                        url,
                        fragment.activity
                    )
                )
            }
        }

        /**
         * Takes no progress bar. It keeps the tapped url so the redirect result can be rebuilt on
         * that link's authority.
         */
        class RedirectObserver(
            loader: RedirectLoader,
            private val fragment: Fragment_1,
            private val url: Url,
            activity: FragmentActivity?
        ):
            SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, loader) {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                onSuccess(response as RedirectDTO?)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                onFailure(response as RedirectDTO?)
            }

            fun onSuccess(response: RedirectDTO?) {
                // Base handling runs first. If the response or its resbody is null, type stays
                // null and redirectByType opens nothing.
                super.responseIsOkWithSuccessFromSugarServer(response)
                println("RedirectUrl : $response")

                fragment.type=response?.resbody?.type
                fragment.handle=response?.resbody?.handle
                fragment.redirectByType(fragment.type,url,fragment.handle)
            }

            fun onFailure(response: RedirectDTO?) {
                // Only the base failure handling runs; no navigation happens.
                super.responseIsOkWithFailFromSugarServer(response)
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // get(position) throws when position is out of range, and the !! throws when that category
        // has no subCategory list.
        if (resbody != null) {
            showSubCategories(resbody?.category?.get(position)?.subCategory!!)
        }
    }

    override fun onClick(v: View?) {
        v?.let { it ->
            when (it.id) {
                R.id.imageView_Category -> {
                    // The view must carry a String under tag_clicked_subcategory and an Int under
                    // tag_position. The local position shadows the field.
                    var url_s = it.getTag(R.string.tag_clicked_subcategory) as String
                    var position = it.getTag(R.string.tag_position) as Int
                    val url = Url(url_s)

                        // This is a plain substring test, so a link containing products also
                        // matches product. Only links containing neither word go through redirect
                        // resolution.
                        if (!url_s.contains("collections") && !url_s.contains("product")) {
                            fetchRedirect(url)
                        } else {
                            val bundle = Bundle()
                            bundle.putString(Constants.Source_Screen_Name, "categories screen")

                            a.x(
                                activity as AppCompatActivity,
                                url_s,
                                bundle
                            )
                        }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = inflater.inflate(R.layout.fragment_1, container, false)

        return binding
    }

    /**
     * Double tap, long press and tap all act exactly like a click on the same view.
     */
    override fun onDoubleTap(view: View?) {
        onClick(view)
    }

    override fun onLongPress(view: View?) {
        onClick(view)
    }

    override fun onTap(view: View?) {
        onClick(view)
    }

}
