/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public class EarringConvexColliders {
}
