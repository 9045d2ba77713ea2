// Stand-in for the app's backend server: the in-memory state (loaded from stubs/seed.json) and the API
// endpoints the app calls, answered as {status,msg,data} (hot search: {code,msg,data}).
package com.aw.auction.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

final class StubBackend {

    static final String[] THIRD_PARTY_KEYS = {"apple_id", "facebook_id", "google_id", "line_id"};
    private static final String[] COLLECT_KINDS = {"post", "lot", "shop", "product"};

    /** A refusal: answered with this status and msg. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: normalised path, merged body/query parameters, caller's token. */
    static final class Req {
        final String path;
        final JsonObject params;
        final String token;

        Req(String path, JsonObject params, String token) {
            this.path = path;
            this.params = params;
            this.token = token == null ? "" : token.trim();
        }
    }

    /** An object stored through the OSS API. */
    static final class StoredObject {
        final String bucket;
        final byte[] bytes;
        final String contentType;

        StoredObject(String bucket, byte[] bytes, String contentType) {
            this.bucket = bucket;
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Path seedPath;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();

    private JsonObject seed;
    private JsonObject upload;
    private List<JsonObject> users, posts, comments, supports, collects, fans, topics, groups, lots, shops,
            productCategories, products, addresses, menus, bbsCategories, notices;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> resetCodes = new HashMap<>();
    private final Map<String, String> lastResetKeys = new HashMap<>();
    private final Map<String, StoredObject> objects = new LinkedHashMap<>();

    StubBackend(Path seedPath) throws IOException {
        this.seedPath = seedPath;
        load();
        routes.put("member/login.pw", this::loginPassword);
        routes.put("member/login.thirt", this::loginThirdParty);
        routes.put("member/regis", this::register);
        routes.put("member/login.bind.his", this::bindHistory);
        routes.put("member/login.check.name", this::checkName);
        routes.put("member/logout", this::logout);
        routes.put("member/forgot.password", this::forgotPassword);
        routes.put("member/reset.password", this::resetPassword);
        routes.put("member/user.info", this::userInfo);
        routes.put("member/get.oss", this::ossInfo);
        routes.put("yun-upload/oss/key", this::ossKey);
        routes.put("tb-menu/list", r -> ok(array(menus)));
        routes.put("aw-bbs-category/list", r -> ok(page(bbsCategories, 1, Math.max(1, bbsCategories.size()))));
        routes.put("aw-bbs/bbs.data", this::listPosts);
        routes.put("aw-bbs/bbs.create", this::createPost);
        routes.put("aw-bbs/video.url", this::videoUrl);
        routes.put("aw-comment/comm.data", this::listComments);
        routes.put("aw-comment/comm.create", this::createComment);
        routes.put("aw-fans/user.data", this::fanUserData);
        routes.put("aw-fans/create", r -> follow(r, true));
        routes.put("aw-fans/cancel", r -> follow(r, false));
        routes.put("aw-collect/create", r -> collect(r, true));
        routes.put("aw-collect/cancel", r -> collect(r, false));
        routes.put("aw-collect/me.list", this::listCollects);
        routes.put("aw-support/supp.create", this::createSupport);
        routes.put("aw-support/supp.cancel", this::cancelSupport);
        routes.put("topic/list", r -> ok(page(topics, curpage(r), pagesize(r))));
        routes.put("other/msg.count", this::messageCount);
        routes.put("other/msg.center", this::messageCenter);
        routes.put("param/app.ver", r -> ok(obj("version", str(seed, "appVersion"))));
        routes.put("live-video/path", r -> ok(obj("videoPath", str(seed, "liveVideoPath"))));
        routes.put("squery/topSearch", this::hotSearch);
        routes.put("xpai-group/groups.show", r -> groupList(1));
        routes.put("xpai-group/groups.history", r -> groupList(2));
        routes.put("xpai-item/list", this::listLots);
        routes.put("xpai-item/group.list", this::listGroupLots);
        routes.put("xpai-item/info", this::lotInfo);
        routes.put("xpai-item/bid", this::bid);
        routes.put("xpai-item/buy", this::myLots);
        routes.put("mem-appointment-info/normal.info", r -> appointmentDays("normal"));
        routes.put("mem-appointment-info/preview.info", r -> appointmentDays("preview"));
        routes.put("shop-info/list", this::listShops);
        routes.put("shop-info/info", this::shopInfo);
        routes.put("shop-product-category/list", r -> ok(array(productCategories)));
        routes.put("shop-product/list", this::listProducts);
        routes.put("shop-product/info", this::productInfo);
        routes.put("mem-address/list", this::listAddresses);
        routes.put("mem-address/create", r -> saveAddress(r, false));
        routes.put("mem-address/update", r -> saveAddress(r, true));
    }

    // ---- state ----

    synchronized void load() throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        upload = seed.getAsJsonObject("upload");
        users = list("users");
        posts = list("posts");
        comments = list("comments");
        supports = list("supports");
        collects = list("collects");
        fans = list("fans");
        topics = list("topics");
        groups = list("auctionGroups");
        lots = list("lots");
        shops = list("shops");
        productCategories = list("productCategories");
        products = list("products");
        addresses = list("addresses");
        menus = list("menus");
        bbsCategories = list("bbsCategories");
        notices = new ArrayList<>();
        tokens.clear();
        resetCodes.clear();
        lastResetKeys.clear();
        objects.clear();
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = seed.getAsJsonArray(key);
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    /** Whether https://host/path is the live room on air (seed "liveVideoPath"). */
    synchronized boolean isLiveStream(String host, String path) {
        URI live = URI.create(str(seed, "liveVideoPath"));
        return host.equals(live.getHost()) && path.equals(live.getPath());
    }

    /** The published document at this path (seed "documents": path, title, pages), or null. */
    synchronized JsonObject document(String path) {
        JsonArray documents = seed.getAsJsonArray("documents");
        if (documents != null) {
            for (JsonElement e : documents) {
                if (path.equals(str(e.getAsJsonObject(), "path"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    synchronized void setAppVersion(String version) {
        seed.addProperty("appVersion", version);
    }

    synchronized String lastResetKey(String email) {
        return lastResetKeys.get(email == null ? "" : email.trim().toLowerCase(Locale.ROOT));
    }

    boolean hasRoute(String path) {
        return routes.containsKey(path);
    }

    synchronized JsonObject handle(Req r) {
        try {
            return routes.get(r.path).apply(r);
        } catch (Fail f) {
            JsonObject out = new JsonObject();
            out.addProperty(r.path.equals("squery/topSearch") ? "code" : "status", f.status);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
            return out;
        }
    }

    // ---- object storage ----

    String ossEndpoint() {
        return str(upload, "endpoint");
    }

    boolean isOssHost(String host) {
        String endpoint = ossEndpoint();
        return host.equals(endpoint) || host.endsWith("." + endpoint);
    }

    String ossAccessKeyId() {
        return str(upload, "accessKeyId");
    }

    synchronized void putObject(String bucket, String key, byte[] bytes, String contentType) {
        objects.put(key, new StoredObject(bucket, bytes, contentType));
    }

    synchronized StoredObject getObject(String key) {
        return objects.get(key);
    }

    /** A picture by the name the app posts: the object under that key, or the one whose key without its first path part is it. */
    synchronized StoredObject picture(String name) {
        StoredObject object = objects.get(name);
        for (Map.Entry<String, StoredObject> e : objects.entrySet()) {
            if (object == null && e.getKey().substring(e.getKey().indexOf('/') + 1).equals(name)) {
                object = e.getValue();
            }
        }
        return object;
    }

    // ---- account ----

    private JsonObject loginPassword(Req r) {
        String email = str(r.params, "email").trim();
        String password = str(r.params, "password");
        if (email.isEmpty() || password.isEmpty()) {
            throw new Fail(400, "email and password are required");
        }
        JsonObject user = userByEmail(email);
        if (user == null) {
            throw new Fail(410, "account not registered");
        }
        if (!password.equals(str(user, "password"))) {
            throw new Fail(401, "wrong password");
        }
        bindThirdParty(user, r.params);
        return ok(loginData(user));
    }

    private JsonObject loginThirdParty(Req r) {
        boolean any = false;
        for (String key : THIRD_PARTY_KEYS) {
            String id = str(r.params, key).trim();
            if (id.isEmpty()) {
                continue;
            }
            any = true;
            for (JsonObject user : users) {
                if (id.equals(str(user, key))) {
                    return ok(loginData(user));
                }
            }
        }
        if (!any) {
            throw new Fail(400, "no third-party id given");
        }
        throw new Fail(301, "third-party account not bound");
    }

    private JsonObject register(Req r) {
        String email = str(r.params, "email").trim();
        String password = str(r.params, "password");
        if (email.isEmpty() || password.isEmpty()) {
            throw new Fail(400, "email and password are required");
        }
        if (userByEmail(email) != null) {
            throw new Fail(400, "account already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("userid", nextId(users, "userid"));
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("username", email);
        user.addProperty("userHead", str(r.params, "head_url"));
        user.addProperty("isSeller", "0");
        for (String key : THIRD_PARTY_KEYS) {
            user.addProperty(key, "");
        }
        bindThirdParty(user, r.params);
        users.add(user);
        return ok(loginData(user));
    }

    private void bindThirdParty(JsonObject user, JsonObject params) {
        for (String key : THIRD_PARTY_KEYS) {
            String id = str(params, key).trim();
            if (id.isEmpty()) {
                continue;
            }
            for (JsonObject other : users) {
                if (other != user && id.equals(str(other, key))) {
                    throw new Fail(400, key + " is bound to another account");
                }
            }
        }
        for (String key : THIRD_PARTY_KEYS) {
            String id = str(params, key).trim();
            if (!id.isEmpty()) {
                user.addProperty(key, id);
            }
        }
        if (str(user, "userHead").isEmpty() && !str(params, "head_url").isEmpty()) {
            user.addProperty("userHead", str(params, "head_url"));
        }
    }

    private JsonObject loginData(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "userid"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userHead", str(user, "userHead"));
        data.addProperty("userid", String.valueOf(num(user, "userid")));
        data.addProperty("username", str(user, "username"));
        data.addProperty("isSeller", str(user, "isSeller"));
        data.addProperty("email", str(user, "email"));
        return data;
    }

    private JsonObject bindHistory(Req r) {
        JsonObject user = userByEmail(str(r.params, "email").trim());
        if (user == null) {
            throw new Fail(410, "account not registered");
        }
        JsonObject data = new JsonObject();
        for (String key : THIRD_PARTY_KEYS) {
            data.addProperty(key, str(user, key));
        }
        return ok(data);
    }

    private JsonObject checkName(Req r) {
        String name = str(r.params, "name").trim();
        if (name.isEmpty()) {
            throw new Fail(400, "name is required");
        }
        boolean taken = userByEmail(name) != null || first(users, u -> name.equalsIgnoreCase(str(u, "username"))) != null;
        return ok(obj("exists", taken));
    }

    private JsonObject logout(Req r) {
        if (tokens.remove(r.token) == null) {
            throw new Fail(401, "not logged in");
        }
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject forgotPassword(Req r) {
        String account = str(r.params, "account").trim();
        String mail = str(r.params, "mail").trim();
        if (account.isEmpty() && mail.isEmpty()) {
            throw new Fail(400, "account or mail is required");
        }
        JsonObject user = userByEmail(mail.isEmpty() ? account : mail);
        if (user == null) {
            throw new Fail(410, "account not registered");
        }
        if (!account.isEmpty() && !account.equalsIgnoreCase(str(user, "email"))
                && !account.equals(str(user, "username")) && !account.equals(String.valueOf(num(user, "userid")))) {
            throw new Fail(400, "account and mail do not match");
        }
        String codeId = UUID.randomUUID().toString().replace("-", "");
        String key = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        resetCodes.put(codeId, new String[]{String.valueOf(num(user, "userid")), key});
        lastResetKeys.put(str(user, "email").toLowerCase(Locale.ROOT), key);
        return ok(obj("codeId", codeId));
    }

    private JsonObject resetPassword(Req r) {
        String[] code = resetCodes.get(str(r.params, "codeId"));
        if (code == null) {
            throw new Fail(400, "invalid or expired code");
        }
        if (!code[1].equals(str(r.params, "key").trim())) {
            throw new Fail(400, "wrong verification code");
        }
        String newPass = str(r.params, "newPass");
        if (newPass.isEmpty()) {
            throw new Fail(400, "new password is required");
        }
        JsonObject user = user(Integer.parseInt(code[0]));
        user.addProperty("password", newPass);
        resetCodes.remove(str(r.params, "codeId"));
        tokens.values().removeIf(id -> id == num(user, "userid"));
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject userInfo(Req r) {
        JsonObject user = user(num(r.params, "userid", 0));
        if (user == null) {
            throw new Fail(404, "no such user");
        }
        JsonObject data = new JsonObject();
        data.addProperty("userhead", str(user, "userHead"));
        data.addProperty("username", str(user, "username"));
        return ok(data);
    }

    private JsonObject ossInfo(Req r) {
        requireUser(r);
        JsonObject data = new JsonObject();
        data.addProperty("asscess_key_id", str(upload, "accessKeyId"));
        data.addProperty("access_key_secret", str(upload, "accessKeySecret"));
        data.addProperty("file_path", str(upload, "bucketImg"));
        data.addProperty("upload_domain", "https://" + ossEndpoint());
        data.addProperty("path", str(upload, "bbsPath"));
        data.addProperty("show_domain", "https://" + str(upload, "bucketImg") + "." + ossEndpoint());
        return ok(data);
    }

    private JsonObject ossKey(Req r) {
        requireUser(r);
        JsonObject data = new JsonObject();
        data.addProperty("endpoint", ossEndpoint());
        data.addProperty("endpoint_img", "https://" + ossEndpoint());
        data.addProperty("accessId_img", str(upload, "accessKeyId"));
        data.addProperty("accessKey_img", str(upload, "accessKeySecret"));
        data.addProperty("accessId_video", str(upload, "accessKeyId"));
        data.addProperty("accessKey_video", str(upload, "accessKeySecret"));
        data.addProperty("bucket_img", str(upload, "bucketImg"));
        data.addProperty("bucket_video", str(upload, "bucketVideo"));
        data.addProperty("path_imge", str(upload, "pathImg"));
        data.addProperty("path_video", str(upload, "pathVideo"));
        return ok(data);
    }

    // ---- community ----

    private JsonObject listPosts(Req r) {
        Integer me = userId(r);
        int categoryId = num(r.params, "categoryId", 0);
        int userid = num(r.params, "userid", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : posts) {
            if ((categoryId == 0 || num(post, "categoryId") == categoryId) && (userid == 0 || num(post, "createUserId") == userid)) {
                out.add(postOut(post, me));
            }
        }
        out.sort(Comparator.comparingInt((JsonObject p) -> num(p, "id")).reversed());
        return ok(page(out, curpage(r), pagesize(r)));
    }

    private JsonObject postOut(JsonObject post, Integer me) {
        int id = num(post, "id");
        int author = num(post, "createUserId");
        JsonObject user = user(author);
        JsonObject o = post.deepCopy();
        o.addProperty("createUser", user == null ? "" : str(user, "username"));
        o.addProperty("create_user_head", user == null ? "" : str(user, "userHead"));
        o.addProperty("commcount", count(comments, c -> num(c, "bbsId") == id));
        o.addProperty("suppcount", count(supports, s -> num(s, "bbsId") == id && num(s, "commentId") == 0));
        o.addProperty("is_support", flag(me != null && support(me, id, 0) != null));
        o.addProperty("collcount", count(collects, c -> "post".equals(str(c, "kind")) && num(c, "targetId") == id));
        o.addProperty("is_collect", flag(me != null && collectOf(me, "post", id) != null));
        o.addProperty("is_fans", flag(me != null && fanOf(me, author) != null));
        return o;
    }

    private JsonObject createPost(Req r) {
        int me = requireUser(r);
        String content = str(r.params, "content").trim();
        String photos = photos(r.params.get("photosArr"));
        String video = str(r.params, "video").trim();
        if (content.isEmpty() && "[]".equals(photos) && video.isEmpty()) {
            throw new Fail(400, "post is empty");
        }
        int categoryId = num(r.params, "category_id", 0);
        if (first(bbsCategories, c -> num(c, "id") == categoryId) == null) {
            throw new Fail(400, "no such category");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId(posts, "id"));
        post.addProperty("categoryId", categoryId);
        post.addProperty("type", video.isEmpty() ? 1 : 2);
        post.addProperty("content", content);
        post.addProperty("createUserId", me);
        post.addProperty("createTime", now());
        post.addProperty("photos", photos);
        post.addProperty("video", video);
        post.addProperty("productId", num(r.params, "productId", 0));
        post.addProperty("paiId", num(r.params, "paiId", 0));
        post.addProperty("name", str(r.params, "name"));
        post.addProperty("url", str(r.params, "url"));
        post.addProperty("status", num(r.params, "status", 0));
        posts.add(post);
        return ok(obj("id", num(post, "id")));
    }

    private static String photos(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "[]";
        }
        if (e.isJsonArray()) {
            return e.toString();
        }
        String s = e.getAsString().trim();
        if (s.startsWith("[")) {
            return JsonParser.parseString(s).getAsJsonArray().toString();
        }
        JsonArray out = new JsonArray();
        for (String part : s.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out.toString();
    }

    private JsonObject videoUrl(Req r) {
        requireUser(r);
        String filename = str(r.params, "filename").trim();
        if (filename.isEmpty()) {
            throw new Fail(400, "filename is required");
        }
        for (Map.Entry<String, StoredObject> e : objects.entrySet()) {
            if (e.getKey().equals(filename) || e.getKey().endsWith("/" + filename)) {
                String bucket = e.getValue().bucket.isEmpty() ? str(upload, "bucketVideo") : e.getValue().bucket;
                JsonObject out = ok(JsonNull.INSTANCE);
                out.addProperty("data", "https://" + bucket + "." + ossEndpoint() + "/" + e.getKey());
                return out;
            }
        }
        throw new Fail(404, "video not found");
    }

    private JsonObject listComments(Req r) {
        Integer me = userId(r);
        int bbsId = num(r.params, "bbsid", 0);
        int parent = num(r.params, "commentid", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            if (num(c, "bbsId") == bbsId && num(c, "commetId") == parent) {
                int id = num(c, "id");
                JsonObject user = user(num(c, "createUserId"));
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("commetId", num(c, "commetId"));
                o.addProperty("content", str(c, "content"));
                o.addProperty("createTime", str(c, "createTime"));
                o.addProperty("create_user", user == null ? "" : str(user, "username"));
                o.addProperty("create_user_head", user == null ? "" : str(user, "userHead"));
                o.addProperty("createUserId", num(c, "createUserId"));
                o.addProperty("subcount", count(comments, s -> num(s, "commetId") == id));
                o.addProperty("suppcount", count(supports, s -> num(s, "commentId") == id));
                o.addProperty("is_support", flag(me != null && support(me, bbsId, id) != null));
                out.add(o);
            }
        }
        return ok(page(out, curpage(r), pagesize(r)));
    }

    private JsonObject createComment(Req r) {
        int me = requireUser(r);
        int bbsId = num(r.params, "bbsId", 0);
        int parentId = num(r.params, "commetId", 0);
        String content = str(r.params, "content").trim();
        JsonObject post = post(bbsId);
        if (post == null) {
            throw new Fail(404, "no such post");
        }
        JsonObject parent = parentId == 0 ? null : first(comments, c -> num(c, "id") == parentId && num(c, "bbsId") == bbsId);
        if (parentId != 0 && parent == null) {
            throw new Fail(404, "no such comment");
        }
        if (content.isEmpty()) {
            throw new Fail(400, "comment is empty");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(comments, "id"));
        c.addProperty("bbsId", bbsId);
        c.addProperty("commetId", parentId);
        c.addProperty("content", content);
        c.addProperty("createUserId", me);
        c.addProperty("createTime", now());
        comments.add(c);
        notice(num(parent == null ? post : parent, "createUserId"), me, "comment", "comment:" + num(c, "id"));
        return ok(obj("id", num(c, "id")));
    }

    private JsonObject fanUserData(Req r) {
        Integer me = userId(r);
        int userid = num(r.params, "userid", 0);
        if (user(userid) == null) {
            throw new Fail(404, "no such user");
        }
        JsonObject data = new JsonObject();
        data.addProperty("fanscount", count(fans, f -> num(f, "followId") == userid));
        data.addProperty("followcount", count(fans, f -> num(f, "userid") == userid));
        data.addProperty("is_fans", flag(me != null && fanOf(me, userid) != null));
        return ok(data);
    }

    private JsonObject follow(Req r, boolean create) {
        int me = requireUser(r);
        int target = num(r.params, "create_user_id", 0);
        if (user(target) == null) {
            throw new Fail(404, "no such user");
        }
        JsonObject existing = fanOf(me, target);
        if (create) {
            if (target == me) {
                throw new Fail(400, "cannot follow yourself");
            }
            if (existing != null) {
                throw new Fail(400, "already following");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userid", me);
            f.addProperty("followId", target);
            fans.add(f);
            notice(target, me, "fans", "fans:" + me);
        } else {
            if (existing == null) {
                throw new Fail(400, "not following");
            }
            fans.remove(existing);
            dropNotice(target, me, "fans:" + me);
        }
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject createSupport(Req r) {
        int me = requireUser(r);
        int bbsId = num(r.params, "bbsId", 0);
        int commentId = num(r.params, "commentId", 0);
        JsonObject post = post(bbsId);
        if (post == null) {
            throw new Fail(404, "no such post");
        }
        JsonObject comment = commentId == 0 ? null : first(comments, c -> num(c, "id") == commentId && num(c, "bbsId") == bbsId);
        if (commentId != 0 && comment == null) {
            throw new Fail(404, "no such comment");
        }
        if (support(me, bbsId, commentId) != null) {
            throw new Fail(400, "already liked");
        }
        JsonObject s = new JsonObject();
        s.addProperty("userid", me);
        s.addProperty("bbsId", bbsId);
        s.addProperty("commentId", commentId);
        supports.add(s);
        notice(num(comment == null ? post : comment, "createUserId"), me, "support", "support:" + bbsId + ":" + commentId);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject cancelSupport(Req r) {
        int me = requireUser(r);
        int bbsId = num(r.params, "bbsid", 0);
        int commid = num(r.params, "commid", 0);
        JsonObject s = commid == 0 ? null : support(me, bbsId, commid);
        if (s == null) {
            s = support(me, bbsId, 0);
        }
        if (s == null) {
            throw new Fail(400, "not liked");
        }
        supports.remove(s);
        int commentId = num(s, "commentId");
        JsonObject target = commentId == 0 ? post(bbsId) : first(comments, c -> num(c, "id") == commentId);
        if (target != null) {
            dropNotice(num(target, "createUserId"), me, "support:" + bbsId + ":" + commentId);
        }
        return ok(JsonNull.INSTANCE);
    }

    // ---- collections ----

    private JsonObject collect(Req r, boolean create) {
        int me = requireUser(r);
        String kind;
        int targetId;
        if (num(r.params, "bbsId", 0) != 0) {
            kind = "post";
            targetId = num(r.params, "bbsId", 0);
        } else if (num(r.params, "pai_id", 0) != 0) {
            kind = "lot";
            targetId = num(r.params, "pai_id", 0);
        } else if (num(r.params, "product_id", 0) != 0) {
            kind = "product";
            targetId = num(r.params, "product_id", 0);
        } else {
            throw new Fail(400, "bbsId, pai_id or product_id is required");
        }
        JsonObject target = target(kind, targetId);
        if (target == null) {
            throw new Fail(404, "no such " + kind);
        }
        JsonObject existing = collectOf(me, kind, targetId);
        if (create) {
            if (existing != null) {
                throw new Fail(400, "already collected");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userid", me);
            c.addProperty("kind", kind);
            c.addProperty("targetId", targetId);
            c.addProperty("createTime", now());
            collects.add(c);
            if ("post".equals(kind)) {
                notice(num(target, "createUserId"), me, "collect", "collect:" + targetId);
            }
        } else {
            if (existing == null) {
                throw new Fail(400, "not collected");
            }
            collects.remove(existing);
            if ("post".equals(kind)) {
                dropNotice(num(target, "createUserId"), me, "collect:" + targetId);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject listCollects(Req r) {
        int me = requireUser(r);
        int type = num(r.params, "type", -1);
        if (type < 0 || type >= COLLECT_KINDS.length) {
            throw new Fail(400, "type must be 0..3");
        }
        String kind = COLLECT_KINDS[type];
        List<JsonObject> out = new ArrayList<>();
        for (int i = collects.size() - 1; i >= 0; i--) {
            JsonObject c = collects.get(i);
            if (num(c, "userid") != me || !kind.equals(str(c, "kind"))) {
                continue;
            }
            JsonObject t = target(kind, num(c, "targetId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", num(c, "targetId"));
            o.addProperty("createTime", str(c, "createTime"));
            o.addProperty("isDelete", t == null ? 1 : 0);
            o.addProperty("type", type);
            if (t != null) {
                fillCollect(o, kind, t, me);
            }
            out.add(o);
        }
        return ok(page(out, curpage(r), pagesize(r)));
    }

    private void fillCollect(JsonObject o, String kind, JsonObject t, int me) {
        switch (kind) {
            case "post": {
                JsonObject p = postOut(t, me);
                o.addProperty("bbsId", String.valueOf(num(p, "id")));
                o.addProperty("type", num(p, "type"));
                o.addProperty("content", str(p, "content"));
                o.addProperty("createUser", str(p, "createUser"));
                o.addProperty("createUserHead", str(p, "create_user_head"));
                o.addProperty("createUserId", num(p, "createUserId"));
                o.addProperty("createTime", str(p, "createTime"));
                o.addProperty("imgs", str(p, "photos"));
                o.addProperty("url", str(p, "video"));
                o.addProperty("name", str(p, "name"));
                o.addProperty("is_support", String.valueOf(num(p, "is_support")));
                break;
            }
            case "lot":
                o.addProperty("pai_id", num(t, "xpaiItemId"));
                o.addProperty("paiId", String.valueOf(num(t, "xpaiItemId")));
                o.addProperty("name", str(t, "xpiName"));
                o.addProperty("content", str(t, "xpiContent"));
                o.addProperty("price", String.valueOf(num(t, "xpiCurprice")));
                o.addProperty("imgs", str(t, "yunimages"));
                break;
            case "shop":
                o.addProperty("shop_id", String.valueOf(num(t, "shopId")));
                o.addProperty("name", str(t, "shopName"));
                o.addProperty("url", str(t, "shopUrl"));
                o.addProperty("imgs", array(str(t, "shopUrl")).toString());
                o.addProperty("description", str(t, "address"));
                break;
            default:
                o.addProperty("product_id", String.valueOf(num(t, "productId")));
                o.addProperty("productId", String.valueOf(num(t, "productId")));
                o.addProperty("shop_id", String.valueOf(num(t, "shopId")));
                o.addProperty("name", str(t, "productName"));
                o.addProperty("price", String.valueOf(num(t, "price")));
                o.addProperty("imgs", str(t, "productUrl"));
                o.addProperty("description", str(t, "descrption"));
                break;
        }
    }

    private JsonObject target(String kind, int id) {
        switch (kind) {
            case "post":
                return post(id);
            case "lot":
                return lot(id);
            case "shop":
                return first(shops, s -> num(s, "shopId") == id);
            default:
                return product(id);
        }
    }

    // ---- messages ----

    private void notice(int toUser, int fromUser, String kind, String ref) {
        if (toUser == fromUser) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("userid", toUser);
        n.addProperty("fromUserId", fromUser);
        n.addProperty("kind", kind);
        n.addProperty("ref", ref);
        notices.add(n);
    }

    private void dropNotice(int toUser, int fromUser, String ref) {
        notices.removeIf(n -> num(n, "userid") == toUser && num(n, "fromUserId") == fromUser && ref.equals(str(n, "ref")));
    }

    private JsonObject messageCount(Req r) {
        int me = requireUser(r);
        return ok(obj("msg_total", String.valueOf(count(notices, n -> num(n, "userid") == me))));
    }

    private JsonObject messageCenter(Req r) {
        int me = requireUser(r);
        JsonObject data = new JsonObject();
        for (String kind : new String[]{"fans", "comment", "support", "collect"}) {
            data.addProperty(kind, String.valueOf(count(notices, n -> num(n, "userid") == me && kind.equals(str(n, "kind")))));
        }
        data.addProperty("msg", "0");
        return ok(data);
    }

    private JsonObject hotSearch(Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "success");
        out.add("data", seed.getAsJsonArray("hotWords").deepCopy());
        return out;
    }

    // ---- auctions ----

    private JsonObject groupList(int status) {
        JsonArray out = new JsonArray();
        for (JsonObject g : groups) {
            if (num(g, "xpgStatus") != status) {
                continue;
            }
            int gid = num(g, "xpaiGroupId");
            JsonObject o = g.deepCopy();
            int total = count(lots, l -> num(l, "xpaiGroupId") == gid);
            o.addProperty("totalCount", total);
            o.addProperty("xpgCount", total);
            o.addProperty("biddingCount", count(lots, l -> num(l, "xpaiGroupId") == gid && num(l, "xpiBuys") > 0));
            out.add(o);
        }
        return ok(out);
    }

    private List<JsonObject> groupLots(int gid, Integer me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : lots) {
            if (num(lot, "xpaiGroupId") == gid) {
                out.add(lotOut(lot, me));
            }
        }
        out.sort(Comparator.comparingInt(l -> num(l, "xpiOrderid")));
        return out;
    }

    private JsonObject lotOut(JsonObject lot, Integer me) {
        JsonObject o = lot.deepCopy();
        o.addProperty("is_collect", flag(me != null && collectOf(me, "lot", num(lot, "xpaiItemId")) != null));
        return o;
    }

    private JsonObject listLots(Req r) {
        return ok(page(groupLots(num(r.params, "gid", 0), userId(r)), curpage(r), pagesize(r)));
    }

    /** The lots' eras by the index of the group filter's labels (R.array.auction_filtrate: all, Edo, Meiji, Showa). */
    private static final List<String> LOT_AGES = Arrays.asList("", "Edo", "Meiji", "Showa");

    private JsonObject listGroupLots(Req r) {
        String keyword = str(r.params, "keyWrods").trim().toLowerCase(Locale.ROOT);
        // "age" is the index of the filter's era label (0 = all), in the order the app lists them
        int age = num(r.params, "age", 0);
        String era = age > 0 && age < LOT_AGES.size() ? LOT_AGES.get(age) : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : groupLots(num(r.params, "gid", 0), userId(r))) {
            boolean keywordOk = keyword.isEmpty() || (str(lot, "xpiName") + " " + str(lot, "xpiCode") + " " + str(lot, "xpiContent"))
                    .toLowerCase(Locale.ROOT).contains(keyword);
            boolean ageOk = age == 0 || str(lot, "cwsdAge").equals(era);
            if (keywordOk && ageOk) {
                out.add(lot);
            }
        }
        JsonObject data = new JsonObject();
        data.add("pageArea", new JsonObject());
        data.add("pageData", page(out, curpage(r), pagesize(r)));
        return ok(data);
    }

    private JsonObject lotInfo(Req r) {
        int id = num(r.params, "id", 0);
        JsonObject lot = lot(id);
        if (lot == null) {
            throw new Fail(404, "no such lot");
        }
        JsonObject o = lotOut(lot, userId(r));
        JsonObject rates = seed.getAsJsonObject("currencyRates");
        for (String currency : rates.keySet()) {
            o.addProperty(currency, String.format(Locale.ROOT, "%.2f", num(lot, "xpiCurprice") * rates.get(currency).getAsDouble()));
        }
        JsonArray prev = new JsonArray();
        JsonArray next = new JsonArray();
        for (JsonObject other : groupLots(num(lot, "xpaiGroupId"), null)) {
            if (num(other, "xpaiItemId") == id) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("xpaiItemId", num(other, "xpaiItemId"));
            item.addProperty("xpiCode", str(other, "xpiCode"));
            item.addProperty("xpiName", str(other, "xpiName"));
            (num(other, "xpiOrderid") < num(lot, "xpiOrderid") ? prev : next).add(item);
        }
        o.add("prevList", prev);
        o.add("nextList", next);
        return ok(o);
    }

    private JsonObject bid(Req r) {
        int me = requireUser(r);
        checkBidder(r, me);
        JsonObject lot = lot(num(r.params, "xpai_item_id", 0));
        if (lot == null) {
            throw new Fail(404, "no such lot");
        }
        if (ended(lot)) {
            throw new Fail(400, "bidding has ended");
        }
        int price = num(r.params, "price", 0);
        if (price <= num(lot, "xpiCurprice")) {
            throw new Fail(400, "bid must be higher than the current price " + num(lot, "xpiCurprice"));
        }
        lot.addProperty("xpiCurprice", price);
        lot.addProperty("xpiBuys", num(lot, "xpiBuys") + 1);
        lot.addProperty("xpiCurmmid", me);
        return ok(JsonNull.INSTANCE);
    }

    // ---- bid body (native lot screen): the body names the bidder, who must be the signed-in member ----

    private void checkBidder(Req r, int me) {
        if (num(r.params, "uid", 0) != me || !str(user(me), "email").equalsIgnoreCase(str(r.params, "u_mail").trim())) {
            throw new Fail(400, "uid and u_mail must name the signed-in member");
        }
    }

    private boolean ended(JsonObject lot) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(str(lot, "xpiEnddate")).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    private JsonObject myLots(Req r) {
        int me = requireUser(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : lots) {
            if (num(lot, "xpiCurmmid") == me) {
                out.add(lotOut(lot, me));
            }
        }
        int curr = num(r.params, "curr", 1);
        return ok(page(out, curr, pagesize(r)));
    }

    private JsonObject appointmentDays(String kind) {
        JsonObject conf = seed.getAsJsonObject("appointments").getAsJsonObject(kind);
        JsonArray closed = conf.getAsJsonArray("closedWeekDays");
        JsonArray times = conf.getAsJsonArray("times");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Calendar cal = Calendar.getInstance();
        JsonArray out = new JsonArray();
        for (int i = 0; i < conf.get("days").getAsInt(); i++) {
            int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
            boolean open = true;
            for (JsonElement c : closed) {
                open &= c.getAsInt() != weekDay;
            }
            JsonObject d = new JsonObject();
            d.addProperty("appDate", day.format(cal.getTime()));
            d.addProperty("appDateStatus", open ? 1 : 0);
            d.addProperty("appWeekDay", weekDay);
            JsonArray slots = new JsonArray();
            for (int t = 0; t < times.size(); t++) {
                JsonObject slot = new JsonObject();
                slot.addProperty("timeStr", times.get(t).getAsString());
                slot.addProperty("timeNumber", t + 1);
                slot.addProperty("timeStatus", open ? 1 : 0);
                slots.add(slot);
            }
            d.add("appDayTimes", slots);
            out.add(d);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return ok(out);
    }

    // ---- shop ----

    private JsonObject shopOut(JsonObject shop, Integer me) {
        int id = num(shop, "shopId");
        JsonObject o = shop.deepCopy();
        o.addProperty("is_collect", flag(me != null && collectOf(me, "shop", id) != null));
        o.addProperty("fanscount", count(collects, c -> "shop".equals(str(c, "kind")) && num(c, "targetId") == id));
        return o;
    }

    private JsonObject listShops(Req r) {
        Integer me = userId(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : shops) {
            out.add(shopOut(shop, me));
        }
        return ok(page(out, curpage(r), pagesize(r)));
    }

    private JsonObject shopInfo(Req r) {
        int id = num(r.params, "id", 0);
        JsonObject shop = first(shops, s -> num(s, "shopId") == id);
        if (shop == null) {
            throw new Fail(404, "no such shop");
        }
        return ok(shopOut(shop, userId(r)));
    }

    private JsonObject productOut(JsonObject product, Integer me) {
        JsonObject o = product.deepCopy();
        JsonObject shop = first(shops, s -> num(s, "shopId") == num(product, "shopId"));
        o.addProperty("shopName", shop == null ? "" : str(shop, "shopName"));
        o.addProperty("shopUrl", shop == null ? "" : str(shop, "shopUrl"));
        o.addProperty("is_collect", flag(me != null && collectOf(me, "product", num(product, "productId")) != null));
        return o;
    }

    private JsonObject listProducts(Req r) {
        Integer me = userId(r);
        int category = num(r.params, "category", 0);
        int shopId = num(r.params, "shopid", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            if ((category == 0 || num(p, "oneCategoryId") == category) && (shopId == 0 || num(p, "shopId") == shopId)) {
                out.add(productOut(p, me));
            }
        }
        if (num(r.params, "type", 0) == 1) {
            out.sort(Comparator.comparing((JsonObject p) -> str(p, "indate")).reversed());
        } else if (num(r.params, "type", 0) == 3) {
            out.sort(Comparator.comparingInt((JsonObject p) -> num(p, "price")));
        }
        return ok(page(out, curpage(r), pagesize(r)));
    }

    private JsonObject productInfo(Req r) {
        JsonObject product = product(num(r.params, "id", 0));
        if (product == null) {
            throw new Fail(404, "no such product");
        }
        JsonObject o = productOut(product, userId(r));
        o.add("photoArr", JsonParser.parseString(str(product, "productUrl")));
        return ok(o);
    }

    private JsonObject listAddresses(Req r) {
        int me = requireUser(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : addresses) {
            if (num(a, "memberId") == me) {
                out.add(a.deepCopy());
            }
        }
        return ok(page(out, curpage(r), pagesize(r)));
    }

    private JsonObject saveAddress(Req r, boolean update) {
        int me = requireUser(r);
        String[] required = {"memaMemberName", "memaPhone", "memaAddr1", "memaAddr2"};
        for (String key : required) {
            if (str(r.params, key).trim().isEmpty()) {
                throw new Fail(400, key + " is required");
            }
        }
        JsonObject a;
        if (update) {
            int id = num(r.params, "memAddressId", 0);
            if (id == 0) {
                throw new Fail(400, "memAddressId is required");
            }
            a = first(addresses, x -> num(x, "memAddressId") == id && num(x, "memberId") == me);
            if (a == null) {
                throw new Fail(404, "no such address");
            }
        } else {
            a = new JsonObject();
            a.addProperty("memAddressId", nextId(addresses, "memAddressId"));
            a.addProperty("memberId", me);
            a.addProperty("memaPostcode", "");
            a.addProperty("createDate", now());
            addresses.add(a);
        }
        for (String key : required) {
            a.addProperty(key, str(r.params, key).trim());
        }
        a.addProperty("tcAgent", str(r.params, "tcAgent"));
        a.addProperty("updateDate", now());
        return ok(JsonNull.INSTANCE);
    }

    // ---- lookups ----

    private Integer userId(Req r) {
        return tokens.get(r.token);
    }

    private int requireUser(Req r) {
        Integer id = userId(r);
        if (id == null) {
            throw new Fail(401, "please log in");
        }
        return id;
    }

    private JsonObject user(int id) {
        return first(users, u -> num(u, "userid") == id);
    }

    private JsonObject userByEmail(String email) {
        return email.isEmpty() ? null : first(users, u -> email.equalsIgnoreCase(str(u, "email")));
    }

    private JsonObject post(int id) {
        return first(posts, p -> num(p, "id") == id);
    }

    private JsonObject lot(int id) {
        return first(lots, l -> num(l, "xpaiItemId") == id);
    }

    private JsonObject product(int id) {
        return first(products, p -> num(p, "productId") == id);
    }

    private JsonObject support(int me, int bbsId, int commentId) {
        return first(supports, s -> num(s, "userid") == me && num(s, "bbsId") == bbsId && num(s, "commentId") == commentId);
    }

    private JsonObject collectOf(int me, String kind, int targetId) {
        return first(collects, c -> num(c, "userid") == me && kind.equals(str(c, "kind")) && num(c, "targetId") == targetId);
    }

    private JsonObject fanOf(int me, int target) {
        return first(fans, f -> num(f, "userid") == me && num(f, "followId") == target);
    }

    // ---- helpers ----

    private static JsonObject first(List<JsonObject> list, Predicate<JsonObject> test) {
        for (JsonObject o : list) {
            if (test.test(o)) {
                return o;
            }
        }
        return null;
    }

    private static int count(List<JsonObject> list, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject o : list) {
            if (test.test(o)) {
                n++;
            }
        }
        return n;
    }

    private static int nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) {
            max = Math.max(max, num(o, key));
        }
        return max + 1;
    }

    private static int flag(boolean b) {
        return b ? 1 : 0;
    }

    private static int curpage(Req r) {
        return Math.max(1, num(r.params, "curpage", 1));
    }

    private static int pagesize(Req r) {
        return Math.max(1, num(r.params, "pagesize", 10));
    }

    /** The paged shape {total,size,current,pages,searchCount,orders,records}. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (all.size() + size - 1) / size);
        page.addProperty("searchCount", true);
        page.add("orders", new JsonArray());
        page.add("records", records);
        return page;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("msg", "success");
        out.add("data", data);
        return out;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }

    private static JsonArray array(String single) {
        JsonArray out = new JsonArray();
        out.add(single);
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        return num(o, key, 0);
    }

    static int num(JsonObject o, String key, int def) {
        String s = str(o, key).trim();
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
