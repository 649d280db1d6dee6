/*
 * Captures a name, a Queue, a com.microsoft.clarity.or.e and a List. On accept it casts its
 * argument to SQLiteDatabase and passes all five values to MapUtils.access$20400. The queue and
 * list fields hold the references given to create, so any change access$20400 makes to them is
 * seen by the code that built this consumer.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Queue;

final class DatabaseConsumer implements com.microsoft.clarity.ht.d 
{
	private final String name;

	private final Queue queue;

	private final com.microsoft.clarity.or.e holder;

	private final List list;

	private DatabaseConsumer(String string, Queue queue, com.microsoft.clarity.or.e holder, List list) {
		this.name = string;
		this.queue = queue;
		this.holder = holder;
		this.list = list;
	}

	public static com.microsoft.clarity.ht.d create(String string, Queue queue, com.microsoft.clarity.or.e holder, List list) {
		return new DatabaseConsumer(string, queue, holder, list);
	}

	/**
	 * An argument that is not an SQLiteDatabase fails the cast with ClassCastException before
	 * MapUtils is reached.
	 */
	public final void accept(Object object) {
		MapUtils.access$20400(this.name, this.queue, this.holder, this.list, (SQLiteDatabase) object);
	}
}
