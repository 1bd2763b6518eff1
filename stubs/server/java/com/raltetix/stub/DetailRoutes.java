/*
 * Registers the stub server's article-detail routes: detail and a generated HTML page, related and
 * most-read articles, statistics, collects, comments with replies and likes, subjects, and live
 * snippets and chats. Every handler works on the shared in-memory State. Most writes need
 * call.user() and otherwise answer 401 through needLogin, and comment, reply and chat text passes
 * checkContent first. Live updates go out through the cmsapi/ws WebSocket. onOpen adds the socket
 * to State.liveRooms under its articleId, and closing or failure removes it. A new chat (type 3)
 * or a snippet from publishSnippet (type 2) is then sent through State.broadcast.
 */
package com.raltetix.stub;

import static com.raltetix.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * 文章详情：详情、相关推荐、统计、收藏、评论与回复、专题、直播（含 cmsapi/ws 推送）
 */
public class DetailRoutes implements StubServer.Routes {

    static MockResponse needLogin() {
        return text(401, "请先登录");
    }

    /** 评论内容检查，通过时返回 null */
    static String checkContent(State st, String content) {
        if (content == null || content.trim().isEmpty()) return "内容不能为空";
        if (State.flag(st.data.getAsJsonObject("tenementConfig"), "isEnabledSensitiveWordCheck", false)) {
            for (JsonElement w : st.arr("sensitiveWords")) {
                if (content.contains(w.getAsString())) return "内容包含敏感词";
            }
        }
        return null;
    }

