package com.app.sugarcosmetics

import com.app.sugarcosmetics.entity.VellvetteMasterResBody

/** The app-wide state the order-placed page reads and sets, kept with AppStore's. */
object AppController {
    /** Whether the loot banner's failure was already reported (cleared before each request). */
    var lootApiFailureEventSent = false
        private set

    /** Whether the thank-you page was opened (set as it is created). */
    var thankyouScreenResumeCalled = false
        private set

    @JvmStatic
    fun getCVMasterData(): VellvetteMasterResBody? = AppStore.MasterConfig.masterResBody

    @JvmStatic
    fun setLootApiFailureEventSent(sent: Boolean) {
        lootApiFailureEventSent = sent
    }

    @JvmStatic
    fun isThankyouScreenResumeCalled(called: Boolean) {
        thankyouScreenResumeCalled = called
    }

    @JvmStatic
    fun log(message: String) = AppStore.ignore(message)
}
