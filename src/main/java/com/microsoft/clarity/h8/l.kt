package com.microsoft.clarity.h8

import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CameraController

/** The try-on camera thread's camera callback; the screen reacts to no camera event. */
class l : CameraController.Callback
