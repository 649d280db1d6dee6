/*
 * Single shared callback whose accept discards its argument and calls MakeupCam.assertUnreachable;
 * it holds no state of its own.
 */
package com.renvivel.perfectlib;

final class MakeupCamStopAction implements com.microsoft.clarity.ht.d
{

private MakeupCamStopAction() {
    super();
}

public static com.microsoft.clarity.ht.d getInstance() {
    return instance;
}

@Override
public final void accept(Object t) {
    MakeupCam.assertUnreachable();
}

private static final MakeupCamStopAction instance = new MakeupCamStopAction();

}
