// Stand-in for the platform server the app logs in to: a small HTTP server holding its accounts,
// sessions and settings in memory, loaded from a JSON data file.
package platformserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import common.android.business.base.util.PasswordUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The platform server stand-in. Every answer is the envelope {code, desc, data}, code 1000 being
 * success. A path added with on() needs the token of a session in the X-Auth-Token header and is
 * refused with code 4 without one; a path added with open() does not.
 * <p>
 * Each area's paths live in its own Routes class, listed in AREAS.
 */
public class PlatformServer {

    static final Gson GSON = new Gson();

    static final String TOKEN_HEADER = "X-Auth-Token";

    private static final List<Routes> AREAS = Arrays.asList(new UserRoutes(), new VideoTalkRoutes(),
            new DeviceRoutes(), new VisitorRoutes(),
            new MessageRoutes());

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, Route> paths = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    private final List<JsonObject> doorCommands = new ArrayList<>();
    private final HttpServer httpServer;

    /**
     * A path's answer: its return value becomes data.
     */
    public interface Handler {
        Object handle(Call call) throws Failure;
    }

    /**
     * A refused call, answered with its code and desc.
     */
    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        /**
         * @return the {name} segments' values, or null when the path does not match
         */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || segments.length != path.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private PlatformServer(JsonObject data, InetSocketAddress address) throws IOException {
        for (JsonElement element : data.getAsJsonArray("users")) {
            User user = GSON.fromJson(element, User.class);
            // kept in the form the app sends: the app's own encoding
            user.password = PasswordUtils.encode(user.password);
            users.put(user.name, user);
        }
        for (Routes area : AREAS) {
            area.register(this, data);
        }
        httpServer = HttpServer.create(address, 0);
        httpServer.createContext("/", this::serve);
    }

    /**
     * Starts a server with the data file's accounts and settings (format: example-data.json).
     */
    public static PlatformServer start(Reader data, InetSocketAddress address) throws IOException {
        PlatformServer server = new PlatformServer(JsonParser.parseReader(data).getAsJsonObject(), address);
        server.httpServer.start();
        return server;
    }

    /**
     * Usage: PlatformServer data-file port
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("Usage: PlatformServer <data file> <port>");
            System.exit(2);
        }
        try (Reader data = Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            PlatformServer server = start(data, new InetSocketAddress(Integer.parseInt(args[1])));
            System.out.println("Platform server stand-in listening on port " + server.port());
        }
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    /**
     * @return the door commands received so far, oldest first: channelId, cmd, userName
     */
    public synchronized List<JsonObject> doorCommands() {
        return new ArrayList<>(doorCommands);
    }

    synchronized void addDoorCommand(JsonObject command) {
        doorCommands.add(command);
    }

    /**
     * Adds a path that only a logged-in client may call; "{name}" segments match any value.
     */
    public void on(String method, String path, Handler handler) {
        add(new Route(method, path, false, handler), path);
    }

    /**
     * Adds a path that any client may call.
     */
    public void open(String method, String path, Handler handler) {
        add(new Route(method, path, true, handler), path);
    }

    private void add(Route route, String path) {
        if (path.contains("{")) {
            patterns.add(route);
        } else {
            paths.put(route.method + " " + path, route);
        }
    }

    User user(String name) {
        return users.get(name);
    }

    Collection<User> users() {
        return users.values();
    }

    void addUser(User user) {
        users.put(user.name, user);
    }

    /**
     * @return an id that no account has yet
     */
    String newUserId() {
        int id = users.size() + 1;
        while (hasUserId(String.valueOf(id))) {
            id++;
        }
        return String.valueOf(id);
    }

    private boolean hasUserId(String id) {
        for (User user : users.values()) {
            if (id.equals(user.userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the new session's token
     */
    String newSession(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    static JsonObject object(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    /**
     * @return the member as text, "" when absent
     */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Route route = paths.get(method + " " + path);
            Map<String, String> params = new HashMap<>();
            for (int i = 0; route == null && i < patterns.size(); i++) {
                params = patterns.get(i).match(method, path.split("/"));
                route = params == null ? null : patterns.get(i);
            }
            if (route == null) {
                status = 404;
                throw new Failure(404, "No such path: " + method + " " + path);
            }
            Call call = new Call(exchange, params);
            call.user = session(call.token());
            if (!route.open && call.user == null) {
                throw new Failure(4, "Not logged in, or the session has ended");
            }
            Object data = route.handler.handle(call);
            answer.addProperty("code", 1000);
            answer.addProperty("desc", "Success");
            answer.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
        } catch (Failure failure) {
            answer.addProperty("code", failure.code);
            answer.addProperty("desc", failure.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.addProperty("code", 1);
            answer.addProperty("desc", String.valueOf(e));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
