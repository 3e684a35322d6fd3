/*
 * Stand-in for the game's server (/android_game/services_en_v16.php on the hosts in stubs/server/hosts): an HTTPS
 * server on 127.0.0.1:443 that keeps players, toplists and results in memory and answers the app's requests from
 * them. The JVM that runs the app reaches it through -Djdk.net.hosts.file and trusts its certificate through
 * -Djavax.net.ssl.trustStore (pom.xml, surefire's argLine); the certificate is made at build time with keytool.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class GameServer {

    /** One stored result on a toplist: the player, score or level, time or coins, and the day it came. */
    private static final class Row {
        final String name;
        final int first;
        final int second;
        final LocalDate day = LocalDate.now();

        Row(String name, int first, int second) {
            this.name = name;
            this.first = first;
            this.second = second;
        }
    }

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, List<Row>> toplists = new HashMap<>();
    private static final Map<String, List<String>> results = new HashMap<>();
    private static HttpsServer server;

    private GameServer() {
    }

    /** Starts the server once; when another copy already holds the port, that one answers. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException alreadyServed) {
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/android_game/services_en_v16.php", GameServer::handle);
        server.start();
    }

    /** Stops answering, as a server out of reach does; start() serves the same players and lists again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            if ("insert_mystats".equals(query.get("m"))) {
                Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                answer = insertResult(form, form.get("tartalom"));
            } else {
                answer = answer(query);
            }
        } catch (RuntimeException e) {
            answer = "-1";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        for (String pair : form == null ? new String[0] : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static synchronized String answer(Map<String, String> query) {
        String method = query.get("m");
        String user = query.containsKey("user") ? query.get("user") : query.get("nick");
        String pass = query.get("pass");
        switch (method) {
            case "get_reg":
                return passwords.putIfAbsent(user, pass) == null ? "1" : "-10";
            case "get_login":
                return pass.equals(passwords.get(user)) ? "1" : "-10";
            case "get_pcode":
                return "-11";
            case "insert_regular_top_list":
            case "insert_5min_top_list":
            case "insert_truefalse_top_list":
                return insert(method, user, pass, query.get("score"), query.getOrDefault("time", "0"));
            case "insert_guesstheword_top_list":
                return insert(method, user, pass, query.get("level"), query.get("coins"));
            case "get_top_list":
                return table(rows("insert_regular_top_list", false), "Score", "Time (s)");
            case "get_top_list_today":
                return table(rows("insert_regular_top_list", true), "Score", "Time (s)");
            case "get_top_list_5min":
                return table(rows("insert_5min_top_list", false), "Score", null);
            case "get_top_list_truefalse":
                return table(rows("insert_truefalse_top_list", false), "Score", "Time (s)");
            case "get_top_list_guesstheword":
                return table(rows("insert_guesstheword_top_list", false), "Level", "Coins");
            case "get_top_list_1st":
                return champion(0);
            case "get_top_list_2nd":
                return champion(1);
            case "get_top_list_3rd":
                return champion(2);
            case "get_mystats":
                if (!pass.equals(passwords.get(user))) {
                    return "-1";
                }
                List<String> mine = results.getOrDefault(user, new ArrayList<>());
                return mine.isEmpty() ? "No results yet." : String.join("", mine);
            case "get_myprofile":
                return pass.equals(passwords.get(user)) ? profile(user) : "-1";
            default:
                return "-1";
        }
    }

    private static String insert(String list, String user, String pass, String first, String second) {
        if (user == null || pass == null || !pass.equals(passwords.get(user))) {
            return "-1";
        }
        toplists.computeIfAbsent(list, key -> new ArrayList<>())
                .add(new Row(user, Integer.parseInt(first), Integer.parseInt(second)));
        return "1";
    }

    private static synchronized String insertResult(Map<String, String> form, String html) {
        String user = form.get("user");
        if (user == null || !String.valueOf(form.get("pass")).equals(passwords.get(user))) {
            return "-1";
        }
        results.computeIfAbsent(user, key -> new ArrayList<>()).add(0, html);
        return "1";
    }

    /** A list's rows, best first: the higher score or level, then the shorter time or the more coins. */
    private static List<Row> rows(String list, boolean todayOnly) {
        List<Row> rows = new ArrayList<>();
        for (Row row : toplists.getOrDefault(list, new ArrayList<>())) {
            if (!todayOnly || row.day.equals(LocalDate.now())) {
                rows.add(row);
            }
        }
        boolean moreIsBetter = list.equals("insert_guesstheword_top_list");
        rows.sort(Comparator.comparingInt((Row row) -> -row.first)
                .thenComparingInt(row -> moreIsBetter ? -row.second : row.second));
        return rows;
    }

    private static String table(List<Row> rows, String firstHead, String secondHead) {
        if (rows.isEmpty()) {
            return "<p>No results yet.</p>";
        }
        StringBuilder html = new StringBuilder("<table><tr><th>#</th><th>Name</th><th>" + firstHead + "</th>"
                + (secondHead == null ? "" : "<th>" + secondHead + "</th>") + "</tr>");
        for (int rank = 0; rank < rows.size(); rank++) {
            Row row = rows.get(rank);
            html.append("<tr><td>").append(rank + 1).append("</td><td>").append(escape(row.name))
                    .append("</td><td>").append(row.first).append("</td>")
                    .append(secondHead == null ? "" : "<td>" + row.second + "</td>").append("</tr>");
        }
        return html.append("</table>").toString();
    }

    private static String champion(int place) {
        List<Row> today = rows("insert_regular_top_list", true);
        if (today.size() <= place) {
            return "-";
        }
        return "<b>" + escape(today.get(place).name) + "</b><br>" + today.get(place).first;
    }

    private static String profile(String user) {
        StringBuilder html = new StringBuilder("<h3>" + escape(user) + "</h3><table><tr><th>Game</th><th>Played</th><th>Best</th></tr>");
        String[][] lists = {{"insert_regular_top_list", "Quiz"}, {"insert_5min_top_list", "Five minutes"},
                {"insert_truefalse_top_list", "True or false"}, {"insert_guesstheword_top_list", "Guess the word"}};
        for (String[] list : lists) {
            int played = 0;
            int best = 0;
            for (Row row : toplists.getOrDefault(list[0], new ArrayList<>())) {
                if (row.name.equals(user)) {
                    played++;
                    best = Math.max(best, row.first);
                }
            }
            html.append("<tr><td>").append(list[1]).append("</td><td>").append(played).append("</td><td>")
                    .append(best).append("</td></tr>");
        }
        return html.append("</table>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
