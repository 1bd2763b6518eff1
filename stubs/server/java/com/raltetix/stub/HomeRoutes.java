package com.raltetix.stub;

import static com.raltetix.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 首页与栏目：栏目列表、栏目新闻、模版页设置、我的页面、网页地址、天气、H5 页面
 */
public class HomeRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        s.route("GET", "cmsapi/columns", call -> {
            int pageId = call.intQuery("pageId", 0);
            String cityCode = call.query("cityCode");
            JsonArray out = new JsonArray();
            for (JsonObject c : State.objects(call.state.arr("columns"))) {
                if (State.num(c, "pageId") != pageId) continue;
                String only = State.str(c, "cityCode");
                if (only != null && cityCode != null && !only.equals(cityCode)) continue;
                JsonObject o = c.deepCopy();
                o.remove("pageId");
                o.remove("cityCode");
                out.add(o);
            }
            return json(out);
        });

        s.route("GET", "cmsapi/columns/{columnId}/news", call -> {
            String columnId = call.var("columnId");
            int page = call.intQuery("page", 1), rows = call.intQuery("rows", 20);
            State st = call.state;
            JsonObject cfg = st.data.getAsJsonObject("columnPages").getAsJsonObject(columnId);
            List<JsonObject> articles = st.articlesOfColumn(columnId);
            JsonObject article = State.page(State.objects(st.articleItems(articles)), page, rows);
            JsonObject out = new JsonObject();
            if (cfg != null && page == 1) {
                JsonArray slides = new JsonArray();
                for (JsonElement id : cfg.getAsJsonArray("slides")) {
                    JsonObject a = st.article(id.getAsInt());
                    if (a == null) continue;
                    JsonObject slide = new JsonObject();
                    JsonArray thumbs = a.getAsJsonArray("thumbnails");
                    slide.addProperty("imageUrl", thumbs.size() > 0 ? thumbs.get(0).getAsString() : "");
                    slide.add("articleId", a.get("id"));
                    slide.add("articleTitle", a.get("title"));
                    slide.add("articleType", a.get("type"));
                    slide.add("subjectArticleDetail", st.articleItem(a).get("subjectArticleDetail"));
                    slides.add(slide);
                }
                out.add("slides", slides);
                out.add("module", cfg.get("module"));
                JsonObject flashCfg = cfg.getAsJsonObject("flashReport");
                JsonObject flash = new JsonObject();
                flash.add("imageUrl", flashCfg.get("imageUrl"));
                flash.add("isEnabled", flashCfg.get("isEnabled"));
                JsonArray items = new JsonArray();
                for (JsonElement id : flashCfg.getAsJsonArray("articleIds")) {
                    JsonObject a = st.article(id.getAsInt());
                    if (a == null) continue;
                    JsonObject f = new JsonObject();
                    f.add("articleId", a.get("id"));
                    f.add("articleTitle", a.get("title"));
                    f.add("articleType", a.get("type"));
                    f.add("subjectArticleDetail", st.articleItem(a).get("subjectArticleDetail"));
                    items.add(f);
                }
                flash.add("items", items);
                out.add("flashReport", flash);
                JsonArray list = article.getAsJsonArray("items");
                for (JsonObject ad : State.objects(cfg.getAsJsonArray("adverts"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", 0);
                    item.addProperty("itemType", 1);
                    item.add("adInfo", ad.get("adInfo"));
                    item.add("thumbnails", new JsonArray());
                    JsonArray copy = new JsonArray();
                    int at = Math.min(State.num(ad, "position"), list.size());
                    for (int i = 0; i < list.size(); i++) {
                        if (i == at) copy.add(item);
                        copy.add(list.get(i));
                    }
                    if (at == list.size()) copy.add(item);
                    article.add("items", copy);
                    list = copy;
                }
            }
            out.add("article", article);
            return json(out);
        });

        s.route("GET", "cmsapi/pages/mine", call -> {
            JsonObject out = call.state.data.getAsJsonObject("mineSetting").deepCopy();
            JsonObject user = call.user();
            if (user != null) out.add("memberInfo", call.state.userInfo(user));
            return json(out);
        });
        s.route("GET", "cmsapi/pages/{pageId}/single-column", call -> pageSetting(call, "singleColumn"));
        s.route("GET", "cmsapi/pages/{pageId}/double-column", call -> pageSetting(call, "doubleColumn"));
        s.route("GET", "cmsapi/pages/{pageId}/serve", call -> pageSetting(call, "serve"));

        s.route("GET", "cmsapi/weburls/{id}", call -> {
            JsonElement url = call.state.data.getAsJsonObject("weburls").get(call.var("id"));
            if (url == null) return text(404, "页面不存在");
            JsonObject o = new JsonObject();
            o.add("url", url);
            return json(o);
        });
        s.route("GET", "cmsapi/weather", call -> {
            JsonElement w = call.state.data.getAsJsonObject("weather").get(call.query("cityCode"));
            return w == null ? text(404, "暂无该城市天气") : json(w);
        });
        s.route("GET", "cmsapi/h5/{key}", call -> {
            JsonObject p = call.state.data.getAsJsonObject("pages").getAsJsonObject(call.var("key"));
            if (p == null) return text(404, "页面不存在");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + State.str(p, "title") + "</title></head><body>"
                    + State.str(p, "content") + "</body></html>";
            return bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static okhttp3.mockwebserver.MockResponse pageSetting(StubServer.Call call, String key) {
        if (call.query("tenementId") != null && !StartRoutes.tenementOk(call, call.query("tenementId"))) {
            return text(404, "租户不存在");
        }
        JsonObject page = call.state.data.getAsJsonObject("pageSettings").getAsJsonObject(call.var("pageId"));
        if (page == null || !page.has(key)) return text(404, "页面未配置");
        return json(page.get(key));
    }
}
