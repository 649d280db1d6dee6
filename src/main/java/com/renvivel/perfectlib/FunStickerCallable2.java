/*
 * Defers ImageProcessor.access$72000 until call() runs. The processor, an index, a flag, two lists
 * and a FunStickerActionHintCallback are captured at creation. The lists are held by reference, so
 * changes made to them before call() runs are visible to access$72000.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class FunStickerCallable2 implements Callable 
{
	private final ImageProcessor owner;

	private final int index;

	private final boolean enabled;

	private final List list;

	private final List list1;

	private final VtoApplier.FunStickerActionHintCallback callback;

	private FunStickerCallable2(ImageProcessor process, int index, boolean enabled, List list, List list2, VtoApplier.FunStickerActionHintCallback callback) {
		this.owner = process;
		this.index = index;
		this.enabled = enabled;
		this.list = list;
		this.list1 = list2;
		this.callback = callback;
	}

	public static Callable create(ImageProcessor process, int index, boolean enabled, List list, List list1, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
		return new FunStickerCallable2(process, index, enabled, list, list1, funStickerActionHintCallback);
	}

	/**
	 * The result of access$72000 is returned as is. The constructor parameter list2 is stored in
	 * list1, and list then list1 reach the callee in that order.
	 */
	public final Object call() {
		return ImageProcessor.access$72000(this.owner, this.index, this.enabled, this.list, this.list1, this.callback);
	}
}
