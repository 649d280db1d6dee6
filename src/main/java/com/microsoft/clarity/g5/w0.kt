package com.microsoft.clarity.g5

/** The collection screen's view model under the name its callers import. */
typealias w0 = com.microsoft.clarity.collection.CollectionViewModel
