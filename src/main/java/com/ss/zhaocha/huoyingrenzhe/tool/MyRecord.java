/*
 * Persists small values in named record stores through one shared instance, keeping each name's
 * data as a single record with id 1. The add methods first append values to an in-memory
 * DataOutputStream. save then writes those bytes as record 1 and discards the buffer, and read
 * returns record 1, or null when the store is empty. The saveInt, readInt, getInitData and
 * getReadData helpers wrap this sequence and decode stored bytes as consecutive big-endian ints.
 * Storage and stream errors are printed and swallowed, so callers get defaults instead of
 * exceptions.
 */
package com.ss.zhaocha.huoyingrenzhe.tool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.loon.framework.android.game.core.store.InvalidRecordIDException;
import org.loon.framework.android.game.core.store.RecordStore;
import org.loon.framework.android.game.core.store.RecordStoreException;
import org.loon.framework.android.game.core.store.RecordStoreFullException;
import org.loon.framework.android.game.core.store.RecordStoreNotFoundException;
import org.loon.framework.android.game.core.store.RecordStoreNotOpenException;

public class MyRecord {
	/**
	 * Eager singleton; the private constructor makes every caller share this instance, its open
	 * store and its pending buffer.
	 */
	private static MyRecord instance = new MyRecord();// 静态单例对象
	private RecordStore recordStore;

	/**
	 * Pending bytes for the next save; add calls accumulate here across calls until save or
	 * closeStream drops them.
	 */
	private ByteArrayOutputStream baos = null;
	private DataOutputStream dos = null;
	
	private MyRecord() {

	}
	
	public void saveInt(String str, int data) {
		instance.open(str);
		instance.addInt(data);
		instance.save(str);
		instance.close();
	}
	/**
	 * Writes the whole array as one record at 4 bytes per element, replacing what the store held;
	 * an array of 3 gives a 12-byte record.
	 */
	public void saveInt(String str, int[] data) {
		instance.open(str);
	    for (int i = 0; i < data.length; i++) {
	    	instance.addInt(data[i]);
		}
		instance.save(str);
		instance.close();
	}
	/**
	 * Returns 0 when the store has no record, without creating one; a record shorter than 4 bytes
	 * also yields 0 after the read error is printed.
	 */
	public int readInt(String str) {
		instance.open(str);
		int data = 0;
		byte[] b = instance.read(str);
		if (b == null) {
			instance.close();
			return data;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(b);
		DataInputStream dis = new DataInputStream(bais);
		try {
			data = dis.readInt();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			bais.close();
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		instance.close();
		return data;
	}
	
	
	
   // 从rms里读取 data数组 如果 没存这data返回数组
   public int[] getInitData(String str, int[] data) {
	// Fills the caller's array in place from the record, or saves its current values as the
	// default when none exists, and returns that same array. If the record holds 2 ints and data
	// has 3 elements, the third keeps its passed value.
	instance.open(str);
	if (instance.read(str) == null) {
		instance.addArray(data);
		instance.save(str);
	} else {
		byte[] b = instance.read(str);
		ByteArrayInputStream bais = new ByteArrayInputStream(b);
		DataInputStream dis = new DataInputStream(bais);
		try {
			for (int i = 0; i < data.length; i++) {
				data[i] = dis.readInt();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			bais.close();
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	instance.close();
	return data;
}
    
 // 从rms里读取 length个整数 如果 没存则保存并返回全0数组
 public int[] getReadData(String str, int length) {
    // A missing record is stored as length zeros, so the next call reads them back; a shorter
    // record leaves the remaining elements at 0.
    int[] data=new int[length];
	instance.open(str);
	if (instance.read(str) != null) {
		byte[] b = instance.read(str);
		ByteArrayInputStream bais = new ByteArrayInputStream(b);
		DataInputStream dis = new DataInputStream(bais);
		try {
			for (int i = 0; i < data.length; i++) {
				data[i] = dis.readInt();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			bais.close();
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}else{
		instance.addArray(data);
		instance.save(str);
	}
	instance.close();
	return data;
}
	
	// 从rms里读取 data 如果 没存这data返回
	public int getInitData(String str, int data) {
		// Single-int form of the default-or-load pattern: the passed value is saved and returned
		// when nothing is stored, and otherwise it is replaced by the stored one.
		instance.open(str);
		if (instance.read(str) == null) {
			instance.addInt(data);
			instance.save(str);
		} else {
			byte[] b = instance.read(str);
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			DataInputStream dis = new DataInputStream(bais);
			try {
				data = dis.readInt();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				bais.close();
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		instance.close();
		return data;
	}

	// 得到此类唯一实例
	public static MyRecord getInstance() {
		return instance;
	}

	// 打开读取数据的名字
	public void open(String name) {
		try {
			recordStore = RecordStore.openRecordStore(name, true);
		} catch (RecordStoreFullException e) {
			e.printStackTrace();
		} catch (RecordStoreNotFoundException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			if (recordStore != null) {
				recordStore.closeRecordStore();
			}
		} catch (RecordStoreNotOpenException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}

	}

	public void initStream() {
		if (baos == null) {
			baos = new ByteArrayOutputStream();
		}
		if (dos == null) {
			dos = new DataOutputStream(baos);
		}
	}

	public void closeStream() {
		if (baos != null) {
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			baos = null;
		}
		if (dos != null) {
			try {
				dos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			dos = null;
		}
	}

	/**
	 * 把整数写入待保存的缓冲流
	 * 
	 * @param value
	 *            值
	 */
	public void addInt(int value) {
		initStream();
		try {
			dos.writeInt(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void addBoolean(boolean value) {
		initStream();
		try {
			dos.writeBoolean(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void addArray(int[] values) {
		initStream();
		for (int i = 0; i < values.length; i++) {
			try {
				dos.writeInt(values[i]);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void addString(String value) {
		initStream();
		try {
			dos.writeUTF(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void save(String name) {
		byte[] data = null;
		if (baos != null) {
			data = baos.toByteArray();
		}
		open(name);
		try {
			// Only record id 1 is ever used: the first save adds it and later saves overwrite it.
			if (recordStore.getNumRecords() == 0) {
				recordStore.addRecord(data, 0, data.length);
			} else {
				recordStore.setRecord(1, data, 0, data.length);
			}
		} catch (RecordStoreNotOpenException e) {
			e.printStackTrace();
		} catch (RecordStoreFullException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		// The buffer is dropped after every save, so the next add starts a fresh record instead of
		// appending to old bytes.
		closeStream();
		close();
	}

	/**
	 * 读取第一条记录
	 * 
	 * @param name
	 *            记录名
	 * @return 记录内容，没有记录时返回null
	 */
	public byte[] read(String name) {
		open(name);
		byte[] temp = null;
		try {
			if (recordStore.getNumRecords() == 0) {
				close();
				return null;
			} else {
				temp = recordStore.getRecord(1);
			}
		} catch (RecordStoreNotOpenException e) {
			e.printStackTrace();
		} catch (InvalidRecordIDException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}

		close();
		return temp;
	}
}
