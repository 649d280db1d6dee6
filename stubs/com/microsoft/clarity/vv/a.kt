package com.microsoft.clarity.vv

// The emoji library's listeners (com.vanniktech.emoji.listeners, emoji-android 0.16) under the
// names the streaming comments use.
typealias a = com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener
typealias b = com.vanniktech.emoji.listeners.OnEmojiClickListener
typealias c = com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
typealias d = com.vanniktech.emoji.listeners.OnEmojiPopupShownListener
typealias e = com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener
typealias f = com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener
