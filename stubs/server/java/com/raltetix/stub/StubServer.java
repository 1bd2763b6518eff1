// Stand-in news server (test scope): MockWebServer with a dispatcher routing method + path to handlers over in-memory state.
package com.raltetix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltetix.qcmedia.sdk.utils.Settings;
import com.raltetix.request.utils.HostApi;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * start() 后 HostApi.BASE_URL 指向本服务；state() 可读出验证码等服务端数据。
 */
public class StubServer {

    /** 一组接口；各区域在 routes() 中登记自己的一组 */
    public interface Routes {
        void register(StubServer server);
    }

    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private static List<Routes> routes() {
        List<Routes> list = new ArrayList<>();
        list.add(new StartRoutes());
        list.add(new HomeRoutes());
        list.add(new DetailRoutes());
        list.add(new MoreRoutes());
        list.add(new AccountRoutes());
        list.add(new MediaRoutes());
        return list;
    }

    private static final Gson GSON = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final List<Object[]> table = new ArrayList<>();
    private State state;

    public StubServer start() throws IOException {
        return start(0);
    }

    /** port 为 0 时任选空闲端口 */
    public StubServer start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        server.start(port);
        state = new State(url());
        for (Routes r : routes()) r.register(this);
        HostApi.setBASE_URL(url());
        Settings.DOMAIN_NAME = url();
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** 以 "/" 结尾的根地址 */
    public String url() {
        return server.url("/").toString();
    }

    public State state() {
        return state;
    }

    public void route(String method, String pattern, Handler handler) {
        table.add(new Object[]{method, pattern.split("/"), handler});
    }

    private MockResponse dispatch(RecordedRequest request) {
        String target = request.getPath();
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+", "");
        String[] segs = path.split("/");
        for (Object[] row : table) {
            if (!row[0].equals(request.getMethod())) continue;
            Map<String, String> vars = match((String[]) row[1], segs);
            if (vars == null) continue;
            Call call = new Call(request, vars, q < 0 ? "" : target.substring(q + 1), state);
            try {
                synchronized (state) {
                    return ((Handler) row[2]).handle(call);
                }
            } catch (Exception e) {
                return text(500, String.valueOf(e));
            }
        }
        return text(404, "接口不存在: " + request.getMethod() + " " + path);
    }

    private static Map<String, String> match(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return null;
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                vars.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segs[i]));
            } else if (!pattern[i].equals(segs[i])) {
                return null;
            }
        }
        return vars;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---------- responses ----------
    public static MockResponse json(Object body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(body instanceof JsonElement ? body.toString() : GSON.toJson(body));
    }

    public static MockResponse ok() {
        return new MockResponse().setResponseCode(200);
    }

    public static MockResponse text(int code, String message) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "text/plain;charset=UTF-8").setBody(message);
    }

    public static MockResponse bytes(String contentType, byte[] data) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", contentType)
                .setBody(new Buffer().write(data));
    }

    /** 一次请求：路径变量、查询参数、请求体、登录用户 */
    public static class Call {
        public final RecordedRequest request;
        public final State state;
        private final Map<String, String> vars;
        private final Map<String, String> query = new LinkedHashMap<>();
        private final byte[] body;

        Call(RecordedRequest request, Map<String, String> vars, String queryString, State state) {
            this.request = request;
            this.vars = vars;
            this.state = state;
            this.body = request.getBody().readByteArray();
            for (String kv : queryString.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                query.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
            }
        }

        public String var(String name) {
            return vars.get(name);
        }

        public int intVar(String name) {
            return Integer.parseInt(vars.get(name));
        }

        public String query(String name) {
            return query.get(name);
        }

        public int intQuery(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public byte[] body() {
            return body;
        }

        public JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8);
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** Authorization: Bearer <token> 对应的用户，未登录为 null */
        public JsonObject user() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            return state.userByToken(auth.substring(7));
        }
    }
}
