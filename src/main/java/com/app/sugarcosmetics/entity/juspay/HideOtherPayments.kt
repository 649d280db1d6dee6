package com.app.sugarcosmetics.entity.juspay

/**
 * All flags default to true, so a default instance hides every listed payment option until one is
 * turned off.
 */
data class HideOtherPayments(
    var hideVPA: Boolean = true,//hide VPA
    var hideCard: Boolean = true,//Hide Card
    var hideWallet: Boolean = true,//Hide Wallet
    var hidePaylater: Boolean = true,//Hide Paylater
    var hideCOD: Boolean = true//Hide COD
)
