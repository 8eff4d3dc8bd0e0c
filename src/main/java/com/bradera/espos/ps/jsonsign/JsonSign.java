/*
 * Declares the signing contract: flatten a Gson element into a string of its values, then hash
 * that string into a signature.
 */
package com.bradera.espos.ps.jsonsign;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public interface JsonSign {
	
	public String calculateSignature(String data) throws NoSuchAlgorithmException, UnsupportedEncodingException;

	public String jsonSign(JsonObject data) throws NoSuchAlgorithmException, UnsupportedEncodingException;
	
	/**
	 * Produces the string that calculateSignature is given to hash.
	 */
	public String getJsonValue(JsonElement data);
}
