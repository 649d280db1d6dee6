/*
 * Lists comments by name and text, with two pieces of state on top: selected, the index of the
 * comment chosen for deletion or -1, and deleted, the ids of comments removed so far. A long press
 * selects a comment and a tap on the selected row unselects it; each redraws the whole list so the
 * old highlight goes. x records a deletion and clears the selection without notifying, so its
 * caller must notify.
 */
package com.microsoft.clarity.x7

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sugar_streaming.Comments
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCommentsViewModel
import com.microsoft.clarity.w1.n

/**
 * A video's comments. The reply link carries its comment and position as tags for the screen's
 * click listener; a long press on the customer's own comment selects it for deletion (b.u), a tap
 * on a selected one lets it go (a.d). x(position) marks a deleted comment.
 */
class k(
    private val context: Context,
    private var comments: ArrayList<Comments>,
    private val clickListener: View.OnClickListener,
    private val selectListener: b,
    private val unselectListener: a,
    private val viewModel: SugarStreamingCommentsViewModel,
    private val videoId: String,
    private val influencerId: String,
    private val influencerName: String,
    private val reelsTitle: String,
    private val selectedState: n<Int>
) : RecyclerView.Adapter<k.c>() {

    interface b {
        fun u(position: Int)
    }

    interface a {
        fun d(position: Int)
    }

    class c(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textview_name)
        val text: TextView = view.findViewById(R.id.textview_comment)
        val reply: TextView = view.findViewById(R.id.textview_reply)
    }

    /**
     * An index into the current list, not an id; y does not reset it.
     */
    private var selected = -1
    /**
     * Rows are hidden by comment id, so every comment sharing a deleted id, null included, is
     * hidden too.
     */
    private val deleted = HashSet<String?>()

    fun y(list: ArrayList<Comments>) {
        comments = list
    }

    fun x(position: Int) {
        deleted.add(comments[position].commentId)
        selected = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        c(LayoutInflater.from(context).inflate(R.layout.item_sugar_streaming_comment, parent, false))

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(holder: c, position: Int) {
        val comment = comments[position]
        val isDeleted = comment.commentId in deleted
        holder.name.text = comment.customerName
        holder.text.text = if (isDeleted) "" else comment.text
        // A deleted comment stays in the list but takes no space and shows no text.
        holder.itemView.visibility = if (isDeleted) View.GONE else View.VISIBLE
        holder.reply.setTag(R.string.tag_comment_reply, comment)
        holder.reply.setTag(R.string.tag_comment_reply_position, position)
        holder.reply.setOnClickListener(clickListener)
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(context, if (position == selected) R.color.selected_streaming else R.color.surface_streaming)
        )
        holder.itemView.setOnLongClickListener {
            // Only a comment whose customerId is non-null and equals j5.b.c() can be selected;
            // long presses on other comments are ignored.
            if (comment.customerId != null && comment.customerId == com.microsoft.clarity.j5.b.c()) {
                selected = holder.bindingAdapterPosition
                selectListener.u(selected)
                notifyDataSetChanged()
            }
            // Returning true consumes the long press, so no click follows it on the same row.
            true
        }
        holder.itemView.setOnClickListener {
            // Taps on unselected rows do nothing; the listener gets the old index before selected
            // is reset.
            if (selected == holder.bindingAdapterPosition) {
                unselectListener.d(selected)
                selected = -1
                notifyDataSetChanged()
            }
        }
    }
}
