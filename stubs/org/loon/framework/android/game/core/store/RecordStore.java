/*
 * Keeps each store as a file holding an int record count, then each record as an int length
 * followed by its bytes. Every call loads the whole list, and every change rewrites the whole
 * file. An I/O failure while writing surfaces as RecordStoreFullException, and one while reading
 * surfaces as RecordStoreException.
 */
package org.loon.framework.android.game.core.store;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loon.framework.android.game.LGameAndroid2DActivity;

/**
 * Stand-in for the LGame engine's J2ME-style record store: one file per store in the app's files
 * folder, which every call reads or writes, so nothing lives only in memory. Opening an open store
 * gives the same store and counts the opens; it is closed when each open has been closed. Record
 * ids start at 1.
 */
public class RecordStore {

	private static final Map<String, RecordStore> OPEN = new HashMap<String, RecordStore>();

	private final File file;
	private int opens;

	private RecordStore(File file) {
		this.file = file;
	}

	public static synchronized RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
		File file = new File(LGameAndroid2DActivity.getContext().getFilesDir(), name + ".rms");
		RecordStore store = OPEN.get(file.getPath());
		if (store == null) {
			if (!file.exists()) {
				if (!create) {
					throw new RecordStoreNotFoundException(name);
				}
				save(file, new ArrayList<byte[]>());
			}
			store = new RecordStore(file);
			OPEN.put(file.getPath(), store);
		}
		store.opens++;
		return store;
	}

	public void closeRecordStore() throws RecordStoreException {
		synchronized (RecordStore.class) {
			checkOpen();
			if (--opens == 0) {
				OPEN.remove(file.getPath());
			}
		}
	}

	public synchronized int getNumRecords() throws RecordStoreException {
		checkOpen();
		return load().size();
	}

	public synchronized int addRecord(byte[] data, int offset, int length) throws RecordStoreException {
		checkOpen();
		List<byte[]> records = load();
		records.add(Arrays.copyOfRange(data, offset, offset + length));
		save(file, records);
		return records.size();
	}

	public synchronized void setRecord(int id, byte[] data, int offset, int length) throws RecordStoreException {
		List<byte[]> records = records(id);
		records.set(id - 1, Arrays.copyOfRange(data, offset, offset + length));
		save(file, records);
	}

	public synchronized byte[] getRecord(int id) throws RecordStoreException {
		return records(id).get(id - 1);
	}

	private void checkOpen() throws RecordStoreNotOpenException {
		if (opens == 0) {
			throw new RecordStoreNotOpenException(file.getName());
		}
	}

	private List<byte[]> records(int id) throws RecordStoreException {
		checkOpen();
		List<byte[]> records = load();
		if (id < 1 || id > records.size()) {
			throw new InvalidRecordIDException(file.getName() + " has no record " + id);
		}
		return records;
	}

	private List<byte[]> load() throws RecordStoreException {
		List<byte[]> records = new ArrayList<byte[]>();
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			for (int n = in.readInt(); n > 0; n--) {
				byte[] record = new byte[in.readInt()];
				in.readFully(record);
				records.add(record);
			}
		} catch (IOException e) {
			throw new RecordStoreException(file.getName() + ": " + e);
		}
		return records;
	}

	private static void save(File file, List<byte[]> records) throws RecordStoreException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.writeInt(records.size());
			for (byte[] record : records) {
				out.writeInt(record.length);
				out.write(record);
			}
		} catch (IOException e) {
			throw new RecordStoreFullException(file.getName() + ": " + e);
		}
	}
}
