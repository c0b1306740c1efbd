// Stand-in for the platform server: the intercom (video talk) paths.
package platformserver;

import com.google.gson.JsonObject;

import static platformserver.PlatformServer.object;
import static platformserver.PlatformServer.text;

/**
 * Registering an app user in a room, the user's call number, the SIP (SCS) service port, the
 * latest app version and the alarm-message subscriptions. Data file: "scsPort", "appVersion".
 */
class VideoTalkRoutes implements Routes {

    @Override
    public void register(final PlatformServer server, JsonObject data) {
        final String scsPort = text(data, "scsPort");
        final String appVersion = text(data, "appVersion");

        server.open("POST", "/admin/API/vtalk/users", call -> addUser(server, call));
        server.on("GET", "/admin/API/vtalk/callNumber", call -> object("callNumber", call.user.callNumber));
        server.on("GET", "/admin/API/vtalk/serviceStatus", call -> object("port", scsPort));
        server.on("GET", "/admin/API/vtalk/appVersion", call -> object("version", appVersion));
        server.on("GET", "/admin/API/vtalk/alarmSubscribe", call -> {
            String type = call.required("type");
            JsonObject subscription = object("type", type);
            subscription.addProperty("status", call.user.alarmSubscribe.getOrDefault(type, "0"));
            return subscription;
        });
        server.on("PUT", "/admin/API/vtalk/alarmSubscribe", call -> {
            call.user.alarmSubscribe.put(call.required("type"), call.required("status"));
            return null;
        });
    }

    /**
     * A new account in the room; its call number is the room's followed by its place in the room.
     * A name already taken is code 15.
     */
    private static JsonObject addUser(PlatformServer server, Call call) throws PlatformServer.Failure {
        String name = call.required("userName");
        if (server.user(name) != null) {
            throw new PlatformServer.Failure(15, "The user name is taken");
        }
        User user = new User();
        user.name = name;
        user.password = call.required("password");
        user.userId = server.newUserId();
        String roomId = call.required("roomId");
        int place = 1;
        for (User other : server.users()) {
            if (other.roomId().equals(roomId)) {
                place++;
            }
        }
        user.callNumber = roomId + "#" + place;
        server.addUser(user);
        return object("userId", user.userId);
    }
}
