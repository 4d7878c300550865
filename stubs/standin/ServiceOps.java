// Stand-in for the app's central SOAP service and every lab's SOAP service: the operations, one public method each.
package standin;

import static standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import org.w3c.dom.Element;

final class ServiceOps {
    static final String USER = "ParsiLabUser", PASS = "ParsiLabPass", MOBILE = "09\\d{9}";
    static final Pattern LAB_PATH = Pattern.compile("/lab/(\\d+)/Service\\.asmx", Pattern.CASE_INSENSITIVE);
    static final Pattern REMOTE_PATH = Pattern.compile("/lab/(\\d+)/Remote");
    static final List<String> NOT_READY = Arrays.asList("Deleted", "AdmitPatient", "AdmitPatientConfirm", "Cost", "QuestionAnswer",
            "Sampling", "Divide", "ReciveSample", "ResultEntry", "DeparetmentConfirm", "LabConfirm");

    // Central operations take (op); lab operations take (op, lab) and are reached at /lab/<id>/Service.asmx
    static Object Call(String path, Element op) throws Exception {
        String name = op.getLocalName();
        Matcher lab = LAB_PATH.matcher(path);
        boolean central = path.equalsIgnoreCase("/ParsicService.asmx");
        if (!central && !lab.matches())
            throw new Fault("No service at " + path);
        if (name.equals("Android_LabManagment_Authentication"))
            throw new Fault("User " + s(op, "UserName") + " has no lab management access");
        Method m;
        try {
            m = central ? ServiceOps.class.getDeclaredMethod(name, Element.class)
                    : ServiceOps.class.getDeclaredMethod(name, Element.class, JsonObject.class);
        } catch (NoSuchMethodException e) {
            m = null;
        }
        if (m == null || !Modifier.isPublic(m.getModifiers()))
            throw new Fault("Server did not recognize the value of HTTP Header SOAPAction: http://tempuri.org/" + name + ".");
        if (!USER.equals(raw(op, "UserName")) || !PASS.equals(raw(op, "Password")))
            throw new Fault("Invalid service user name or password");
        return central ? m.invoke(null, op) : m.invoke(null, op, StandInServer.lab(Integer.parseInt(lab.group(1))));
    }

    // ---- ws_ParsicServerFunctionality ----

    public static Object GetLabList(Element op) {
        return list("Cls_AndroidLab", labs());
    }

    public static Object ParsiLab_Patient_GetParsiLabUserVLabInfo(Element op) {
        JsonArray labs = new JsonArray();
        for (JsonElement id : user(n(op, "ParsiLab_UserID")).getAsJsonArray("_Labs"))
            labs.add(lab(id.getAsInt()));
        return list("Cls_AndroidLab", labs);
    }

    // A device licence check: this stand-in licenses no device
    public static Object UserAuthentication(Element op) {
        JsonObject lab = find(labs(), "GUID", s(op, "LabGUID"));
        throw new Fault(lab == null ? "No lab with GUID " + s(op, "LabGUID")
                : "Device " + s(op, "MAC") + " has no licence for " + str(lab, "EnglishName"));
    }

    public static Object ParsiLab_Patient_Authentication(Element op) {
        JsonObject u = find(users(), "Str_UserMobileNum", s(op, "User_PhoneNumber"));
        if (u == null)
            return refused("کاربری با شماره همراه " + s(op, "User_PhoneNumber") + " ثبت نشده است");
        if (!str(u, "Str_UserPassword").equals(raw(op, "User_Password")))
            return refused("رمز عبور اشتباه است");
        return dual(u);
    }

    public static Object ParsiLab_Patient_UserRegisteration(Element op) {
        return register(op);
    }

    public static Object ParsiLab_Patient_UserRegisterationVer2(Element op) {
        return register(op);
    }

    public static Object ParsiLab_Patient_UserRegisterationVer3(Element op) {
        return register(op);
    }

