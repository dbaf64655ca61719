package org.loon.framework.android.game.core.store;

/** Stand-in for the LGame engine's record store error of the same name. */
public class RecordStoreFullException extends RecordStoreException {

	public RecordStoreFullException(String message) {
		super(message);
	}
}
