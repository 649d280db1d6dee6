/*
 * Binds each string entry: an empty one shows only the add button, and any other is decoded from
 * Base64 into a bitmap. d hands out the adapter's own list, so the caller edits it and then
 * notifies the adapter; one listener gets taps from both kinds of view and has to tell them apart
 * by the view or its tag.
 */
package com.microsoft.clarity.q7

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R

/**
 * The photos of a review being written: an empty entry is the "add photo" slot, the others are
 * the pictures as Base64 PNG. Each shows and reports its tap to the form (add, or remove the one
 * tagged tag_selected_image).
 */
class a(
    private val activity: AppCompatActivity,
    private val listener: View.OnClickListener,
    private val images: ArrayList<String>
) : RecyclerView.Adapter<a.b>() {

    /** The list the adapter shows; the form adds to and removes from it. */
    fun d(): ArrayList<String> = images

    class b(view: View) : RecyclerView.ViewHolder(view) {
        val add: ImageView = view.findViewById(R.id.image_button_add_photo)
        val photo: ImageView = view.findViewById(R.id.imageviewForRemove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        b(LayoutInflater.from(activity).inflate(R.layout.adapter_add_review_image, parent, false))

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: b, position: Int) {
        val image = images[position]
        val isSlot = image.isEmpty()
        // Both visibilities are set on every bind because holders are recycled: a holder that
        // showed the slot and is reused for a photo must hide the add button.
        holder.add.visibility = if (isSlot) View.VISIBLE else View.GONE
        holder.photo.visibility = if (isSlot) View.GONE else View.VISIBLE
        if (isSlot) {
            holder.add.setOnClickListener(listener)
        } else {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes it cannot decode, which leaves the view
            // without a bitmap.
            val bytes = Base64.decode(image, Base64.DEFAULT)
            holder.photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            holder.photo.setTag(R.string.tag_selected_image, image)
            holder.photo.setOnClickListener(listener)
        }
    }
}
