// Stand-in for the platform server: one request to it.
package platformserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to the platform server stand-in: its path values, query, JSON body and the account of
 * its session (null on an open path called without one).
 */
public class Call {

    User user;

    private final String token;
    private final Map<String, String> pathParams;
    private final Map<String, String> query = new HashMap<>();
    private final JsonObject body;

    Call(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
        this.pathParams = pathParams;
        token = exchange.getRequestHeaders().getFirst(PlatformServer.TOKEN_HEADER);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String text = read(exchange.getRequestBody());
        body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    String token() {
        return token;
    }

    /**
     * @return the value of the route's {name} segment
     */
    public String path(String name) {
        return pathParams.get(name);
    }

    public JsonObject body() {
        return body;
    }

    /**
     * @return the body's member or else the query's parameter of that name, null when neither
     */
    public String param(String name) {
        JsonElement value = body.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.getAsString();
        }
        return query.get(name);
    }

    /**
     * @return the parameter, refusing the call (code 17) when it is missing or empty
     */
    public String required(String name) throws PlatformServer.Failure {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new PlatformServer.Failure(17, "Missing " + name);
        }
        return value;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
