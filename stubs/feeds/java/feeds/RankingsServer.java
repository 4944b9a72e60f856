// Stand-in for the web servers that the app reads its rankings from, which can't be reached here.
// An HTTP server on this machine that renders the team rankings page and the player feeds from its
// data files, read at each request: teams/<format>.csv (test, odi, t20: name, matches, rating,
// points) and players/<format>/<category>.csv (rank, name, rating, points). The app reaches it as
// its HTTP proxy (http.proxyHost and http.proxyPort), so a request is answered by its path alone;
// a path with no data gets 404.
package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RankingsServer {
    private static final Pattern PLAYER_FEED = Pattern.compile("/feed/([a-z0-9]+)/([a-z-]+)/?");
    private static final String[] TEAM_FORMATS = {"test", "odi", "t20"};

    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Path data;
    private final HttpServer server;

    /** Serves the files under data on the port that http.proxyPort names. */
    public RankingsServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Matcher feed = PLAYER_FEED.matcher(path);
        String page = null;
        if (path.startsWith("/rankings/")) {
            page = teamPage();
        } else if (feed.matches()) {
            page = playerFeed(data.resolve("players").resolve(feed.group(1)).resolve(feed.group(2) + ".csv"));
        }
        byte[] body = (page == null ? "Not found" : page).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page == null ? "text/plain" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One StoryengineTable a format, each opened by a header row without td cells. */
    private String teamPage() throws IOException {
        StringBuilder html = new StringBuilder("<html><body>\n");
        boolean any = false;
        for (String format : TEAM_FORMATS) {
            Path file = data.resolve("teams").resolve(format + ".csv");
            html.append("<table class=\"StoryengineTable\">\n<tr><th>Team</th><th>Matches</th><th>Rating</th><th>Points</th></tr>\n");
            if (Files.exists(file)) {
                any = true;
                appendRows(html, file, "<tr>");
            }
            html.append("</table>\n");
        }
        return any ? html.append("</body></html>\n").toString() : null;
    }

    private String playerFeed(Path file) throws IOException {
        if (!Files.exists(file)) {
            return null;
        }
        StringBuilder html = new StringBuilder("<html><body>\n<table>\n");
        appendRows(html, file, "<tr class=\"rankings\">");
        return html.append("</table>\n</body></html>\n").toString();
    }

    private static void appendRows(StringBuilder html, Path file, String rowTag) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            html.append(rowTag);
            for (String cell : line.split(",", -1)) {
                html.append("<td>").append(escape(cell.trim())).append("</td>");
            }
            html.append("</tr>\n");
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
