/*
 * Encodes bytes as standard Base64, using the alphabet table and '=' padding, with a line feed
 * after every 76 encoded characters. The result is returned as a String decoded with the caller's
 * charset name.
 */
package com.mirovik.sdaccountkey.crm.message;

import java.io.UnsupportedEncodingException;

/**
 * Base64编码
 */
public final class Base64Encoder
{
	private static final byte ALPHABET[] = {'A', 'B', 'C', 'D', 'E', 'F', 'G',
	   	'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 
		'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 
		'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', 
		'5', '6', '7', '8', '9', '+', '/'};

    public static String encode(byte input[], String outputEncoding) throws UnsupportedEncodingException
    {
        // The buffer is sized as 4/3 of the input plus one slot per 76-character line plus 3
        // spare. For 4 input bytes that is 5 + 3 = 8, exactly the 8 characters written.
        byte output[] = new byte[(4 * input.length) / 3 + (((4 * input.length) / 3) / 76 + 3)];
        int inputIndex = 0;
        int outputIndex = 0;
        //已插入的换行符数量
        int lineBreaks = 0;
        // Whole 3-byte groups go through the loop; the 0 to 2 leftover bytes are handled by the
        // switch below.
        int inputLimit = input.length - input.length % 3;
        for(int i = 0; i < inputLimit; i += 3)
        {
            output[outputIndex++] = ALPHABET[(input[inputIndex] & 255) >> 2];

            output[outputIndex++] = ALPHABET[(input[inputIndex] & 3) << 4 | (input[inputIndex + 1] & 255) >> 4];

            output[outputIndex++] = ALPHABET[(input[inputIndex + 1] & 15) << 2 | (input[inputIndex + 2] & 255) >> 6];

            output[outputIndex++] = ALPHABET[input[inputIndex + 2] & 63];

            inputIndex += 3;

            // Subtracting lineBreaks counts only Base64 characters, so a newline (byte 10) follows
            // each full 76-character line, that is, every 57 input bytes.
            if((outputIndex - lineBreaks) % 76 == 0 && outputIndex != 0)
            {
                output[outputIndex++] = 10;
                lineBreaks++;
            }
        }

        switch(input.length % 3)
        {
        case 1:
            output[outputIndex++] = ALPHABET[(input[inputIndex] & 255) >> 2];

            output[outputIndex++] = ALPHABET[(input[inputIndex] & 3) << 4];

            // 61 is '='. One leftover byte yields two characters plus two pad bytes, so 4 input
            // bytes end in "==".
            output[outputIndex++] = 61;

            output[outputIndex++] = 61;
            break;

        case 2:
            output[outputIndex++] = ALPHABET[(input[inputIndex] & 255) >> 2];

            output[outputIndex++] = ALPHABET[(input[inputIndex] & 3) << 4 | (input[inputIndex + 1] & 255) >> 4];

            output[outputIndex++] = ALPHABET[(input[inputIndex + 1] & 15) << 2];

            output[outputIndex++] = 61;
            break;

        default:
            break;
        }
        return new String(output, 0, outputIndex, outputEncoding);
    }

}
