package org.loon.framework.android.game.core.store;

/** Stand-in for the LGame engine's record store error of the same name. */
public class InvalidRecordIDException extends RecordStoreException {

	public InvalidRecordIDException(String message) {
		super(message);
	}
}
