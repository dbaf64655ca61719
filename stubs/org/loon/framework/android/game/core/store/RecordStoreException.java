package org.loon.framework.android.game.core.store;

/** Stand-in for the LGame engine's record store error. */
public class RecordStoreException extends Exception {

	public RecordStoreException(String message) {
		super(message);
	}
}
