// Stand-in for the app's API server: a JDK HTTP server on 127.0.0.1 answering from seed.json, run by the tests.
package com.garreza.thin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    interface Handler {
        Object on(Map<String, String> p, JsonObject user);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private String base;
    private String token;
    private JsonObject db;

    public ApiServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // "@" in the seed marks a path on this server.
        String seed = Files.readString(Paths.get("stubs/server/com/garreza/thin/server/seed.json"));
        db = gson.fromJson(seed.replace("\"@", "\"" + base), JsonObject.class);
        files.put("download/thin.apk", "stand-in package".getBytes(UTF_8));
        routes();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    // Test hooks.
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized String tokenFor(String mobile) {
        return login(find(mobile));
    }

    public synchronized void setNewVersion(String version) {
        db.getAsJsonObject("version").addProperty("newEdition", version);
    }

    /** Live state: userInfo, userShopingCarNum, cart, history, payPwd, ... (null once destroyed). */
    public synchronized JsonObject user(String mobile) {
        return find(mobile);
    }

    /** From now on the path answers success with this result. */
    public synchronized void answer(String path, Object result) {
        routes.put(path, (p, u) -> result);
    }

    public synchronized int shareCount(int postId) {
        return post("" + postId).get("shareCount").getAsInt();
    }

    private void routes() {
        pub("api/sms/send", (p, u) -> {
            codes.put(mobile(p.get("mobile")), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        pub("api/sms/check", (p, u) -> {
            checkCode(p);
            return null;
        });
        pub("api/user/login", (p, u) -> {
            String m = checkCode(p);
            JsonObject user = find(m);
            if (user == null) {
                user = db.getAsJsonObject("newUser").deepCopy();
                info(user).addProperty("mobile", m);
                info(user).addProperty("realname", "用户" + m.substring(7));
                users().add(user);
            }
            return obj("token", login(user));
        });
        usr("api/user/info", (p, u) -> {
            JsonObject r = u.deepCopy();
            for (String k : new String[]{"referrer", "payPwd", "history", "cart"}) r.remove(k);
            boolean vip = num(info(u), "vipType") > 0 || num(info(u), "offlineVipType") > 0;
            r.add("userTools", gson.toJsonTree(db.getAsJsonArray("tools").asList().stream()
                    .filter(t -> vip || !t.getAsJsonObject().has("vip")).collect(Collectors.toList())));
            return r;
        });
        usr("api/user/setRegId", (p, u) -> null);
        usr("api/user/settingInfo", (p, u) -> obj("userInfo", obj("loginPassWord", info(u).get("loginPwd")),
                "payInfo", obj("payPassWord", u.get("payPwd"))));
        usr("api/user/logout", (p, u) -> {
            tokens.remove(token);
            return null;
        });
        usr("api/user/destroy", (p, u) -> {
            users().remove(u);
            tokens.values().removeIf(v -> v == u);
            return null;
        });
        usr("api/user/changeName", (p, u) -> set(info(u), "realname", p.get("name")));
        usr("api/user/changeMobile", (p, u) -> {
            String m = checkCode(p);
            if (find(m) != null && find(m) != u) throw new Fail(400, "该手机号已注册");
            return set(info(u), "mobile", m);
        });
        usr("api/user/changeHead", (p, u) -> set(info(u), "avatarImg", p.get("headUrl")));
        usr("api/user/setWechatEwm", (p, u) -> set(info(u), "wxEwm", p.get("ewmImgUrl")));
        usr("api/user/setWechatNumber", (p, u) -> set(info(u), "wxNumber", p.get("wechatNumber")));
        usr("api/user/setLoginPassword", (p, u) -> set(info(u), "loginPwd", "******"));
        usr("api/user/setPayPassword", (p, u) -> set(u, "payPwd", "******"));
        usr("api/user/referrer", (p, u) -> {
            JsonObject r = u.has("referrer") ? find(u.get("referrer").getAsString()) : null;
            if (r == null) throw new Fail(400, "暂无推荐人");
            JsonObject i = info(r);
            return obj("userName", i.get("realname"), "userMobile", i.get("mobile"), "headImg", i.get("avatarImg"),
                    "wechatEwmUrl", i.get("wxEwm"), "wechatNumber", i.get("wxNumber"));
        });
        pub("api/file/upload", (p, u) -> {
            String name = "files/" + files.size();
            files.put(name, p.get("file").getBytes(ISO_8859_1));
            return base + name;
        });
        pub("api/home/data", (p, u) -> {
            JsonObject r = db.getAsJsonObject("home").deepCopy();
            // A product id in a module stands for an item that opens that product.
            for (JsonElement b : r.getAsJsonArray("bktj")) {
                JsonArray items = b.getAsJsonObject().getAsJsonArray("homePageBktjListVOList");
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isJsonPrimitive()) continue;
                    JsonObject pr = product(items.get(i).getAsString());
                    items.set(i, obj("thumbUrl", pr.getAsJsonArray("imgList").get(0), "btype", 1, "parameterJump", pr.get("id"),
                            "categoryName", "", "productName", pr.get("title"), "yhPrice", pr.get("yhPrice"),
                            "underlinedPrice", pr.get("underlinedPrice")));
                }
            }
            return r;
        });
        pub("api/home/window", (p, u) -> db.get("window"));
        pub("api/app/checkVersion", (p, u) -> {
            JsonObject v = db.getAsJsonObject("version").deepCopy();
            v.addProperty("url", base + "download/thin.apk");
            return v;
        });
        pub("api/product/otherList", (p, u) -> items(products()));
        pub("api/category/list", (p, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                if ("0".equals(p.get("type"))) {
                    out.add(obj("id", c.get("id"), "name", c.get("name"), "img", c.get("img"), "isBanner", 0));
                } else if (c.get("id").getAsString().equals(p.get("id"))) {
                    out.add(obj("id", c.get("id"), "isBanner", 1, "bannerImg", c.get("bannerImg")));
                    out.addAll(c.getAsJsonArray("mallCategoryList"));
                }
            }
            return out;
        });
        pub("api/category/productList", (p, u) -> {
            String key = p.get("searchKey");
            if (key != null && !key.isEmpty() && u != null) {
                List<JsonElement> h = u.getAsJsonArray("history").asList();
                h.remove(new JsonPrimitive(key));
                h.add(0, new JsonPrimitive(key));
            }
            Stream<JsonObject> hits = products().filter(pr -> key != null
                    ? pr.get("title").getAsString().contains(key) : pr.get("category3Id").getAsString().equals(p.get("category3Id")));
            return items(hits.skip((page(p) - 1) * 10L).limit(10));
        });
        pub("api/search/page", (p, u) -> obj("input", db.get("hint"), "list", db.get("hot")));
        pub("api/search/suggest", (p, u) -> Stream.concat(db.getAsJsonArray("hot").asList().stream(), products().map(pr -> pr.get("title")))
                .map(JsonElement::getAsString).filter(s -> s.contains(p.get("searchKey"))).distinct()
                .map(s -> obj("suggestion", s)).collect(Collectors.toList()));
        pub("api/search/history", (p, u) -> u == null ? new JsonArray() : u.get("history"));
        pub("api/search/deleteHistory", (p, u) -> u == null ? null : set(u, "history", new JsonArray()));
        pub("api/friend/index", (p, u) -> db.get("friend"));
        pub("api/friend/detail", (p, u) -> {
            String two = p.get("categoryTwoId");
            return db.getAsJsonArray("posts").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(s -> s.get("one").getAsString().equals(p.get("categoryOneId")) && (two.isEmpty() || s.get("two").getAsString().equals(two)))
                    .skip((page(p) - 1) * 5L).limit(5).map(s -> {
                        JsonObject pr = product(s.get("productId").getAsString());
                        JsonArray imgs = new JsonArray();
                        s.getAsJsonArray("imgs").forEach(i -> imgs.add(obj("imgUrl", i)));
                        return obj("id", s.get("id"), "contents", s.get("contents"), "shareCount", s.get("shareCount"),
                                "saveImage", s.get("saveImage"), "friendContentDetails", imgs, "product", obj("id", pr.get("id"),
                                        "title", pr.get("title"), "imgUrl", pr.getAsJsonArray("imgList").get(0), "yhPrice", pr.get("yhPrice")));
                    }).collect(Collectors.toList());
        });
        pub("api/friend/share", (p, u) -> {
            JsonObject s = post(p.get("id"));
            if (s == null) throw new Fail(400, "内容不存在");
            return set(s, "shareCount", s.get("shareCount").getAsInt() + 1);
        });
        pub("api/product/detail", (p, u) -> {
            JsonObject r = product(p.get("id")).deepCopy();
            r.remove("spec");
            r.add("productServeList", db.get("serve"));
            r.addProperty("shareUrl", "https://h5.mall.example/index.html#/product?id=" + p.get("id"));
            return r;
        });
        pub("api/product/spec", (p, u) -> {
            JsonObject pr = product(p.get("id"));
            return pr.has("spec") ? pr.get("spec") : db.get("spec");
        });
        usr("api/cart/add", (p, u) -> {
            product(p.get("productId"));
            JsonArray cart = u.getAsJsonArray("cart");
            cart.add(obj("productId", p.get("productId"), "num", Integer.parseInt(p.get("num")), "guige", p.get("guige")));
            return set(u, "userShopingCarNum", cart.asList().stream().mapToInt(l -> num(l.getAsJsonObject(), "num")).sum());
        });
    }

    private void pub(String path, Handler h) {
        routes.put(path, h);
    }

    private void usr(String path, Handler h) {
        routes.put(path, (p, u) -> {
            if (u == null) throw new Fail(401, "请先登录");
            return h.on(p, u);
        });
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out;
        if (path.startsWith("img/")) {
            out = png(path);
        } else if (files.containsKey(path)) {
            out = files.get(path);
        } else {
            JsonObject env = new JsonObject();
            try {
                Handler h = routes.get(path);
                if (h == null) throw new Fail(404, "接口不存在");
                token = ex.getRequestHeaders().getFirst("token");
                Object r = h.on(params(ex.getRequestHeaders().getFirst("Content-Type"), body), tokens.get(token));
                env.addProperty("code", 200);
                env.addProperty("message", "成功");
                env.add("result", gson.toJsonTree(r));
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.addProperty("code", 500);
                env.addProperty("message", "服务器错误");
            }
            out = gson.toJson(env).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // Form fields, or multipart parts (kept as ISO-8859-1 text, so a file part turns back into its bytes).
    private Map<String, String> params(String type, byte[] body) {
        Map<String, String> p = new HashMap<>();
        String s = new String(body, ISO_8859_1);
        if (type != null && type.startsWith("multipart/")) {
            for (String part : s.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (h >= 0 && m.find()) p.put(m.group(1), part.substring(h + 4, part.length() - 2));
            }
        } else {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return p;
    }

    private byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, name.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String login(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user);
        return t;
    }

    private String mobile(String m) {
        if (m == null || !m.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        return m;
    }

    private String checkCode(Map<String, String> p) {
        String m = mobile(p.get("mobile"));
        if (p.get("code") == null || !p.get("code").equals(codes.get(m))) throw new Fail(400, "验证码错误");
        return m;
    }

    private JsonArray users() {
        return db.getAsJsonArray("users");
    }

    private JsonObject find(String mobile) {
        for (JsonElement u : users()) if (info(u.getAsJsonObject()).get("mobile").getAsString().equals(mobile)) return u.getAsJsonObject();
        return null;
    }

    private static JsonObject info(JsonObject user) {
        return user.getAsJsonObject("userInfo");
    }

    private Stream<JsonObject> products() {
        return db.getAsJsonArray("products").asList().stream().map(JsonElement::getAsJsonObject);
    }

    private JsonObject product(String id) {
        return products().filter(pr -> pr.get("id").getAsString().equals(id))
                .findFirst().orElseThrow(() -> new Fail(400, "商品不存在"));
    }

    private JsonObject post(String id) {
        for (JsonElement s : db.getAsJsonArray("posts")) if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        return null;
    }

    // Products as list entries (ProductListEntity).
    private List<JsonObject> items(Stream<JsonObject> products) {
        return products.map(pr -> obj("id", pr.get("id"), "productId", pr.get("id"), "title", pr.get("title"),
                "imgUrl", pr.getAsJsonArray("imgList").get(0), "productUrl", pr.getAsJsonArray("imgList").get(0),
                "yhPrice", pr.get("yhPrice"), "underlinedPrice", pr.get("underlinedPrice").getAsString(), "tags", pr.get("tags")))
                .collect(Collectors.toList());
    }

    private static int page(Map<String, String> p) {
        return Integer.parseInt(p.get("page"));
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    // Sets a field; answers null (the endpoints that change data return no result).
    private Object set(JsonObject o, String key, Object value) {
        o.add(key, gson.toJsonTree(value));
        return null;
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }
}
