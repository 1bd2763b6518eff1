package com.raltetix.stub;

import static com.raltetix.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * haoapi/ (qcmedia): haos, departments, articles, comments, collects, uploads and applications,
 * over media-data.json; members are the main app's users (Authorization: Bearer token).
 * Registering points Settings.DOMAIN_NAME at the server.
 */
public class MediaRoutes implements StubServer.Routes {
    private JsonObject d;
    private State st;
    private final Map<Integer, Set<Integer>> subscribes = new HashMap<>();
    private final Map<Integer, List<Integer>> collects = new HashMap<>();
    private final Map<Long, int[]> likeRecords = new HashMap<>();
    private final Map<String, String> hits = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextRecord = 1;

    @Override
    public void register(StubServer s) {
        st = s.state();
        com.raltetix.qcmedia.sdk.utils.Settings.DOMAIN_NAME = s.url();
        try (InputStream in = MediaRoutes.class.getResourceAsStream("/media-data.json")) {
            d = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", s.url())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String p = "haoapi/";
        s.route("GET", p + "app/app_configs", call -> json(d.get("pageConfig")));
        s.route("GET", p + "app/departments/tree", call -> {
            int parent = call.intQuery("parentId", 0);
            String keyword = call.query("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject o : State.objects(d.getAsJsonArray("departments"))) {
                if (State.num(o, "parentId") != parent || (keyword != null && !State.str(o, "displayName").contains(keyword))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", State.num(o, "id"));
                item.addProperty("displayName", State.str(o, "displayName"));
                item.addProperty("hasChild", !children(State.num(o, "id")).isEmpty());
                out.add(item);
            }
            return json(out);
        });
        s.route("GET", p + "app/haos/recommends", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : haos()) if (State.flag(h, "recommend", false)) out.add(haoItem(h, call));
            return json(out);
        });
        s.route("GET", p + "app/haos/ranking", call -> {
            List<JsonObject> list = new ArrayList<>(haos());
            list.sort(Comparator.comparingInt(h -> -State.num(h, "hotValue")));
            JsonArray out = new JsonArray();
            for (int i = 0; i < list.size() && (call.intQuery("type", 1) != 0 || i < 3); i++) {
                JsonObject h = list.get(i), o = new JsonObject();
                o.addProperty("id", State.num(h, "id"));
                o.addProperty("ranking", i + 1);
                o.addProperty("name", State.str(h, "name"));
                o.addProperty("image", State.str(h, "image"));
                o.addProperty("isVIP", State.flag(h, "isVIP", false));
                o.addProperty("hotValue", State.num(h, "hotValue"));
                out.add(o);
            }
            return json(out);
        });
        s.route("GET", p + "app/haos", call -> {
            int dept = call.intQuery("departmentId", 0);
            String keyword = call.query("keyword");
            Set<Integer> depts = dept == 0 ? null : subtree(dept);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject h : haos()) {
                if (depts != null && !depts.contains(State.num(h, "departmentId"))) continue;
                if (keyword != null && !keyword.isEmpty() && !State.str(h, "name").contains(keyword)) continue;
                list.add(haoItem(h, call));
            }
            return json(haoPage(list, call));
        });
        s.route("GET", p + "app/tags/{id}/haos", call -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject h : haos()) {
                for (JsonElement t : h.getAsJsonArray("tagIds")) if (t.getAsInt() == call.intVar("id")) list.add(haoItem(h, call));
            }
            return json(haoPage(list, call));
        });
        s.route("GET", p + "app/haos/{id}", call -> {
            JsonObject h = hao(call.intVar("id"));
            if (h == null) return text(404, "号不存在");
            JsonObject o = haoItem(h, call);
            o.addProperty("hotValue", State.num(h, "hotValue"));
            o.addProperty("isEnabledSubscribe", true);
            o.add("items", h.get("columns"));
            return json(o);
        });
        s.route("POST", p + "app/haos/{id}/subscribe", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            if (hao(call.intVar("id")) == null) return text(404, "号不存在");
            if (!subs(uid).add(call.intVar("id"))) return text(400, "已订阅");
            return ok();
        });
        s.route("DELETE", p + "app/haos/{id}/subscribe", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            if (!subs(uid).remove(call.intVar("id"))) return text(404, "未订阅该号");
            return ok();
        });
        s.route("GET", p + "app/members/hao_subscribes", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            List<JsonElement> list = new ArrayList<>();
            for (int id : subs(uid)) list.add(haoItem(hao(id), call));
            return json(haoPage(list, call));
        });
        s.route("POST", p + "app/haos/{id}/hit", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            JsonObject h = hao(call.intVar("id"));
            if (h == null) return text(404, "号不存在");
            String key = uid + ":" + call.intVar("id");
            if (call.state.today().equals(hits.get(key))) return text(400, "今天已经为该号打过榜了");
            hits.put(key, call.state.today());
            h.addProperty("hotValue", State.num(h, "hotValue") + 1);
            JsonObject o = new JsonObject();
            o.addProperty("hotValue", State.num(h, "hotValue"));
            return json(o);
        });
        s.route("POST", p + "app/haos/check", call -> {
            String name = call.json().has("name") && !call.json().get("name").isJsonNull() ? call.json().get("name").getAsString().trim() : "";
            if (name.isEmpty()) return text(400, "请输入号名称");
            for (JsonObject h : haos()) if (State.str(h, "name").equals(name)) return text(400, "该号名称已存在");
            for (JsonObject a : State.objects(d.getAsJsonArray("applies"))) {
                if (State.str(a, "name").equals(name) && State.num(a, "auditStatus") != 3) return text(400, "该号名称已被申请");
            }
            return ok();
        });
        s.route("POST", p + "app/hao_applies", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            JsonObject a = call.json();
            JsonObject acc = a.has("accountInfo") ? a.getAsJsonObject("accountInfo") : null;
            if (State.str(a, "name") == null || State.num(a, "departmentId") == 0 || State.str(a, "image") == null) return text(400, "请填写号的基本信息");
            if (State.num(a, "type") == 2 && !a.has("companyInfo")) return text(400, "请填写机构信息");
            if (State.num(a, "type") == 1 && !a.has("personalInfo")) return text(400, "请填写个人信息");
            if (acc == null || State.str(acc, "loginName") == null || State.str(acc, "password") == null) return text(400, "请填写账号信息");
            String pwd = State.str(acc, "password");
            if (pwd.length() < 6 || pwd.length() > 20) return text(400, "密码长度为6-20位");
            a.addProperty("id", call.state.newId());
            a.addProperty("memberId", uid);
            a.addProperty("auditStatus", 1);
            a.addProperty("createTime", call.state.now());
            d.getAsJsonArray("applies").add(a);
            return ok();
        });
        s.route("GET", p + "app/hao_applies", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : State.objects(d.getAsJsonArray("applies"))) {
                if (State.num(a, "memberId") != uid) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "name", "createTime", "auditStatus"}) o.add(k, a.get(k));
                o.add("loginName", a.getAsJsonObject("accountInfo").get("loginName"));
                list.add(0, o);
            }
            return json(State.page(list, call.intQuery("page", 1), call.intQuery("rows", 20)));
        });
        s.route("GET", p + "app/hao_applies/{id}", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            for (JsonObject a : State.objects(d.getAsJsonArray("applies"))) {
                if (State.num(a, "id") == call.intVar("id") && State.num(a, "memberId") == uid) {
                    JsonObject o = a.deepCopy();
                    o.getAsJsonObject("accountInfo").remove("password");
                    for (JsonObject dep : State.objects(d.getAsJsonArray("departments"))) {
                        if (State.num(dep, "id") == State.num(a, "departmentId")) o.add("departmentName", dep.get("displayName"));
                    }
                    return json(o);
                }
            }
            return text(404, "申请记录不存在");
        });
        s.route("GET", p + "resources/upload_config/{type}", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("resourceType", 1);
            o.addProperty("resourceDomain", s.url() + "haoapi/files/");
            o.addProperty("token", "");
            o.addProperty("key", call.var("type") + "_" + call.state.newId());
            return json(o);
        });
        s.route("POST", p + "resources/{type}", call -> {
            String body = new String(call.body(), StandardCharsets.ISO_8859_1);
            int fn = body.indexOf("filename=\"");
            int start = body.indexOf("\r\n\r\n");
            if (fn < 0 || start < 0) return text(400, "没有上传文件");
            String name = body.substring(fn + 10, body.indexOf('"', fn + 10));
            String boundary = body.substring(0, body.indexOf("\r\n"));
            int end = body.indexOf("\r\n" + boundary, start + 4);
            files.put(name, body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject o = new JsonObject();
            o.addProperty("path", s.url() + "haoapi/files/" + name);
            return json(o);
        });
        s.route("GET", p + "files/{name}", call -> {
            byte[] data = files.get(call.var("name"));
            return data == null ? text(404, "文件不存在") : bytes("application/octet-stream", data);
        });
        s.route("GET", p + "pages/{name}", call -> bytes("text/html;charset=UTF-8",
                ("<html><body><h3>" + call.var("name") + "</h3></body></html>").getBytes(StandardCharsets.UTF_8)));
        s.route("GET", p + "app/slides", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject sl : State.objects(d.getAsJsonArray("slides"))) {
                JsonObject a = article(State.num(sl, "articleId"));
                JsonObject o = new JsonObject();
                o.addProperty("articleId", State.num(a, "id"));
                o.addProperty("articleTitle", State.str(a, "title"));
                o.addProperty("articleType", State.num(a, "type"));
                o.add("imageUrl", sl.get("imageUrl"));
                o.addProperty("haoId", State.num(a, "haoId"));
                o.addProperty("columnId", State.num(a, "columnId"));
                o.add("subjectArticleDetail", subjectDetail(a));
                out.add(o);
            }
            return json(out);
        });
        s.route("GET", p + "app/matrices", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : State.objects(d.getAsJsonArray("tags"))) out.add(t.deepCopy());
            return json(out);
        });
        s.route("GET", p + "app/articles", call -> {
            int col = call.intQuery("columnId", 0);
            boolean hot = "true".equals(call.query("isHot"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : articles()) if (col == 0 || State.num(a, "columnId") == col) list.add(a);
            if (hot) list.sort(Comparator.comparingInt(a -> -State.num(a, "hotValue")));
            return json(State.page(State.objects(items(list)), call.intQuery("page", 1), call.intQuery("rows", 20)));
        });
        s.route("GET", p + "app/subject_articles/{id}/category_articles", call -> {
            JsonObject a = article(call.intVar("id"));
            if (a == null || !a.has("subject")) return text(404, "专题不存在");
            JsonObject o = new JsonObject();
            o.add("subjectInfo", subjectInfo(a));
            JsonArray cats = new JsonArray();
            for (JsonObject c : State.objects(a.getAsJsonObject("subject").getAsJsonArray("categories"))) {
                JsonObject cat = new JsonObject();
                cat.add("categoryId", c.get("categoryId"));
                cat.add("categoryName", c.get("categoryName"));
                List<JsonObject> arts = categoryArticles(c);
                cat.add("articles", items(arts.subList(0, Math.min(arts.size(), call.intQuery("rows", 5)))));
                cats.add(cat);
            }
            o.add("categories", cats);
            return json(o);
        });
        s.route("GET", p + "app/subject_articles/{id}/articles", call -> {
            JsonObject a = article(call.intVar("id"));
            if (a == null || !a.has("subject")) return text(404, "专题不存在");
            int cat = call.intQuery("categoryId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : State.objects(a.getAsJsonObject("subject").getAsJsonArray("categories"))) {
                if (cat != 0 && State.num(c, "categoryId") != cat) continue;
                for (JsonObject x : categoryArticles(c)) if (!list.contains(x)) list.add(x);
            }
            JsonObject o = new JsonObject();
            o.add("subjectInfo", subjectInfo(a));
            o.add("article", State.page(State.objects(items(list)), call.intQuery("page", 1), call.intQuery("rows", 20)));
            return json(o);
        });
        s.route("GET", p + "app/articles/{id}", call -> {
            JsonObject a = article(call.intVar("id"));
            if (a == null) return text(404, "文章不存在");
            return json(detail(a, uid(call)));
        });
        s.route("GET", p + "app/articles/{id}/comments", call -> {
            if (article(call.intVar("id")) == null) return text(404, "文章不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : comments(call.intVar("id"))) list.add(0, commentItem(c, uid(call)));
            return json(State.page(list, call.intQuery("page", 1), call.intQuery("rows", 20)));
        });
        s.route("POST", p + "app/articles/{id}/comments", call -> addComment(call, null));
        s.route("POST", p + "app/articles/{id}/comments/{commentId}", call -> addComment(call, call.intVar("commentId")));
        s.route("POST", p + "app/comments/{id}/like", call -> like(call, true));
        s.route("DELETE", p + "app/comments/{id}/like", call -> like(call, false));
        s.route("POST", p + "app/articles/{id}/statistics", call -> {
            JsonObject a = article(call.intVar("id"));
            if (a == null) return text(404, "文章不存在");
            int type = State.num(call.json(), "type");
            JsonObject o = new JsonObject();
            if (type == 2) {
                Integer uid = uid(call);
                if (uid == null) return DetailRoutes.needLogin();
                for (Map.Entry<Long, int[]> e : likeRecords.entrySet()) {
                    if (e.getValue()[0] == uid && e.getValue()[1] == State.num(a, "id")) return text(400, "已点赞");
                }
                long id = nextRecord++;
                likeRecords.put(id, new int[]{uid, State.num(a, "id")});
                a.addProperty("likeCount", State.num(a, "likeCount") + 1);
                o.addProperty("recordId", id);
            } else if (type == 1 || type == 3 || type == 4) {
                String key = new String[]{"", "shareCount", "", "commentStat", "readCount"}[type];
                a.addProperty(key, State.num(a, key) + 1);
                a.addProperty("hotValue", State.num(a, "hotValue") + 1);
            } else {
                return text(400, "统计类型错误");
            }
            return json(o);
        });
        s.route("DELETE", p + "app/article_like_records/{id}", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            int[] r = likeRecords.get(Long.parseLong(call.var("id")));
            if (r == null || r[0] != uid) return text(404, "点赞记录不存在");
            likeRecords.remove(Long.parseLong(call.var("id")));
            JsonObject a = article(r[1]);
            a.addProperty("likeCount", Math.max(0, State.num(a, "likeCount") - 1));
            return ok();
        });
        s.route("GET", p + "app/members/collects", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            List<JsonObject> list = new ArrayList<>();
            List<Integer> ids = collects.getOrDefault(uid, new ArrayList<>());
            for (int i = ids.size() - 1; i >= 0; i--) list.add(article(ids.get(i)));
            return json(State.page(State.objects(items(list)), call.intQuery("page", 1), call.intQuery("rows", 20)));
        });
        s.route("POST", p + "app/articles/{id}/collect", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            if (article(call.intVar("id")) == null) return text(404, "文章不存在");
            List<Integer> ids = collects.computeIfAbsent(uid, k -> new ArrayList<>());
            if (ids.contains(call.intVar("id"))) return text(400, "已收藏");
            ids.add(call.intVar("id"));
            return ok();
        });
        s.route("DELETE", p + "app/articles/{id}/collect", call -> {
            Integer uid = uid(call);
            if (uid == null) return DetailRoutes.needLogin();
            if (!collects.getOrDefault(uid, new ArrayList<>()).remove((Integer) call.intVar("id"))) return text(404, "未收藏该文章");
            return ok();
        });
    }

    // ---------- members ----------
    private static Integer uid(StubServer.Call call) {
        JsonObject u = call.user();
        return u == null ? null : State.num(u, "id");
    }

    private Set<Integer> subs(int uid) {
        return subscribes.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    // ---------- haos and departments ----------
    private List<JsonObject> haos() {
        return State.objects(d.getAsJsonArray("haos"));
    }

    private JsonObject hao(int id) {
        for (JsonObject h : haos()) if (State.num(h, "id") == id) return h;
        return null;
    }

    private JsonObject haoItem(JsonObject h, StubServer.Call call) {
        Integer uid = uid(call);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "image", "description", "isVIP"}) o.add(k, h.get(k));
        o.addProperty("isSubscribed", uid != null && subs(uid).contains(State.num(h, "id")));
        return o;
    }

    private static JsonObject haoPage(List<JsonElement> list, StubServer.Call call) {
        JsonObject o = State.page(list, call.intQuery("page", 1), call.intQuery("rows", 20));
        o.addProperty("isEnabledSubscribe", true);
        return o;
    }

    private List<Integer> children(int parent) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject o : State.objects(d.getAsJsonArray("departments"))) if (State.num(o, "parentId") == parent) out.add(State.num(o, "id"));
        return out;
    }

    private Set<Integer> subtree(int id) {
        Set<Integer> out = new LinkedHashSet<>();
        out.add(id);
        for (int c : children(id)) out.addAll(subtree(c));
        return out;
    }

    // ---------- articles ----------
    private List<JsonObject> articles() {
        return State.objects(d.getAsJsonArray("articles"));
    }

    private JsonObject article(int id) {
        for (JsonObject a : articles()) if (State.num(a, "id") == id) return a;
        return null;
    }

    private List<JsonObject> categoryArticles(JsonObject category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : category.getAsJsonArray("articleIds")) out.add(article(id.getAsInt()));
        return out;
    }

    private JsonObject haoInfo(JsonObject a) {
        JsonObject h = hao(State.num(a, "haoId")), o = new JsonObject();
        o.add("id", h.get("id"));
        o.add("name", h.get("name"));
        o.add("icon", h.get("image"));
        return o;
    }

    private static JsonObject subjectDetail(JsonObject a) {
        if (!a.has("subject")) return null;
        JsonObject o = new JsonObject();
        o.add("isContainClassify", a.getAsJsonObject("subject").get("isContainClassify"));
        return o;
    }

    private static JsonObject subjectInfo(JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("id", a.get("id"));
        o.add("title", a.get("title"));
        o.add("digest", a.get("digest"));
        o.add("imageUrl", a.getAsJsonArray("thumbnails").size() > 0 ? a.getAsJsonArray("thumbnails").get(0) : null);
        o.addProperty("articleUrl", articleUrl(a));
        return o;
    }

    private static String articleUrl(JsonObject a) {
        return State.str(a, "title") == null ? null : "https://app.example/h5/articles/" + State.num(a, "id");
    }

    private JsonArray items(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "type", "thumbnailType", "title", "publishTime", "columnId", "thumbnails"}) o.add(k, a.get(k));
            o.add("haoInfo", haoInfo(a));
            if (a.has("images")) {
                JsonObject img = new JsonObject();
                img.addProperty("count", a.getAsJsonArray("images").size());
                o.add("imageArticleDetail", img);
            }
            if (a.has("audio")) {
                JsonObject au = new JsonObject();
                au.add("duration", a.getAsJsonObject("audio").get("duration"));
                o.add("audioArticleDetail", au);
            }
            if (a.has("video")) o.add("videoArticleDetail", a.get("video"));
            o.add("subjectArticleDetail", subjectDetail(a));
            out.add(o);
        }
        return out;
    }

    private JsonObject detail(JsonObject a, Integer uid) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "type", "publishTime", "source", "author", "digest", "columnId", "likeCount"}) o.add(k, a.get(k));
        o.addProperty("articleUrl", articleUrl(a));
        o.add("haoInfo", haoInfo(a));
        for (String k : new String[]{"isEnabledSubscribe", "isEnabledShare", "isEnabledComment", "isEnabledLike"}) o.addProperty(k, true);
        o.addProperty("isCollected", uid != null && collects.getOrDefault(uid, new ArrayList<>()).contains(State.num(a, "id")));
        o.addProperty("isLiked", false);
        for (Map.Entry<Long, int[]> e : likeRecords.entrySet()) {
            if (uid != null && e.getValue()[0] == uid && e.getValue()[1] == State.num(a, "id")) {
                o.addProperty("isLiked", true);
                o.addProperty("likeRecordId", e.getKey());
            }
        }
        List<JsonObject> cs = comments(State.num(a, "id"));
        o.addProperty("commentCount", cs.size());
        if (a.has("content")) {
            JsonObject t = new JsonObject();
            t.add("content", a.get("content"));
            o.add("textArticleDetail", t);
        }
        o.add("imageArticleDetail", a.has("images") ? a.get("images") : new JsonArray());
        if (a.has("audio")) o.add("audioArticleDetail", a.get("audio"));
        if (a.has("video")) o.add("videoArticleDetail", a.get("video"));
        if (a.has("link")) {
            JsonObject l = new JsonObject();
            l.add("link", a.get("link"));
            o.add("linkArticleDetail", l);
        }
        JsonArray latest = new JsonArray();
        for (int i = cs.size() - 1; i >= 0 && latest.size() < 3; i--) latest.add(commentItem(cs.get(i), uid));
        o.add("comments", latest);
        return o;
    }

    // ---------- comments ----------
    private List<JsonObject> comments(int articleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.objects(d.getAsJsonArray("comments"))) if (State.num(c, "articleId") == articleId) out.add(c);
        return out;
    }

    private JsonObject member(int id) {
        return st.userById(id);
    }

    private JsonObject commentItem(JsonObject c, Integer uid) {
        JsonObject o = entry(c, uid);
        JsonObject m = member(State.num(c, "memberId"));
        o.addProperty("headImage", m == null ? null : State.str(m, "headImage"));
        JsonArray replies = new JsonArray();
        for (JsonObject r : State.objects(c.getAsJsonArray("replies"))) {
            JsonObject ro = entry(r, uid);
            ro.add("replyToNickName", r.get("replyToNickName"));
            replies.add(ro);
        }
        o.add("replies", replies);
        return o;
    }

    private JsonObject entry(JsonObject c, Integer uid) {
        JsonObject o = new JsonObject();
        JsonObject m = member(State.num(c, "memberId"));
        o.add("id", c.get("id"));
        o.addProperty("nickName", m == null ? "网友" : State.str(m, "nickName"));
        o.add("content", c.get("content"));
        o.add("commentTime", c.get("commentTime"));
        JsonArray likes = c.getAsJsonArray("likes");
        o.addProperty("likeCount", likes.size());
        o.addProperty("isLiked", uid != null && likes.contains(new com.google.gson.JsonPrimitive(uid)));
        return o;
    }

    private MockResponse addComment(StubServer.Call call, Integer commentId) {
        Integer uid = uid(call);
        if (uid == null) return DetailRoutes.needLogin();
        if (article(call.intVar("id")) == null) return text(404, "文章不存在");
        String content = State.str(call.json(), "content");
        if (content == null || content.trim().isEmpty()) return text(400, "评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("id", call.state.newId());
        c.addProperty("memberId", uid);
        c.addProperty("content", content);
        c.addProperty("commentTime", call.state.now());
        c.add("likes", new JsonArray());
        if (commentId == null) {
            c.addProperty("articleId", call.intVar("id"));
            c.add("replies", new JsonArray());
            d.getAsJsonArray("comments").add(c);
            return ok();
        }
        JsonObject[] found = findComment(commentId);
        if (found == null || State.num(found[0], "articleId") != call.intVar("id")) return text(404, "评论不存在");
        JsonObject m = member(State.num(found[1], "memberId"));
        c.addProperty("replyToNickName", m == null ? "网友" : State.str(m, "nickName"));
        found[0].getAsJsonArray("replies").add(c);
        return ok();
    }

    /** {top-level comment, the comment or reply with this id} */
    private JsonObject[] findComment(int id) {
        for (JsonObject c : State.objects(d.getAsJsonArray("comments"))) {
            if (State.num(c, "id") == id) return new JsonObject[]{c, c};
            for (JsonObject r : State.objects(c.getAsJsonArray("replies"))) if (State.num(r, "id") == id) return new JsonObject[]{c, r};
        }
        return null;
    }

    private MockResponse like(StubServer.Call call, boolean like) {
        Integer uid = uid(call);
        if (uid == null) return DetailRoutes.needLogin();
        JsonObject[] found = findComment(call.intVar("id"));
        if (found == null) return text(404, "评论不存在");
        JsonArray likes = found[1].getAsJsonArray("likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(uid);
        if (like == likes.contains(me)) return text(400, like ? "已点赞" : "未点赞");
        if (like) likes.add(me); else likes.remove(me);
        return ok();
    }
}
