// Stand-in for the file service yingde-file-app: POST /feign/file/upload stores the file, GET /files/{name} serves it.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: java FileServiceStub.java PORT DIR. Answers an upload with {code, message, data}, data being
 * the address under which the stored file is served.
 */
public class FileServiceStub {

    private static Path dir;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        dir = Files.createDirectories(Path.of(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/feign/file/upload", FileServiceStub::upload);
        server.createContext("/files/", FileServiceStub::download);
        server.start();
        System.out.println("file service stand-in on port " + port + ", files in " + dir.toAbsolutePath());
    }

    private static void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!"POST".equals(ex.getRequestMethod()) || !b.find()) {
            send(ex, 200, json(500, "需要 multipart 文件", null));
            return;
        }
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = concat("\r\n".getBytes(StandardCharsets.ISO_8859_1), body);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(data, delimiter, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(data, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) {
                Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,10}$").matcher(f.group(1));
                String name = UUID.randomUUID() + (ext.find() ? ext.group() : "");
                Files.write(dir.resolve(name), Arrays.copyOfRange(data, headEnd + 4, next));
                String address = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + name;
                send(ex, 200, json(200, "上传成功", address));
                return;
            }
            at = next;
        }
        send(ex, 200, json(500, "未收到文件", null));
    }

    private static void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path file = dir.resolve(name);
        if (!name.matches("[\\w.-]+") || name.startsWith(".") || !Files.isRegularFile(file)) {
            send(ex, 404, json(500, "文件不存在", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        byte[] bytes = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String json(int code, String message, String data) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":"
                + (data == null ? "null" : "\"" + data + "\"") + "}";
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
