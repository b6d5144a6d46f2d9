// Stand-in for the app's backend, which can't be had here: a small HTTP server on port 80 that
// answers the app's requests in the JSON shapes the app reads, from data.json beside it and from
// what the app has sent since it started (exam results, category joins, text boxes, reports).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandInServer {

    static final File DIR = new File("stubs/server");
    private static HttpServer server;
    private static JSONObject apps;
    /** What the app has sent: "reports", "texts", "joins", each a list of JSON rows. */
    public static final Map<String, List<JSONObject>> received = new LinkedHashMap<>();

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        apps = new JSONObject(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), "UTF-8")).getJSONObject("apps");
        for (String kind : new String[]{"reports", "texts", "joins"}) {
            received.put(kind, new ArrayList<JSONObject>());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        server.start();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void answer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath();
        if (path.startsWith("/files/")) {
            File file = new File(new File(DIR, "files"), new File(path.substring(7)).getName());
            if (!file.isFile()) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".pdf") ? "application/pdf" : "text/html";
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
            return;
        }
        List<String> s = new ArrayList<>();
        for (String part : path.split("/", -1)) {
            s.add(URLDecoder.decode(part, "UTF-8"));
        }
        JSONObject reply;
        int at = index(s, "getappurl");
        if (at >= 0) {
            reply = appUrl(s.get(at + 1));
        } else if ((at = index(s, "GetUserRegDetail")) >= 0) {
            reply = user(s.get(at + 1), s.get(at + 2));
        } else if ((at = index(s, "GetPostList")) >= 0) {
            reply = content(s.subList(at + 1, s.size()));
        } else {
            reply = new JSONObject().put("success", "false");
        }
        send(exchange, 200, "application/json", reply.toString().getBytes("UTF-8"));
    }

    private static int index(List<String> segments, String name) {
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    private static JSONObject success(boolean ok) throws Exception {
        return new JSONObject().put("success", ok ? "true" : "false");
    }

    private static JSONObject appUrl(String db) throws Exception {
        JSONObject app = apps.optJSONObject(db);
        if (app == null) {
            return success(false);
        }
        return success(true).put("Appurl", new JSONArray().put(new JSONObject().put("url", app.getString("url"))));
    }

    /** The user with that mobile number, the app's settings and the OTP to ask for. */
    private static JSONObject user(String mobile, String db) throws Exception {
        JSONObject app = apps.optJSONObject(db);
        JSONArray settings = new JSONArray();
        if (app == null) {
            return success(false).put("Appsetting", settings);
        }
        JSONObject values = app.getJSONObject("settings");
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            settings.put(new JSONObject().put("app_key", key).put("app_value", values.getString(key)));
        }
        JSONObject found = null;
        JSONArray users = app.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("user_mobile").equals(mobile)) {
                found = new JSONObject(users.getJSONObject(i).toString());
            }
        }
        if (found == null) {
            return success(false).put("Appsetting", settings).put("Otp", "No Otp");
        }
        String otp = (String) found.remove("otp");
        return success(true).put("User", found).put("Appsetting", settings).put("Otp", otp);
    }

    private static JSONObject content(List<String> s) throws Exception {
        String kind = s.get(0) + "/" + s.get(1);
        if (kind.equals("18/100")) {
            JSONArray rows = new JSONArray();
            for (Iterator<String> names = apps.keys(); names.hasNext(); ) {
                JSONObject app = apps.getJSONObject(names.next());
                JSONObject row = new JSONObject();
                for (String key : new String[]{"pkey", "dbname", "title", "is_active", "icon", "description", "mobilshow"}) {
                    row.put(key, app.getString(key));
                }
                rows.put(row);
            }
            return success(true).put("Form", new JSONArray().put(new JSONObject().put("component_name", "list").put("qt", rows)));
        }
        JSONObject app = apps.optJSONObject(s.get(2));
        if (app == null) {
            return success(false);
        }
        String user = s.get(3);
        switch (kind) {
            case "18/888":
                synchronized (app) {
                    app.getJSONArray("results").put(new JSONObject().put("user", user).put("exam", s.get(5))
                            .put("attempted", s.get(6)).put("unattempted", s.get(7)).put("correct", s.get(8))
                            .put("incorrect", s.get(9)).put("secs", s.get(11)).put("score", s.get(13)).put("max", s.get(14))
                            .put("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())));
                }
                return success(true);
            case "18/889":
                return rank(app, user, s.get(5));
            case "18/21":
                return keep("joins", success(groupExists(app, s.get(6))), s);
            case "18/700":
                return keep("reports", success(true), s);
        }
        JSONObject page = app.getJSONObject("pages").optJSONObject(kind);
        if (s.size() == 7 && s.get(4).equals("123")) {
            return keep("texts", success(!s.get(5).trim().isEmpty()), s);
        }
        if (page == null) {
            return success(false);
        }
        JSONArray form = new JSONArray(page.optJSONArray("Form") == null ? "[]" : page.getJSONArray("Form").toString());
        if (page.optBoolean("people")) {
            form.put(people(app, user));
        }
        if (page.optBoolean("dashboard")) {
            scores(app, user, form);
        }
        return success(true).put("Form", form);
    }

    private static JSONObject keep(String kind, JSONObject reply, List<String> s) throws Exception {
        if (reply.getString("success").equals("true")) {
            synchronized (received) {
                received.get(kind).add(new JSONObject().put("path", new JSONArray(s)));
            }
        }
        return reply;
    }

    private static boolean groupExists(JSONObject app, String groupId) throws Exception {
        for (Iterator<String> kinds = app.getJSONObject("pages").keys(); kinds.hasNext(); ) {
            JSONArray form = app.getJSONObject("pages").getJSONObject(kinds.next()).optJSONArray("Form");
            for (int i = 0; form != null && i < form.length(); i++) {
                JSONArray qt = form.getJSONObject(i).optJSONArray("qt");
                for (int j = 0; qt != null && j < qt.length(); j++) {
                    if (groupId.equals(qt.getJSONObject(j).optString("groupId", null))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The app's other users as people to add. */
    private static JSONObject people(JSONObject app, String user) throws Exception {
        JSONArray rows = new JSONArray();
        JSONArray users = app.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (!u.getString("uid").equals(user)) {
                rows.put(new JSONObject().put("id", u.getString("uid")).put("name", u.getString("user_full_name"))
                        .put("email", u.getString("user_email")).put("avata", u.getString("UserImage")));
            }
        }
        return new JSONObject().put("component_name", "list").put("qt", rows);
    }

    private static String userName(JSONObject app, String uid) throws Exception {
        JSONArray users = app.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("uid").equals(uid)) {
                return users.getJSONObject(i).getString("user_full_name");
            }
        }
        return uid;
    }

    private static String examTitle(JSONObject app, String exam) throws Exception {
        for (Iterator<String> kinds = app.getJSONObject("pages").keys(); kinds.hasNext(); ) {
            String kind = kinds.next();
            JSONArray form = app.getJSONObject("pages").getJSONObject(kind).optJSONArray("Form");
            if (kind.endsWith("/" + exam) && form != null && form.getJSONObject(0).optString("component_name").equals("EXAMDETAIL")) {
                return form.getJSONObject(0).getJSONArray("qt").getJSONObject(0).getString("title");
            }
        }
        return "Exam " + exam;
    }

    private static double percent(JSONObject result) throws Exception {
        return 100 * Double.parseDouble(result.getString("score")) / Double.parseDouble(result.getString("max"));
    }

    /** Each user's best result of the exam, best first (higher score, then less time). */
    private static JSONObject rank(JSONObject app, String user, String exam) throws Exception {
        Map<String, JSONObject> best = new LinkedHashMap<>();
        JSONArray results = app.getJSONArray("results");
        for (int i = 0; i < results.length(); i++) {
            JSONObject r = results.getJSONObject(i);
            JSONObject b = best.get(r.getString("user"));
            if (r.getString("exam").equals(exam) && (b == null || better(r, b))) {
                best.put(r.getString("user"), r);
            }
        }
        List<JSONObject> order = new ArrayList<>(best.values());
        order.sort((a, b) -> {
            try {
                return better(a, b) ? -1 : better(b, a) ? 1 : 0;
            } catch (Exception e) {
                return 0;
            }
        });
        JSONArray toppers = new JSONArray();
        int rank = 0;
        for (int i = 0; i < order.size(); i++) {
            JSONObject r = order.get(i);
            if (r.getString("user").equals(user)) {
                rank = i + 1;
            }
            toppers.put(new JSONObject().put("user_name", userName(app, r.getString("user"))).put("score", r.getString("score"))
                    .put("time_taken_inSec", r.getString("secs")));
        }
        JSONObject mine = new JSONObject().put("rank", "" + rank).put("Trank", "" + order.size());
        return success(true).put("Form", new JSONArray().put(new JSONObject().put("qt", new JSONArray().put(mine)))
                .put(new JSONObject().put("qt", toppers)));
    }

    private static boolean better(JSONObject a, JSONObject b) throws Exception {
        double sa = Double.parseDouble(a.getString("score")), sb = Double.parseDouble(b.getString("score"));
        return sa > sb || (sa == sb && Integer.parseInt(a.getString("secs")) < Integer.parseInt(b.getString("secs")));
    }

    /** The dashboard's score card (section 3) and latest results (section 4) of this user. */
    private static void scores(JSONObject app, String user, JSONArray form) throws Exception {
        List<JSONObject> mine = new ArrayList<>();
        JSONArray results = app.getJSONArray("results");
        int correct = 0, secs = 0;
        double percent = 0;
        for (int i = 0; i < results.length(); i++) {
            JSONObject r = results.getJSONObject(i);
            if (r.getString("user").equals(user)) {
                mine.add(r);
                correct += Integer.parseInt(r.getString("correct"));
                secs += Integer.parseInt(r.getString("secs"));
                percent += percent(r);
            }
        }
        form.put(new JSONObject().put("qt", new JSONArray().put(new JSONObject().put("post_title", "Score").put("post_content", "null")
                .put("examtaken", "" + mine.size()).put("timetaken", (secs / 60) + "m " + (secs % 60) + "s")
                .put("correct_ques", "" + correct)
                .put("avgper", String.format(Locale.US, "%.2f", mine.isEmpty() ? 0 : percent / mine.size())))));
        mine.sort((a, b) -> b.optString("time").compareTo(a.optString("time")));
        JSONArray latest = new JSONArray();
        for (JSONObject r : mine.subList(0, Math.min(5, mine.size()))) {
            latest.put(new JSONObject().put("post_title", examTitle(app, r.getString("exam")))
                    .put("totalquestion", "" + (Integer.parseInt(r.getString("attempted")) + Integer.parseInt(r.getString("unattempted"))))
                    .put("per", "" + Math.round(percent(r))).put("exam_taken_time", r.getString("time")));
        }
        form.put(new JSONObject().put("qt", latest));
    }
}