    public static Object ParsiLab_Patient_UserRegisteration_DoctorDetails(Element op) {
        JsonObject u = user(n(op, "Prk_ParsiLabUser_AutoID"));
        if (!str(u, "Str_UserMobileNum").equals(s(op, "Str_UserMobileNum")) || !str(u, "Str_UserPassword").equals(raw(op, "Str_UserPassword")))
            return "شماره همراه یا رمز عبور با کاربر " + num(u, "Prk_ParsiLabUser_AutoID") + " مطابقت ندارد";
        String card = s(op, "Str_NationalCardBase64"), nezam = s(op, "Str_NezampezeshkiBase64");
        if (card.isEmpty() || nezam.isEmpty())
            return "تصویر کارت ملی و کارت نظام پزشکی هر دو لازم است";
        u.addProperty("Img_NationalCard", card);
        u.addProperty("Img_NezamPezeshki", nezam);
        return "#OK#";
    }

    public static Object ParsiLab_Patient_GenerateAuthCode(Element op) {
        String mobile = s(op, "User_PhoneNumber");
        if (!mobile.matches(MOBILE))
            return "شماره همراه " + mobile + " معتبر نیست";
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        authCodes.put(mobile, code);
        System.out.println("[stand-in] SMS to " + mobile + ": code " + code);
        return "#Code#:" + code;
    }

    public static Object ParsiLab_Patient_SaveParsiLabUserVLabInfo(Element op) {
        JsonObject u = user(n(op, "ParsiLab_UserID"));
        JsonArray ids = new JsonArray();
        Element list = child(op, "LabIDList");
        for (Element e : list == null ? Collections.<Element>emptyList() : kids(list)) {
            String id = e.getTextContent().trim();
            if (find(labs(), "Prk_AndriodLab_AutoID", id) == null)
                return "آزمایشگاهی با شناسه " + id + " وجود ندارد";
            if (!ids.contains(new JsonPrimitive(Integer.parseInt(id))))
                ids.add(Integer.parseInt(id));
        }
        u.add("_Labs", ids);
        return "#True#";
    }

    public static Object ParsiLab_Patient_CheckSoftwareVersion(Element op) {
        JsonObject v = db.getAsJsonObject("version").deepCopy();
        String current = s(op, "CurrentVersion");
        v.addProperty("MyWarningMode", compare(current, str(v, "MyLastAvailableVersion")) >= 0 ? "WithoutWarning"
                : compare(current, str(v, "_MinimumVersion")) < 0 ? "ForceUserToUpdate" : "WarningUserToUpdate");
        return fields(new StringBuilder(), v, "");
    }

    // A code for the lab's payment page (WebSiteAddress/Remote?remoteAuthentication=code); the debt itself stays unpaid
    public static Object GenerateRemoteAuthentication2(Element op) {
        JsonObject lab = find(labs(), "Prk_AndriodLab_AutoID", s(op, "LabID"));
        if (lab == null)
            return "#Error#آزمایشگاه " + s(op, "LabID") + " یافت نشد";
        boolean request = n(op, "RemoteType") == 1;
        JsonObject item = request ? find(lab.getAsJsonArray("_Requests"), "Prk_RequestPreAdmit_AutoID", s(op, "AdmitID"))
                : find(lab.getAsJsonArray("_Admissions"), "AdmitID", s(op, "AdmitID"));
        if (item == null)
            return "#Error#" + (request ? "درخواست " : "پذیرش ") + s(op, "AdmitID") + " یافت نشد";
        String code = UUID.randomUUID().toString().replace("-", "");
        remoteCodes.put(code, new JsonObject[]{lab, item});
        return code;
    }

    public static Object ParsiLab_Patient_ChangePassword(Element op) {
        JsonObject u = find(users(), "Str_UserMobileNum", s(op, "Str_UserName"));
        if (u == null)
            throw new Fault("No user with mobile " + s(op, "Str_UserName"));
        String password = raw(op, "Str_NewPassword");
        if (password == null || password.trim().isEmpty())
            return "رمز عبور جدید نمی تواند خالی باشد";
        u.addProperty("Str_UserPassword", password);
        return "#OK#";
    }

