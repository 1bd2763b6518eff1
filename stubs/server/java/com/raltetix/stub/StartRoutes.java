package com.raltetix.stub;

import static com.raltetix.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

/**
 * 启动：引导页、全局配置、租户配置，以及图片、协议页面、安装包、设备上报
 */
public class StartRoutes implements StubServer.Routes {

    static boolean tenementOk(StubServer.Call call, String value) {
        return value != null && value.equals(String.valueOf(State.num(call.state.data.getAsJsonObject("tenementConfig"), "tenementId")));
    }

    @Override
    public void register(StubServer s) {
        s.route("GET", "cmsapi/navigators", call -> {
            if (!tenementOk(call, call.query("tenementId"))) return text(404, "租户不存在");
            int w = call.intQuery("width", 0), h = call.intQuery("height", 0);
            JsonArray out = new JsonArray();
            for (JsonObject n : State.objects(call.state.arr("navigators"))) {
                JsonObject o = n.deepCopy();
                if (w > 0 && h > 0) o.addProperty("imageUrl", State.str(n, "imageUrl") + "?w=" + w + "&h=" + h);
                out.add(o);
            }
            return json(out);
        });
        s.route("GET", "cmsapi/config/global", call -> tenementOk(call, call.query("tenementId"))
                ? json(call.state.data.get("globalConfig")) : text(404, "租户不存在"));
        s.route("GET", "cmsapi/config/tenement", call -> tenementOk(call, call.query("tenementId"))
                ? json(call.state.data.get("tenementConfig")) : text(404, "租户不存在"));

        s.route("GET", "cmsapi/images/{name}", call -> {
            int w = Math.min(256, Math.max(1, call.intQuery("w", 320) / 10));
            int h = Math.min(256, Math.max(1, call.intQuery("h", 320) / 10));
            return bytes("image/png", State.png(call.var("name"), w, h));
        });
        s.route("GET", "cmsapi/pages/agreement", call -> page(call, "agreement"));
        s.route("GET", "cmsapi/pages/privacy", call -> page(call, "privacy"));

        s.route("GET", "cmsapi/apk/latest", call -> {
            JsonObject apk = call.state.data.getAsJsonObject("apk").deepCopy();
            byte[] file = apkBytes(apk);
            apk.addProperty("md5", md5(file));
            apk.addProperty("url", call.state.baseUrl + "cmsapi/apk/files/daily-" + State.str(apk, "ver") + ".apk");
            return json(apk);
        });
        s.route("GET", "cmsapi/apk/files/{name}", call -> {
            JsonObject apk = call.state.data.getAsJsonObject("apk");
            if (!call.var("name").equals("daily-" + State.str(apk, "ver") + ".apk")) return text(404, "文件不存在");
            return bytes("application/vnd.android.package-archive", apkBytes(apk));
        });
        s.route("POST", "cmsapi/devices", call -> {
            call.state.devices.add(call.json());
            return ok();
        });
    }

    private static okhttp3.mockwebserver.MockResponse page(StubServer.Call call, String key) {
        JsonObject p = call.state.data.getAsJsonObject("pages").getAsJsonObject(key);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + State.str(p, "title") + "</title></head><body><h3>"
                + State.str(p, "title") + "</h3>" + State.str(p, "content") + "</body></html>";
        return bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The bytes are 256 lines of plain text naming the version, not an APK, which is a ZIP
     * archive. "cmsapi/apk/latest" takes its md5 from these same bytes, so a client's checksum
     * check on the download still matches.
     */
    static byte[] apkBytes(JsonObject apk) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 256; i++) sb.append("daily ").append(State.str(apk, "ver")).append(' ').append(i).append('\n');
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
