/*
 * Shows two fixed rows, Gallery and Camera, whose shown text is also their tag, so the listener
 * receives the very string shown.
 */
package com.microsoft.clarity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R

/**
 * The rows of the "open with" sheet, Gallery and Camera: each row carries its choice as its
 * R.string.tag_open_with tag and reports clicks to the sheet.
 */
class OpenWithAdapter(private val listener: View.OnClickListener) : RecyclerView.Adapter<OpenWithAdapter.RowHolder>() {
    private val choices = listOf("Gallery", "Camera")

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_open_with, parent, false) as TextView)

    override fun getItemCount(): Int = choices.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = choices[position]
        // The tag equals the label, so renaming a choice changes what the listener receives.
        holder.text.setTag(R.string.tag_open_with, choices[position])
        holder.text.setOnClickListener(listener)
    }
}
