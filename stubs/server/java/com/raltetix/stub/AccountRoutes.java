/*
 * Registers the stub server's account routes on StubServer, and every handler keeps its data in
 * the shared in-memory State reached through call.state. Sign-up and password reset need steps in
 * order: GET captcha stores a 4-digit code under the client's key, POST sms-codes checks and
 * removes it and stores a 6-digit code per mobile, and useSmsCode removes that code once it
 * matches. Registration, password login and third-party login all answer with State.issueToken.
 * Most other routes need call.user() and otherwise answer 401 through DetailRoutes.needLogin.
 * Third-party ids sit in each user's thirdParty object keyed by platform, and a third-party login
 * whose id has no owner answers status 472.
 */
package com.raltetix.stub;

import static com.raltetix.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * 账号：图形/短信验证码、注册、登录、三方登录与绑定、资料、密码、上传、积分、邀请、我的评论。
 * 验证码写入 State.captchas / smsCodes 并记入日志。
 */
public class AccountRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        s.route("GET", "cmsapi/captcha", call -> {
            String key = call.query("key");
            if (key == null || key.isEmpty()) return text(400, "缺少 key");
            // The code is kept in captchas under the key and also written to the state log, where
            // it can be read without the image.
            String code = call.state.digits(4);
            call.state.captchas.put(key, code);
            call.state.log("captcha " + key + " = " + code);
            return bytes("image/png", State.png(code, 80, 30));
        });

        s.route("POST", "cmsapi/sms-codes", call -> {
            State st = call.state;
            JsonObject b = call.json();
            String mobile = State.str(b, "mobile"), key = State.str(b, "key");
            String error = checkMobile(mobile);
            if (error != null) return text(400, error);
            String expected = key == null ? null : st.captchas.get(key);
            if (expected == null || !expected.equals(State.str(b, "imageCode"))) return text(400, "图形验证码错误");
            int type = State.num(b, "type");
            JsonObject user = st.userByMobile(mobile);
            if (type == 1 && user != null) return text(400, "该手机号已注册");
            if (type == 2 && user == null) return text(400, "该手机号未注册");
            st.captchas.remove(key);
            // The stub sends no text message. The 6-digit code only goes into smsCodes, replacing
            // any earlier code for that mobile, and into the log. The captcha was removed just
            // before, so each captcha allows one SMS request.
            String code = st.digits(6);
            st.smsCodes.put(mobile, code);
            st.log("sms " + mobile + " = " + code);
            return ok();
        });

        s.route("POST", "cmsapi/users", call -> {
            State st = call.state;
            JsonObject b = call.json();
            if (b.has("tenementId") && !StartRoutes.tenementOk(call, State.str(b, "tenementId"))) return text(404, "租户不存在");
            String mobile = State.str(b, "mobile"), password = State.str(b, "password");
            String error = checkMobile(mobile);
            if (error == null) error = checkPassword(password);
            if (error == null && st.userByMobile(mobile) != null) error = "该手机号已注册";
            if (error == null) error = useSmsCode(st, mobile, State.str(b, "smsCode"));
            String platform = State.str(b, "platformType"), openId = State.str(b, "openId");
            if (error == null && platform != null && userByThirdParty(st, platform, openId) != null) error = "该三方账号已绑定其他用户";
            if (error != null) return text(400, error);
            JsonObject user = st.newUser(mobile, password);
            if (platform != null && openId != null) user.getAsJsonObject("thirdParty").addProperty(platform, openId);
            return json(st.issueToken(user));
        });

        s.route("POST", "cmsapi/tokens", call -> {
            JsonObject b = call.json();
            if (b.has("tenementId") && !StartRoutes.tenementOk(call, State.str(b, "tenementId"))) return text(404, "租户不存在");
            JsonObject user = call.state.userByMobile(State.str(b, "mobile"));
            if (user == null || !State.str(user, "password").equals(State.str(b, "password"))) {
                return text(400, "手机号或密码错误");
            }
            return json(call.state.issueToken(user));
        });

        s.route("POST", "cmsapi/tokens/third-party", call -> {
            JsonObject b = call.json();
            if (!StartRoutes.tenementOk(call, State.str(b, "tenementId"))) return text(404, "租户不存在");
            if (State.str(b, "accessToken") == null || State.str(b, "accessToken").isEmpty()) return text(400, "三方授权无效");
            JsonObject user = userByThirdParty(call.state, State.str(b, "platformType"), State.str(b, "openId"));
            if (user == null) return text(472, "请完善资料");
            return json(call.state.issueToken(user));
        });

        s.route("GET", "cmsapi/user", call -> {
            JsonObject user = call.user();
            return user == null ? DetailRoutes.needLogin() : json(call.state.userInfo(user));
        });
        s.route("PUT", "cmsapi/user", call -> {
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            JsonObject b = call.json();
            String nickName = State.str(b, "nickName");
            if (nickName != null) {
                if (nickName.trim().isEmpty() || nickName.length() > 16) return text(400, "昵称长度为1-16个字符");
                user.addProperty("nickName", nickName);
            }
            if (b.has("gender") && !b.get("gender").isJsonNull()) {
                int gender = b.get("gender").getAsInt();
                if (gender < 1 || gender > 3) return text(400, "性别取值错误");
                user.addProperty("gender", gender);
            }
            if (State.str(b, "headImage") != null) user.addProperty("headImage", State.str(b, "headImage"));
            return ok();
        });
        s.route("DELETE", "cmsapi/user", call -> {
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            call.state.arr("users").remove(user);
            call.state.tokens.values().removeIf(id -> id == State.num(user, "id"));
            return ok();
        });

        s.route("PUT", "cmsapi/user/password", call -> {
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            JsonObject b = call.json();
            if (!State.str(user, "password").equals(State.str(b, "password"))) return text(400, "原密码错误");
            String error = checkPassword(State.str(b, "newPassword"));
            if (error != null) return text(400, error);
            user.addProperty("password", State.str(b, "newPassword"));
            return ok();
        });
        s.route("PUT", "cmsapi/password", call -> {
            State st = call.state;
            JsonObject b = call.json();
            String mobile = State.str(b, "mobile");
            JsonObject user = st.userByMobile(mobile);
            if (user == null) return text(400, "该手机号未注册");
            String error = checkPassword(State.str(b, "password"));
            if (error == null) error = useSmsCode(st, mobile, State.str(b, "smsCode"));
            if (error != null) return text(400, error);
            user.addProperty("password", State.str(b, "password"));
            return ok();
        });

        s.route("POST", "cmsapi/user/third-party", call -> {
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            JsonObject b = call.json();
            String platform = State.str(b, "platformType"), openId = State.str(b, "openId");
            if (platform == null || openId == null) return text(400, "三方授权无效");
            JsonObject owner = userByThirdParty(call.state, platform, openId);
            if (owner != null && owner != user) return text(400, "该三方账号已绑定其他用户");
            user.getAsJsonObject("thirdParty").addProperty(platform, openId);
            return ok();
        });
        s.route("DELETE", "cmsapi/user/third-party/{platformType}", call -> {
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            if (user.getAsJsonObject("thirdParty").remove(call.var("platformType")) == null) return text(400, "未绑定该平台");
            return ok();
        });

        s.route("GET", "cmsapi/uploads/config", call -> {
            if (call.user() == null) return DetailRoutes.needLogin();
            JsonObject o = new JsonObject();
            o.addProperty("resourceType", 1);
            o.addProperty("resourceDomain", call.state.baseUrl);
            o.addProperty("token", "");
            o.addProperty("key", "cmsapi/uploads/");
            return json(o);
        });
        s.route("POST", "cmsapi/uploads", call -> {
            if (call.user() == null) return DetailRoutes.needLogin();
            String type = call.header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) return text(400, "需要 multipart 上传");
            // Files stay in memory in State.uploads and the GET route below serves them back. Only
            // the first multipart part is read. Its stored name is a new id plus the original
            // extension, so photo.jpg is stored as the id followed by .jpg.
            try (MultipartReader reader = new MultipartReader(new Buffer().write(call.body()), type.substring(at + 9))) {
                MultipartReader.Part part = reader.nextPart();
                if (part == null) return text(400, "没有文件");
                String disposition = part.headers().get("Content-Disposition");
                String original = disposition != null && disposition.contains("filename=\"")
                        ? disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1") : "file";
                String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
                String name = call.state.newId() + ext;
                call.state.uploads.put(name, part.body().readByteArray());
                JsonObject o = new JsonObject();
                o.addProperty("path", call.state.baseUrl + "cmsapi/uploads/" + name);
                o.addProperty("fileName", name);
                return json(o);
            }
        });
        s.route("GET", "cmsapi/uploads/{name}", call -> {
            byte[] file = call.state.uploads.get(call.var("name"));
            return file == null ? text(404, "文件不存在") : bytes("application/octet-stream", file);
        });

        s.route("GET", "cmsapi/user/points", call -> {
            State st = call.state;
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            if (!State.flag(st.data.getAsJsonObject("tenementConfig"), "isEnabledIntegral", false)) return text(403, "积分功能未开启");
            JsonArray list = new JsonArray();
            for (JsonObject rule : State.objects(st.arr("integralRules"))) {
                int own = 0;
                for (JsonObject p : State.objects(user.getAsJsonArray("points"))) {
                    if (State.str(rule, "key").equals(State.str(p, "rule")) && st.today().equals(State.str(p, "date"))) own += State.num(p, "amount");
                }
                JsonObject o = new JsonObject();
                o.add("title", rule.get("title"));
                o.add("content", rule.get("content"));
                o.addProperty("ownIntegral", own);
                o.add("totalIntegral", rule.get("dailyMax"));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("integral", st.integral(user, false));
            out.addProperty("todayIntegral", st.integral(user, true));
            out.add("integralList", list);
            return json(out);
        });

        s.route("GET", "cmsapi/user/invites", call -> {
            State st = call.state;
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            JsonArray list = new JsonArray();
            int each = State.num(st.rule("invite"), "each");
            for (JsonObject u : State.objects(st.arr("users"))) {
                if (State.num(u, "invitedBy") != State.num(user, "id")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("invitedIntegral", each);
                o.add("invitedName", u.get("nickName"));
                o.add("invitedTime", u.get("invitedTime"));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("myInviteCount", list.size());
            out.addProperty("myInviteIntegral", list.size() * each);
            out.addProperty("isInvited", user.has("invitedBy"));
            out.addProperty("downloadUrl", st.baseUrl + "cmsapi/h5/about?inviteCode=" + State.str(user, "inviteCode"));
            out.add("myInviteList", list);
            return json(out);
        });
        s.route("POST", "cmsapi/user/invites", call -> {
            State st = call.state;
            JsonObject user = call.user();
            if (user == null) return DetailRoutes.needLogin();
            String code = State.str(call.json(), "inviteCode");
            if (user.has("invitedBy")) return text(400, "已填写过邀请码");
            if (code != null && code.equals(State.str(user, "inviteCode"))) return text(400, "不能填写自己的邀请码");
            JsonObject inviter = null;
            for (JsonObject u : State.objects(st.arr("users"))) if (code != null && code.equals(State.str(u, "inviteCode"))) inviter = u;
            if (inviter == null) return text(400, "邀请码不存在");
            user.add("invitedBy", inviter.get("id"));
            user.addProperty("invitedTime", st.now());
            st.addPoints(inviter, "invite");
            return ok();
        });

        s.route("GET", "cmsapi/user/comments", call -> myComments(call, false));
        s.route("GET", "cmsapi/user/comments/replies", call -> myComments(call, true));
    }

    /**
     * 我的评论：comment 为我发表的评论或回复，reply 为它所回复的评论（直接评论时为它自己）；
     * 评论我的：comment 为我的评论，reply 为别人对它的回复。
     */
    private static MockResponse myComments(StubServer.Call call, boolean toMe) {
        State st = call.state;
        JsonObject user = call.user();
        if (user == null) return DetailRoutes.needLogin();
        int me = State.num(user, "id");
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(State.objects(st.arr("comments")));
        all.sort((x, y) -> State.num(y, "id") - State.num(x, "id"));
        for (JsonObject c : all) {
            JsonObject article = st.article(State.num(c, "articleId"));
            JsonObject commentItem = st.commentItem(c, user);
            if (!toMe && State.num(c, "userId") == me) items.add(myItem(st, article, commentItem, commentItem));
            for (JsonObject r : State.objects(c.getAsJsonArray("replies"))) {
                JsonObject replyItem = asComment(st.replyItem(r, user));
                if (!toMe && State.num(r, "userId") == me) items.add(myItem(st, article, replyItem, commentItem));
                if (toMe && State.num(r, "replyToUserId") == me && State.num(r, "userId") != me) {
                    items.add(myItem(st, article, commentItem, replyItem));
                }
            }
        }
        return json(State.page(items, call.intQuery("page", 1), call.intQuery("rows", 20)));
    }

    private static JsonObject asComment(JsonObject reply) {
        reply.remove("replyToNickName");
        reply.add("replies", new JsonArray());
        return reply;
    }

    private static JsonObject myItem(State st, JsonObject a, JsonObject comment, JsonObject reply) {
        JsonObject article = new JsonObject();
        article.add("id", a.get("id"));
        article.add("title", a.get("title"));
        article.add("type", a.get("type"));
        article.addProperty("link", st.baseUrl + "cmsapi/articles/" + State.num(a, "id") + "/page");
        JsonObject o = new JsonObject();
        o.add("article", article);
        o.add("comment", comment);
        o.add("reply", reply);
        return o;
    }

    static JsonObject userByThirdParty(State st, String platform, String openId) {
        if (platform == null || openId == null) return null;
        for (JsonObject u : State.objects(st.arr("users"))) {
            JsonElement id = u.getAsJsonObject("thirdParty").get(platform);
            if (id != null && id.getAsString().equals(openId)) return u;
        }
        return null;
    }

    static String checkMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}") ? null : "手机号格式不正确";
    }

    static String checkPassword(String password) {
        return password != null && password.length() >= 6 ? null : "密码至少6位";
    }

    /** 校验并用掉短信验证码 */
    static String useSmsCode(State st, String mobile, String code) {
        String expected = st.smsCodes.get(mobile);
        if (expected == null || !expected.equals(code)) return "短信验证码错误";
        st.smsCodes.remove(mobile);
        return null;
    }
}
