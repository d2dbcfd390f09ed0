package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server (the real one can't be had here): a small HTTP server on this
 * machine that answers the operations that the app sends, as {"code":0,"msg":"","data":...},
 * dispatching on the query's opname. Every request must carry a good sign: the MD5 of the query
 * before "&sign=" followed by the app key. Its settings (port, key, isaudit, fuliurl and the exit
 * ad's adtitle, adop, adoppara; no adtitle: no ad) come from appserver.properties beside it or from
 * the Properties it is given, read at each request.
 */
public class AppServer {
    private final Properties settings;
    // pushname -> pushid, from userbindpushaccount
    private final Map<String, String> pushaccounts = new ConcurrentHashMap<>();
    private HttpServer server;

    public AppServer(Properties settings) {
        this.settings = settings;
    }

    public static Properties load(String path) throws IOException {
        Properties settings = new Properties();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        return settings;
    }

    // starts on 127.0.0.1 at the port setting (0: any free port) and gives the port
    public int start() throws IOException {
        int port = Integer.parseInt(settings.getProperty("port", "0"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Map<String, String> pushaccounts() {
        return pushaccounts;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = answer(query == null ? "" : query).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String query) {
        int at = query.lastIndexOf("&sign=");
        if (at < 0 || !md5(query.substring(0, at) + settings.getProperty("key", "")).equals(query.substring(at + 6))) {
            return reply(1, "bad sign", null);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : query.substring(0, at).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String opname = params.getOrDefault("opname", "");
        switch (opname) {
            case "getappsetting":
                return reply(0, "", "{\"isaudit\":" + quote(settings.getProperty("isaudit", "false"))
                        + ",\"appplussetting\":{\"qd095fuliurl\":" + quote(settings.getProperty("fuliurl", "")) + "}}");
            case "getexitadinfo":
                String title = settings.getProperty("adtitle", "");
                if (title.isEmpty()) {
                    return reply(2, "no exit ad", null);
                }
                return reply(0, "", "{\"title\":" + quote(title) + ",\"op\":" + quote(settings.getProperty("adop", ""))
                        + ",\"oppara\":" + quote(settings.getProperty("adoppara", "")) + "}");
            case "userbindpushaccount":
                String pushname = params.getOrDefault("pushname", "");
                String pushid = params.getOrDefault("pushid", "");
                if (pushname.isEmpty() || pushid.isEmpty()) {
                    return reply(3, "missing pushname or pushid", null);
                }
                pushaccounts.put(pushname, pushid);
                return reply(0, "", null);
            default:
                return reply(4, "unknown operation " + opname, null);
        }
    }

    private static String reply(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
