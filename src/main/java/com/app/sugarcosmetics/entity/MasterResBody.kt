package com.app.sugarcosmetics.entity

/** The club membership master data (the app keeps it as AppStore's masterResBody). */
typealias MasterResBody = VellvetteMasterResBody
