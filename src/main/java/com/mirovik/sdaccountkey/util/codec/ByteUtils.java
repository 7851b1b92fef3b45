package com.mirovik.sdaccountkey.util.codec;

/**
 * Byte helpers of the push link: ints are big-endian (network order).
 */
public final class ByteUtils {

	private ByteUtils() {
	}

	/** The big-endian int of the 4 bytes at offset. */
	public static int readInt(byte[] buffer, int offset) {
		return (buffer[offset] & 0xFF) << 24 | (buffer[offset + 1] & 0xFF) << 16
				| (buffer[offset + 2] & 0xFF) << 8 | buffer[offset + 3] & 0xFF;
	}

	/** Writes value big-endian into the 4 bytes at offset. */
	public static void writeInt(byte[] buffer, int offset, int value) {
		buffer[offset] = (byte) (value >>> 24);
		buffer[offset + 1] = (byte) (value >>> 16);
		buffer[offset + 2] = (byte) (value >>> 8);
		buffer[offset + 3] = (byte) value;
	}

	/** Copies length bytes of src, from srcOffset, to the start of dest. */
	public static void copy(byte[] dest, int srcOffset, byte[] src, int length) {
		System.arraycopy(src, srcOffset, dest, 0, length);
	}
}
