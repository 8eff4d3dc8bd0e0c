/*
 * Checks JsonSignImpl through the JsonSign interface: digests as lowercase hex, signing a parsed
 * object, and the field rules for building the value string.
 */
package com.bradera.espos.ps.jsonsign;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import org.junit.Test;

public class JsonSignImplTest {

	private final JsonSign sign = new JsonSignImpl();

	@Test
	public void calculateSignatureGivesMd5HexOfUtf8Bytes() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", sign.calculateSignature("abc"));
		// A digest that begins with zero bytes must keep its leading zeros.
		assertEquals("0000000018e6137ac2caab16074784a6", sign.calculateSignature("jk8ssl"));
		assertEquals("66ddcd97cfdeabb2f6fb8a999b4bc76f", sign.calculateSignature("\u00e9"));
	}

	@Test
	public void jsonSignSignsTheValueString() throws Exception {
		assertEquals("c20ad4d76fe97759aa27a0c99bff6710", sign.jsonSign(JsonParser.parseString(
				"{\"b\":\"2\",\"a\":\"1\",\"apiKey\":\"k\",\"signature\":\"s\"}").getAsJsonObject()));
	}

	@Test
	public void getJsonValueFollowsItsRules() {
		// The expected result has the keys in sorted order and includes the nested array and
		// object, while apiKey, signature, null, number and boolean values are all dropped.
		assertEquals("1xYZ2", sign.getJsonValue(JsonParser.parseString("{\"b\":\"2\",\"a\":\"1\",\"apiKey\":\"k\",\"n\":null,"
				+ "\"arr\":[\"x\",null,{\"z\":\"Z\",\"y\":\"Y\",\"signature\":\"s\"}],\"num\":5,\"t\":true}")));
	}
}