    @Override
    public void register(StubServer s) {
        s.route("GET", "cmsapi/articles/{id}", call -> {
            JsonObject a = call.state.article(call.intVar("id"));
            return a == null ? text(404, "文章不存在或已下线") : json(call.state.articleDetail(a, call.user()));
        });
        s.route("GET", "cmsapi/articles/{id}/page", call -> {
            JsonObject a = call.state.article(call.intVar("id"));
            if (a == null) return text(404, "文章不存在或已下线");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + State.str(a, "title") + "</title></head><body><h3>"
                    + State.str(a, "title") + "</h3>" + (a.has("content") ? State.str(a, "content") : State.str(a, "digest")) + "</body></html>";
            return bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // Media are not stored anywhere. Any name answers with the fixed text "media " followed by
        // the name.
        s.route("GET", "cmsapi/media/{name}", call -> bytes("application/octet-stream",
                ("media " + call.var("name")).getBytes(StandardCharsets.UTF_8)));

        s.route("GET", "cmsapi/articles/{id}/related", call -> {
            State st = call.state;
            JsonObject a = st.article(call.intVar("id"));
            if (a == null) return text(404, "文章不存在或已下线");
            List<JsonObject> related = new ArrayList<>();
            for (JsonElement col : a.getAsJsonArray("columnIds")) {
                for (JsonObject o : st.articlesOfColumn(col.getAsString())) {
                    if (o != a && !related.contains(o) && related.size() < 5) related.add(o);
                }
            }
            List<JsonObject> hot = new ArrayList<>(State.objects(st.arr("articles")));
            hot.remove(a);
            hot.sort((x, y) -> State.num(y, "readCount") - State.num(x, "readCount"));
            JsonObject out = new JsonObject();
            out.add("relatedArticles", st.articleItems(related));
            out.add("recommendArticles", st.articleItems(hot.subList(0, Math.min(5, hot.size()))));
            return json(out);
        });

        s.route("POST", "cmsapi/articles/{id}/statistics", call -> {
            State st = call.state;
            JsonObject a = st.article(call.intVar("id"));
            if (a == null) return text(404, "文章不存在或已下线");
            JsonObject user = call.user();
            int type = State.num(call.json(), "type");
            if (!a.has("praisedBy")) a.add("praisedBy", new JsonArray());
            JsonArray praised = a.getAsJsonArray("praisedBy");
            switch (type) {
                case 1:
                    a.addProperty("shareCount", State.num(a, "shareCount") + 1);
                    st.addPoints(user, "share");
                    break;
                case 2:
                    if (user != null && praised.contains(user.get("id"))) return text(400, "已点赞");
                    if (user != null) praised.add(user.get("id"));
                    a.addProperty("likeCount", State.num(a, "likeCount") + 1);
                    break;
                case 5:
                    if (user != null && !praised.remove(user.get("id"))) return text(400, "尚未点赞");
                    a.addProperty("likeCount", Math.max(0, State.num(a, "likeCount") - 1));
                    break;
                case 3:
                    st.addPoints(user, "comment");
                    break;
                case 4:
                    a.addProperty("readCount", State.num(a, "readCount") + 1);
                    st.addPoints(user, "read");
                    break;
                default:
                    return text(400, "未知的统计类型");
            }
            return ok();
        });

        s.route("POST", "cmsapi/articles/{id}/collect", call -> collect(call, true));
        s.route("DELETE", "cmsapi/articles/{id}/collect", call -> collect(call, false));

        s.route("GET", "cmsapi/articles/{id}/comments", call -> {
            State st = call.state;
            if (st.article(call.intVar("id")) == null) return text(404, "文章不存在或已下线");
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : st.commentsOf(call.intVar("id"))) items.add(st.commentItem(c, user));
            return json(State.page(items, call.intQuery("page", 1), call.intQuery("rows", 20)));
        });
        s.route("POST", "cmsapi/articles/{id}/comments", call -> {
            State st = call.state;
            JsonObject user = call.user();
            if (user == null) return needLogin();
            JsonObject a = st.article(call.intVar("id"));
            if (a == null) return text(404, "文章不存在或已下线");
            if (!State.flag(a, "isEnabledComment", true)) return text(403, "该文章已关闭评论");
            String content = State.str(call.json(), "content");
            String error = checkContent(st, content);
            if (error != null) return text(400, error);
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.add("articleId", a.get("id"));
            c.add("userId", user.get("id"));
            c.addProperty("content", content);
            c.addProperty("commentTime", st.now());
            c.add("likes", new JsonArray());
            c.add("replies", new JsonArray());
            st.arr("comments").add(c);
            return ok();
        });
        s.route("POST", "cmsapi/articles/{id}/comments/{commentId}/replies", call -> {
            State st = call.state;
            JsonObject user = call.user();
            if (user == null) return needLogin();
            JsonObject[] target = st.findComment(call.intVar("commentId"));
            if (target == null || State.num(target[0], "articleId") != call.intVar("id")) return text(404, "评论不存在");
            String content = State.str(call.json(), "content");
            String error = checkContent(st, content);
            if (error != null) return text(400, error);
            // A reply always goes into the top-level comment's replies. When the target is itself
            // a reply (target[1]), replyToUserId names that reply's author instead of the
            // comment's.
            JsonObject to = target[1] != null ? target[1] : target[0];
            JsonObject r = new JsonObject();
            r.addProperty("id", st.newId());
            r.add("userId", user.get("id"));
            r.add("replyToUserId", to.get("userId"));
            r.addProperty("content", content);
            r.addProperty("commentTime", st.now());
            r.add("likes", new JsonArray());
            target[0].getAsJsonArray("replies").add(r);
            return ok();
        });
        s.route("POST", "cmsapi/comments/{id}/like", call -> like(call, true));
        s.route("DELETE", "cmsapi/comments/{id}/like", call -> like(call, false));

        s.route("GET", "cmsapi/articles/{id}/subject", call -> {
            State st = call.state;
            JsonObject a = st.article(call.intVar("id"));
            if (a == null || !a.has("subject")) return text(404, "专题不存在");
            JsonObject subject = a.getAsJsonObject("subject");
            JsonObject info = new JsonObject();
            info.add("id", a.get("id"));
            info.add("title", a.get("title"));
            info.add("digest", a.get("digest"));
            info.add("imageUrl", subject.get("imageUrl"));
            info.addProperty("articleUrl", st.baseUrl + "cmsapi/articles/" + State.num(a, "id") + "/page");
            List<JsonObject> all = new ArrayList<>();
            JsonArray categories = new JsonArray();
            int sort = 0;
            for (JsonObject cat : State.objects(subject.getAsJsonArray("categories"))) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement id : cat.getAsJsonArray("articleIds")) {
                    JsonObject o = st.article(id.getAsInt());
                    if (o != null) list.add(o);
                    if (o != null && !all.contains(o)) all.add(o);
                }
                JsonObject c = new JsonObject();
                c.add("categoryId", cat.get("id"));
                c.add("categoryName", cat.get("name"));
                c.addProperty("categorySortIndex", sort++);
                c.add("articles", st.articleItems(list));
                categories.add(c);
            }
            JsonObject out = new JsonObject();
            out.add("subjectInfo", info);
            out.add("article", State.page(State.objects(st.articleItems(all)), call.intQuery("page", 1), call.intQuery("rows", 20)));
            out.addProperty("isEnabledShare", State.flag(a, "isEnabledShare", true));
            out.add("categories", categories);
            return json(out);
        });

