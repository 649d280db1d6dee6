/*
 * Subclass of at.a fixing its type argument to List of lr.a.a_2, holding a NailLookHandler
 * reference.
 */
package com.renvivel.perfectlib;

import java.util.List;

class NailLookListTypeToken extends com.microsoft.clarity.at.a<List<com.microsoft.clarity.lr.a.a_2>>
{

NailLookListTypeToken(NailLookHandler handler) {
    super();
    this.handler = handler;
}

private NailLookHandler handler;

}
