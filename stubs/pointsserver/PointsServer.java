/*
 * Stand-in for the app's points server, which is not part of this repository: it answers
 * ApiInterface.gamePoints on this machine. Each call adds a game's award to the user's earned
 * points and answers status "ok" with the new total; a call with no user id or no game name gets
 * 400 and status "error". Start it with: java stubs/pointsserver/PointsServer.java 8035
 */
package pointsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PointsServer {
    /** The points one finished game earns. */
    public static final int AWARD = 10;

    private final Map<String, Integer> earnedPoints = new HashMap<>();
    private final HttpServer server;

    public PointsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/game_points", this::gamePoints);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void gamePoints(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String userId = fields.get("user_id");
        String gameName = fields.get("game_name");
        if (userId == null || userId.isEmpty() || gameName == null || gameName.isEmpty()) {
            answer(exchange, 400, "{\"status\":\"error\"}");
            return;
        }
        int total;
        synchronized (earnedPoints) {
            total = earnedPoints.merge(userId, AWARD, Integer::sum);
        }
        answer(exchange, 200, "{\"status\":\"ok\",\"user_earned_points\":\"" + total + "\"}");
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        new PointsServer(port).start();
        System.out.println("Points server on http://127.0.0.1:" + port + "/");
    }
}
