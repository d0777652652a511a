/*
 * Sends one backend call per handleCall. The caller's params are copied and the stored user id is
 * added. A worker thread then form-posts them through post, reads the whole reply as UTF-8 text
 * and checks its "status" field. A status of "1" sends onLoaded either the MODELS entry for the
 * code or the text itself; any other status sends onFailed the reply parsed as an InfoItem. Every
 * network or parse exception also ends in onFailed, with an InfoItem holding the exception's text,
 * and all callbacks are posted to the main looper.
 */
package add.Native.com.admodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import add.Native.com.admodule.models.CoinHistoryItem;
import add.Native.com.admodule.models.InfoItem;
import add.Native.com.admodule.models.LuckyCardPojo;
import add.Native.com.admodule.models.NotificationItem;
import add.Native.com.admodule.models.RegisterItem;
import add.Native.com.admodule.models.TotalCoinsItem;
import add.Native.com.admodule.models.WithdrawItem;

import com.example.dailygiveaway.dailygiveaway.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Talks to the backend: each call posts its params (form-encoded), plus the stored "user_id",
 * to the api_url setting followed by the call's code. The request runs off the main thread and
 * the answer comes back on it.
 */
public class AddShow {

    /**
     * Calls whose callers cast the answer get it parsed into these models; every other call gets
     * the raw JSON text.
     */
    private static final Map<Integer, Class<?>> MODELS = new HashMap<>();

    static {
        // Codes absent from this map, such as 10029 or 10032, reach onLoaded as a String, so their
        // callers parse the text themselves.
        MODELS.put(10001, RegisterItem.class);
        MODELS.put(10003, CoinHistoryItem.class);
        MODELS.put(10004, TotalCoinsItem.class);
        MODELS.put(10005, WithdrawItem.class);
        MODELS.put(10009, InfoItem.class);
        MODELS.put(10012, InfoItem.class);
        MODELS.put(10016, NotificationItem.class);
        MODELS.put(10023, LuckyCardPojo.class);
        MODELS.put(10030, InfoItem.class);
    }

    public void handleCall(Context context, int code, HashMap<String, String> params, ErrorListner listner, boolean b) {
        // The code is appended as plain digits, so with code 10032 the address is the api_url
        // value followed by "10032".
        String address = context.getString(R.string.api_url) + code;
        // Copied so that adding user_id never changes the caller's map.
        HashMap<String, String> body = new HashMap<>(params);
        String userId = new StoreUserData(context).getString("user_id");
        // Before any login StoreUserData reads the missing key as "", so no user_id field is sent.
        if (!userId.isEmpty()) {
            body.put("user_id", userId);
        }
        // Bound to the main looper whatever thread calls handleCall, so every callback can touch
        // views.
        Handler handler = new Handler(Looper.getMainLooper());

        new Thread(() -> {
            Gson gson = new Gson();
            try {
                String text = post(address, body);
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                // A reply without "status" makes get return null and this line throw, which the
                // catch turns into onFailed; the status may be the string or the number 1.
                if ("1".equals(json.get("status").getAsString())) {
                    Class<?> model = MODELS.get(code);
                    Object result = model == null ? text : gson.fromJson(text, model);
                    handler.post(() -> listner.onLoaded(result));
                } else {
                    // A refusal carries its text in msg, which InfoItem.toString returns.
                    InfoItem info = gson.fromJson(text, InfoItem.class);
                    handler.post(() -> listner.onFailed(info));
                }
            } catch (Exception e) {
                // Covers connection errors, HTTP error statuses thrown by getInputStream, and
                // replies that are not a JSON object.
                InfoItem info = new InfoItem(e.toString());
                handler.post(() -> listner.onFailed(info));
            }
        }).start();
    }

    private String post(String address, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
