/*
 * Shows the likes fetched for one video id. onCreate sets up the toolbar, reads the videoId extra,
 * starts a LikeRequestTask and observes the view model: the likes response goes to showLikes, the
 * loading flag toggles binding.E, getLikeCount is kept in resultCode, and error bodies are parsed
 * for a message. showLikes switches between binding.D and the RecyclerView binding.F, refilling
 * the shared likes list.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.entity.sugar_streaming.LikesResponse
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingLikeViewModel
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.p5.r2
import com.microsoft.clarity.x7.n
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SugarStreamingLikeActivity : Hilt_SugarStreamingLikeActivity(), View.OnClickListener {

    lateinit var binding: r2
    internal val viewModel by viewModels<SugarStreamingLikeViewModel>()
    /**
     * Kept as one instance because the adapter is built on it; showLikes clears and refills it in
     * place.
     */
    private val likes = ArrayList<String>()
    private var videoId = ""
    private var adapter: n? = null
    /**
     * Latest getLikeCount value, read by the error observer; it stays null until that LiveData
     * emits, so any error arriving first is shown.
     */
    var resultCode: Int? = null

    override fun onClick(view: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = r2.T(layoutInflater)
        setContentView(binding.a())
        setSupportActionBar(binding.C.B)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.C.C.setText("Likes")

        // A missing extra gives null, and toString turns it into the text "null", which is then
        // used as the id.
        videoId = intent.getStringExtra("videoId").toString()

        fetchLikes(videoId)

        viewModel.getProduct.observe(this) { likeResponse ->
            showLikes(likeResponse)
        }

        viewModel.getLoading.observe(this, FunctionObserver<Boolean>{
            when (it) {
                true -> binding.E.visibility = View.VISIBLE

                false -> binding.E.visibility = View.GONE

            }

        })

        viewModel.getLikeCount.observe(this, FunctionObserver{ it1 ->
            resultCode = it1
        })

        // Shows the server's error message unless the last result code was 200
        viewModel.getErrorMessage.observe(this, FunctionObserver {
            if (resultCode == 200 && it != null) {


            } else {

                if (it != null) {
                    try {
                        // The body must be JSON with a "message" field; otherwise the
                        // JSONException is caught and nothing is shown.
                        val jObjError = JSONObject(it.string())

                        b(this)
                            .a(jObjError.getString("message"))
                    } catch (e: JSONException) {
                    }
                }

            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Consumes every menu item, not only home, so no item reaches the superclass handler.
        return true
    }

    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Sugar Streaming Like Screen")
    }

    private fun fetchLikes(videoId: String) {
        LikeRequestTask(this, videoId).start(true)
    }

    private fun showLikes(response: LikesResponse?) {


        // A null response leaves the screen unchanged.
        if (response != null) {
            // A null or empty resbody both take the else branch, which shows binding.D instead of
            // the list.
            if (response.resbody?.isNotEmpty() == true) {

                binding.D.visibility = View.GONE
                binding.F.visibility = View.VISIBLE
                likes.clear()
                response.resbody?.let { likes.addAll(it) }
                // Runs on every non-empty response, so the layout manager and adapter are replaced
                // each time.
                setupRecycler()
                likes.toString()

                adapter?.f(likes)
                adapter?.notifyDataSetChanged()

            } else {
                binding.D.visibility = View.VISIBLE
                binding.F.visibility = View.GONE

            }
        }

    }

    private fun setupRecycler() {
        binding.F.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.F.adapter = n(this, likes, this)
    }

}
