// Stand-in for the platform server: the visitor-pass paths.
package platformserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static platformserver.PlatformServer.object;
import static platformserver.PlatformServer.text;

/**
 * The visitor passes the app users issue: created, read, changed (a cancelled pass keeps its
 * status "3") and listed, the owner's own door QR code, the visitors who arrived, the visitor
 * settings and the property information shown on a pass. A pass belongs to the account that
 * created it ("appUser"); the server gives it its id, creation time and QR code. Data file:
 * "visitors" (passes, each with its "appUser"; a pass with an "arrivalTime" has arrived),
 * "visitorConfig", "propertyInfo".
 */
class VisitorRoutes implements Routes {

    /** pass fields that the history filters compare, as the history query names them */
    private static final String[] HISTORY_FILTERS = {"visitorName", "tel", "email", "idNum", "visitedName", "visitedOrgName"};

    private final Map<String, JsonObject> passes = new LinkedHashMap<>();
    private JsonObject config = new JsonObject();
    private int lastId;

    @Override
    public void register(PlatformServer server, JsonObject data) {
        // each server keeps passes of its own
        new VisitorRoutes().serve(server, data);
    }

    private void serve(PlatformServer server, JsonObject data) {
        if (data.has("visitors")) {
            for (JsonElement pass : data.getAsJsonArray("visitors")) {
                add(pass.getAsJsonObject().deepCopy());
            }
        }
        if (data.has("visitorConfig")) {
            config = data.getAsJsonObject("visitorConfig");
        }
        final String propertyInfo = text(data, "propertyInfo");

        server.on("POST", "/OBMS/visitors/visitor", this::create);
        server.on("GET", "/OBMS/visitors/visitor/{id}", call -> pass(call, call.path("id")));
        server.on("PUT", "/OBMS/visitors/visitor/{id}", this::update);
        server.on("GET", "/OBMS/visitors/visitor/page", this::page);
        server.on("GET", "/OBMS/visitors/history/record/page", this::history);
        server.on("GET", "/OBMS/visitors/visitor/from-vdp-app", call -> list("results", own(call)));
        server.on("GET", "/OBMS/visitors/visitor/appQrcode", call -> {
            if (call.user.roomId().isEmpty()) {
                throw new PlatformServer.Failure(8081, "The user lives in no room");
            }
            return object("qrcode", newCode());
        });
        server.on("POST", "/OBMS/visitors/visitor/passport/generate", call -> {
            JsonObject code = object("qrcode", newCode());
            code.addProperty("passportCardNo", String.valueOf(System.nanoTime() % 100000000L));
            return code;
        });
        server.on("POST", "/OBMS/visitors/visitor/overdue/clear", call -> {
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject pass : own(call)) {
                if (seconds(pass, "expectLeaveTime", Long.MAX_VALUE) < now) {
                    passes.remove(text(pass, "visitorId"));
                }
            }
            return null;
        });
        for (String path : new String[]{"/admin/API/config/visitor", "/brms/api/v1.1/config/visitor"}) {
            server.on("GET", path, call -> config);
        }
        server.on("PUT", "/admin/API/config/visitor", call -> {
            config = call.body();
            return null;
        });
        for (String path : new String[]{"/admin/API/config/vtalkConfig", "/brms/api/v1.1/config/vtalkConfig"}) {
            server.on("GET", path, call -> object("info", propertyInfo));
        }
        server.on("GET", "/admin/API/log/vtalk/visitorMsg", this::arrivals);
    }

    /**
     * Keeps the pass under a new id, with a QR code of its own unless it has one.
     */
    private void add(JsonObject pass) {
        String id = String.valueOf(++lastId);
        pass.addProperty("visitorId", id);
        if (!pass.has("authInfo") || !pass.get("authInfo").isJsonObject()) {
            pass.add("authInfo", new JsonObject());
        }
        if (text(pass.getAsJsonObject("authInfo"), "qrcode").isEmpty()) {
            pass.getAsJsonObject("authInfo").addProperty("qrcode", newCode());
        }
        passes.put(id, pass);
    }

    /**
     * A new pass from the body; its status is "0" (appointment) unless given. The visitor's name
     * and both expected times are required (code 17).
     */
    private Object create(Call call) throws PlatformServer.Failure {
        call.required("visitorName");
        call.required("expectArrivalTime");
        call.required("expectLeaveTime");
        JsonObject pass = call.body().deepCopy();
        if (text(pass, "status").isEmpty()) {
            pass.addProperty("status", "0");
        }
        pass.addProperty("source", "app");
        pass.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        pass.addProperty("appUser", call.user.name);
        add(pass);
        return object("visitorId", text(pass, "visitorId"));
    }

    /**
     * Takes the body's values into the pass; its id, owner, creation time and QR code stay, and
     * so do the credentials the body does not give.
     */
    private Object update(Call call) throws PlatformServer.Failure {
        JsonObject pass = pass(call, call.path("id"));
        for (Map.Entry<String, JsonElement> entry : call.body().entrySet()) {
            if (entry.getKey().equals("authInfo") && entry.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> auth : entry.getValue().getAsJsonObject().entrySet()) {
                    if (!auth.getKey().equals("qrcode")) {
                        pass.getAsJsonObject("authInfo").add(auth.getKey(), auth.getValue());
                    }
                }
            } else if (!entry.getValue().isJsonNull() && !entry.getKey().matches("visitorId|appUser|createTime|source")) {
                pass.add(entry.getKey(), entry.getValue());
            }
        }
        return object("visitorId", text(pass, "visitorId"));
    }

    private JsonObject pass(Call call, String id) throws PlatformServer.Failure {
        JsonObject pass = passes.get(id);
        if (pass == null || !call.user.name.equals(text(pass, "appUser"))) {
            throw new PlatformServer.Failure(404, "No such visitor");
        }
        return pass;
    }

    /**
     * @return the caller's passes, newest first
     */
    private List<JsonObject> own(Call call) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject pass : passes.values()) {
            if (call.user.name.equals(text(pass, "appUser"))) {
                own.add(0, pass);
            }
        }
        return own;
    }

    /**
     * The caller's passes in a status ("-1" or none: any), whose name, phone or plate holds the
     * key and whose expected arrival lies in the time window; direction "0" lists the oldest
     * first.
     */
    private Object page(Call call) {
        String status = call.param("status");
        String key = call.param("key");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pass : own(call)) {
            boolean keyMatches = empty(key) || text(pass, "visitorName").contains(key)
                    || text(pass, "tel").contains(key) || text(pass, "plateNo").contains(key);
            if (inStatus(pass, status) && keyMatches && inWindow(pass, "expectArrivalTime", call)) {
                found.add(pass);
            }
        }
        if ("0".equals(call.param("direction"))) {
            Collections.reverse(found);
        }
        return page("pageData", found, call.param("page"), call.param("pagesize"));
    }

    /**
     * The caller's ended and cancelled passes, filtered by each detail given.
     */
    private Object history(Call call) {
        String status = call.param("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pass : own(call)) {
            boolean matches = text(pass, "status").matches("[23]") && inStatus(pass, status)
                    && inWindow(pass, "expectArrivalTime", call)
                    && (empty(call.param("cardNo")) || text(pass.getAsJsonObject("authInfo"), "cardNo").contains(call.param("cardNo")));
            for (String filter : HISTORY_FILTERS) {
                matches &= empty(call.param(filter)) || text(pass, filter).contains(call.param(filter));
            }
            if (matches) {
                found.add(pass);
            }
        }
        return page("results", found, call.param("page"), call.param("pagesize"));
    }

    /**
     * The caller's visitors who arrived in the time window, latest first.
     */
    private Object arrivals(Call call) {
        List<JsonObject> arrived = new ArrayList<>();
        for (JsonObject pass : own(call)) {
            if (!text(pass, "arrivalTime").isEmpty() && inWindow(pass, "arrivalTime", call)) {
                JsonObject arrival = object("time", text(pass, "arrivalTime"));
                arrival.addProperty("alarmCode", text(pass, "visitorId"));
                arrival.addProperty("visitorName", text(pass, "visitorName"));
                arrival.addProperty("visitorMsg", text(pass, "visitorName") + " has arrived");
                arrived.add(arrival);
            }
        }
        arrived.sort(Comparator.comparingLong((JsonObject a) -> seconds(a, "time", 0)).reversed());
        return page("pageData", arrived, call.param("page"), call.param("pageSize"));
    }

    private static boolean inStatus(JsonObject pass, String status) {
        return empty(status) || "-1".equals(status) || status.equals(text(pass, "status"));
    }

    private static boolean inWindow(JsonObject pass, String field, Call call) {
        long time = seconds(pass, field, 0);
        return (empty(call.param("startTime")) || time >= Long.parseLong(call.param("startTime")))
                && (empty(call.param("endTime")) || time <= Long.parseLong(call.param("endTime")));
    }

    /**
     * One page (counted from 1) of the list under the key, with the total count and the next page
     * ("" when none); the whole list without a page size.
     */
    private static JsonObject page(String key, List<JsonObject> all, String page, String size) {
        int from = 0;
        int to = all.size();
        if (!empty(page) && !empty(size)) {
            from = Math.min(all.size(), (Integer.parseInt(page) - 1) * Integer.parseInt(size));
            to = Math.min(all.size(), from + Integer.parseInt(size));
        }
        JsonObject answer = list(key, all.subList(from, to));
        answer.addProperty("totalCount", String.valueOf(all.size()));
        answer.addProperty("nextPage", to < all.size() ? String.valueOf(Integer.parseInt(page) + 1) : "");
        return answer;
    }

    private static JsonObject list(String key, List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add(key, array);
        return answer;
    }

    private static long seconds(JsonObject object, String field, long absent) {
        String value = text(object, field);
        return value.isEmpty() ? absent : Long.parseLong(value);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String newCode() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
