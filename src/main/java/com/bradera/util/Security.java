/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lowercase hexadecimal.
 */
package com.bradera.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Security {

	public static String md5(String value) throws NoSuchAlgorithmException,
			UnsupportedEncodingException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < digest.length; i++) {
			// Masking with 0xff keeps each byte non-negative, and %02x pads it, so every byte
			// gives exactly two characters.
			hex.append(String.format("%02x", digest[i] & 0xff));
		}
		return hex.toString();
	}
}
