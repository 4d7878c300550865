/*
 * Encrypts and decrypts byte arrays with Triple DES in ECB mode with PKCS5 padding, under the key
 * held in KEY. Each call builds a new Cipher and passes the key bytes through hex and back. It
 * wraps them in a DESede key spec, initialises the cipher and runs doFinal over the whole input.
 * Each checked failure it catches is printed, and the method then returns null instead of
 * throwing.
 */
package com.bixolon.printer.utility;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class Encryptor {
	
	private static final String ALGORITHM = "DESede";
	private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";
	private static final byte[] KEY = "KEY_PLACEHOLDER_24_BYTES".getBytes();
	
	/**
	 * Parses hex digits into bytes high nibble first and skips whitespace, so "0A 1F" gives {0x0A,
	 * 0x1F}. A lone last digit is dropped because the result holds count / 2 bytes, and any other
	 * character throws.
	 */
	private static byte[] hexToBytes(String hex) {
        char[] hexChars = hex.toCharArray();
        byte[] out = new byte[(hexChars.length / 2)];
        int outOff = 0;
        byte b1 = 0;
        int count = 0;
        for (char ch : hexChars) {
            if (!Character.isWhitespace(ch)) {
                int hexValue = Character.digit(ch, 16);
                if (hexValue == -1) {
                    throw new RuntimeException("invalid digit");
                }
                if ((count & 1) != 0) {
                    // hexValue is at most 15, so the OR fits in one byte: 'F','F' gives 0xF0 | 0xF
                    // = 0xFF, stored as -1.
                    out[outOff++] = (byte) ((b1 << 4) | hexValue);
                    b1 = 0;
                } else {
                    b1 = (byte) hexValue;
                }
                count++;
            }
        }
        byte[] buf = new byte[(count / 2)];
        System.arraycopy(out, 0, buf, 0, buf.length);
        return buf;
    }
	
	/**
	 * Writes two uppercase hex digits per byte and treats negative bytes as unsigned, so {-1, 10}
	 * becomes "FF0A".
	 */
	public static String bytesToHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (int i = 0; i < data.length; i++) {
			sb.append(String.format("%02X", data[i]));
		}
		return sb.toString();
	}
	
	public static byte[] encrypt(byte[] text) {
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(TRANSFORMATION);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
			return null;
		} catch (NoSuchPaddingException e1) {
			e1.printStackTrace();
			return null;
		}
		
		// The hex round trip yields the same bytes as KEY.
		String str = bytesToHex(KEY);
		byte[] skey = null;
		try {
			skey = hexToBytes(str);
		} catch (RuntimeException e) {
			e.printStackTrace();
			return null;
		}
		
		SecretKey key = new SecretKeySpec(skey, ALGORITHM);
		try {
			// init rejects a key length that DESede does not accept, and that case ends here with
			// null.
			cipher.init(Cipher.ENCRYPT_MODE, key);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			return null;
		}
		
		byte[] ciphertext = null;
		try {
			ciphertext = cipher.doFinal(text);
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return ciphertext;
	}
	
	/**
	 * Mirrors encrypt in DECRYPT_MODE. If the input length is not a multiple of the 8-byte block,
	 * or the padding does not check out after decryption, doFinal fails and the method returns
	 * null.
	 */
	public static byte[] decrypt(byte[] ciphertext) {
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(TRANSFORMATION);
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
			return null;
		} catch (NoSuchPaddingException e1) {
			e1.printStackTrace();
			return null;
		}
		
		String str = bytesToHex(KEY);
		byte[] skey = null;
		try {
			skey = hexToBytes(str);
		} catch (RuntimeException e) {
			e.printStackTrace();
			return null;
		}
		
		SecretKey key = new SecretKeySpec(skey, ALGORITHM);
		try {
			cipher.init(Cipher.DECRYPT_MODE, key);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			return null;
		} 
		
		byte[] plaintext = null;
		try {
			plaintext = cipher.doFinal(ciphertext);
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return plaintext;
	}
}
