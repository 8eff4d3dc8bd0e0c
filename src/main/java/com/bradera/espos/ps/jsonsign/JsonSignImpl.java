/*
 * Builds a signature for a JSON object by flattening it into one string and hashing that string
 * with Security.md5. jsonSign calls getJsonValue, which recurses through arrays and objects and
 * appends only string primitives, then passes the result to calculateSignature. Object members are
 * walked in sorted key order, so the same members give the same string whatever order they arrive
 * in.
 */
package com.bradera.espos.ps.jsonsign;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bradera.util.Security;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

public class JsonSignImpl implements JsonSign {

	public String jsonSign(JsonObject json) throws NoSuchAlgorithmException,
			UnsupportedEncodingException {
		String sign = "";

		sign = calculateSignature(getJsonValue(json));

		return sign;
	}

	public String calculateSignature(String json)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		String sign = "";

		sign = Security.md5(json);

		return sign;
	}

	/**
	 * Concatenates the string values of the element, walking object members in key order
	 * and skipping the "apiKey" and "signature" members.
	 */
	public String getJsonValue(JsonElement json) {

		String value = "";

		if (json.isJsonNull()) {
			return "";
		}

		if (json.isJsonArray()) {
			JsonArray array = json.getAsJsonArray();
			for(int i = 0; i < array.size(); i++)
			{
				value = value + getJsonValue(array.get(i));
			}
			return value;
		}

		if (json.isJsonObject()) {
			JsonObject jsonObject = json.getAsJsonObject();
            Map.Entry<String, JsonElement>[] entries = jsonObject.entrySet().toArray(new Map.Entry[jsonObject.entrySet().size()]);
            // String.compareTo orders keys by UTF-16 code units, so "B" sorts before "a"; for
            // example {"b":"x","apiKey":"k","a":"y"} flattens to "yx".
            Arrays.sort(entries, new Comparator<Map.Entry<String, JsonElement>>() {
                public final int compare(Map.Entry<String, JsonElement> first, Map.Entry<String, JsonElement> second) {
                    return first.getKey().compareTo(second.getKey());
                }
            });
            
            for(int i = 0; i < entries.length; i++) {
                Map.Entry<String, JsonElement> entry = entries[i];
                // These keys are skipped at every nesting depth, so a signature member never feeds
                // into its own hash.
                if (!entry.getKey().equals("apiKey") && !entry.getKey().equals("signature")) {
                    JsonElement entryValue = entry.getValue();
                    if (!entryValue.isJsonNull()) {
                        value += getJsonValue(entryValue);
                    }
                }
            }
            return value;
		}

		if (json.getAsJsonPrimitive().isString()) {
			return json.getAsString();
		}
		// Numbers and booleans reach this line and add nothing to the string.
		return value;
	}

}
