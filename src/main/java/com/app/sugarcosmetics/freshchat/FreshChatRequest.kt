/*
 * Declares a request type that adds nothing beyond SugarRequest.
 */
package com.app.sugarcosmetics.freshchat

import com.app.sugarcosmetics.sugar_customs.SugarRequest

class FreshChatRequest : SugarRequest()
