// Stand-in for the public weather service (www.nmc.cn, GET /rest/weather?stationid=...) that RealRainDataHourJob reads.
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.StringJoiner;

/**
 * Usage: java WeatherServiceStub.java PORT READINGS_FILE. The readings file is a CSV whose header names
 * the fields (time,rain1h,...) and whose lines are the past hours; it is read again on each request.
 */
public class WeatherServiceStub {

    public static void main(String[] args) throws Exception {
        Path file = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/rest/weather", exchange -> {
            List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
            String[] head = lines.get(0).split(",", -1);
            StringJoiner chart = new StringJoiner(",");
            for (String line : lines.subList(1, lines.size())) {
                if (line.isBlank()) {
                    continue;
                }
                String[] values = line.split(",", -1);
                StringJoiner hour = new StringJoiner(",", "{", "}");
                for (int i = 0; i < head.length; i++) {
                    String v = values[i].trim();
                    hour.add(json(head[i].trim()) + ":" + (v.matches("-?\\d+(\\.\\d+)?") ? v : json(v)));
                }
                chart.add(hour.toString());
            }
            byte[] body = ("{\"code\":0,\"data\":{\"passedchart\":[" + chart + "]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("weather stand-in listening on " + args[0]);
    }

    private static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
