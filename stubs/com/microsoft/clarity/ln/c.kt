package com.microsoft.clarity.ln

/**
 * Copy of Gson's @SerializedName under the name the app's entities use. A typealias of the real
 * annotation, so the JSON names declared with it are the ones Gson reads and writes.
 */
typealias c = com.google.gson.annotations.SerializedName
