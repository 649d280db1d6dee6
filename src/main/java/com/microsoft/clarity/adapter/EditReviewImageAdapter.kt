/*
 * Shows a review's photos during editing, with one of three image views per row chosen by the
 * entry's type. NONE shows the add button, URL is loaded with Glide, and BITMAP is Base64-decoded
 * in place. The add button carries no tag, while old and new photos carry their entry under
 * different keys, so one listener can tell all three apart.
 */
package com.microsoft.clarity.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.review.EditCustomerReviewImage
import com.bumptech.glide.Glide

/**
 * The photos of a review being edited: the empty entry is the "add photo" slot, URL entries are
 * the review's photos on the server, BITMAP entries new pictures as PNG data URIs. A photo carries
 * its entry as a tag (tag_selected_edit_customer_review, or ..._bitmap for a new one) and reports
 * its tap to the form, which removes it.
 */
class EditReviewImageAdapter(
    private val activity: AppCompatActivity,
    private val listener: View.OnClickListener,
    val imageList: ArrayList<EditCustomerReviewImage>
) : RecyclerView.Adapter<EditReviewImageAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val add: ImageView = view.findViewById(R.id.image_button_add_photo)
        val photo: ImageView = view.findViewById(R.id.imageviewForRemove)
        val picture: ImageView = view.findViewById(R.id.imageviewForRemoveBitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.adapter_edit_review_image, parent, false))

    override fun getItemCount() = imageList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = imageList[position]
        // Exactly one view shows per row; an entry of any other type shows none and gets no
        // listener.
        holder.add.visibility = if (item.type == Constants.ImageType.NONE) View.VISIBLE else View.GONE
        holder.photo.visibility = if (item.type == Constants.ImageType.URL) View.VISIBLE else View.GONE
        holder.picture.visibility = if (item.type == Constants.ImageType.BITMAP) View.VISIBLE else View.GONE
        when (item.type) {
            Constants.ImageType.NONE -> holder.add.setOnClickListener(listener)
            Constants.ImageType.URL -> {
                // Passing the activity to Glide ties the load to that activity's lifecycle.
                Glide.with(activity).load(item.url).into(holder.photo)
                holder.photo.setTag(R.string.tag_selected_edit_customer_review, item)
                holder.photo.setOnClickListener(listener)
            }
            Constants.ImageType.BITMAP -> {
                // Only the part after "base64," is decoded, so "data:image/png;base64,<payload>"
                // gives <payload>. Without that marker the whole string is decoded, and bad Base64
                // makes decode throw IllegalArgumentException.
                val bytes = Base64.decode(item.url?.substringAfter("base64,").orEmpty(), Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image, which leaves the
                // view empty.
                holder.picture.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                holder.picture.setTag(R.string.tag_selected_edit_customer_review_bitmap, item)
                holder.picture.setOnClickListener(listener)
            }
        }
    }
}
