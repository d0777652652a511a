/* Stand-in for the app's backend API server (not served): a small working replacement of it.
 * Each call is an HTTP POST of form-encoded params to /api/<code>; the answer is JSON with a
 * "status" ("1" = success) and either "data" or "msg". Users, balances, coin history,
 * withdrawals, lifafa claims and giveaway participations are kept in memory; settings, offers,
 * notifications, the current lifafa and giveaway with their history, past winners and the lucky
 * card range are read from stubs/server/data.json (relative to the working directory).
 * Run it on its own from the project root (port 8089, the app's api_url setting):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs/server/backend/BackendServer.java
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BackendServer {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final java.lang.reflect.Type LIST_OF_MAPS = new TypeToken<List<Map<String, String>>>() {}.getType();

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private final JsonObject data;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> userIdBySocialId = new HashMap<>();
    private final List<Map<String, String>> lifafaClaims;
    private final List<Map<String, String>> participants;
    private final Map<Integer, List<Map<String, String>>> requests = new HashMap<>();
    private int nextUserId = 1001;

    private static class User {
        final Map<String, String> profile = new LinkedHashMap<>();
        BigDecimal balance = BigDecimal.ZERO;
        final List<Map<String, String>> coinHistory = new ArrayList<>();
        final List<Map<String, String>> withdrawals = new ArrayList<>();
        /** Title of each "Daily ..." credit -> the day it was last given. */
        final Map<String, LocalDate> dailyCredits = new HashMap<>();
    }

    private BackendServer(int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        data = gson.fromJson(text, JsonObject.class);
        lifafaClaims = gson.fromJson(data.getAsJsonObject("lifafa").get("claims"), LIST_OF_MAPS);
        participants = gson.fromJson(data.getAsJsonObject("giveaway").get("participants"), LIST_OF_MAPS);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::exchange);
    }

    /** Starts a server with fresh state on 127.0.0.1:port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(8089);
        System.out.println("Backend stand-in listening on http://127.0.0.1:8089/api/");
    }

    /** The params of each HTTP request received with this code, in order. */
    public synchronized List<Map<String, String>> requests(int code) {
        return new ArrayList<>(requests.getOrDefault(code, new ArrayList<>()));
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] answer;
        int httpStatus = 200;
        try {
            int code = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            Map<String, String> params = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
            synchronized (this) {
                requests.computeIfAbsent(code, c -> new ArrayList<>()).add(params);
            }
            answer = handle(code, params).getBytes(StandardCharsets.UTF_8);
        } catch (NumberFormatException e) {
            httpStatus = 404;
            answer = ("No call at " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(httpStatus, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Answers one call: the same logic the HTTP path uses. */
    public synchronized String handle(int code, Map<String, String> params) {
        switch (code) {
            case 10001:
                return register(params);
            case 10016:
                return success(data.get("notifications"));
            case 10018:
                return success(data.get("settings"));
            case 10023:
                return luckyCard();
            case 10025:
                return success(data.get("offers"));
            case 10028:
                return lifafaUsers(value(params, "lifafa_id"));
            case 10029:
                return lifafa();
            case 10031:
                return giveaway();
            case 10032:
                return success(data.get("winners"));
            default:
                break;
        }
        User user = users.get(value(params, "user_id"));
        if (user == null) {
            return failure("Please login again");
        }
        switch (code) {
            case 10003:
                return success(user.coinHistory);
            case 10004:
                return success(user.balance.toPlainString());
            case 10005:
                return success(user.withdrawals);
            case 10009:
                return redeem(user, params);
            case 10012:
                return credit(user, value(params, "title"), value(params, "amount"));
            case 10030:
                return claimLifafa(user, value(params, "lifafa_id"));
            case 10033:
                return participate(user, value(params, "id"));
            default:
                return failure("Unknown call " + code);
        }
    }

    private String register(Map<String, String> params) {
        String socialId = value(params, "social_id");
        if (socialId.isEmpty()) {
            return failure("social_id is required");
        }
        String userId = userIdBySocialId.get(socialId);
        if (userId == null) {
            userId = String.valueOf(nextUserId++);
            User user = new User();
            user.profile.put("user_id", userId);
            user.profile.put("name", value(params, "name"));
            user.profile.put("email", value(params, "email"));
            user.profile.put("phone", "");
            users.put(userId, user);
            userIdBySocialId.put(socialId, userId);
        }
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("data", users.get(userId).profile);
        return success(inner);
    }

    private String credit(User user, String title, String amountText) {
        BigDecimal amount = amount(amountText);
        if (amount == null) {
            return failure("Invalid amount");
        }
        LocalDate today = LocalDate.now();
        if (title.startsWith("Daily") && today.equals(user.dailyCredits.get(title))) {
            // Answered as a processed call (status "1") that credits nothing: the check-in screen
            // shows only an onLoaded message.
            return message("You have already got the " + title + " today. Come back tomorrow.");
        }
        if (title.startsWith("Daily")) {
            user.dailyCredits.put(title, today);
        }
        addCoins(user, title, amount);
        return message(amount.toPlainString() + " coins added to your wallet for " + title);
    }

    private void addCoins(User user, String title, BigDecimal amount) {
        user.balance = user.balance.add(amount);
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("title", title);
        entry.put("created_date", LocalDateTime.now().format(DATE_TIME));
        entry.put("amount", amount.toPlainString());
        user.coinHistory.add(entry);
    }

    private String redeem(User user, Map<String, String> params) {
        BigDecimal amount = amount(value(params, "amount"));
        if (amount == null) {
            return failure("Invalid amount");
        }
        if (amount.compareTo(user.balance) > 0) {
            return failure("Insufficient balance: you have " + user.balance.toPlainString()
                    + " coins, the request needs " + amount.toPlainString() + ".");
        }
        user.balance = user.balance.subtract(amount);
        Map<String, String> withdrawal = new LinkedHashMap<>();
        withdrawal.put("method", value(params, "method"));
        withdrawal.put("number", value(params, "detail"));
        withdrawal.put("amount", amount.toPlainString());
        withdrawal.put("created_date", LocalDateTime.now().format(DATE_TIME));
        user.withdrawals.add(withdrawal);
        return message("Your redeem request of " + amount.toPlainString() + " coins is received. Balance left: "
                + user.balance.toPlainString() + " coins.");
    }

    private String luckyCard() {
        JsonObject card = data.getAsJsonObject("lucky_card");
        int min = card.get("min").getAsInt();
        int max = card.get("max").getAsInt();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("value", min + random.nextInt(max - min + 1));
        for (String key : new String[]{"task", "banner", "fullscreen"}) {
            result.put(key, card.get(key).getAsInt());
        }
        for (String key : new String[]{"task_msg", "banner_msg", "fullscreen_msg"}) {
            result.put(key, card.get(key).getAsString());
        }
        return success(result);
    }

    private String lifafa() {
        JsonObject lifafa = data.getAsJsonObject("lifafa");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("current", lifafa.get("current"));
        result.put("history", lifafa.get("history"));
        return success(result);
    }

    private String lifafaUsers(String lifafaId) {
        List<Map<String, String>> claimers = new ArrayList<>();
        for (Map<String, String> claim : lifafaClaims) {
            if (claim.get("lifafa_id").equals(lifafaId)) {
                Map<String, String> row = new LinkedHashMap<>(claim);
                row.remove("lifafa_id");
                row.remove("user_id");
                claimers.add(row);
            }
        }
        return success(claimers);
    }

    private String claimLifafa(User user, String lifafaId) {
        JsonObject current = data.getAsJsonObject("lifafa").getAsJsonObject("current");
        if (!current.get("id").getAsString().equals(lifafaId)) {
            return failure("This lifafa is closed");
        }
        String userId = user.profile.get("user_id");
        for (Map<String, String> claim : lifafaClaims) {
            if (lifafaId.equals(claim.get("lifafa_id")) && userId.equals(claim.get("user_id"))) {
                return failure("You have already claimed this lifafa");
            }
        }
        Map<String, String> claim = new LinkedHashMap<>();
        claim.put("lifafa_id", lifafaId);
        claim.put("user_id", userId);
        claim.put("name", user.profile.get("name"));
        claim.put("email", user.profile.get("email"));
        claim.put("created_date", LocalDateTime.now().format(DATE_TIME));
        lifafaClaims.add(claim);
        BigDecimal prize = new BigDecimal(current.get("prize").getAsString());
        addCoins(user, "Lifafa Bonus", prize);
        return message("Congratulations! You claimed lifafa " + lifafaId + ": " + prize.toPlainString()
                + " coins added to your wallet.");
    }

    private String giveaway() {
        JsonObject giveaway = data.getAsJsonObject("giveaway");
        JsonObject current = giveaway.getAsJsonObject("current");
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : current.keySet()) {
            result.put(key, current.get(key));
        }
        result.put("history", giveaway.get("history"));
        List<Map<String, String>> joined = new ArrayList<>();
        for (Map<String, String> participant : participants) {
            Map<String, String> row = new LinkedHashMap<>(participant);
            row.remove("user_id");
            joined.add(row);
        }
        result.put("participate", joined);
        return success(result);
    }

    private String participate(User user, String giveawayId) {
        JsonObject current = data.getAsJsonObject("giveaway").getAsJsonObject("current");
        if (!current.get("id").getAsString().equals(giveawayId)) {
            return failure("This giveaway is closed");
        }
        String userId = user.profile.get("user_id");
        for (Map<String, String> participant : participants) {
            if (userId.equals(participant.get("user_id"))) {
                return message("You have already joined this giveaway");
            }
        }
        Map<String, String> participant = new LinkedHashMap<>();
        participant.put("user_id", userId);
        participant.put("name", user.profile.get("name"));
        participant.put("email", user.profile.get("email"));
        participant.put("created_date", LocalDateTime.now().format(DATE_TIME));
        participants.add(participant);
        return message("You have joined the giveaway of " + current.get("prize").getAsString()
                + " coins. Winners are announced on " + current.get("date").getAsString() + ".");
    }

    /** A positive number, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String value(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    private String success(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "1");
        answer.put("data", result);
        return gson.toJson(answer);
    }

    private String message(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "1");
        answer.put("msg", msg);
        return gson.toJson(answer);
    }

    private String failure(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "0");
        answer.put("msg", msg);
        return gson.toJson(answer);
    }
}
