package com.app.sugarcosmetics.entity.notifyme

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** The server's answer to a notify-me request: its message is shown to the user. */
class NotifyProductResponse : SugarResponse()
