package com.raltetix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.WebSocket;
import okio.ByteString;

/**
 * 服务端数据：由 stub-data.json 初始化，写操作改动内存中的数据，后续读取可见。
 */
public class State {
    public final String baseUrl;
    public final JsonObject data;
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, String> captchas = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final List<JsonObject> devices = new ArrayList<>();
    public final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    public final Map<Integer, List<WebSocket>> liveRooms = new HashMap<>();
    public final List<String> log = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 10000;

    State(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        try (InputStream in = State.class.getResourceAsStream("/stub-data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            data = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[stub] " + line);
    }

    public int newId() {
        return ++nextId;
    }

    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    public String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public JsonArray arr(String key) {
        return data.getAsJsonArray(key);
    }

    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static boolean flag(JsonObject o, String key, boolean def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    /** 分页：page 从 1 开始 */
    public static JsonObject page(List<? extends JsonElement> all, int page, int rows) {
        JsonArray items = new JsonArray();
        int from = Math.max(0, (page - 1) * rows);
        for (int i = from; i < Math.min(all.size(), from + rows); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("page", page);
        o.addProperty("rows", rows);
        o.addProperty("total", all.size());
        return o;
    }

    // ---------- articles ----------
    public JsonObject article(int id) {
        for (JsonObject a : objects(arr("articles"))) if (num(a, "id") == id) return a;
        return null;
    }

    public List<JsonObject> articlesOfColumn(String columnId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : objects(arr("articles"))) {
            JsonArray cols = a.getAsJsonArray("columnIds");
            if (cols != null && cols.contains(new com.google.gson.JsonPrimitive(columnId))) list.add(a);
        }
        list.sort((x, y) -> str(y, "publishTime").compareTo(str(x, "publishTime")));
        return list;
    }

    public List<JsonObject> commentsOf(int articleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(arr("comments"))) if (num(c, "articleId") == articleId) list.add(c);
        list.sort((x, y) -> num(y, "id") - num(x, "id"));
        return list;
    }

    private void showFlags(JsonObject out) {
        JsonObject t = data.getAsJsonObject("tenementConfig");
        out.addProperty("isShowPublishTime", flag(t, "isDisplayedTime", true));
        out.addProperty("isShowSource", flag(t, "isDisplayedSource", true));
        out.addProperty("isShowReadCount", flag(t, "isDisplayedReadCount", true));
        out.addProperty("isShowLikeCount", flag(t, "isDisplayedLikeCount", true));
        out.addProperty("isShowCommentCount", flag(t, "isDisplayedCommentCount", true));
    }

    private JsonObject subjectDetail(JsonObject a) {
        JsonObject s = new JsonObject();
        s.addProperty("isContainClassify", flag(a.getAsJsonObject("subject"), "isContainClassify", false));
        return s;
    }

    /** 列表中的文章 (ArticleItem) */
    public JsonObject articleItem(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "type", "thumbnailType", "title", "publishTime", "source", "tag"}) {
            if (a.has(k)) o.add(k, a.get(k));
        }
        o.addProperty("readCount", String.valueOf(num(a, "readCount")));
        o.addProperty("commentCount", String.valueOf(commentsOf(num(a, "id")).size()));
        showFlags(o);
        o.addProperty("itemType", 0);
        o.add("thumbnails", a.has("thumbnails") ? a.get("thumbnails") : new JsonArray());
        if (a.has("audio")) o.add("audioArticleDetail", a.get("audio"));
        if (a.has("video")) o.add("videoArticleDetail", a.get("video"));
        if (a.has("live")) o.add("liveArticleDetail", liveDetail(a));
        if (a.has("link")) o.add("linkArticleDetail", linkDetail(a));
        JsonArray images = a.getAsJsonArray("images");
        if (images != null && images.size() > 0) o.add("imageArticleDetail", imageDetails(images).get(0));
        o.add("subjectArticleDetail", subjectDetail(a));
        return o;
    }

    public JsonArray articleItems(List<JsonObject> articles) {
        JsonArray out = new JsonArray();
        for (JsonObject a : articles) out.add(articleItem(a));
        return out;
    }

    private JsonObject linkDetail(JsonObject a) {
        JsonObject l = new JsonObject();
        l.add("link", a.get("link"));
        return l;
    }

    private JsonArray imageDetails(JsonArray images) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonObject img : objects(images)) {
            JsonObject o = img.deepCopy();
            o.addProperty("count", images.size());
            o.addProperty("sortValue", i++);
            out.add(o);
        }
        return out;
    }

    private JsonObject liveDetail(JsonObject a) {
        JsonObject live = a.getAsJsonObject("live");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"startTime", "endTime", "topImg", "status", "link"}) {
            if (live.has(k)) o.add(k, live.get(k));
        }
        if (!o.has("link")) o.addProperty("link", "");
        o.addProperty("participants", String.valueOf(num(a, "readCount")));
        return o;
    }

    /** 文章详情 (ArticleDetail)，isCollected / isPraised 按当前用户计算 */
    public JsonObject articleDetail(JsonObject a, JsonObject user) {
        int id = num(a, "id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "type", "publishTime", "source", "author", "chargeEditor", "digest"}) {
            o.add(k, a.has(k) ? a.get(k) : new com.google.gson.JsonPrimitive(""));
        }
        o.addProperty("isCollected", user != null && user.getAsJsonArray("collects").contains(a.get("id")));
        o.addProperty("isPraised", user != null && a.has("praisedBy") && a.getAsJsonArray("praisedBy").contains(user.get("id")));
        o.addProperty("articleUrl", baseUrl + "cmsapi/articles/" + id + "/page");
        List<JsonObject> comments = commentsOf(id);
        o.addProperty("commentCount", comments.size());
        o.addProperty("likeCount", num(a, "likeCount"));
        showFlags(o);
        for (String k : new String[]{"isEnabledLike", "isEnabledComment", "isEnabledShare", "isEnabledCommentDetail"}) {
            o.addProperty(k, flag(a, k, true));
        }
        JsonObject text = new JsonObject();
        text.addProperty("content", str(a, "content") == null ? "" : str(a, "content"));
        o.add("textArticleDetail", text);
        o.add("imageArticleDetail", a.has("images") ? imageDetails(a.getAsJsonArray("images")) : new JsonArray());
        if (a.has("audio")) o.add("audioArticleDetail", a.get("audio"));
        if (a.has("video")) o.add("videoArticleDetail", a.get("video"));
        if (a.has("live")) o.add("liveArticleDetail", liveDetail(a));
        if (a.has("link")) o.add("linkArticleDetail", linkDetail(a));
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, comments.size()); i++) top.add(commentItem(comments.get(i), user));
        o.add("comments", top);
        return o;
    }

    // ---------- comments ----------
    /** 评论或回复（id 在评论与回复间唯一）；找到回复时返回 {comment, reply} 中的 reply */
    public JsonObject[] findComment(int id) {
        for (JsonObject c : objects(arr("comments"))) {
            if (num(c, "id") == id) return new JsonObject[]{c, null};
            for (JsonObject r : objects(c.getAsJsonArray("replies"))) {
                if (num(r, "id") == id) return new JsonObject[]{c, r};
            }
        }
        return null;
    }

    private void author(JsonObject out, JsonObject entry) {
        JsonObject u = userById(num(entry, "userId"));
        out.addProperty("nickName", u == null ? "已注销用户" : str(u, "nickName"));
        out.addProperty("headImage", u == null ? "" : str(u, "headImage"));
    }

    private void likes(JsonObject out, JsonObject entry, JsonObject user) {
        JsonArray likes = entry.getAsJsonArray("likes");
        out.addProperty("likeCount", likes.size());
        out.addProperty("isPraised", user != null && likes.contains(user.get("id")));
    }

    public JsonObject replyItem(JsonObject r, JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("id", r.get("id"));
        author(o, r);
        o.add("commentTime", r.get("commentTime"));
        o.add("content", r.get("content"));
        likes(o, r, user);
        JsonObject to = userById(num(r, "replyToUserId"));
        o.addProperty("replyToNickName", to == null ? "" : str(to, "nickName"));
        return o;
    }

    public JsonObject commentItem(JsonObject c, JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        author(o, c);
        o.add("content", c.get("content"));
        likes(o, c, user);
        o.add("commentTime", c.get("commentTime"));
        JsonArray replies = new JsonArray();
        for (JsonObject r : objects(c.getAsJsonArray("replies"))) replies.add(replyItem(r, user));
        o.add("replies", replies);
        return o;
    }

    // ---------- users ----------
    public JsonObject userById(int id) {
        for (JsonObject u : objects(arr("users"))) if (num(u, "id") == id) return u;
        return null;
    }

    public JsonObject userByMobile(String mobile) {
        for (JsonObject u : objects(arr("users"))) if (mobile != null && mobile.equals(str(u, "mobilePhone"))) return u;
        return null;
    }

    public JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    /** 发放登录令牌 (TokenBean) */
    public JsonObject issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        o.addProperty("expiresIn", "604800");
        o.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("tokenType", "Bearer");
        return o;
    }

    /** UserInfoBean */
    public JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "gender", "headImage", "inviteCode", "mobilePhone", "nickName"}) o.add(k, u.get(k));
        o.addProperty("integral", integral(u, false));
        JsonObject third = u.getAsJsonObject("thirdParty");
        o.addProperty("isBoundQQ", third.has("1"));
        o.addProperty("isBoundWeChat", third.has("2"));
        o.addProperty("isBoundWeiBo", third.has("4"));
        o.addProperty("isSignIn", false);
        return o;
    }

    public JsonObject newUser(String mobile, String password) {
        JsonObject u = new JsonObject();
        int id = newId();
        u.addProperty("id", id);
        u.addProperty("mobilePhone", mobile == null ? "" : mobile);
        u.addProperty("password", password);
        u.addProperty("nickName", mobile == null ? "用户" + id : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("gender", 3);
        u.addProperty("headImage", baseUrl + "cmsapi/images/head" + id + ".png");
        u.addProperty("inviteCode", "I" + id);
        u.add("thirdParty", new JsonObject());
        u.add("collects", new JsonArray());
        u.add("points", new JsonArray());
        arr("users").add(u);
        return u;
    }

    // ---------- points ----------
    public JsonObject rule(String key) {
        for (JsonObject r : objects(arr("integralRules"))) if (key.equals(str(r, "key"))) return r;
        return null;
    }

    /** 按规则加积分，超过当日上限不再增加 */
    public void addPoints(JsonObject user, String ruleKey) {
        JsonObject rule = rule(ruleKey);
        if (user == null || rule == null) return;
        int todaySum = 0;
        for (JsonObject p : objects(user.getAsJsonArray("points"))) {
            if (ruleKey.equals(str(p, "rule")) && today().equals(str(p, "date"))) todaySum += num(p, "amount");
        }
        int amount = Math.min(num(rule, "each"), num(rule, "dailyMax") - todaySum);
        if (amount <= 0) return;
        JsonObject p = new JsonObject();
        p.addProperty("rule", ruleKey);
        p.addProperty("amount", amount);
        p.addProperty("date", today());
        user.getAsJsonArray("points").add(p);
    }

    public int integral(JsonObject user, boolean todayOnly) {
        int sum = num(user, "integral");
        if (todayOnly) sum = 0;
        for (JsonObject p : objects(user.getAsJsonArray("points"))) {
            if (!todayOnly || today().equals(str(p, "date"))) sum += num(p, "amount");
        }
        return sum;
    }

    // ---------- live ----------
    /** 直播帧：小端 int 类型、小端 int 长度、UTF-8 JSON */
    public static ByteString liveFrame(int type, JsonObject payload) {
        byte[] json = payload.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buf = ByteBuffer.allocate(8 + json.length).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(type).putInt(json.length).put(json);
        return ByteString.of(buf.array());
    }

    public void broadcast(int articleId, int type, JsonObject payload) {
        List<WebSocket> room = liveRooms.get(articleId);
        if (room == null) return;
        for (WebSocket ws : new ArrayList<>(room)) ws.send(liveFrame(type, payload));
    }

    // ---------- images ----------
    /** 纯色 PNG，颜色由名字决定 */
    public static byte[] png(String name, int w, int h) {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16 & 0xff);
                    raw.write(rgb >> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(body.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
