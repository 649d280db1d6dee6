package com.microsoft.clarity.x7

import android.content.Context
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel

/** The saved videos' tiles: the same tiles as a feed. */
class j0(context: Context, videos: ArrayList<UserFeed>, viewModel: SugarStreamingCategoryViewModel) :
    k0(context, videos, viewModel)
