// Stand-in for the platform server: the device tree, media-key and door-command paths.
package platformserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static platformserver.PlatformServer.object;
import static platformserver.PlatformServer.text;

/**
 * The organisation tree (one department per orgCode, with its devices' and channels' codes), the
 * devices with their channels, each device's current media key (made on first request and kept)
 * and the door commands (body: channelId, a door channel "device$7$0$n", and cmd, 5 opening it;
 * kept in PlatformServer.doorCommands). An unknown device or door is code 18. Data file:
 * "devices" [{code, name, orgCode, type, model, status (1 online), callNumber, channels [{code
 * "device$unit$0$n", name, cameraType (1 camera, 2 PTZ), status, capability}]}].
 */
class DeviceRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(PlatformServer server, JsonObject data) {
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final Map<String, JsonObject> mediaKeys = new HashMap<>();
        if (data.has("devices")) {
            for (JsonElement device : data.getAsJsonArray("devices")) {
                devices.put(text(device.getAsJsonObject(), "code"), device.getAsJsonObject());
            }
        }
        server.on("GET", "/admin/API/tree/deviceOrg", call -> departments(devices));
        server.on("POST", "/admin/API/tree/devices", call -> {
            JsonArray found = new JsonArray();
            JsonElement codes = call.body().get("deviceCodes");
            if (codes == null || !codes.isJsonArray()) {
                throw new PlatformServer.Failure(17, "Missing deviceCodes");
            }
            for (JsonElement code : codes.getAsJsonArray()) {
                if (devices.containsKey(code.getAsString())) {
                    found.add(devices.get(code.getAsString()));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("devices", found);
            return answer;
        });
        server.on("GET", "/admin/API/tree/devices/mediaVK", call -> mediaKey(devices, mediaKeys, call.required("deviceCode")));
        server.on("POST", "/admin/API/pec/doorCmd", call -> {
            String channelId = call.required("channelId");
            if (!channelId.contains("$7$") || !devices.containsKey(channelId.substring(0, channelId.indexOf('$')))) {
                throw new PlatformServer.Failure(18, "No such door: " + channelId);
            }
            JsonObject command = object("channelId", channelId);
            command.addProperty("cmd", Integer.parseInt(call.required("cmd")));
            command.addProperty("userName", call.user.name);
            server.addDoorCommand(command);
            return null;
        });
    }

    private static JsonObject departments(Map<String, JsonObject> devices) {
        Map<String, JsonObject> departments = new LinkedHashMap<>();
        for (JsonObject device : devices.values()) {
            String orgCode = text(device, "orgCode");
            JsonObject department = departments.get(orgCode);
            if (department == null) {
                department = object("code", orgCode);
                department.addProperty("name", orgCode);
                department.addProperty("parentCode", "");
                department.add("device", new JsonArray());
                department.add("channel", new JsonArray());
                departments.put(orgCode, department);
            }
            department.getAsJsonArray("device").add(object("id", text(device, "code")));
            if (device.has("channels")) {
                for (JsonElement channel : device.getAsJsonArray("channels")) {
                    department.getAsJsonArray("channel").add(object("id", text(channel.getAsJsonObject(), "code")));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject department : departments.values()) {
            list.add(department);
        }
        JsonObject answer = new JsonObject();
        answer.add("departments", list);
        return answer;
    }

    private static JsonObject mediaKey(Map<String, JsonObject> devices, Map<String, JsonObject> mediaKeys, String deviceCode) throws PlatformServer.Failure {
        if (!devices.containsKey(deviceCode)) {
            throw new PlatformServer.Failure(18, "No such device: " + deviceCode);
        }
        synchronized (mediaKeys) {
            JsonObject key = mediaKeys.get(deviceCode);
            if (key == null) {
                key = object("vkId", randomBase64(8));
                key.addProperty("vkValue", randomBase64(16));
                mediaKeys.put(deviceCode, key);
            }
            return key;
        }
    }

    private static String randomBase64(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return Base64.getEncoder().encodeToString(value);
    }
}
