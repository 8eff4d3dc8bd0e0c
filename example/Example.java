/*
 * Parses the first command-line argument as a JSON object, then prints its value string from
 * getJsonValue and its signature from jsonSign.
 */
import com.bradera.espos.ps.jsonsign.JsonSign;
import com.bradera.espos.ps.jsonsign.JsonSignImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Example {

	public static void main(String[] args) throws Exception {
		JsonObject json = JsonParser.parseString(args[0]).getAsJsonObject();
		JsonSign sign = new JsonSignImpl();
		System.out.println(sign.getJsonValue(json));
		System.out.println(sign.jsonSign(json));
	}
}
