// Stand-in for the platform server: the door log and the alarm message paths.
package platformserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static platformserver.PlatformServer.text;

/**
 * The door-open records and the alarm messages of the data file, latest first, a page at a time
 * (counted from 1; a door log page size of 0 gives the whole window). A door record is answered
 * with its door device's name, an alarm with its channel's name. A record's time is epoch seconds;
 * a time below 0 is that many seconds before the server started. The alarms are those of the
 * channels' alarm inputs (group type ALARM_INPUT_CHL, message type 2). Data file: "doorLogs"
 * [{time, channelCode (the door "device$7$0$n"), subeventType (how it was opened), firstName,
 * lastName}], "alarms" [{alarmCode, time, alarmType, channelCode}].
 */
class MessageRoutes implements Routes {

    @Override
    public void register(PlatformServer server, JsonObject data) {
        long started = System.currentTimeMillis() / 1000;
        final Map<String, String> names = new HashMap<>();
        if (data.has("devices")) {
            for (JsonElement device : data.getAsJsonArray("devices")) {
                names.put(text(device.getAsJsonObject(), "code"), text(device.getAsJsonObject(), "name"));
                if (device.getAsJsonObject().has("channels")) {
                    for (JsonElement channel : device.getAsJsonObject().getAsJsonArray("channels")) {
                        names.put(text(channel.getAsJsonObject(), "code"), text(channel.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        final List<JsonObject> doorLogs = records(data, "doorLogs", started);
        final List<JsonObject> alarms = records(data, "alarms", started);
        server.on("GET", "/admin/API/pec/doorLogs", call -> {
            JsonArray page = new JsonArray();
            for (JsonObject log : page(window(doorLogs, call), call.param("pageNum"), call.param("pageSize"))) {
                JsonObject answer = log.deepCopy();
                String channel = text(log, "channelCode");
                answer.addProperty("firstName", text(log, "firstName"));
                answer.addProperty("lastName", text(log, "lastName"));
                answer.addProperty("deviceName", names.get(channel.contains("$") ? channel.substring(0, channel.indexOf('$')) : channel));
                page.add(answer);
            }
            return page;
        });
        server.on("POST", "/admin/API/alarm/records", call -> {
            JsonArray page = new JsonArray();
            if (!"ALARM_INPUT_CHL".equals(call.param("groupType")) || !"2".equals(call.param("msgType"))) {
                return page;
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject alarm : window(alarms, call)) {
                String channel = text(alarm, "channelCode");
                if (listed(call, "channelCodes", channel) && listed(call, "alarmTypes", text(alarm, "alarmType"))
                        && (empty(call.param("alarmCode")) || call.param("alarmCode").equals(text(alarm, "alarmCode")))
                        && (empty(call.param("deviceCode")) || channel.startsWith(call.param("deviceCode") + "$"))) {
                    found.add(alarm);
                }
            }
            for (JsonObject alarm : page(found, call.param("page"), call.param("pageSize"))) {
                JsonObject answer = alarm.deepCopy();
                answer.addProperty("name", names.get(text(alarm, "channelCode")));
                page.add(answer);
            }
            return page;
        });
    }

    /**
     * Whether the call's list under the key holds the value; true when the call has no such list.
     */
    private static boolean listed(Call call, String key, String value) {
        JsonElement list = call.body().get(key);
        if (list == null || list.isJsonNull()) {
            return true;
        }
        for (JsonElement item : list.getAsJsonArray()) {
            if (item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The section's records with their times made absolute, latest first.
     */
    private static List<JsonObject> records(JsonObject data, String section, long started) {
        List<JsonObject> records = new ArrayList<>();
        if (data.has(section)) {
            for (JsonElement element : data.getAsJsonArray(section)) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                long time = record.get("time").getAsLong();
                record.addProperty("time", time < 0 ? started + time : time);
                records.add(record);
            }
        }
        records.sort(Comparator.comparingLong((JsonObject r) -> r.get("time").getAsLong()).reversed());
        return records;
    }

    /**
     * The records between the call's startTime and endTime (epoch seconds; either may be empty).
     */
    private static List<JsonObject> window(List<JsonObject> records, Call call) {
        String start = call.param("startTime");
        String end = call.param("endTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            long time = record.get("time").getAsLong();
            if ((empty(start) || time >= Long.parseLong(start)) && (empty(end) || time <= Long.parseLong(end))) {
                found.add(record);
            }
        }
        return found;
    }

    private static List<JsonObject> page(List<JsonObject> records, String page, String size) {
        if (empty(size) || Integer.parseInt(size) <= 0) {
            return records;
        }
        int from = Math.min(records.size(), (Math.max(1, Integer.parseInt(page)) - 1) * Integer.parseInt(size));
        return records.subList(from, Math.min(records.size(), from + Integer.parseInt(size)));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