        s.route("GET", "cmsapi/articles/{id}/live/snippets", call -> {
            JsonObject live = live(call);
            if (live == null) return text(404, "直播不存在");
            int last = call.intQuery("lastSnippetsId", 0), rows = call.intQuery("rows", 20);
            boolean asc = call.intQuery("isAsc", 0) == 1;
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject sn : State.objects(live.getAsJsonArray("snippets"))) {
                int id = State.num(sn, "id");
                // Ascending picks ids after last. Descending picks ids before last, or every id
                // when last is 0. For example, with ids 1 to 30, isAsc 0, last 0 and rows 20, ids
                // 30 down to 11 come back and hasNextPage is true.
                if (asc ? id > last : (last == 0 || id < last)) picked.add(sn);
            }
            picked.sort((x, y) -> asc ? State.num(x, "id") - State.num(y, "id") : State.num(y, "id") - State.num(x, "id"));
            JsonArray items = new JsonArray();
            for (JsonObject sn : picked.subList(0, Math.min(rows, picked.size()))) items.add(snippetItem(live, sn));
            JsonObject out = new JsonObject();
            out.addProperty("hasNextPage", picked.size() > rows);
            out.add("items", items);
            return json(out);
        });
        s.route("GET", "cmsapi/articles/{id}/live/chats", call -> {
            JsonObject live = live(call);
            if (live == null) return text(404, "直播不存在");
            int last = call.intQuery("lastChatId", 0), rows = call.intQuery("rows", 20);
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject c : State.objects(live.getAsJsonArray("chats"))) {
                if (last == 0 || State.num(c, "id") < last) picked.add(c);
            }
            picked.sort((x, y) -> State.num(y, "id") - State.num(x, "id"));
            JsonArray items = new JsonArray();
            for (JsonObject c : picked.subList(0, Math.min(rows, picked.size()))) items.add(chatItem(call.state, c));
            JsonObject out = new JsonObject();
            out.addProperty("hasNextPage", picked.size() > rows);
            out.add("items", items);
            return json(out);
        });
        s.route("POST", "cmsapi/articles/{id}/live/chats", call -> {
            State st = call.state;
            JsonObject user = call.user();
            if (user == null) return needLogin();
            JsonObject live = live(call);
            if (live == null) return text(404, "直播不存在");
            if (State.num(live, "status") == 3) return text(403, "直播已结束");
            String content = State.str(call.json(), "content");
            String error = checkContent(st, content);
            if (error != null) return text(400, error);
            JsonArray chats = live.getAsJsonArray("chats");
            JsonObject c = new JsonObject();
            int max = 0;
            for (JsonObject o : State.objects(chats)) max = Math.max(max, State.num(o, "id"));
            c.addProperty("id", max + 1);
            c.add("memberId", user.get("id"));
            c.addProperty("content", content);
            c.addProperty("publishTime", st.now());
            chats.add(c);
            st.broadcast(call.intVar("id"), 3, chatItem(st, c));
            return ok();
        });

        s.route("GET", "cmsapi/ws", call -> {
            int articleId = call.intQuery("articleId", 0);
            State st = call.state;
            if (!StartRoutes.tenementOk(call, call.query("tenementId"))) return text(404, "租户不存在");
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    synchronized (st) {
                        st.liveRooms.computeIfAbsent(articleId, k -> new ArrayList<>()).add(webSocket);
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    leave(webSocket);
                    webSocket.close(code, reason);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    leave(webSocket);
                }

                private void leave(WebSocket webSocket) {
                    synchronized (st) {
                        List<WebSocket> room = st.liveRooms.get(articleId);
                        if (room != null) room.remove(webSocket);
                    }
                }
            });
        });
    }

    /** 主持人发布一条快讯：写入数据并推送给直播间（type 2） */
    public static JsonObject publishSnippet(State st, int articleId, String content) {
        synchronized (st) {
            // This runs under the State lock, the same lock the WebSocket listener takes when it
            // edits liveRooms. The new id is the largest snippet id plus one, so 1 when there are
            // none. The first listed presenter is always credited.
            JsonObject live = st.article(articleId).getAsJsonObject("live");
            JsonArray snippets = live.getAsJsonArray("snippets");
            int max = 0;
            for (JsonObject o : State.objects(snippets)) max = Math.max(max, State.num(o, "id"));
            JsonObject sn = new JsonObject();
            sn.addProperty("id", max + 1);
            sn.add("presenterId", live.getAsJsonArray("presenters").get(0).getAsJsonObject().get("id"));
            sn.addProperty("content", content);
            sn.add("imageUrls", new JsonArray());
            sn.addProperty("publishTime", st.now());
            snippets.add(sn);
            JsonObject item = snippetItem(live, sn);
            st.broadcast(articleId, 2, item);
            return item;
        }
    }

    private static JsonObject live(StubServer.Call call) {
        JsonObject a = call.state.article(call.intVar("id"));
        return a == null ? null : a.getAsJsonObject("live");
    }

    private static JsonObject snippetItem(JsonObject live, JsonObject sn) {
        JsonObject o = new JsonObject();
        o.add("id", sn.get("id"));
        o.add("content", sn.get("content"));
        o.add("imageUrls", sn.get("imageUrls"));
        o.add("publishTime", sn.get("publishTime"));
        for (JsonObject p : State.objects(live.getAsJsonArray("presenters"))) {
            if (State.num(p, "id") == State.num(sn, "presenterId")) o.add("presenterInfo", p);
        }
        return o;
    }

    private static JsonObject chatItem(State st, JsonObject c) {
        JsonObject o = new JsonObject();
        JsonObject u = st.userById(State.num(c, "memberId"));
        o.add("id", c.get("id"));
        o.add("memberId", c.get("memberId"));
        o.add("content", c.get("content"));
        o.add("publishTime", c.get("publishTime"));
        o.addProperty("nickName", u == null ? "已注销用户" : State.str(u, "nickName"));
        o.addProperty("headImage", u == null ? "" : State.str(u, "headImage"));
        return o;
    }

    private static MockResponse collect(StubServer.Call call, boolean add) {
        JsonObject user = call.user();
        if (user == null) return needLogin();
        JsonObject a = call.state.article(call.intVar("id"));
        if (a == null) return text(404, "文章不存在或已下线");
        JsonArray collects = user.getAsJsonArray("collects");
        JsonPrimitive id = a.getAsJsonPrimitive("id");
        if (add) {
            if (collects.contains(id)) return text(400, "已收藏");
            collects.add(id);
        } else if (!collects.remove(id)) {
            return text(400, "尚未收藏");
        }
        return ok();
    }

    private static MockResponse like(StubServer.Call call, boolean add) {
        JsonObject user = call.user();
        if (user == null) return needLogin();
        JsonObject[] found = call.state.findComment(call.intVar("id"));
        if (found == null) return text(404, "评论不存在");
        JsonArray likes = (found[1] != null ? found[1] : found[0]).getAsJsonArray("likes");
        if (add) {
            if (likes.contains(user.get("id"))) return text(400, "已点赞");
            likes.add(user.get("id"));
        } else if (!likes.remove(user.get("id"))) {
            return text(400, "尚未点赞");
        }
        return ok();
    }
}
