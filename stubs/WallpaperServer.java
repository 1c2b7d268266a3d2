/*
 * Stand-in for the wallpaper server at AppConstants.BASE_URL, which can't be had here. JDK only:
 *     java stubs/WallpaperServer.java <folder of images> <port>
 * listens on 127.0.0.1. GET /Home/AmandaCerny answers the JSON that MainResponse and Images map,
 * one "wallpapers/<name>" per image file in the folder, sorted by name; GET /wallpapers/<name>
 * serves that file. Anything else is 404. The app reaches it as its HTTP proxy, so request lines
 * may hold the absolute URL; only its path counts.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallpaperServer {
    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        server.createContext("/", exchange -> {
            List<String> names = new ArrayList<>();
            try (DirectoryStream<Path> images = Files.newDirectoryStream(folder, "*.{png,jpg,jpeg,gif}")) {
                images.forEach(image -> names.add(image.getFileName().toString()));
            }
            Collections.sort(names);
            String path = exchange.getRequestURI().getPath();
            String name = path.startsWith("/wallpapers/") ? path.substring("/wallpapers/".length()) : null;
            byte[] body;
            if (path.equals("/Home/AmandaCerny")) {
                List<String> files = new ArrayList<>();
                for (String each : names) {
                    files.add("{\"wallpaper\":\"wallpapers/" + each.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
                }
                body = ("{\"flag\":\"1\",\"message\":\"success\",\"version_name\":\"1.0\",\"files\":["
                        + String.join(",", files) + "]}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else if (names.contains(name)) {
                body = Files.readAllBytes(folder.resolve(name));
                exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(name));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Wallpaper server on 127.0.0.1:" + args[1] + ", serving " + folder.toAbsolutePath());
    }
}
