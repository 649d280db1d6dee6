/*
 * Binds each UserFeed to a player page from c7: title, like and comment counts, the video source,
 * and the buttons for like, save, comments, likes and products. Every bind sends a view request,
 * and every tap on like or save sends its own request, all using the customer id read once at bind
 * time. Like taps also update the page and the list so the count rises only once. The comments,
 * likes and products buttons open their screens with the video's details as extras.
 */
package com.microsoft.clarity.x7

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sugar_streaming.AddViewRequest
import com.app.sugarcosmetics.entity.sugar_streaming.SaveVideoRequest
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed
import com.app.sugarcosmetics.entity.sugar_streaming.VideoAddLikeRequest
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingAllProductsActivity
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCommentsActivity
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingLikeActivity
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.p5.c7

/**
 * The pages of the streaming player, one video each: it plays through z7.h, counts a view when
 * shown, and offers like, save, comments, likes and the video's products. A like hands the page
 * to b (the like animation); the first product's card and button go to the screen's click
 * listener with the product as a tag.
 */
class z(
    private val context: Context,
    private var videos: ArrayList<UserFeed>,
    private val events: c,
    private val viewModel: SugarStreamingCategoryViewModel,
    private val likeListener: b,
    private val savedVideos: Boolean,
    private val pdpVideo: Boolean
) : RecyclerView.Adapter<z.d>() {

    /** Events of the player's pages to its screen. */
    interface c

    /** A page whose video was liked. */
    interface b {
        fun a(holder: d)
    }

    class d(private val binding: c7) : RecyclerView.ViewHolder(binding.a()) {
        fun c(): c7? = binding
    }

    /**
     * Unlike the other lists here, it notifies itself after the swap.
     */
    fun H(list: ArrayList<UserFeed>) {
        videos = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        d(c7.T(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: d, position: Int) {
        val video = videos[position]
        val binding = holder.c()!!
        val customerId = com.microsoft.clarity.j5.b.c()
        binding.J.text = video.title
        // Null counts show as 0.
        binding.E.text = (video.likesCount ?: 0).toString()
        binding.G.text = (video.commentsCount ?: 0).toString()
        // The save button is hidden in the saved-videos player.
        binding.F.visibility = if (savedVideos) View.GONE else View.VISIBLE
        // With no url, setVideoURI is not called and the view keeps whatever source it had.
        video.url?.let { binding.D.setVideoURI(Uri.parse(it)) }
        com.microsoft.clarity.z7.h.a(position, binding.D)
        // Sent on each bind, so a page bound again after scrolling away sends another view
        // request.
        viewModel.addVideoView(AddViewRequest(customerId, video.videoId))

        binding.E.setOnClickListener {
            viewModel.addVideoLike(VideoAddLikeRequest(customerId, video.videoId))
            likeListener.a(holder)
            // The page counts the customer's first like of the video (the server keeps one a customer).
            val shown = videos[holder.bindingAdapterPosition]
            // The entry is read from the list rather than the captured video, which still says not
            // liked after the first tap. For example, likesCount 7 becomes 8 with isLiked true; a
            // second tap sends the request again but leaves the count at 8.
            if (shown.isLiked != true) {
                videos[holder.bindingAdapterPosition] = shown.copy(isLiked = true, likesCount = (shown.likesCount ?: 0) + 1)
                binding.E.text = ((shown.likesCount ?: 0) + 1).toString()
            }
        }
        binding.F.setOnClickListener { viewModel.saveVideo(SaveVideoRequest(customerId, video.videoId)) }
        binding.G.setOnClickListener {
            context.startActivity(Intent(context, SugarStreamingCommentsActivity::class.java)
                .putExtra("videoId", video.videoId)
                .putExtra("influencerId", video.influencerID)
                .putExtra("influencerName", video.customerName)
                .putExtra("reelsTitle", video.title))
        }
        binding.H.setOnClickListener {
            context.startActivity(Intent(context, SugarStreamingLikeActivity::class.java).putExtra("videoId", video.videoId))
        }
        // Hidden when the video's products are null or empty.
        binding.I.visibility = if (video.products.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.I.setOnClickListener {
            context.startActivity(Intent(context, SugarStreamingAllProductsActivity::class.java).putExtra("user_feed", video))
        }

        val card = binding.a().findViewById<View>(R.id.card_view_streaming_product_main)
        val product = video.products?.firstOrNull()
        // Only the first product gets a card, and never on a product-page video.
        card.visibility = if (product == null || pdpVideo) View.GONE else View.VISIBLE
        if (product != null) {
            binding.a().findViewById<android.widget.TextView>(R.id.textview_product_title).text = product.title
            val button = binding.a().findViewById<AppCompatTextView>(R.id.text_button)
            button.text = context.getString(a.buttonTitle(product.sugar_type))
            // The button and the card use different tag keys, so the screen can tell which was
            // tapped; both carry the same product.
            button.setTag(R.string.tag_sugar_streaming_player_product_button_clicked, product)
            card.setTag(R.string.tag_sugar_streaming_player_product_clicked, product)
            // The context must implement View.OnClickListener, or neither view gets a listener.
            button.setOnClickListener(context as? View.OnClickListener)
            card.setOnClickListener(context as? View.OnClickListener)
        }
    }
}
