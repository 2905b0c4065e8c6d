package stubserver;

import com.google.gson.JsonArray;

import static stubserver.StubServer.PLAIN;
import static stubserver.StubServer.obj;

/**
 * Stands in for the older app's servers (the logistics hosts behind CommonService, UserService
 * and MoneyService): the server list, startup and version settings, SMS codes, registration and
 * the wallet calls, kept in memory. Absolute URLs of those services arrive here with their host
 * replaced, so each route is matched by its path.
 */
public final class OldAppRoutes {

    final StubServer server;

    OldAppRoutes(StubServer server) {
        this.server = server;
        registerCommon();
    }

    private void registerCommon() {
        // The server list: this server's own address is the one to use.
        server.route("/wlapp/download/app/ip.htm", PLAIN, r -> {
            JsonArray a = new JsonArray();
            a.add(obj("url", "127.0.0.1:" + server.port(), "ip", "127.0.0.1", "port", server.port()));
            return a;
        });
    }
}