    public static Object ParsiLab_QA_GetMessageListByParsiLabUserID(Element op) {
        int user = num(user(n(op, "ParsiLabUserID")), "Prk_ParsiLabUser_AutoID");
        StringBuilder sb = new StringBuilder();
        for (JsonObject m : objects(db.getAsJsonArray("messages")))
            if (num(m, "Frk_ParsiLabUserID") == user && str(m, "Frk_LabID").equals(s(op, "LabID"))) {
                qa(sb, m);
                // The user has now seen the lab's answers
                if (str(m, "Int_Direction").equals("LabToParsiLabUser") && !str(m, "Bit_Read").equals("true")) {
                    m.addProperty("Bit_Read", true);
                    m.addProperty("Str_ReadDate", shamsi(LocalDate.now()));
                    m.addProperty("Str_ReadTime", time());
                }
            }
        return sb;
    }

    public static Object ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage(Element op) {
        int user = num(user(n(op, "ParsiLabUserID")), "Prk_ParsiLabUser_AutoID");
        StringBuilder sb = new StringBuilder();
        for (JsonObject m : objects(db.getAsJsonArray("messages")))
            if (num(m, "Frk_ParsiLabUserID") == user && str(m, "Int_Direction").equals("LabToParsiLabUser") && !str(m, "Bit_Read").equals("true"))
                qa(sb, m);
        return sb;
    }

    public static Object ParsiLab_QA_GetMessageListByLabID(Element op) {
        String first = s(op, "Str_FirstDate"), last = s(op, "Str_LastDate");
        StringBuilder sb = new StringBuilder();
        for (JsonObject m : objects(db.getAsJsonArray("messages"))) {
            String date = str(m, "Str_SendDate");
            if (num(m, "Frk_LabID") == n(op, "LabID") && (first.isEmpty() || date.compareTo(first) >= 0) && (last.isEmpty() || date.compareTo(last) <= 0))
                qa(sb, m);
        }
        return sb;
    }

    public static Object ParsiLab_QA_SaveNewQAMessage(Element op) {
        Element in = child(op, "MyMessage");
        if (in == null)
            throw new Fault("MyMessage is missing");
        JsonObject u = user(n(in, "Frk_ParsiLabUserID")), lab = find(labs(), "Prk_AndriodLab_AutoID", s(in, "Frk_LabID"));
        if (lab == null)
            return "آزمایشگاه " + s(in, "Frk_LabID") + " یافت نشد";
        if (s(in, "Str_MessageBody").isEmpty())
            return "متن پیام خالی است";
        JsonArray messages = db.getAsJsonArray("messages");
        messages.add(obj("Prk_ParsiLabConversation_AutoID", nextId(messages, "Prk_ParsiLabConversation_AutoID"),
                "Frk_ParsiLabUserID", num(u, "Prk_ParsiLabUser_AutoID"), "Frk_LabID", num(lab, "Prk_AndriodLab_AutoID"),
                "Str_ParsiLabUserFullName", (str(u, "Str_UserFirstName") + " " + str(u, "Str_UserLastName")).trim(),
                "Str_LabPersianName", str(lab, "PersianName"), "Int_Direction", or(s(in, "Int_Direction"), "ParsiLabUserToLab"),
                "Str_Subject", s(in, "Str_Subject"), "Str_MessageBody", s(in, "Str_MessageBody"),
                "Str_SendDate", or(s(in, "Str_SendDate"), shamsi(LocalDate.now())), "Str_SendTime", or(s(in, "Str_SendTime"), time()),
                "Str_ReadDate", "", "Str_ReadTime", "", "Bit_Read", false, "Bit_Delete", false,
                "Bit_VoiceNotification", Boolean.parseBoolean(s(in, "Bit_VoiceNotification"))));
        return "#True#";
    }

    public static Object ParsiLab_GetTestInformationList(Element op) {
        return list("Cls_TestInformation", db.getAsJsonArray("testInformation"));
    }

