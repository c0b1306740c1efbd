// Stand-in for the platform server: one area's paths (see PlatformServer.AREAS).
package platformserver;

import com.google.gson.JsonObject;

/**
 * One area's paths on the platform server stand-in.
 */
interface Routes {

    /**
     * Adds the area's paths to the server.
     *
     * @param data the whole data file, from which the area takes its own part
     */
    void register(PlatformServer server, JsonObject data);
}
