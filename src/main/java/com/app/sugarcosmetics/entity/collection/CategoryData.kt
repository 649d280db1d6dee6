package com.app.sugarcosmetics.entity.collection

/** A sub-category chip of a collection page: the level-3 category (text, url). */
typealias CategoryData = Level3Category
