package com.app.sugarcosmetics.entity.clubvellvette

/** The membership page and its benefits, as the benefits sheet shows them. */
data class CVMasterData(val cv: ClubVellvette?, val benefits: ArrayList<String>?)
