package com.quararex.whq.android.util.codec;

/**
 * Base64 encoder and decoder.
 */
public final class Base64Codec {

  private static char[] ENCODE_TABLE;
  private static byte[] DECODE_TABLE;

  static {
    int i = 0;
    ENCODE_TABLE = new char[64];
    for (char c = 'A'; c <= 'Z'; c++) {
      ENCODE_TABLE[i++] = c;
    }

    for (char c = 'a'; c <= 'z'; c++) {
      ENCODE_TABLE[i++] = c;
    }

    for (char c = '0'; c <= '9'; c++) {
      ENCODE_TABLE[i++] = c;
    }

    ENCODE_TABLE[i++] = '+';
    ENCODE_TABLE[i++] = '/';
    DECODE_TABLE = new byte[128];
    for (i = 0; i < DECODE_TABLE.length; i++) {
      DECODE_TABLE[i] = -1;
    }

    for (i = 0; i < 64; i++) {
      DECODE_TABLE[ENCODE_TABLE[i]] = (byte) i;
    }

  }

  /**
   * encode String to Base64
   * 
   * @param s
   * @return
   */
  public static String encode(String s) {
    byte[] buf = s.getBytes();
    return new String(encodeChars(buf, buf.length));
  }

  /**
   * encode bytes to Base64
   * 
   * @param bytes
   * @return
   */
  public static String encode(byte[] bytes) {
    return new String(encodeChars(bytes, bytes.length));
  }

  /**
   * Decode the input specified by Base64-Code char array.
   */
  private static byte[] decodeChars(char[] base64Code) {
    int bufLen = base64Code.length;
    if ((bufLen % 4) != 0) {
      throw new IllegalArgumentException(
          "Length of Base64 encoded input string is not a multiple of 4.");
    }

    // Remove the trailing equal sign.
    while (bufLen > 0 && base64Code[bufLen - 1] == '=') {
      bufLen--;
    }

    // Calculate the output length.
    byte[] result = new byte[bufLen * 3 / 4];

    int i = 0;
    int j = 0;
    int c0, c1, c2, c3; // four base64 code
    int b0, b1, b2, b3; // four numeric/byte code
    int f, s, t; // first, second and third byte of result block

    // Decode every 4 characters in input array to 3 bytes in output array.
    while (i < bufLen) {
      c0 = base64Code[i++];
      c1 = base64Code[i++];
      c2 = 'A'; // 'A' will decoded to 0
      c3 = 'A';
      if (i < bufLen) {
        c2 = base64Code[i++];
      }
      if (i < bufLen) {
        c3 = base64Code[i++];
      }
      if ((c0 <= 127) && (c1 <= 127) && (c2 <= 127) && (c3 <= 127)) {
        b0 = DECODE_TABLE[c0];
        b1 = DECODE_TABLE[c1];
        b2 = DECODE_TABLE[c2];
        b3 = DECODE_TABLE[c3];
        if ((b0 < 0) || (b1 < 0) || (b2 < 0) || (b3 < 0)) {
          throw new IllegalArgumentException(
              "Illegal character in Base64 encoded data.");
        }

        // Calculate three bytes which is corresponding to the
        // four base64 characters.
        f = (b0 << 2)| (b1 >>> 4);
        s = ((b1 & 0xf) << 4) | (b2 >>> 2);
        t = ((b2 & 3) << 6) | b3;

        // For the first decoded byte, store it into the output directly.
        // For the second and third decoded bytes, store it if
        // there still are empty spaces in the output array.
        result[j++] = (byte) f;
        if (j < result.length) {
          result[j++] = (byte) s;
        }
        if (j < result.length) {
          result[j++] = (byte) t;
        }
      } else {
        throw new IllegalArgumentException(
            "Illegal character in Base64 encoded data.");
      }
    }
    return result;
  }

  /**
   * Decodes the base64 string and returns the decoded bytes as a string.
   */
  public static String decode(String base64Str) {
    if (base64Str == null) {
      return null;
    }

    return new String(decodeChars(base64Str.toCharArray()));
  }

  /**
   * Encode the input specified by buffer.
   */
  private static char[] encodeChars(byte[] buf, int bufLen) {

    int outBufLen = ((bufLen * 4) + 2) / 3; // Length of output string.
    int outBufLenWithPadding = ((bufLen + 2) / 3) * 4;
    char[] base64OutBuf = new char[outBufLenWithPadding];

    int i = 0, j = 0; // position in buf and output; base64OutBuf.
    int b0, b1, b2; // One 3-byte block.
    int d0, d1, d2, d3;

    // Encode every 3 bytes in input array to 4 characters in output array.
    while (i < bufLen) {
      b0 = buf[i++] & 0xff;
      b1 = i < bufLen ? buf[i++] & 0xff : 0;
      b2 = i < bufLen ? buf[i++] & 0xff : 0;

      d0 = b0 >>> 2;
      d1 = ((b0 & 3) << 4) | (b1 >>> 4);
      d2 = ((b1 & 0xf) << 2) | (b2 >>> 6);
      d3 = b2 & 0x3f;

      // If the position is less than the output length, write the character, else pad.
      base64OutBuf[j++] = ENCODE_TABLE[d0];
      base64OutBuf[j++] = ENCODE_TABLE[d1];
      base64OutBuf[j] = j < outBufLen ? ENCODE_TABLE[d2] : '=';
      j++;
      base64OutBuf[j] = j < outBufLen ? ENCODE_TABLE[d3] : '=';
      j++;
    }

    return base64OutBuf;
  }
}
