// Stand-in for the app's central SOAP service and every lab's SOAP service (ASMX, SOAP 1.1), served on loopback.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import ir.talsazo.persianmaterialdatetimepicker.utils.PersianCalendarUtils;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StandInServer implements HttpHandler {
    // The port of R.string.wb_url and of the labs' ServiceURLs in seed.json
    public static final int PORT = 8765;
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final Random random = new Random();
    // The store: seed.json as loaded, plus what the app sent (users, labs of users, messages, requests, reservations)
    static JsonObject db;
    static final Map<String, String> authCodes = new HashMap<>();
    static final Map<String, JsonObject[]> remoteCodes = new HashMap<>();
    private static StandInServer instance;
    private final HttpServer server;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    public static synchronized StandInServer start() {
        // A copy of this class in another class loader (another Robolectric sandbox) hands the port over
        Object old = System.getProperties().get("standin.server");
        if (instance != null && old == instance.server)
            return instance;
        if (old instanceof HttpServer)
            ((HttpServer) old).stop(0);
        reset();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            instance = new StandInServer(s);
            s.createContext("/", instance);
            s.start();
            System.getProperties().put("standin.server", s);
            return instance;
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in server: port " + PORT + " is not free", e);
        }
    }

    // Back to the seed: everything the app sent is forgotten
    public static synchronized void reset() {
        db = loadSeed();
        authCodes.clear();
        remoteCodes.clear();
    }

    // The last code "sent by SMS" to this mobile, or null
    public static synchronized String authCode(String mobile) {
        return authCodes.get(mobile);
    }

    public static void main(String[] a) throws InterruptedException {
        start();
        System.out.println("Stand-in server: http://127.0.0.1:" + PORT + "/ParsicService.asmx and /lab/<id>/Service.asmx");
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "text/xml; charset=utf-8", reply;
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                type = "text/html; charset=utf-8";
                synchronized (StandInServer.class) {
                    reply = ServiceOps.RemotePage(path, ex.getRequestURI().getQuery());
                }
                if (reply == null) {
                    status = 404;
                    reply = "Not found";
                }
            } else {
                // The operation is taken from the first element inside the SOAP Body, and the
                // SOAPAction header is never read, whereas ASMX services route SOAP 1.1 requests
                // by that header by default.
                Element op = request(ex.getRequestBody());
                String name = op.getLocalName();
                Object result;
                synchronized (StandInServer.class) {
                    result = ServiceOps.Call(path, op);
                }
                // A String result is text, a StringBuilder is already XML
                String content = result instanceof String ? esc((String) result) : result.toString();
                reply = envelope("<" + name + "Response xmlns=\"http://tempuri.org/\">" + (content.isEmpty() ? "<" + name + "Result/>"
                        : "<" + name + "Result>" + content + "</" + name + "Result>") + "</" + name + "Response>");
            }
        } catch (Exception e) {
            Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
            if (!(t instanceof Fault))
                t.printStackTrace();
            status = 500;
            type = "text/xml; charset=utf-8";
            reply = envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + esc(t instanceof Fault ? t.getMessage()
                    : "Server was unable to process request. ---> " + t) + "</faultstring></soap:Fault>");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A SOAP fault (HTTP 500) with this faultstring
    static class Fault extends RuntimeException {
        Fault(String message) {
            super(message);
        }
    }

    // ---- seed ----

    static JsonObject loadSeed() {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        try (InputStream s = in != null ? in : new FileInputStream(System.getProperty("standin.seed", "stubs/standin/seed.json"))) {
            JsonObject root = JsonParser.parseReader(new InputStreamReader(s, StandardCharsets.UTF_8)).getAsJsonObject();
            LocalDate today = LocalDate.now();
            for (JsonObject lab : objects(root.getAsJsonArray("labs"))) {
                JsonArray admissions = new JsonArray();
                for (JsonObject a : objects(lab.getAsJsonArray("_Admissions"))) {
                    JsonObject full = root.getAsJsonObject("patientDefaults").deepCopy();
                    for (Map.Entry<String, JsonElement> e : a.entrySet())
                        full.add(e.getKey(), e.getValue());
                    admissions.add(full);
                }
                lab.add("_Admissions", admissions);
                // Internet queue: every day but Friday, from tomorrow to two months ahead
                JsonArray queue = new JsonArray();
                int capacity = num(lab, "_QueueCapacity");
                for (LocalDate d = today.plusDays(1); capacity > 0 && !d.isAfter(today.plusMonths(2)); d = d.plusDays(1)) {
                    if (d.getDayOfWeek() == DayOfWeek.FRIDAY)
                        continue;
                    queue.add(obj("AppointmentDate", gregorian(d), "ShamsiAppointmentDate", shamsi(d), "TotalCapacityPerDay", capacity,
                            "ReminderCapacity", capacity));
                }
                lab.add("_Queue", queue);
                lab.add("_Requests", new JsonArray());
                lab.add("_Reservations", new JsonArray());
            }
            return root;
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in server: cannot read seed.json", e);
        }
    }

    // ---- XML ----

    static Element request(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder b = f.newDocumentBuilder();
        b.setErrorHandler(new DefaultHandler());
        Element body;
        try {
            body = child(b.parse(in).getDocumentElement(), "Body");
        } catch (SAXException e) {
            throw new Fault("Bad SOAP request: " + e.getMessage());
        }
        if (body == null || kids(body).isEmpty())
            throw new Fault("The request has no SOAP Body element");
        return kids(body).get(0);
    }

    static List<Element> kids(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                list.add((Element) n);
        return list;
    }

    static Element child(Element e, String name) {
        for (Element c : kids(e))
            if (name.equals(c.getLocalName()))
                return c;
        return null;
    }

    // Text of the parameter as sent; null when absent or i:nil / i:null
    static String raw(Element op, String name) {
        Element c = child(op, name);
        return c == null || "true".equals(c.getAttributeNS(XSI, "nil")) || "true".equals(c.getAttributeNS(XSI, "null")) ? null : c.getTextContent();
    }

    static String s(Element op, String name) {
        String v = raw(op, name);
        return v == null ? "" : v.trim();
    }

    static int n(Element op, String name) {
        try {
            return Integer.parseInt(s(op, name));
        } catch (NumberFormatException e) {
            throw new Fault("Parameter " + name + " is not an integer: '" + s(op, name) + "'");
        }
    }

    static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:i=\""
                + XSI + "\" xmlns:d=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // One element: text, nested fields, or (MyTestList, the only array in a record) its items; an empty string is marked as a string
    static StringBuilder element(StringBuilder sb, String name, JsonElement v) {
        sb.append('<').append(name);
        if (v == null || v.isJsonNull())
            return sb.append(" i:nil=\"true\"/>");
        if (v.isJsonPrimitive() && v.getAsString().isEmpty())
            return sb.append(" i:type=\"d:string\"/>");
        sb.append('>');
        if (v.isJsonPrimitive())
            sb.append(esc(v.getAsString()));
        else if (v.isJsonArray())
            for (JsonElement e : v.getAsJsonArray())
                element(sb, "Cls_PreAdmitTest", e);
        else
            fields(sb, v.getAsJsonObject(), "");
        return sb.append("</").append(name).append('>');
    }

    // The record's fields; keys starting with '_' are the store's own
    static StringBuilder fields(StringBuilder sb, JsonObject o, String prefix) {
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getKey().startsWith("_"))
                element(sb, prefix + e.getKey(), e.getValue());
        return sb;
    }

    // Users and QA messages carry both element sets, mX and X, with the same values
    static StringBuilder dual(JsonObject o) {
        return fields(fields(new StringBuilder(), o, "m"), o, "");
    }

    static StringBuilder list(String item, Iterable<? extends JsonElement> items) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : items)
            element(sb, item, e);
        return sb;
    }

    // ---- store ----

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a)
            list.add(e.getAsJsonObject());
        return list;
    }

    // A record from name, value pairs
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonObject o : objects(a))
            if (str(o, key).equals(value))
                return o;
        return null;
    }

    static int nextId(JsonArray a, String key) {
        int max = 0;
        for (JsonObject o : objects(a))
            max = Math.max(max, num(o, key));
        return max + 1;
    }

    static JsonArray labs() {
        return db.getAsJsonArray("labs");
    }

    static JsonArray users() {
        return db.getAsJsonArray("users");
    }

    static JsonObject lab(int id) {
        JsonObject lab = find(labs(), "Prk_AndriodLab_AutoID", String.valueOf(id));
        if (lab == null)
            throw new Fault("Lab " + id + " not found");
        return lab;
    }

    static JsonObject user(int id) {
        JsonObject u = find(users(), "Prk_ParsiLabUser_AutoID", String.valueOf(id));
        if (u == null)
            throw new Fault("User " + id + " not found");
        return u;
    }

    // ---- dates: Shamsi yyyy/MM/dd as the app writes it, Gregorian yyyy/M/d as the app sends it ----

    static String shamsi(LocalDate d) {
        long p = PersianCalendarUtils.julianToPersian(d.toEpochDay() + 2440588L);
        return String.format(Locale.US, "%04d/%02d/%02d", p >> 16, ((p >> 8) & 0xFF) + 1, p & 0xFF);
    }

    static String gregorian(LocalDate d) {
        return d.getYear() + "/" + d.getMonthValue() + "/" + d.getDayOfMonth();
    }

    static String time() {
        LocalTime t = LocalTime.now();
        return String.format(Locale.US, "%02d:%02d", t.getHour(), t.getMinute());
    }
}