    // The labs that have admissions for this mobile or national number
    public static Object ParsiLab_Patient_GetPatientsLabs(Element op) {
        JsonArray found = new JsonArray();
        for (JsonObject lab : objects(labs()))
            for (JsonObject a : patients(lab, s(op, "NationalOrMobileNum"))) {
                found.add(obj("Prk_LabUserVLabSuggestion", found.size() + 1, "Frk_LabID", num(lab, "Prk_AndriodLab_AutoID"),
                        "Str_LabName", str(lab, "PersianName"), "Str_MobileNum", str(a, "Mobile"), "Str_NationalNum", str(a, "_NationalNum"),
                        "Str_LabServiceURL", str(lab, "ServiceURL")));
                break;
            }
        return list("Cls_PatientsLabInfo", found);
    }

    // ---- ws_LabServerFunctionality ----

    public static Object Android_ParsiLab_GetAdmitListByPhoneNumber(Element op, JsonObject lab) {
        return list("Cls_Patient", patients(lab, s(op, "MobileNo")));
    }

    public static Object Android_ParsiLab_ResultConfirm_Base64JPG(Element op, JsonObject lab) throws IOException {
        JsonObject a = admission(op, lab);
        StringBuilder sb = new StringBuilder();
        for (int page = 1; !NOT_READY.contains(str(a, "PatientWIP")) && page <= num(a, "_Pages"); page++)
            sb.append("<string>").append(jpeg(lab, a, page, n(op, "JPGQuality"))).append("</string>");
        return sb;
    }

    public static Object Android_ParsiLab_ResultConfirm_Base64PDF(Element op, JsonObject lab) {
        JsonObject a = admission(op, lab);
        if (NOT_READY.contains(str(a, "PatientWIP")))
            return "Err:جواب پذیرش " + str(a, "AdmitIDText") + " هنوز آماده نشده است";
        return Base64.getEncoder().encodeToString(pdf(lab, a));
    }

    public static Object TelegramBot_GetLabSamplingInformation(Element op, JsonObject lab) {
        return lab.has("_Sampling") ? str(lab, "_Sampling") : "NotFound";
    }

    public static Object GetSajaOption(Element op, JsonObject lab) {
        JsonObject options = lab.getAsJsonObject("_Options");
        return options.has(s(op, "Str_OptionName")) ? str(options, s(op, "Str_OptionName")) : "NotFound";
    }

    public static Object TelegramBot_RequestPreAdmit(Element op, JsonObject lab) {
        Element in = child(op, "MyRequestPreAdmit");
        if (in == null)
            return "false";
        JsonObject r = new JsonObject();
        for (Element e : kids(in))
            r.addProperty(e.getLocalName(), raw(in, e.getLocalName()));
        // Panels holds one <int> per panel ID
        JsonArray panels = new JsonArray();
        for (Element id : child(in, "Panels") == null ? Collections.<Element>emptyList() : kids(child(in, "Panels")))
            panels.add(Integer.parseInt(id.getTextContent().trim()));
        r.add("Panels", panels);
        return String.valueOf(saveRequests(lab, Collections.singletonList(r)));
    }

