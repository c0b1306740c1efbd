// Stand-in for the platform server: the account and platform-settings paths.
package platformserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static platformserver.PlatformServer.GSON;
import static platformserver.PlatformServer.object;

/**
 * Login and logout, the account's details, menu rights, push token and event subscription, and
 * the platform's description. Data file: "platform" {platform, softwareVersion, protocolVersion},
 * optionally "mapServer" {...}.
 */
class UserRoutes implements Routes {

    @Override
    public void register(final PlatformServer server, JsonObject data) {
        final JsonObject platform = data.has("platform") ? data.getAsJsonObject("platform") : new JsonObject();
        final JsonObject mapServer = data.has("mapServer") ? data.getAsJsonObject("mapServer") : new JsonObject();

        server.open("POST", "/admin/API/accounts/authorize", call -> login(server, call));
        server.open("POST", "/admin/API/accounts/session/delete", call -> {
            // an earlier run's session, named by its token
            User owner = server.session(call.param("token"));
            if (owner != null && owner.name.equals(call.param("userName"))) {
                server.endSession(call.param("token"));
            }
            return null;
        });
        server.on("POST", "/admin/API/accounts/unauthorize", call -> {
            server.endSession(call.token());
            return null;
        });
        server.on("GET", "/admin/API/accounts/user", call -> {
            JsonObject user = object("userId", call.user.userId);
            user.addProperty("userName", call.user.name);
            return user;
        });
        server.on("GET", "/admin/API/accounts/menuRights", call -> {
            JsonObject rights = new JsonObject();
            rights.add("menus", call.user.menuRights == null ? new JsonArray() : GSON.toJsonTree(call.user.menuRights));
            return rights;
        });
        server.on("PUT", "/admin/API/accounts/pushToken", call -> {
            call.user.deviceToken = call.required("deviceToken");
            call.user.pushService = call.param("pushService");
            return null;
        });
        server.on("GET", "/admin/API/accounts/subscribe", call -> object("status", call.user.subscribe));
        server.on("PUT", "/admin/API/accounts/subscribe", call -> {
            call.user.subscribe = call.required("status");
            return null;
        });
        server.on("GET", "/admin/API/config/platform", call -> platform);
        server.on("GET", "/admin/API/config/mapServer", call -> mapServer);
    }

    /**
     * Checks the encoded password and opens a session; a wrong name or password is code 2010.
     */
    private static JsonObject login(PlatformServer server, Call call) throws PlatformServer.Failure {
        User user = server.user(call.required("userName"));
        if (user == null || !user.password.equals(call.required("password"))) {
            throw new PlatformServer.Failure(2010, "Incorrect user name or password");
        }
        JsonObject session = object("userId", user.userId);
        session.addProperty("token", server.newSession(user));
        session.addProperty("webPort", server.port());
        session.addProperty("groupId", user.groupId);
        return session;
    }
}
