/*
 * Stand-in for the app's backend, for YouTube's comment API and for the payment gateway: a small
 * HTTP server for runs and tests on this machine only. It is not the real server. It serves the
 * paths that RetrofitApiEndPoints (under api/) and the app's web views name, and computes each
 * answer from the data in stubs/data/backend.json and stubs/files/ and from the request.
 *
 * Licence and billing rules stay in force: the plan-validity check always refuses, trial sign-in
 * and a trial user's token refresh answer "trial expired", payments and vouchers answer unpaid.
 * Only a test's own call to the static test API below (markPaid, addVoucher) can change that;
 * nothing reachable over HTTP can.
 *
 * Start: java -cp <gson jar> stubs/src/main/java/com/galvovio/gradeplus_teach/stub/StubServer.java [port]
 * (see stubs/README.md). Tests: String baseUrl = StubServer.start(0); ... StubServer.stop();
 */
package com.galvovio.gradeplus_teach.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final String PLAN_MODULE = "SoftwareTeach";

  private static HttpServer server;
  private static ExecutorService executor;

  // State of the running server, reloaded from the data files by start()
  private static Path dir;
  private static Path storage;
  private static JsonObject data;
  private static LocalDate today;
  private static byte[] secret;
  private static long accessSeconds;
  private static long refreshSeconds;
  private static final Map<String, String[]> otps = new HashMap<>(); // phone -> deviceId, code, expiry
  private static final Set<String> verifiedPhones = new HashSet<>(); // phone/deviceId
  private static final Set<String> paid = new HashSet<>(); // user/module/id
  private static final Map<String, Integer> vouchers = new HashMap<>(); // code -> days
  private static final Map<String, Set<String>> openedChapters = new HashMap<>(); // user -> tids
  private static final Map<String, List<String>> qrAnswers = new HashMap<>(); // test id -> answers
  private static final List<JsonObject> comments = new ArrayList<>();
  private static String base; // base URL of the request being answered

  private StubServer() {}

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
    String url = start(port);
    log("backend stand-in listening on " + url + " (API: " + url + "api/, data: " + dir.toAbsolutePath() + ")");
  }

  // ---- Start and test API (in-process only, not reachable over HTTP) ----

  /** Starts the server on the port (0 = a free one) and returns its base URL, ending in "/". */
  public static synchronized String start(int port) throws IOException {
    stop();
    dir = Path.of(System.getProperty("stub.dir", "stubs"));
    data = JsonParser.parseString(Files.readString(dir.resolve("data/backend.json"))).getAsJsonObject();
    storage = Files.createTempDirectory("stub-cloud-");
    today = LocalDate.now();
    secret = new byte[32];
    RANDOM.nextBytes(secret);
    accessSeconds = Long.getLong("stub.accessSeconds", 900);
    refreshSeconds = Long.getLong("stub.refreshSeconds", 7 * 24 * 3600);
    otps.clear();
    verifiedPhones.clear();
    paid.clear();
    vouchers.clear();
    openedChapters.clear();
    qrAnswers.clear();
    comments.clear();
    for (JsonElement m : arr(data, "meetings")) {
      JsonObject meeting = m.getAsJsonObject();
      LocalDateTime start = meeting.has("minutesFromNow")
          ? minutesFromNow(meeting)
          : today.plusDays(meeting.get("dayOffset").getAsInt()).atTime(LocalTime.parse(str(meeting, "time")));
      meeting.addProperty("startTime", start.format(MINUTES));
    }
    for (JsonElement c : arr(data, "ytComments")) {
      JsonObject seed = c.getAsJsonObject();
      addComment(str(seed, "videoId"), str(seed, "author"), str(seed, "text"),
          Instant.now().minus(seed.get("daysAgo").getAsLong(), ChronoUnit.DAYS));
    }
    String host = System.getProperty("stub.host", "localhost");
    server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
    server.createContext("/", StubServer::handle);
    executor = Executors.newCachedThreadPool();
    server.setExecutor(executor);
    server.start();
    return "http://" + host + ":" + server.getAddress().getPort() + "/";
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      executor.shutdownNow();
      server = null;
      try (Stream<Path> walk = Files.walk(storage)) {
        walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
      } catch (IOException e) {
        log("could not delete " + storage + ": " + e);
      }
    }
  }

  /** Test API: records a payment for the user, so the payment answers paid and a course counts as bought. */
  public static synchronized void markPaid(String userName, String module, String id) {
    paid.add(userName + "/" + module + "/" + id);
  }

  /** Test API: makes a one-time voucher code valid for a plan of the given days. */
  public static synchronized void addVoucher(String code, int days) {
    vouchers.put(code, days);
  }

  /** Test API: the update check offers an update of this version code (the data's file, app-update.apk). */
  public static synchronized void offerUpdate(int versionCode) {
    data.getAsJsonObject("appUpdate").addProperty("versionCode", versionCode);
  }

  /** Test API: the OTP last sent to the phone (the server also logs it), or null. */
  public static synchronized String lastOtp(String phone) {
    String[] otp = otps.get(phone);
    return otp == null ? null : otp[1];
  }

  /** Test API: a signed token ("access" or "refresh") for the user that expires in the given seconds (negative = expired). */
  public static synchronized String issueToken(String userName, String type, long seconds) {
    return token(userName, type, seconds);
  }

  // ---- HTTP ----

  private record Resp(int status, String type, byte[] body) {}

  private static final class Halt extends RuntimeException {
    final Resp resp;

    Halt(Resp resp) {
      super(null, null, false, false);
      this.resp = resp;
    }
  }

  private static final class Req {
    final HttpExchange ex;
    final String method;
    final String path;
    final Map<String, String> query;
    final byte[] body;
    String sub;
    Matcher groups;

    Req(HttpExchange ex) throws IOException {
      this.ex = ex;
      method = ex.getRequestMethod();
      path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
      query = form(ex.getRequestURI().getRawQuery());
      body = ex.getRequestBody().readAllBytes();
    }

    boolean on(String verb, String regex) {
      if (!verb.equals(method)) return false;
      Matcher m = Pattern.compile(regex).matcher(sub);
      if (!m.matches()) return false;
      groups = m;
      return true;
    }

    String g(int i) {
      return groups.group(i);
    }

    String q(String name) {
      String v = query.get(name);
      if (v == null) throw fail(400, "Missing parameter " + name);
      return v;
    }

    JsonObject json() {
      return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    String header(String name) {
      return ex.getRequestHeaders().getFirst(name);
    }

    /** The signed-in user from the access token in the Authorization header, or null. */
    String userOrNull() {
      return verify(header("Authorization"), "access");
    }

    String user() {
      String u = userOrNull();
      if (u == null) throw fail(401, "Access token missing or expired");
      return u;
    }
  }

  private static void handle(HttpExchange ex) throws IOException {
    Resp resp;
    String line = ex.getRequestMethod() + " " + ex.getRequestURI();
    try {
      Req r = new Req(ex);
      synchronized (StubServer.class) {
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "localhost:" + server.getAddress().getPort()) + "/";
        resp = route(r);
      }
    } catch (Halt h) {
      resp = h.resp;
    } catch (Exception e) {
      e.printStackTrace();
      resp = json(400, result(false, "Bad request: " + e.getMessage()));
    }
    log(line + " -> " + resp.status);
    ex.getResponseHeaders().set("Content-Type", resp.type);
    ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(resp.body);
    }
  }

  private static Resp route(Req r) throws IOException {
    if (r.path.startsWith("api/")) {
      r.sub = r.path.substring(4);
      return api(r);
    }
    r.sub = r.path;
    return web(r);
  }

  // ---- API (RetrofitApiEndPoints) ----

  private static Resp api(Req r) throws IOException {
    // Sign-in, OTP, refresh and start-up calls: no access token needed
    if (r.on("POST", "login")) return login(r.json());
    if (r.on("POST", "trial/otp/send")) return sendOtp(r.json());
    if (r.on("POST", "trial/otp/verify")) return verifyOtp(r.json());
    if (r.on("POST", "trial/login")) return trialLogin(r.json());
    if (r.on("POST", "token/refresh")) return refresh(r.header("Authorization"));
    if (r.on("POST", "updates/([^/]+)")) return checkUpdate(r.json());
    if (r.on("GET", "demo-link")) return ok(o("data", str(data, "demoVideo"), "response", "Product tour"));
    if (r.on("GET", "curriculums")) return ok(programs(null));
    if (r.on("GET", "curriculums/([^/]+)/years")) return ok(yearGroups(r.g(1)));
    if (r.on("GET", "curriculums/([^/]+)")) return ok(programs(r.g(1)).get(0));

    String me = r.user();
    JsonObject user = user(me);
    if (r.on("GET", "accounts/([^/]+)")) return ok(account(r.g(1)));
    if (r.on("POST", "user/curriculum")) return changeCurriculum(user, r.json());
    // Study
    if (r.on("GET", "subjects")) return ok(subjects(me, r.q("curr"), r.q("currYear")));
    if (r.on("POST", "topics")) {
      JsonObject s = r.json();
      return ok(topics(me, subject(str(s, "curriculum"), str(s, "year"), str(s, "subject")), null));
    }
    if (r.on("GET", "topics/search")) return ok(search(me, user, r.q("q")));
    if (r.on("GET", "chapters/([^/]+)")) return ok(chapterDetails(me, r.g(1)));
    // Calendar and meetings
    if (r.on("GET", "calendar")) return ok(calendar(me, LocalDate.parse(r.q("date")), "1".equals(r.query.get("monthly"))));
    if (r.on("GET", "meetings")) return ok(meetingsOn(me, r.q("date")));
    if (r.on("GET", "meetings/([^/]+)")) return ok(meetingOrLecture(me, r.g(1)));
    if (r.on("POST", "meetings/([^/]+)/invitee")) return updateInvitee(me, r.g(1), r.json());
    if (r.on("POST", "meetings/([^/]+)/invitee/remove")) return removeInvitee(me, r.g(1), r.json());
    if (r.on("GET", "meetings/([^/]+)/config")) return ok(meetingConfig(me, r.g(1)));
    // Cloud storage and documents
    if (r.on("POST", "files/list")) return ok(listing(me, cloudPath(me, str(r.json(), "data"))));
    if (r.on("POST", "files/folder")) return createFolder(me, str(r.json(), "data"));
    if (r.on("POST", "files/delete")) return deleteCloudFile(me, str(r.json(), "data"));
    if (r.on("POST", "files/upload")) return upload(me, r);
    if (r.on("POST", "documents/delete")) return deleteDocument(me, r.json());
    // Activities and PYQ
    if (r.on("GET", "activities/subjects")) return ok(activitySubjects("activities", r.q("curr"), r.q("currYear")));
    if (r.on("GET", "activities/chapters")) return ok(activityChapters(user, r.q("subject")));
    if (r.on("GET", "pyq/subjects")) return ok(activitySubjects("pyq", r.q("curr"), r.q("currYear")));
    if (r.on("POST", "pyq/chapters")) return ok(pyqChapters(str(r.json(), "idSubject")));
    // Plans and payment
    if (r.on("GET", "plans")) return ok(plans());
    if (r.on("GET", "plans/validity")) return planValidity();
    if (r.on("POST", "plans/voucher")) return redeemVoucher(me, r.q("code"));
    if (r.on("GET", "payments/([^/]+)/([^/]+)")) return ok(paymentParams(user, r.g(1), r.g(2), r.query.get("discountCode")));
    if (r.on("POST", "payments/([^/]+)")) return submitPayment(me, r.g(1), r.json());
    // Offline libraries
    if (r.on("POST", "mathjax")) return ok(o("data", "Filepath", "response", base + "offline/MathJax.zip"));
    if (r.on("POST", "offline/subject/status")) return ok(o("data", null, "response", offlineDir(str(r.json(), "subject")) != null ? "1" : "0"));
    if (r.on("POST", "offline/subject")) return offlineSubject(r.json());
    // Content lesson plans
    if (r.on("GET", "content/subjects")) return ok(contentSubjects(r.q("curr"), r.q("currYear")));
    if (r.on("GET", "content/subjects/([^/]+)/topics")) return ok(contentTopics(r.g(1)));
    // Courses
    if (r.on("GET", "courses")) return ok(courseItems(me, r.q("keyword"), false));
    if (r.on("GET", "courses/purchased")) return ok(courseItems(me, null, true));
    if (r.on("GET", "courses/([^/]+)")) return ok(courseSeries(me, r.g(1)));
    if (r.on("GET", "schedules/([^/]+)")) return ok(lectures(me, r.g(1), Integer.parseInt(r.q("page"))));
    if (r.on("GET", "testseries/([^/]+)/papers")) return ok(testPapers(me, r.g(1), Integer.parseInt(r.q("page"))));
    if (r.on("GET", "testpapers/([^/]+)")) return ok(testPaper(me, r.g(1)));
    throw fail(404, "No such endpoint: " + r.method + " " + r.path);
  }

  // ---- Sign-in, OTP, tokens ----

  private static Resp login(JsonObject body) {
    JsonObject u = user(str(body, "user"));
    if (u == null || !u.has("password") || !str(u, "password").equals(str(body, "password"))) {
      throw fail(400, "Wrong user name or password");
    }
    return ok(modelUser(u));
  }

  private static Resp sendOtp(JsonObject body) {
    String phone = str(body, "phone");
    String device = str(body, "deviceId");
    if (phone == null || !phone.matches("\\d{10}") || device == null) throw fail(400, "Enter a 10-digit phone number");
    String code = String.format("%06d", RANDOM.nextInt(1_000_000));
    otps.put(phone, new String[] {device, code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
    log("[SMS stand-in] OTP for " + phone + " (device " + device + "): " + code);
    return ok(result(true, "OTP sent to " + phone));
  }

  private static Resp verifyOtp(JsonObject body) {
    String phone = str(body, "phone");
    String[] otp = otps.get(phone);
    if (otp == null || !otp[0].equals(str(body, "deviceId")) || !otp[1].equals(str(body, "otp"))
        || System.currentTimeMillis() > Long.parseLong(otp[2])) {
      throw fail(400, "Invalid or expired OTP");
    }
    otps.remove(phone);
    verifiedPhones.add(phone + "/" + otp[0]);
    return ok(result(true, "Phone number verified"));
  }

  private static Resp trialLogin(JsonObject body) {
    if (!verifiedPhones.contains(str(body, "phone") + "/" + str(body, "deviceId"))) {
      throw fail(400, "Verify your phone number with the OTP first");
    }
    yearGroups(str(body, "curr")); // an unknown curriculum answers 404
    throw trialExpired();
  }

  private static Resp refresh(String authorization) {
    String name = verify(authorization, "refresh");
    JsonObject u = name == null ? null : user(name);
    if (u == null) throw fail(401, "Refresh token invalid or expired");
    if (bool(u, "trial")) throw trialExpired();
    return ok(modelUser(u));
  }

  private static Halt trialExpired() {
    JsonObject e = result(false, base + "user/trial-expired.html");
    e.addProperty("code", "APP-ERR-1002");
    return new Halt(json(500, e));
  }

  private static JsonObject modelUser(JsonObject u) {
    String name = str(u, "userName");
    return o("userName", name, "loginType", str(u, "loginType"), "schoolName", str(u, "schoolName"), "loginImage", base + "files/avatar.png",
        "curr", str(u, "curr"), "currYear", str(u, "currYear"),
        "accessToken", token(name, "access", accessSeconds), "refreshToken", token(name, "refresh", refreshSeconds));
  }

  private static String token(String user, String type, long seconds) {
    long now = Instant.now().getEpochSecond();
    String header = b64(o("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8));
    String claims = b64(o("sub", user, "typ", type, "iat", now, "exp", now + seconds,
        "jti", Long.toHexString(RANDOM.nextLong())).toString().getBytes(StandardCharsets.UTF_8));
    return header + "." + claims + "." + sign(header + "." + claims);
  }

  /** The user a valid, unexpired token of the type names, or null. */
  private static String verify(String token, String type) {
    if (token == null) return null;
    String[] parts = token.replaceFirst("^Bearer ", "").trim().split("\\.");
    if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8),
        parts[2].getBytes(StandardCharsets.UTF_8))) {
      return null;
    }
    JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    if (!type.equals(str(claims, "typ")) || claims.get("exp").getAsLong() <= Instant.now().getEpochSecond()) return null;
    return str(claims, "sub");
  }

  private static String sign(String text) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret, "HmacSHA256"));
      return b64(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String b64(byte[] bytes) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private static Resp checkUpdate(JsonObject body) {
    JsonObject update = data.getAsJsonObject("appUpdate");
    if (update.get("versionCode").getAsInt() <= Integer.parseInt(str(body, "appVersionCode"))) {
      throw fail(404, "The app is up to date");
    }
    return ok(o("data", base + "files/" + str(update, "file"),
        "response", "Version " + str(update, "versionName") + " is available. " + str(update, "notes")));
  }

  // ---- Users and curricula ----

  private static JsonObject user(String name) {
    return find(arr(data, "users"), "userName", name);
  }

  private static JsonObject account(String name) {
    JsonObject u = user(name);
    if (u == null) throw fail(404, "No such account");
    return o("accountName", name, "accountType", str(u, "loginType"), "accountYeargroup", str(u, "currYear"),
        "accountFirstName", str(u, "firstName"), "accountLastName", str(u, "lastName"), "accountImage", base + "files/avatar.png");
  }

  private static String fullName(String name) {
    JsonObject u = user(name);
    return u == null ? name : str(u, "firstName") + " " + str(u, "lastName");
  }

  private static JsonArray programs(String title) {
    JsonArray out = new JsonArray();
    for (JsonElement p : arr(data, "programs")) {
      JsonObject program = p.getAsJsonObject();
      if (title == null || title.equals(str(program, "title"))) {
        out.add(o("type", "course", "title", str(program, "title"), "data", program.get("curricula")));
      }
    }
    if (out.isEmpty()) throw fail(404, "No such course");
    return out;
  }

  private static JsonObject yearGroups(String curr) {
    JsonArray years = data.getAsJsonObject("curricula").getAsJsonArray(curr);
    if (years == null) throw fail(404, "No such curriculum: " + curr);
    return o("type", "curriculum", "title", curr, "data", years);
  }

  private static Resp changeCurriculum(JsonObject u, JsonObject body) {
    String curr = str(body, "curr");
    String year = str(body, "currYear");
    if (!yearGroups(curr).getAsJsonArray("data").contains(new JsonPrimitive(year))) throw fail(404, "No such year group: " + year);
    u.addProperty("curr", curr);
    u.addProperty("currYear", year);
    return ok(modelUser(u));
  }

  // ---- Study: subjects, topics, chapters ----

  private static JsonObject subject(String curr, String year, String name) {
    for (JsonElement s : arr(data, "subjects")) {
      JsonObject subject = s.getAsJsonObject();
      if (str(subject, "curr").equals(curr) && str(subject, "year").equals(year) && str(subject, "subject").equals(name)) return subject;
    }
    throw fail(404, "No such subject: " + name);
  }

  private static List<JsonObject> chaptersOf(JsonElement topicOrSubject) {
    List<JsonObject> out = new ArrayList<>();
    JsonObject o = topicOrSubject.getAsJsonObject();
    if (o.has("topics")) for (JsonElement t : arr(o, "topics")) out.addAll(chaptersOf(t));
    if (o.has("subtopics")) for (JsonElement st : arr(o, "subtopics")) for (JsonElement c : arr(st.getAsJsonObject(), "chapters")) out.add(c.getAsJsonObject());
    return out;
  }

  private static boolean opened(String me, JsonObject chapter) {
    return openedChapters.getOrDefault(me, Set.of()).contains(str(chapter, "tid"));
  }

  private static JsonArray subjects(String me, String curr, String year) {
    JsonArray out = new JsonArray();
    for (JsonElement s : arr(data, "subjects")) {
      JsonObject subject = s.getAsJsonObject();
      if (!str(subject, "curr").equals(curr) || !str(subject, "year").equals(year)) continue;
      List<JsonObject> chapters = chaptersOf(subject);
      out.add(o("curriculum", curr, "year", year, "subject", str(subject, "subject"),
          "attemptChapters", chapters.stream().filter(c -> opened(me, c)).count(), "totalChapters", chapters.size()));
    }
    return out;
  }

  /** The subject's topics as ModelStudyTopic, keeping only chapters whose title holds the query (null = all). */
  private static JsonArray topics(String me, JsonObject subject, String query) {
    JsonArray out = new JsonArray();
    for (JsonElement t : arr(subject, "topics")) {
      JsonObject topic = t.getAsJsonObject();
      JsonArray subtopics = new JsonArray();
      for (JsonElement st : arr(topic, "subtopics")) {
        JsonArray chapters = new JsonArray();
        for (JsonElement c : arr(st.getAsJsonObject(), "chapters")) {
          JsonObject chapter = c.getAsJsonObject();
          if (query != null && !str(chapter, "title").toLowerCase().contains(query.toLowerCase())) continue;
          chapters.add(o("tid", str(chapter, "tid"), "title", str(chapter, "title"), "status", opened(me, chapter) ? "1" : "0"));
        }
        if (!chapters.isEmpty()) subtopics.add(o("title", str(st.getAsJsonObject(), "title"), "chapters", chapters));
      }
      List<JsonObject> all = chaptersOf(topic);
      long done = all.stream().filter(c -> opened(me, c)).count();
      if (!subtopics.isEmpty()) out.add(o("title", str(topic, "title"), "completion", String.valueOf(done * 100 / all.size()), "subtopics", subtopics));
    }
    return out;
  }

  private static JsonArray search(String me, JsonObject u, String query) {
    JsonArray out = new JsonArray();
    for (JsonElement s : arr(data, "subjects")) {
      JsonObject subject = s.getAsJsonObject();
      if (str(subject, "curr").equals(str(u, "curr")) && str(subject, "year").equals(str(u, "currYear"))) {
        out.addAll(topics(me, subject, query.trim()));
      }
    }
    return out;
  }

  /** The chapter with its topic's title, or a 404. */
  private static JsonObject[] chapter(String tid) {
    for (JsonElement s : arr(data, "subjects")) {
      for (JsonElement t : arr(s.getAsJsonObject(), "topics")) {
        for (JsonObject c : chaptersOf(t)) if (str(c, "tid").equals(tid)) return new JsonObject[] {c, t.getAsJsonObject()};
      }
    }
    throw fail(404, "No such chapter: " + tid);
  }

  private static JsonObject chapterDetails(String me, String tid) {
    JsonObject[] found = chapter(tid);
    JsonObject c = found[0];
    openedChapters.computeIfAbsent(me, k -> new HashSet<>()).add(tid);
    JsonArray worksheets = new JsonArray();
    for (JsonElement id : arr(c, "worksheets")) worksheets.add(worksheetModel(find(arr(data, "worksheets"), "id", id.getAsString())));
    return o("tid", tid, "topic", str(found[1], "title"), "title", str(c, "title"),
        "isPracticeTest", arr(c, "practice").isEmpty() ? "0" : "1", "videoLinks", c.get("videos"), "worksheets", worksheets);
  }

  private static JsonObject worksheetModel(JsonObject w) {
    return o("id", str(w, "id"), "name", str(w, "name"), "details", str(w, "details"), "creator", str(w, "creator"),
        "coverImage", base + "files/course.png", "isPublic", str(w, "isPublic"), "type", str(w, "type"));
  }

  // ---- Calendar and meetings ----

  private static LocalDate day(JsonObject o) {
    return today.plusDays(o.get("dayOffset").getAsInt());
  }

  private static List<JsonObject> myMeetings(String me) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement m : arr(data, "meetings")) {
      JsonObject meeting = m.getAsJsonObject();
      if (me.equals(str(meeting, "host")) || invitee(meeting, me) != null) out.add(meeting);
    }
    out.sort(Comparator.comparing(m -> str(m, "startTime")));
    return out;
  }

  private static JsonObject invitee(JsonObject meeting, String name) {
    return find(arr(meeting, "invitees"), "invitee", name);
  }

  private static JsonArray calendar(String me, LocalDate date, boolean month) {
    LocalDate first = month ? date.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)) : date;
    LocalDate last = month ? date.with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)) : date;
    List<JsonObject> meetings = myMeetings(me);
    JsonArray out = new JsonArray();
    for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
      String holidayType = "";
      String holidayDetail = "";
      if (d.getDayOfWeek().name().equals(str(data, "weeklyHoliday"))) {
        holidayType = "WEEKLY";
        holidayDetail = "Weekly holiday";
      }
      for (JsonElement h : arr(data, "holidays")) {
        if (day(h.getAsJsonObject()).equals(d)) {
          holidayType = str(h.getAsJsonObject(), "type");
          holidayDetail = str(h.getAsJsonObject(), "detail");
        }
      }
      JsonObject absence = null;
      for (JsonElement a : arr(data, "absences")) {
        if (me.equals(str(a.getAsJsonObject(), "user")) && day(a.getAsJsonObject()).equals(d)) absence = a.getAsJsonObject();
      }
      String prefix = d.toString();
      long count = meetings.stream().filter(m -> str(m, "startTime").startsWith(prefix)).count();
      boolean attended = d.isBefore(today) && holidayType.isEmpty() && absence == null;
      out.add(o("date", d.toString(), "isHoliday", holidayType.isEmpty() ? "0" : "1", "holidayType", holidayType,
          "holidayDetail", holidayDetail, "isMeetings", String.valueOf(count), "isAttendance", attended ? "1" : "0",
          "isAbsence", absence == null ? "0" : "1", "absenceType", absence == null ? "" : str(absence, "type"),
          "absenceStatus", absence == null ? "" : str(absence, "status")));
    }
    return out;
  }

  private static JsonArray meetingsOn(String me, String date) {
    JsonArray out = new JsonArray();
    for (JsonObject m : myMeetings(me)) if (str(m, "startTime").startsWith(date)) out.add(meetingModel(m, me));
    return out;
  }

  private static JsonObject visibleMeeting(String me, String id) {
    JsonObject m = find(arr(data, "meetings"), "id", id);
    if (m == null || !(me.equals(str(m, "host")) || invitee(m, me) != null)) throw fail(404, "No such meeting");
    return m;
  }

  private static JsonObject inviteeModel(JsonObject meeting, JsonObject i) {
    String name = str(i, "invitee");
    return o("id", str(meeting, "id") + "-" + name, "idEvent", str(meeting, "id"), "invitee", name,
        "inviteeFullName", fullName(name), "inviteeImage", base + "files/avatar.png",
        "inviteeStatus", str(i, "status"), "inviteeComment", str(i, "comment"));
  }

  private static JsonObject meetingModel(JsonObject m, String me) {
    JsonArray invitees = new JsonArray();
    for (JsonElement i : arr(m, "invitees")) invitees.add(inviteeModel(m, i.getAsJsonObject()));
    JsonObject mine = invitee(m, me);
    List<String> files = new ArrayList<>();
    for (JsonElement f : arr(m, "files")) files.add(docUrl(f.getAsString()));
    return o("id", str(m, "id"), "idReference", "", "type", str(m, "type"), "name", str(m, "name"), "detail", str(m, "detail"),
        "isGuestAllowed", str(m, "isGuestAllowed"), "guestLink", str(m, "guestLink"), "host", str(m, "host"),
        "hostFullName", fullName(str(m, "host")), "hostImage", base + "files/avatar.png", "startTime", str(m, "startTime"),
        "duration", m.get("duration").getAsInt(), "inviteStatus", mine == null ? null : str(mine, "status"),
        "files", String.join("#@#", files), "invitees", invitees);
  }

  private static Resp updateInvitee(String me, String id, JsonObject body) {
    JsonObject m = visibleMeeting(me, id);
    JsonObject mine = invitee(m, me);
    if (mine == null || !me.equals(str(body, "invitee"))) throw fail(403, "Only the invitee can answer this invitation");
    mine.addProperty("status", str(body, "inviteeStatus"));
    if (body.has("inviteeComment")) mine.addProperty("comment", str(body, "inviteeComment"));
    return ok(inviteeModel(m, mine));
  }

  private static Resp removeInvitee(String me, String id, JsonObject body) {
    JsonObject m = visibleMeeting(me, id);
    if (!me.equals(str(m, "host"))) throw fail(403, "Only the host can remove invitees");
    JsonObject gone = invitee(m, str(body, "invitee"));
    if (gone == null) throw fail(404, "No such invitee");
    arr(m, "invitees").remove(gone);
    return ok(result(true, fullName(str(gone, "invitee")) + " was removed from the meeting"));
  }

  /** A calendar meeting the user sees, else a course lecture under its gate, as ModelMeeting. */
  private static JsonObject meetingOrLecture(String me, String id) {
    return find(arr(data, "meetings"), "id", id) != null ? meetingModel(visibleMeeting(me, id), me) : allowedLecture(me, id);
  }

  private static JsonObject meetingConfig(String me, String id) {
    return o("id", id, "serverUrl", base + "meet/", "room", "room-" + str(meetingOrLecture(me, id), "id"),
        "configOverride", List.of("startWithAudioMuted", "startWithVideoMuted"), "featureFlag", List.of("chat.enabled"));
  }

  private static Resp deleteDocument(String me, JsonObject body) {
    if (!"iCalendar".equals(str(body, "module"))) throw fail(404, "No such document");
    JsonObject m = visibleMeeting(me, str(body, "id"));
    if (!me.equals(str(m, "host"))) throw fail(403, "Only the host can remove attachments");
    JsonArray files = arr(m, "files");
    for (JsonElement f : files) {
      if ((f.getAsString() + ".pdf").equals(str(body, "fileName"))) {
        files.remove(f);
        return ok(result(true, str(body, "fileName") + " was removed"));
      }
    }
    throw fail(404, "No such document");
  }

  private static String docUrl(String name) {
    return base + "docs/" + name + ".pdf";
  }

  // ---- Cloud storage: real files under a folder the server creates, one folder per user ----

  private static Path cloudRoot(String me) throws IOException {
    Path root = storage.resolve(me);
    if (!Files.exists(root)) {
      Path seed = dir.resolve("files/cloud");
      try (Stream<Path> walk = Files.walk(seed)) {
        for (Path p : (Iterable<Path>) walk::iterator) {
          Path target = root.resolve(seed.relativize(p).toString());
          if (Files.isDirectory(p)) Files.createDirectories(target);
          else Files.copy(p, target);
        }
      }
    }
    return root;
  }

  private static Path cloudPath(String me, String relative) throws IOException {
    Path root = cloudRoot(me);
    Path p = root.resolve(relative == null ? "" : relative.replaceFirst("^/+", "")).normalize();
    if (!p.startsWith(root)) throw fail(400, "Bad path");
    return p;
  }

  private static JsonArray listing(String me, Path folder) throws IOException {
    if (!Files.isDirectory(folder)) throw fail(404, "No such folder");
    Path root = cloudRoot(me);
    JsonArray out = new JsonArray();
    try (Stream<Path> list = Files.list(folder)) {
      for (Path p : list.sorted(Comparator.comparing((Path p) -> !Files.isDirectory(p)).thenComparing(Path::toString)).toList()) {
        boolean isDir = Files.isDirectory(p);
        out.add(o("type", isDir ? "Folder" : "File", "data", isDir ? p.getFileName().toString()
            : base + "cloud/" + encodePath(me + "/" + root.relativize(p).toString().replace('\\', '/'))));
      }
    }
    return out;
  }

  private static Resp createFolder(String me, String path) throws IOException {
    Path p = cloudPath(me, path);
    if (p.equals(cloudRoot(me)) || Files.exists(p)) throw fail(400, "A file or folder with this name exists");
    Files.createDirectories(p);
    return ok(listing(me, p.getParent()));
  }

  private static Resp deleteCloudFile(String me, String path) throws IOException {
    Path p = cloudPath(me, path);
    if (p.equals(cloudRoot(me)) || !Files.exists(p)) throw fail(404, "No such file or folder");
    try (Stream<Path> walk = Files.walk(p)) {
      for (Path q : walk.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
    return ok(listing(me, p.getParent()));
  }

  private static Resp upload(String me, Req r) throws IOException {
    String type = r.header("Content-Type");
    Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
    if (!b.find()) throw fail(400, "Expected multipart/form-data");
    Map<String, String> fields = new HashMap<>();
    String fileName = null;
    byte[] content = null;
    byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    int at = indexOf(r.body, delimiter, 0);
    while (at >= 0) {
      int start = at + delimiter.length + 2; // past the delimiter and its CRLF
      int next = indexOf(r.body, delimiter, start);
      if (next < 0) break;
      int headersEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      String headers = new String(r.body, start, headersEnd - start, StandardCharsets.UTF_8);
      byte[] value = java.util.Arrays.copyOfRange(r.body, headersEnd + 4, next - 2);
      Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
      Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
      if (file.find()) {
        fileName = Path.of(file.group(1)).getFileName().toString();
        content = value;
      } else if (name.find()) {
        fields.put(name.group(1), new String(value, StandardCharsets.UTF_8));
      }
      at = next;
    }
    if (fileName == null || fileName.isBlank()) throw fail(400, "No file in the upload");
    Path folder = cloudPath(me, fields.get("prefix"));
    if (!Files.isDirectory(folder)) throw fail(404, "No such folder");
    Files.write(folder.resolve(fileName), content);
    return ok(new JsonPrimitive(fileName));
  }

  private static int indexOf(byte[] in, byte[] part, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= in.length - part.length; i++) {
      for (int j = 0; j < part.length; j++) if (in[i + j] != part[j]) continue outer;
      return i;
    }
    return -1;
  }

  // ---- Activities and PYQ ----

  private static JsonArray activitySubjects(String kind, String curr, String year) {
    JsonArray out = new JsonArray();
    for (JsonElement s : arr(data, kind)) {
      JsonObject subject = s.getAsJsonObject();
      if (!str(subject, "curr").equals(curr) || !str(subject, "currYear").equals(year)) continue;
      int count = 0;
      for (JsonElement c : arr(subject, "chapters")) count += kind.equals("pyq") ? arr(c.getAsJsonObject(), "papers").size() : 1;
      out.add(o("subject", str(subject, "subject"), "idSubject", str(subject, "idSubject"), "idCurr", curr, "totalChapters", count));
    }
    return out;
  }

  private static JsonObject activityChapterModel(JsonObject c, String url) {
    return o("id", str(c, "id"), "title", str(c, "title"), "url", url, "detail", str(c, "detail"), "imageUrl", null);
  }

  private static JsonArray activityChapters(JsonObject u, String subject) {
    JsonArray out = new JsonArray();
    for (JsonElement s : arr(data, "activities")) {
      JsonObject o = s.getAsJsonObject();
      if (str(o, "curr").equals(str(u, "curr")) && str(o, "currYear").equals(str(u, "currYear")) && str(o, "subject").equals(subject)) {
        for (JsonElement c : arr(o, "chapters")) {
          out.add(activityChapterModel(c.getAsJsonObject(), base + "user/activity/" + str(c.getAsJsonObject(), "id")));
        }
      }
    }
    return out;
  }

  private static JsonArray pyqChapters(String idSubject) {
    JsonObject subject = find(arr(data, "pyq"), "idSubject", idSubject);
    if (subject == null) throw fail(404, "No such subject");
    JsonArray out = new JsonArray();
    for (JsonElement c : arr(subject, "chapters")) {
      JsonArray papers = new JsonArray();
      for (JsonElement p : arr(c.getAsJsonObject(), "papers")) {
        papers.add(activityChapterModel(p.getAsJsonObject(), "/user/pyq/" + str(p.getAsJsonObject(), "id")));
      }
      out.add(o("title", str(c.getAsJsonObject(), "title"), "activities", papers));
    }
    return out;
  }

  /** A PYQ paper or an activity by id. */
  private static JsonObject activityItem(String kind, String id) {
    for (JsonElement s : arr(data, kind)) {
      for (JsonElement c : arr(s.getAsJsonObject(), "chapters")) {
        if (kind.equals("activities") && str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        if (kind.equals("pyq")) {
          JsonObject p = find(arr(c.getAsJsonObject(), "papers"), "id", id);
          if (p != null) return p;
        }
      }
    }
    throw fail(404, "Not found");
  }

  // ---- Plans, vouchers, payment (stand-in gateway: unpaid unless a test marked it paid) ----

  private static JsonArray plans() {
    JsonArray out = new JsonArray();
    for (JsonElement p : arr(data, "plans")) {
      JsonObject plan = p.getAsJsonObject();
      out.add(o("id", str(plan, "id"), "daysDetails", plan.get("days").getAsInt() + " Days",
          "priceDetails", "<b>&#8377; " + plan.get("price").getAsInt() + "</b>", "disclaimer", str(data, "planDisclaimer"),
          "isMostBought", bool(plan, "mostBought") ? "1" : "0"));
    }
    return out;
  }

  /** The licence check: always refuses. */
  private static Resp planValidity() {
    JsonObject e = result(false, str(data, "planExpiredMessage"));
    e.addProperty("code", "APP-ERR-1002");
    e.addProperty("data", "0");
    return json(500, e);
  }

  private static Resp redeemVoucher(String me, String code) {
    Integer days = vouchers.remove(code);
    if (days == null) throw fail(404, "Invalid or already used voucher code");
    paid.add(me + "/" + PLAN_MODULE + "/voucher-" + code);
    return ok(result(true, "Voucher applied: " + days + " days added to your plan"));
  }

  /** The plan or course a payment is for. */
  private static JsonObject purchasable(String module, String id) {
    JsonObject item = find(arr(data, module.equals(PLAN_MODULE) ? "plans" : "courses"), "id", id);
    if (item == null || !(module.equals(PLAN_MODULE) || module.equals(str(item, "module")))) throw fail(404, "Nothing to pay for");
    return item;
  }

  private static JsonObject paymentParams(JsonObject u, String module, String id, String discountCode) {
    JsonObject item = purchasable(module, id);
    if (discountCode != null && !discountCode.isBlank()) throw fail(400, "Invalid discount code");
    int price = item.get("price").getAsInt();
    int points = u.get("walletPoints").getAsInt();
    int walletAmount = points / data.get("pointsPerRupee").getAsInt();
    String title = item.has("title") ? str(item, "title") : item.get("days").getAsInt() + " days plan";
    String tr = "TR" + Long.toHexString(RANDOM.nextLong()).toUpperCase();
    String note = "Payment for " + title;
    return o("id", id, "payeeName", str(data, "payeeName"), "tr", tr, "am", String.valueOf(price),
        "amInWords", str(item, "priceInWords"), "cu", "INR", "tn", note,
        "wallet", o("points", points, "am", String.valueOf(Math.min(walletAmount, price)), "isSufficient", walletAmount >= price ? "1" : "0", "method", "WALLET"),
        "isPaymentGateway", true,
        "upi", o("id", id, "method", "UPI", "pa", str(data, "upiId"), "pn", str(data, "payeeName"), "mc", "8299", "tr", tr,
            "url", base + "user/payorder.html?id=" + id + "&module=" + module, "am", String.valueOf(price), "cu", "INR", "tn", note));
  }

  private static Resp submitPayment(String me, String module, JsonObject details) {
    String id = str(details, "id");
    purchasable(module, id);
    if (!paid.contains(me + "/" + module + "/" + id)) {
      return ok(result(false, "Payment not received: the payment stand-in reports this order as unpaid"));
    }
    return ok(result(true, "Payment received"));
  }

  // ---- Offline libraries ----

  private static Path offlineDir(String subject) {
    Path p = dir.resolve("files/offline").resolve(subject == null ? "" : subject).normalize();
    return subject != null && !subject.isBlank() && p.startsWith(dir.resolve("files/offline")) && Files.isDirectory(p) ? p : null;
  }

  private static Resp offlineSubject(JsonObject body) {
    String subject = str(body, "subject");
    if (offlineDir(subject) == null) throw fail(404, "No offline library for " + subject);
    // The app splits the file name at "_" into curriculum, year and subject ("+" for spaces)
    return ok(o("data", "Filepath", "response", base + "offline/" + str(body, "curr") + "_" + str(body, "currYear") + "_"
        + subject.replace(' ', '+') + ".zip"));
  }

  // ---- Content ("My Content") subjects, topics and their four files ----

  private static JsonArray contentSubjects(String curr, String year) {
    JsonArray out = new JsonArray();
    for (JsonElement s : arr(data, "content")) {
      JsonObject c = s.getAsJsonObject();
      if (!str(c, "curr").equals(curr) || !str(c, "currYear").equals(year)) continue;
      out.add(o("idSubject", str(c, "idSubject"), "curr", curr, "currYear", year, "subject", str(c, "subject"),
          "subjectDetail", str(c, "subjectDetail"), "bookname", str(c, "bookname"), "tcount", arr(c, "topics").size()));
    }
    return out;
  }

  private static JsonArray contentTopics(String idSubject) {
    JsonObject subject = find(arr(data, "content"), "idSubject", idSubject);
    if (subject == null) throw fail(404, "No such subject");
    JsonArray out = new JsonArray();
    int order = 0;
    for (JsonElement t : arr(subject, "topics")) {
      JsonObject topic = t.getAsJsonObject();
      String id = str(topic, "id");
      String url = base + "content/" + id + "/";
      out.add(o("id", id, "title", str(topic, "title"), "completion", str(topic, "completion"), "subtopics", topic.get("subtopics"),
          "file", url + "content_file_" + id + ".pdf", "content", url + "digital_content_" + id + ".zip",
          "aiPlan", url + "study_plan_" + id + ".json", "questions", url + "question_bank_" + id + ".html",
          "text", str(topic, "text"), "order", ++order));
    }
    return out;
  }

  private static JsonObject contentTopic(String id) {
    for (JsonElement s : arr(data, "content")) {
      JsonObject t = find(arr(s.getAsJsonObject(), "topics"), "id", id);
      if (t != null) return t;
    }
    throw fail(404, "No such topic");
  }

  private static Resp contentFile(String id, String file) {
    JsonObject t = contentTopic(id);
    String title = str(t, "title");
    if (file.equals("content_file_" + id + ".pdf")) return new Resp(200, "application/pdf", pdf(title, str(t, "text")));
    if (file.equals("question_bank_" + id + ".html")) return html(title + ": question bank", questionsHtml(arr(t, "questions")));
    if (file.equals("study_plan_" + id + ".json")) {
      JsonObject plan = t.getAsJsonObject("plan").deepCopy();
      plan.addProperty("topic", title);
      return ok(plan);
    }
    if (file.equals("digital_content_" + id + ".zip")) {
      Map<String, byte[]> entries = new LinkedHashMap<>();
      entries.put("index.html", htmlText(title, "<p>" + esc(str(t, "text")) + "</p>").getBytes(StandardCharsets.UTF_8));
      return new Resp(200, "application/zip", zip(entries));
    }
    throw fail(404, "No such file");
  }

  // ---- Courses, lecture schedules, test papers ----

  private static boolean bought(String me, JsonObject course) {
    return paid.contains(me + "/" + str(course, "module") + "/" + str(course, "id"));
  }

  private static JsonArray courseItems(String me, String keyword, boolean purchasedOnly) {
    JsonArray out = new JsonArray();
    for (JsonElement c : arr(data, "courses")) {
      JsonObject course = c.getAsJsonObject();
      boolean matches = keyword == null || keyword.isBlank() || str(course, "title").toLowerCase().contains(keyword.toLowerCase())
          || arr(course, "keywords").contains(new JsonPrimitive(keyword));
      if (matches && (!purchasedOnly || bought(me, course))) {
        out.add(o("id", str(course, "id"), "link", str(course, "id"), "image", base + "files/" + str(course, "cover"), "text", str(course, "title")));
      }
    }
    return out;
  }

  private static JsonObject course(String id) {
    JsonObject c = find(arr(data, "courses"), "id", id);
    if (c == null) throw fail(404, "No such course");
    return c;
  }

  private static JsonObject courseSeries(String me, String id) {
    JsonObject c = course(id);
    JsonArray moderators = new JsonArray();
    for (JsonElement m : arr(c, "moderators")) {
      JsonObject u = user(m.getAsString());
      JsonObject p = u.getAsJsonObject("profile");
      moderators.add(o("id", m.getAsString(), "name", m.getAsString(), "fullName", fullName(m.getAsString()), "image", base + "files/avatar.png",
          "experience", str(p, "experience"), "expertise", str(p, "expertise"), "qualification", str(p, "qualification"),
          "demos", str(p, "demos"), "details", str(p, "details")));
    }
    JsonArray schedules = new JsonArray();
    for (JsonElement s : arr(c, "schedules")) schedules.add(o("data", str(s.getAsJsonObject(), "title"), "response", str(s.getAsJsonObject(), "refId")));
    List<String> docs = new ArrayList<>();
    for (JsonElement d : arr(c, "docs")) docs.add(docUrl(d.getAsString()));
    JsonElement ts = c.get("testSeries");
    return o("id", id, "moderators", moderators, "title", str(c, "title"), "module", str(c, "module"), "weblink", "user/course/" + id,
        "docs", docs.isEmpty() ? null : String.join("#@#", docs), "price", c.get("price").getAsInt(), "priceInWords", str(c, "priceInWords"),
        "schedules", schedules, "testseries", ts.isJsonNull() ? null : o("data", str(ts.getAsJsonObject(), "title"), "response", str(ts.getAsJsonObject(), "id")),
        "alreadyPurchased", bought(me, c) ? "1" : "0");
  }

  /** Whether the user bought a course that names this lecture series or test series. */
  private static boolean boughtSeries(String me, String seriesId) {
    for (JsonElement c : arr(data, "courses")) {
      JsonObject course = c.getAsJsonObject();
      JsonElement ts = course.get("testSeries");
      boolean names = find(arr(course, "schedules"), "refId", seriesId) != null
          || (!ts.isJsonNull() && seriesId.equals(str(ts.getAsJsonObject(), "id")));
      if (names && bought(me, course)) return true;
    }
    return false;
  }

  private static JsonObject series(String kind, String field, String id) {
    JsonObject s = find(arr(data, kind), field, id);
    if (s == null) throw fail(404, "No such series");
    return s;
  }

  /** A start "minutesFromNow" on, kept within today: near midnight it stays today's, starting soon. */
  private static LocalDateTime minutesFromNow(JsonObject seed) {
    LocalDateTime start = LocalDateTime.now().plusMinutes(seed.get("minutesFromNow").getAsInt()).truncatedTo(ChronoUnit.MINUTES);
    return start.isAfter(today.atTime(23, 59)) ? today.atTime(23, 59) : start;
  }

  private static JsonObject lectureModel(String me, JsonObject s, int i) {
    String refId = str(s, "refId");
    boolean allowed = i < s.get("free").getAsInt() || boughtSeries(me, refId);
    LocalDateTime first = s.has("minutesFromNow")
        ? minutesFromNow(s) : today.atTime(LocalTime.parse(str(s, "time")));
    LocalDateTime start = first.plusDays(s.get("firstDayOffset").getAsInt() + (long) i * s.get("everyDays").getAsInt());
    String id = refId + "-" + (i + 1);
    return o("id", id, "idReference", refId, "type", str(s, "type"), "name", str(s, "title") + " " + (i + 1), "detail", str(s, "detail"),
        "isGuestAllowed", allowed ? "1" : "0", "guestLink", "YOUTUBE".equals(str(s, "type")) ? str(s, "video") : base + "meet/room-" + id,
        "host", str(s, "host"), "hostFullName", fullName(str(s, "host")), "hostImage", base + "files/avatar.png",
        "startTime", start.format(MINUTES), "duration", s.get("duration").getAsInt(), "inviteStatus", null, "files", "", "invitees", null);
  }

  private static JsonObject lecture(String me, String id) {
    Matcher m = Pattern.compile("(.+)-(\\d+)").matcher(id);
    if (!m.matches()) throw fail(404, "No such meeting");
    JsonObject s = series("lectureSeries", "refId", m.group(1));
    int i = Integer.parseInt(m.group(2)) - 1;
    if (i < 0 || i >= s.get("count").getAsInt()) throw fail(404, "No such meeting");
    return lectureModel(me, s, i);
  }

  /** A course lecture as a meeting, under the lecture list's gate: the course bought or guests allowed. */
  private static JsonObject allowedLecture(String me, String id) {
    JsonObject lecture = lecture(me, id);
    if (!"1".equals(str(lecture, "isGuestAllowed"))) throw fail(403, "You are not authorized to join this lecture");
    return lecture;
  }

  private static JsonArray lectures(String me, String refId, int page) {
    JsonObject s = series("lectureSeries", "refId", refId);
    int size = data.getAsJsonObject("pageSize").get("schedules").getAsInt();
    JsonArray out = new JsonArray();
    for (int i = page * size; i < Math.min((page + 1) * size, s.get("count").getAsInt()); i++) out.add(lectureModel(me, s, i));
    return out;
  }

  private static JsonObject testPaperModel(String me, JsonObject s, int i) {
    boolean open = i < s.get("free").getAsInt() || boughtSeries(me, str(s, "id"));
    return o("id", str(s, "id") + "-" + (i + 1), "name", str(s, "title") + " " + (i + 1),
        "details", arr(s, "questions").size() + " questions", "creator", str(s, "creator"), "coverImage", base + "files/course.png",
        "isPublic", open ? "1" : "0", "type", (i + 1) % 5 == 0 ? "Practice" : "TestPaper");
  }

  private static JsonArray testPapers(String me, String seriesId, int page) {
    JsonObject s = series("testSeries", "id", seriesId);
    int size = data.getAsJsonObject("pageSize").get("testPapers").getAsInt();
    JsonArray out = new JsonArray();
    for (int i = page * size; i < Math.min((page + 1) * size, s.get("count").getAsInt()); i++) out.add(testPaperModel(me, s, i));
    return out;
  }

  /** A course test paper ("<series>-<n>") or a chapter worksheet, with its questions. */
  private static JsonObject[] paper(String me, String id) {
    JsonObject w = find(arr(data, "worksheets"), "id", id);
    if (w != null) return new JsonObject[] {worksheetModel(w), w};
    Matcher m = Pattern.compile("(.+)-(\\d+)").matcher(id);
    if (m.matches()) {
      JsonObject s = series("testSeries", "id", m.group(1));
      int i = Integer.parseInt(m.group(2)) - 1;
      if (i >= 0 && i < s.get("count").getAsInt()) return new JsonObject[] {testPaperModel(me, s, i), s};
    }
    throw fail(404, "No such test paper");
  }

  private static JsonObject testPaper(String me, String id) {
    JsonObject model = paper(me, id)[0];
    if (!"1".equals(str(model, "isPublic"))) throw fail(403, "Please purchase the course to open this test paper");
    return model;
  }

  // ---- YouTube Data API comment threads (in-memory store) ----

  private static JsonObject addComment(String videoId, String author, String text, Instant when) {
    String id = "Ug" + Integer.toHexString(comments.size() + 1) + Long.toHexString(when.getEpochSecond());
    JsonObject c = o("id", id, "videoId", videoId, "author", author, "text", text, "published", when.toString());
    comments.add(c);
    return c;
  }

  private static JsonObject thread(JsonObject c) {
    String etag = Integer.toHexString(c.toString().hashCode());
    // likeCount and totalReplyCount are always 0, viewerRating is always "none" and canRate always
    // true. The real API reports these per comment and viewer.
    JsonObject snippet = o("videoId", str(c, "videoId"), "textDisplay", esc(str(c, "text")), "textOriginal", str(c, "text"),
        "authorDisplayName", str(c, "author"), "authorProfileImageUrl", base + "files/avatar.png", "authorChannelUrl", "",
        "authorChannelId", o("value", "UC" + Integer.toHexString(str(c, "author").hashCode())), "canRate", true,
        "viewerRating", "none", "likeCount", 0, "publishedAt", str(c, "published"), "updatedAt", str(c, "published"));
    JsonObject top = o("kind", "youtube#comment", "etag", etag, "id", str(c, "id"), "snippet", snippet);
    return o("kind", "youtube#commentThread", "etag", etag, "id", str(c, "id"), "snippet", o("channelId", "",
        "videoId", str(c, "videoId"), "topLevelComment", top, "canReply", true, "totalReplyCount", 0, "isPublic", true));
  }

  /**
   * Imitates the YouTube Data API's commentThreads endpoint, but a GET here needs no API key and
   * ignores part, maxResults, pageToken and order. It returns every stored comment for the video,
   * newest first, in one page, with nextPageToken null and resultsPerPage fixed at 20 however many
   * items there are. The real API requires part and a key, and pages results at maxResults, 20 by
   * default.
   */
  private static Resp youtube(Req r) {
    if (r.method.equals("GET")) {
      String videoId = r.q("videoId");
      JsonArray items = new JsonArray();
      comments.stream().filter(c -> str(c, "videoId").equals(videoId))
          .sorted(Comparator.comparing((JsonObject c) -> Instant.parse(str(c, "published"))).reversed()).forEach(c -> items.add(thread(c)));
      return ok(o("kind", "youtube#commentThreadListResponse", "etag", Integer.toHexString(items.toString().hashCode()),
          "nextPageToken", null, "pageInfo", o("totalResults", items.size(), "resultsPerPage", 20), "items", items));
    }
    String me = r.user(); // inserting needs a signed-in user, as YouTube needs OAuth
    JsonObject snippet = r.json().getAsJsonObject("snippet");
    String text = str(snippet.getAsJsonObject("topLevelComment").getAsJsonObject("snippet"), "textOriginal");
    if (text == null || text.isBlank() || str(snippet, "videoId") == null) throw fail(400, "A comment needs a video id and text");
    // The author is the user's full name from the data, and thread gives a channel id hashed from
    // that name. YouTube takes both from the authorised user's channel.
    return ok(thread(addComment(str(snippet, "videoId"), fullName(me), text, Instant.now())));
  }

  // ---- Web pages and files the app opens ----

  private static Resp web(Req r) throws IOException {
    if (r.on("GET", "user/html/topic/([^/]+)")) {
      JsonObject[] c = chapter(r.g(1));
      return html(str(c[0], "title"), "<p><i>" + esc(str(c[1], "title")) + "</i></p><p>" + esc(str(c[0], "text")) + "</p>");
    }
    if (r.on("GET", "user/qbank/topic/([^/]+)")) {
      JsonObject c = chapter(r.g(1))[0];
      return html(str(c, "title") + ": practice", questionsHtml(arr(c, "practice")));
    }
    if (r.on("GET", "user/qbank/test/([^/]+)")) return testPage(r.userOrNull(), r.g(1));
    if (r.on("GET", "user/(starttest|practicetopic)\\.html")) return testPage(r.userOrNull(), r.q("idTest"));
    if (r.on("GET", "user/payorder\\.html")) return payOrder(r);
    if (r.on("GET", "user/trial-expired\\.html")) {
      return html("Trial expired", "<p>Your free trial has ended. Purchase a plan to continue.</p>"
          + button("Back", "GPBridge.goBack(false, null)"));
    }
    if (r.on("GET", "user/course/([^/]+)")) {
      JsonObject c = course(r.g(1));
      return html(str(c, "title"), "<p>" + esc(str(c, "text")) + "</p><p>Price: &#8377; " + c.get("price").getAsInt() + "</p>");
    }
    if (r.on("GET", "user/pyq/([^/]+)")) {
      JsonObject p = activityItem("pyq", r.g(1));
      return html(str(p, "title"), "<p>" + esc(str(p, "detail")) + "</p>" + questionsHtml(arr(p, "questions")));
    }
    if (r.on("GET", "user/activity/([^/]+)")) {
      JsonObject a = activityItem("activities", r.g(1));
      return html(str(a, "title"), "<p>" + esc(str(a, "detail")) + "</p><p>" + esc(str(a, "text")) + "</p>");
    }
    if (r.on("GET", "user/qr/([^/]+)")) {
      String id = r.g(1);
      return html(str(paper(null, id)[0], "name"), "<form method=\"post\"><p>Name <input name=\"name\"></p><p>Answer <input name=\"answer\"></p>"
          + "<button type=\"submit\">Send</button></form>");
    }
    if (r.on("POST", "user/qr/([^/]+)")) {
      Map<String, String> f = form(new String(r.body, StandardCharsets.UTF_8));
      qrAnswers.computeIfAbsent(r.g(1), k -> new ArrayList<>()).add(f.getOrDefault("name", "?") + ": " + f.getOrDefault("answer", ""));
      return html("Answer sent", "<p>Thank you, your answer was received.</p>");
    }
    if (r.on("GET", "user/results/([^/]+)")) {
      List<String> answers = qrAnswers.getOrDefault(r.g(1), List.of());
      StringBuilder list = new StringBuilder("<p>" + answers.size() + " answers</p><ol>");
      for (String a : answers) list.append("<li>").append(esc(a)).append("</li>");
      return html("Results: " + str(paper(null, r.g(1))[0], "name"), list + "</ol>");
    }
    if (r.on("GET", "meet/([^/]+)")) {
      return html("Meeting " + r.g(1), "<p>Stand-in for the video-meeting service: room " + esc(r.g(1)) + " has no audio or video.</p>");
    }
    if (r.on("GET", "docs/([^/]+)\\.pdf")) {
      JsonElement text = data.getAsJsonObject("docs").get(r.g(1));
      if (text == null) throw fail(404, "No such document");
      return new Resp(200, "application/pdf", pdf(r.g(1), text.getAsString()));
    }
    if (r.on("GET", "content/([^/]+)/([^/]+)")) return contentFile(r.g(1), r.g(2));
    if (r.on("GET", "offline/MathJax\\.zip")) return new Resp(200, "application/zip", zipDir(dir.resolve("files/mathjax")));
    if (r.on("GET", "offline/([^_/]+)_([^_/]+)_([^/]+)\\.zip")) {
      yearGroups(r.g(1)).getAsJsonArray("data"); // an unknown curriculum answers 404
      Path subject = offlineDir(r.g(3).replace('+', ' '));
      if (subject == null) throw fail(404, "No offline library");
      return new Resp(200, "application/zip", zipDir(subject));
    }
    if (r.on("GET", "cloud/([^/]+)/(.+)")) return file(cloudPath(r.g(1), r.g(2)));
    if (r.on("GET", "files/([^/]+)")) return file(dir.resolve("files/static").resolve(r.g(1)));
    if (r.on("GET", "youtube/v3/commentThreads") || r.on("POST", "youtube/v3/commentThreads")) return youtube(r);
    throw fail(404, "Not found: " + r.path);
  }

  private static Resp testPage(String me, String id) {
    JsonObject[] p = paper(me, id);
    boolean worksheet = find(arr(data, "worksheets"), "id", id) != null;
    if (!worksheet && !"1".equals(str(p[0], "isPublic"))) throw fail(403, "Please purchase the course to open this test paper");
    String qr = "GPBridge.showQRCode('/user/qr/" + id + "', '/user/results/" + id + "')";
    return html(str(p[0], "name"), "<p>" + esc(str(p[0], "details")) + "</p>" + questionsHtml(arr(p[1], "questions"))
        + button("Collect answers by QR code", qr) + button("Finish", "GPBridge.goBackUpdateCount('iTest', 1)"));
  }

  private static Resp payOrder(Req r) {
    String module = r.q("module");
    String id = r.q("id");
    JsonObject item = purchasable(module, id);
    String me = r.userOrNull();
    boolean isPaid = me != null && paid.contains(me + "/" + module + "/" + id);
    String status = isPaid ? "This order is paid." : "This order is unpaid: the payment gateway stand-in takes no payments.";
    return html("Make Payment", "<p>Amount: &#8377; " + item.get("price").getAsInt() + "</p><p>" + status + "</p>"
        + button("Return to the app", "GPBridge.payStatus(" + isPaid + ", '" + (isPaid ? "Payment received" : "Payment not completed") + "')"));
  }

  private static String questionsHtml(JsonArray questions) {
    StringBuilder sb = new StringBuilder("<ol>");
    for (JsonElement q : questions) {
      JsonArray pair = q.getAsJsonArray();
      sb.append("<li>").append(esc(pair.get(0).getAsString())).append("<details><summary>Answer</summary>")
          .append(esc(pair.get(1).getAsString())).append("</details></li>");
    }
    return sb.append("</ol>").toString();
  }

  private static String button(String label, String script) {
    return "<p><button onclick=\"if (window.GPBridge) " + script.replace("\"", "&quot;") + "\">" + esc(label) + "</button></p>";
  }

  private static String htmlText(String title, String body) {
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
        + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body
        + "<p><small>Served by the stand-in backend.</small></p></body></html>";
  }

  private static Resp html(String title, String body) {
    return new Resp(200, "text/html; charset=utf-8", htmlText(title, body).getBytes(StandardCharsets.UTF_8));
  }

  private static Resp file(Path p) throws IOException {
    if (!Files.isRegularFile(p)) throw fail(404, "No such file");
    String name = p.getFileName().toString().toLowerCase();
    String ext = name.substring(name.lastIndexOf('.') + 1);
    String type = Map.of("pdf", "application/pdf", "png", "image/png", "html", "text/html; charset=utf-8", "txt", "text/plain; charset=utf-8",
        "json", "application/json", "zip", "application/zip").getOrDefault(ext, "application/octet-stream");
    return new Resp(200, type, Files.readAllBytes(p));
  }

  /** A one-page PDF with the title and the text's lines. */
  private static byte[] pdf(String title, String text) {
    StringBuilder content = new StringBuilder("BT /F1 18 Tf 50 790 Td 22 TL (" + pdfText(title) + ") Tj /F1 12 Tf");
    for (String line : text.split("\n")) content.append(" T* (").append(pdfText(line)).append(") Tj");
    content.append(" ET");
    String[] objects = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
    for (int i = 0; i < objects.length; i++) {
      xref.append(String.format("%010d 00000 n \n", pdf.length()));
      pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    int start = pdf.length();
    pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
    return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
  }

  private static String pdfText(String s) {
    return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
  }

  private static byte[] zipDir(Path folder) throws IOException {
    Map<String, byte[]> entries = new LinkedHashMap<>();
    try (Stream<Path> walk = Files.walk(folder)) {
      for (Path p : walk.filter(Files::isRegularFile).sorted().toList()) {
        entries.put(folder.relativize(p).toString().replace('\\', '/'), Files.readAllBytes(p));
      }
    }
    return zip(entries);
  }

  private static byte[] zip(Map<String, byte[]> entries) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      for (Map.Entry<String, byte[]> e : entries.entrySet()) {
        zip.putNextEntry(new ZipEntry(e.getKey()));
        zip.write(e.getValue());
        zip.closeEntry();
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  // ---- JSON and text helpers ----

  private static Resp json(int status, JsonElement body) {
    return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static Resp ok(JsonElement body) {
    return json(200, body);
  }

  /** A ResponseModel: success and message. */
  private static JsonObject result(boolean success, String message) {
    return o("success", success, "message", message);
  }

  private static Halt fail(int status, String message) {
    return new Halt(json(status, result(false, message)));
  }

  /** A JSON object from name/value pairs; values go through Gson (null stays null). */
  private static JsonObject o(Object... pairs) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < pairs.length; i += 2) {
      Object v = pairs[i + 1];
      o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v));
    }
    return o;
  }

  private static JsonArray arr(JsonObject o, String name) {
    JsonElement e = o.get(name);
    return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
  }

  private static String str(JsonObject o, String name) {
    JsonElement e = o == null ? null : o.get(name);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static boolean bool(JsonObject o, String name) {
    return o.has(name) && o.get(name).getAsBoolean();
  }

  private static JsonObject find(JsonArray a, String field, String value) {
    for (JsonElement e : a) if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
    return null;
  }

  private static Map<String, String> form(String raw) {
    Map<String, String> out = new HashMap<>();
    if (raw == null || raw.isEmpty()) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return out;
  }

  private static String encodePath(String path) {
    List<String> parts = new ArrayList<>();
    for (String s : path.split("/")) parts.add(URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"));
    return String.join("/", parts);
  }

  private static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static void log(String line) {
    System.out.println("[stub] " + line);
  }
}