    // The requests as Gson JSON, keys being the Java field names (str_FName, ..., panels)
    public static Object ParsiLab_RequestPreAdmit(Element op, JsonObject lab) {
        List<JsonObject> list = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(s(op, "MyRequestPreAdmit")).getAsJsonArray()) {
                JsonObject r = new JsonObject();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                    r.add(Character.toUpperCase(f.getKey().charAt(0)) + f.getKey().substring(1), f.getValue());
                list.add(r);
            }
        } catch (RuntimeException ex) {
            return "false";
        }
        return String.valueOf(!list.isEmpty() && saveRequests(lab, list));
    }

    public static Object Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID(Element op, JsonObject lab) {
        int user = num(user(n(op, "ParsiLabUserID")), "Prk_ParsiLabUser_AutoID");
        JsonArray mine = new JsonArray();
        for (JsonObject r : objects(lab.getAsJsonArray("_Requests")))
            if (num(r, "Frk_ParsiLabUserID") == user)
                mine.add(r);
        return list("Cls_RequestPreAdmit", mine);
    }

    // Days with free places between FirstDate and LastDate (Shamsi yyyy/MM/dd)
    public static Object SelfService_InternetQueue_GetSchedule(Element op, JsonObject lab) {
        String first = s(op, "FirstDate"), last = s(op, "LastDate");
        JsonArray days = new JsonArray();
        for (JsonObject d : objects(lab.getAsJsonArray("_Queue"))) {
            String date = str(d, "ShamsiAppointmentDate");
            if (num(d, "ReminderCapacity") > 0 && (first.isEmpty() || date.compareTo(first) >= 0) && (last.isEmpty() || date.compareTo(last) <= 0))
                days.add(d);
        }
        return list("Cls_SelfService_InternetQueueSchedule", days);
    }

    public static Object SelfService_ReserveAInternetQueue(Element op, JsonObject lab) {
        String mobile = s(op, "Mobile"), date = s(op, "AppointmentDate");
        if (s(op, "PatientName").isEmpty() || s(op, "PatientFamily").isEmpty() || !mobile.matches(MOBILE))
            return "نام، نام خانوادگی و شماره همراه معتبر لازم است";
        try {
            String[] p = date.split("/");
            date = gregorian(LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])));
        } catch (RuntimeException e) {
            return "تاریخ " + date + " معتبر نیست";
        }
        JsonObject day = find(lab.getAsJsonArray("_Queue"), "AppointmentDate", date);
        if (day == null)
            return "برای تاریخ " + date + " نوبت اینترنتی تعریف نشده است";
        if (num(day, "ReminderCapacity") <= 0)
            return "ظرفیت نوبت اینترنتی " + str(day, "ShamsiAppointmentDate") + " تکمیل شده است";
        JsonArray done = lab.getAsJsonArray("_Reservations");
        for (JsonObject r : objects(done))
            if (str(r, "AppointmentDate").equals(date) && str(r, "Mobile").equals(mobile))
                return "برای این شماره همراه در " + str(day, "ShamsiAppointmentDate") + " قبلا نوبت گرفته شده است";
        String code = String.valueOf(num(lab, "Prk_AndriodLab_AutoID") * 100000 + done.size() + 1);
        JsonObject r = obj("TrackingCode", code, "AppointmentDate", date, "Turn", num(day, "TotalCapacityPerDay") - num(day, "ReminderCapacity") + 1);
        for (String k : new String[]{"Source", "PatientName", "PatientFamily", "NationalCode", "Mobile", "VerifyMobile"})
            r.addProperty(k, s(op, k));
        done.add(r);
        day.addProperty("ReminderCapacity", num(day, "ReminderCapacity") - 1);
        return "#" + code + "#";
    }

    public static Object ParsiLab_GetSysOptions(Element op, JsonObject lab) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : lab.getAsJsonObject("_SysOptions").entrySet())
            element(sb, "Cls_ParsiLab_Options", obj("Str_OptionName", e.getKey(), "Str_OptionValue", e.getValue()));
        return sb;
    }

    public static Object ParsiLab_GetPanels(Element op, JsonObject lab) {
        return list("Cls_Panel", lab.getAsJsonArray("_Panels"));
    }

    // ---- helpers ----

    // The lab's payment page that a GenerateRemoteAuthentication2 code opens (GET WebSiteAddress/Remote?remoteAuthentication=code)
    static String RemotePage(String path, String query) {
        Matcher m = REMOTE_PATH.matcher(path);
        JsonObject[] r = query == null ? null : remoteCodes.get(query.replace("remoteAuthentication=", ""));
        if (!m.matches() || r == null || !str(r[0], "Prk_AndriodLab_AutoID").equals(m.group(1)))
            return null;
        String debt = r[1].has("PatientReminder") ? str(r[1], "PatientReminder") : str(r[1], "Int_Reminder");
        return "<html><body dir=\"rtl\"><h3>" + esc(str(r[0], "PersianName")) + "</h3><p>مبلغ قابل پرداخت: " + esc(debt)
                + " ریال</p><p>درگاه بانکی در این محیط در دسترس نیست.</p></body></html>";
    }

    static StringBuilder refused(String why) {
        return dual(obj("Prk_ParsiLabUser_AutoID", 0, "Str_Description", why));
    }

    static Object register(Element op) {
        String mobile = s(op, "Str_UserMobileNum"), password = raw(op, "Str_UserPassword");
        if (!mobile.matches(MOBILE))
            return refused("شماره همراه " + mobile + " معتبر نیست");
        if (password == null || password.trim().isEmpty() || (s(op, "Str_UserFirstName") + s(op, "Str_UserLastName")).isEmpty())
            return refused("نام و رمز عبور لازم است");
        if (find(users(), "Str_UserMobileNum", mobile) != null)
            return refused("با شماره همراه " + mobile + " قبلا ثبت نام شده است");
        boolean doctor = s(op, "Int_UserType").equalsIgnoreCase("Doctor");
        JsonObject u = obj("Prk_ParsiLabUser_AutoID", nextId(users(), "Prk_ParsiLabUser_AutoID"), "Str_UserFirstName", s(op, "Str_UserFirstName"),
                "Str_UserLastName", s(op, "Str_UserLastName"), "Str_UserNationalNum", s(op, "Str_UserNationalNum"), "Str_UserMobileNum", mobile,
                "Str_UserEmail", s(op, "Str_UserEmail"), "Str_UserPassword", password, "Str_Description", "",
                "Int_UserType", doctor ? "Doctor" : "Patient", "Str_NezamPezeshki", s(op, "Str_NezamPezeshki"),
                "Img_NationalCard", s(op, "Str_NationalCardBase64"), "Img_NezamPezeshki", s(op, "Str_NezampezeshkiBase64"),
                "Bit_ApprovedAccount", !doctor, "_Labs", new JsonArray());
        users().add(u);
        return dual(u);
    }

    static StringBuilder qa(StringBuilder sb, JsonObject m) {
        return sb.append("<Cls_ParsiLab_QAMessage>").append(dual(m)).append("</Cls_ParsiLab_QAMessage>");
    }

    static String or(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }

    // Dotted versions compared part by part; a missing or non-numeric part counts as 0
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && x[i].trim().matches("\\d{1,9}") ? Integer.parseInt(x[i].trim()) : 0,
                    i < y.length && y[i].trim().matches("\\d{1,9}") ? Integer.parseInt(y[i].trim()) : 0);
            if (d != 0)
                return d;
        }
        return 0;
    }

    static List<JsonObject> patients(JsonObject lab, String mobileOrNational) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : objects(lab.getAsJsonArray("_Admissions")))
            if (!mobileOrNational.isEmpty() && (str(a, "Mobile").equals(mobileOrNational) || str(a, "_NationalNum").equals(mobileOrNational)))
                list.add(a);
        return list;
    }

    static JsonObject admission(Element op, JsonObject lab) {
        JsonObject a = find(lab.getAsJsonArray("_Admissions"), "AdmitID", s(op, "AdmitID"));
        int app = str(a == null ? new JsonObject() : a, "App").equalsIgnoreCase("Saja") ? 1 : 0;
        if (a == null || app != n(op, "app"))
            throw new Fault("Admission " + s(op, "AdmitID") + " (app " + s(op, "app") + ") not found in " + str(lab, "EnglishName"));
        return a;
    }

    // Validates all, then stores all; panels become the request's tests and its price
    static boolean saveRequests(JsonObject lab, List<JsonObject> in) {
        JsonArray requests = lab.getAsJsonArray("_Requests");
        List<JsonObject> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonObject r : in) {
            int user = num(r, "Frk_ParsiLabUserID");
            if (user != 0)
                user(user);
            if (str(r, "Str_Mobile").trim().isEmpty() || (str(r, "Str_FName") + str(r, "Str_LName")).trim().isEmpty())
                return false;
            JsonArray tests = new JsonArray();
            int total = 0;
            for (JsonElement id : r.has("Panels") ? r.getAsJsonArray("Panels") : new JsonArray()) {
                JsonObject p = find(lab.getAsJsonArray("_Panels"), "Prk_Panel_AutoID", id.getAsString());
                if (p == null)
                    return false;
                tests.add(obj("TesID", num(p, "Prk_Panel_AutoID"), "App", "Saja", "SampleID", 0, "Emergency", 0, "EmergencyDay", 0, "EmergencyHour", 0,
                        "InternalTestNum", str(p, "Str_Name"), "TestSpecialName", str(p, "Str_HomeSamplingPanelName"),
                        "FreePrice", num(p, "FreePrice"), "InsurancePrice", 0, "ReportedToInsurance", false));
                total += num(p, "FreePrice");
            }
            out.add(obj("MyTestList", tests, "Prk_RequestPreAdmit_AutoID", nextId(requests, "Prk_RequestPreAdmit_AutoID") + out.size(),
                    "Frk_PreAdmitID", 0, "Frk_AdmitID", 0, "Str_Mobile", str(r, "Str_Mobile").trim(), "Str_FName", str(r, "Str_FName").trim(),
                    "Str_LName", str(r, "Str_LName").trim(), "Str_PatientNational", str(r, "Str_PatientNational").trim(),
                    "Str_Description", str(r, "Str_Description"), "Str_Address", str(r, "Str_Address"), "Str_Location", str(r, "Str_Location"),
                    "Bit_HomeSampling", Boolean.parseBoolean(str(r, "Bit_HomeSampling")), "Int_RequesterType", or(str(r, "Int_RequesterType"), "Patient"),
                    "Int_RequesterSource", or(str(r, "Int_RequesterSource"), "ParsiLab"), "Bit_Deleted", false, "Str_LogDate", gregorian(today),
                    "Str_PerLogDate", shamsi(today), "Str_LogTime", time(), "Int_Payable", total, "Int_Payed", 0, "Int_Reminder", total,
                    "Frk_ParsiLabUserID", user, "Int_RequestState", "WaitingForPreAdmit", "_Str_PrescriptionImage", str(r, "Str_PrescriptionImage")));
        }
        for (JsonObject q : out)
            requests.add(q);
        return true;
    }

    // A result page: the lab's colour as header, grey bars as result lines, one black square per page number
    static String jpeg(JsonObject lab, JsonObject a, int page, int quality) throws IOException {
        if (System.getProperty("java.awt.headless") == null)
            System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(300, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 420);
        g.setColor(new Color((70 * num(lab, "Prk_AndriodLab_AutoID")) % 256, 110, 170));
        g.fillRect(0, 0, 300, 48);
        g.setColor(Color.GRAY);
        for (int row = 0; row < 14; row++)
            g.fillRect(24, 72 + row * 22, 60 + ((num(a, "AdmitID") + page) * 37 + row * 53) % 200, 8);
        g.setColor(Color.BLACK);
        for (int i = 0; i < page; i++)
            g.fillRect(24 + i * 16, 392, 10, 10);
        g.dispose();
        ImageWriter w = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam p = w.getDefaultWriteParam();
        p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        p.setCompressionQuality(Math.max(10, Math.min(100, quality)) / 100f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream io = ImageIO.createImageOutputStream(out)) {
            w.setOutput(io);
            w.write(null, new IIOImage(img, null, null), p);
        }
        w.dispose();
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // A one-page PDF (Helvetica, ASCII text) with the lab and the admission
    static byte[] pdf(JsonObject lab, JsonObject a) {
        String text = "BT /F1 18 Tf 60 780 Td (" + pdfText(str(lab, "EnglishName")) + ") Tj /F1 12 Tf 0 -32 Td (Admission "
                + pdfText(str(a, "AdmitIDText")) + "   Result date " + pdfText(str(a, "ResultDate")) + ") Tj 0 -20 Td (Status: "
                + pdfText(str(a, "PatientWIP")) + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets)
            sb.append(String.format(Locale.US, "%010d 00000 n \n", o));
        sb.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static String pdfText(String s) {
        return s.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
