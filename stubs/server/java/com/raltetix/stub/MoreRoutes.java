package com.raltetix.stub;

import static com.raltetix.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索、热搜、我的收藏、意见反馈
 */
public class MoreRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        s.route("GET", "cmsapi/search/hot", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement w : call.state.arr("hotWords")) counts.put(w.getAsString(), 0);
            counts.putAll(call.state.searchCounts);
            List<String> words = new ArrayList<>(counts.keySet());
            words.sort((a, b) -> counts.get(b) - counts.get(a));
            JsonArray out = new JsonArray();
            for (String w : words.subList(0, Math.min(call.intQuery("count", 6), words.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("words", w);
                out.add(o);
            }
            return json(out);
        });

        s.route("GET", "cmsapi/search/articles", call -> {
            State st = call.state;
            String keyword = call.query("keyword") == null ? "" : call.query("keyword").trim();
            if (keyword.isEmpty()) return text(400, "请输入关键词");
            st.searchCounts.merge(keyword, 1, Integer::sum);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : State.objects(st.arr("articles"))) {
                String title = State.str(a, "title"), digest = State.str(a, "digest");
                if (title.contains(keyword) || (digest != null && digest.contains(keyword))) found.add(searchItem(st, a));
            }
            return json(State.page(found, call.intQuery("page", 1), call.intQuery("rows", 20)));
        });

        s.route("GET", "cmsapi/user/collects", call -> {
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            List<JsonObject> list = new ArrayList<>();
            JsonArray ids = user.getAsJsonArray("collects");
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject a = call.state.article(ids.get(i).getAsInt());
                if (a != null) list.add(call.state.articleItem(a));
            }
            return json(State.page(list, call.intQuery("page", 1), call.intQuery("rows", 20)));
        });
    }

    private static JsonObject searchItem(State st, JsonObject a) {
        JsonObject item = st.articleItem(a);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "publishTime", "source", "title", "readCount", "type", "tag", "commentCount",
                "isShowPublishTime", "isShowSource", "isShowReadCount", "isShowLikeCount", "isShowCommentCount", "subjectArticleDetail"}) {
            o.add(k, item.get(k));
        }
        JsonArray thumbs = a.getAsJsonArray("thumbnails");
        o.addProperty("imageUrl", thumbs.size() > 0 ? thumbs.get(0).getAsString() : "");
        o.add("content", a.get("digest"));
        return o;
    }
}
