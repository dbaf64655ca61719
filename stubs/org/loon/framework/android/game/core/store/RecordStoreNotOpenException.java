package org.loon.framework.android.game.core.store;

/** Stand-in for the LGame engine's record store error of the same name. */
public class RecordStoreNotOpenException extends RecordStoreException {

	public RecordStoreNotOpenException(String message) {
		super(message);
	}
}
