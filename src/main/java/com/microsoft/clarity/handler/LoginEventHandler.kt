package com.microsoft.clarity.handler

/** The e-mail login layout's event handler; the layout here wires its clicks through the screen itself. */
class LoginEventHandler
