// Stand-in for the platform server: an account it holds.
package platformserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An account on the platform server stand-in, as the data file gives it (the password there in
 * plain text) or as registration adds it.
 */
public class User {
    public String name;
    /** the encoded password once loaded */
    public String password;
    public String userId;
    /** "building#unit#room#n" */
    public String callNumber;
    public String groupId;
    public List<String> menuRights;
    /** "1" subscribed to events */
    public String subscribe = "0";
    /** per alarm type, "1" subscribed */
    public Map<String, String> alarmSubscribe = new HashMap<>();
    public String deviceToken;
    public String pushService;

    /**
     * @return the room part of the call number, before its last '#'
     */
    String roomId() {
        int last = callNumber == null ? -1 : callNumber.lastIndexOf('#');
        return last < 0 ? "" : callNumber.substring(0, last);
    }
}
