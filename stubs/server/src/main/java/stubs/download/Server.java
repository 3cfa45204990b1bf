// Stand-in: the download server of the integration SQL files that ui/DownloadSqlActivity in 001_com lists and fetches.
package stubs.download;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * {@code GET /Download/weixin/download?softtype=3&filename=NAME} on loopback, serving the files of one folder:
 * the system property {@code stubs.download.dir}, else the sample .sql files beside this class
 * ({@code stubs/download/sql}).
 * <ul>
 * <li>{@code filename=list_....txt} (unless the folder has that file) answers the list: a GB2312 JSON array with one
 * row per file at {@code FIRST/SECOND/NAME} in the folder: {@code firstName} FIRST, {@code secondName} SECOND,
 * {@code name} NAME and {@code DLF} the file's path in the folder, which the app sends back as {@code filename}.</li>
 * <li>Any other {@code filename} answers that file's bytes, or 404 when the folder lacks it.</li>
 * </ul>
 */
public class Server {

    private static final String PATH = "/Download/weixin/download";

    private final Path root;

    private Server(Path root) {
        this.root = root;
    }

    public static Object start(int port) throws IOException {
        String dir = System.getProperty("stubs.download.dir");
        Server s = new Server(dir != null ? Paths.get(dir) : samples());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PATH, s::handle);
        http.start();
        return http.getAddress();
    }

    /** The sample folder, in the classes folder or inside the jar. */
    private static Path samples() throws IOException {
        URL url = Server.class.getResource("sql");
        try {
            URI uri = url.toURI();
            if (!"jar".equals(uri.getScheme())) {
                return Paths.get(uri);
            }
            try {
                return FileSystems.newFileSystem(uri, Collections.emptyMap()).provider().getPath(uri);
            } catch (FileSystemAlreadyExistsException e) {
                return Paths.get(uri);
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String name = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("filename=")) {
                name = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
            }
        }
        Path file = name == null || name.isEmpty() ? null : root.resolve(name).normalize();
        byte[] body;
        String type = "application/octet-stream";
        if (file == null || !file.startsWith(root) || !"GET".equals(ex.getRequestMethod())) {
            body = null;
        } else if (Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else if (name.startsWith("list_") && name.endsWith(".txt")) {
            body = list().getBytes(Charset.forName("GB2312"));
            type = "text/plain;charset=GB2312";
        } else {
            body = null;
        }
        ex.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : type);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private String list() throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(Files::isRegularFile).map(root::relativize).filter(p -> p.getNameCount() >= 3)
                    .sorted().collect(Collectors.toList());
        }
        JSONArray rows = new JSONArray();
        for (Path p : files) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("firstName", p.getName(0).toString());
            row.put("secondName", p.getName(1).toString());
            row.put("name", p.subpath(2, p.getNameCount()).toString());
            row.put("DLF", p.toString());
            rows.add(row);
        }
        return rows.toJSONString();
    }
}
