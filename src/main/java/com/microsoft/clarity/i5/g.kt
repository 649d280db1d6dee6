package com.microsoft.clarity.i5

import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.entity.referral.ReferralMappingResponse
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRequest
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRespone
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's API (Retrofit); each part adds the endpoints its screens call. */
interface g {
    @POST("customer/refresh-token")
    fun refreshToken(@Body request: RefreshTokenMainRequest): e<RefreshTokenMainRespone>

    @POST("referral/mapping")
    fun referralMapping(@Body request: ReferralMappingRequest): e<ReferralMappingResponse>
}
