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
 * folder, written on every change. Opening an open store gives the same store and counts the
 * opens; it is closed when each open has been closed. Record ids start at 1.
 */
public class RecordStore {

	private static final Map<String, RecordStore> OPEN = new HashMap<String, RecordStore>();

	private final File file;
	private final List<byte[]> records = new ArrayList<byte[]>();
	private int opens;

	private RecordStore(File file) {
		this.file = file;
	}

	public static synchronized RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
		File file = new File(LGameAndroid2DActivity.getContext().getFilesDir(), name + ".rms");
		RecordStore store = OPEN.get(file.getPath());
		if (store == null) {
			if (!file.exists() && !create) {
				throw new RecordStoreNotFoundException(name);
			}
			store = new RecordStore(file);
			store.load();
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

	public synchronized int getNumRecords() throws RecordStoreNotOpenException {
		checkOpen();
		return records.size();
	}

	public synchronized int addRecord(byte[] data, int offset, int length) throws RecordStoreException {
		checkOpen();
		records.add(Arrays.copyOfRange(data, offset, offset + length));
		save();
		return records.size();
	}

	public synchronized void setRecord(int id, byte[] data, int offset, int length) throws RecordStoreException {
		checkId(id);
		records.set(id - 1, Arrays.copyOfRange(data, offset, offset + length));
		save();
	}

	public synchronized byte[] getRecord(int id) throws RecordStoreException {
		checkId(id);
		return records.get(id - 1).clone();
	}

	private void checkOpen() throws RecordStoreNotOpenException {
		if (opens == 0) {
			throw new RecordStoreNotOpenException(file.getName());
		}
	}

	private void checkId(int id) throws RecordStoreException {
		checkOpen();
		if (id < 1 || id > records.size()) {
			throw new InvalidRecordIDException(file.getName() + " has no record " + id);
		}
	}

	private void load() throws RecordStoreException {
		if (!file.exists()) {
			save();
			return;
		}
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			for (int n = in.readInt(); n > 0; n--) {
				byte[] record = new byte[in.readInt()];
				in.readFully(record);
				records.add(record);
			}
		} catch (IOException e) {
			throw new RecordStoreException(file.getName() + ": " + e);
		}
	}

	private void save() throws RecordStoreException {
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
