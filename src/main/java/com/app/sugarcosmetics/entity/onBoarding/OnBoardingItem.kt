package com.app.sugarcosmetics.entity.onBoarding

/** One slide of the onboarding carousel: its image's URL, title and description. */
data class OnBoardingItem(
    val url: String?,
    val title: String?,
    val description: String?
)
