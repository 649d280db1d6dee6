package com.app.sugarcosmetics.entity.placedorder

import com.microsoft.clarity.ln.c

data class MessageData(
    @c("ResponseMetadata")
    val responseMetadata: ResponseMetadata? = null,
    @c("MD5OfMessageBody")
    val mD5OfMessageBody: String? = null,
    @c("MessageId")
    val messageId: String? = null,
    @c("SequenceNumber")
    val sequenceNumber: String? = null
)
