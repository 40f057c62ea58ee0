// Stand-in for the college's HTTP server, which cannot be reached here; used by the tests and for
// trying the app on this machine. This class holds its data and computes each API reply from it.
package college;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The API calls (GUIDE §3): path -> handler taking the decoded form fields and returning a
 * JsonElement (sent as JSON) or a String (sent as text). Leave requests submitted are kept in
 * memory for the life of the JVM. Callers serialize calls on this class.
 */
final class CollegeApi {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Function<Map<String, String>, Object>> ROUTES = new HashMap<>();
    static JsonObject db;

    private static final String[] LOGIN = {"fld_Stud_id", "fld_Name", "fld_corres_address", "fld_parent_mob1", "fld_Adm_id",
            "fld_appliedfor_course", "fld_corres_disctrict", "fld_corres_state", "fld_stream_id", "fld_batch", "fld_gr_number",
            "fld_Acyear_Id", "fld_hostel_facility", "fld_hostel_facility_granted", "fld_email", "fld_image_path"};
    private static final String[] EXAM = {"fld_exam_id", "fld_group_name", "fld_batch", "fld_AcFrmDate", "fld_AcToDate",
            "fld_stream_name", "fld_course", "fld_created_date", "fld_curr_date"};
    private static final String[] MARKS = {"fld_subject_name", "fld_written_marks", "fld_written_outof", "fld_written_passing",
            "fld_oral_marks", "fld_oral_outof", "fld_oral_passing", "fld_project_marks", "fld_project_outof", "fld_project_passing",
            "fld_practicle_marks", "fld_practicle_outof", "fld_grace_marks", "fld_grace_outof"};
    private static final String[] PARTS = {"written", "oral", "project", "practicle"};
    private static final String[] NOTE = {"fld_notification_id", "fld_for_all", "fld_notification", "fld_attachment", "fld_created_date"};
    private static final int PAGE = 10;

    static {
        ROUTES.put("login", CollegeApi::login);
        ROUTES.put("forgot_password", CollegeApi::forgotPassword);
        ROUTES.put("fetch_newsevent_list", f -> table("news"));
        ROUTES.put("get_exam_time_table", f -> arr(rows("exams", o -> true), EXAM));
        ROUTES.put("get_exam_time_table_details", CollegeApi::examDetails);
        ROUTES.put("record_holiday", CollegeApi::holidays);
        ROUTES.put("get_student_time_table_details", CollegeApi::timeTable);
        ROUTES.put("fetch_attendence", f -> attendance(f, false));
        ROUTES.put("fetch_attendence_hostel", f -> attendance(f, true));
        ROUTES.put("get_college_fees", CollegeApi::collegeFees);
        ROUTES.put("get_hostel_fee", CollegeApi::hostelFees);
        ROUTES.put("fetch_leave_type", f -> table("leave_types"));
        ROUTES.put("submit_leave_request", f -> submitLeave(f, false));
        ROUTES.put("get_leave_list", f -> leaves(f, "leaves", "fld_reason"));
        ROUTES.put("submit_leave_request_hostel", f -> submitLeave(f, true));
        ROUTES.put("get_leave_list_hostel", f -> leaves(f, "hostel_leaves", "fld_app_type"));
        ROUTES.put("getNotificationList", CollegeApi::notifications);
        ROUTES.put("getExamGroupList", CollegeApi::examGroups);
        ROUTES.put("getStudentMarksDetail", CollegeApi::marks);
    }

    static synchronized void load(Path file) throws IOException {
        if (db == null)
            db = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- the calls ----

    private static Object login(Map<String, String> f) {
        String as = "student";
        JsonObject st = first("students", o -> credentials(o, f));
        if (st == null) {
            JsonObject parent = first("parents", o -> credentials(o, f));
            st = parent == null ? null : student(s(parent, "fld_Stud_id"));
            as = "parent";
        }
        if (st == null) return "0";
        JsonObject o = pick(st, LOGIN);
        o.addProperty("login_as", as);
        o.addProperty("fld_stream_name", stream(st));
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static boolean credentials(JsonObject account, Map<String, String> f) {
        return s(account, "username").equals(f.get("username")) && s(account, "password").equals(f.get("password"));
    }

    private static Object forgotPassword(Map<String, String> f) {
        String who = f.getOrDefault("forgot_uname", "").trim();
        JsonObject st = first("students", o -> !who.isEmpty() && (who.equalsIgnoreCase(s(o, "fld_email")) || who.equals(s(o, "username"))));
        return st == null ? "no student with that e-mail or user name" : "success: the password was sent to " + s(st, "fld_email");
    }

    private static Object examDetails(Map<String, String> f) {
        JsonObject exam = first("exams", o -> s(o, "fld_exam_id").equals(f.get("exam_id")));
        return exam == null ? new JsonArray() : exam.get("subjects");
    }

    private static Object holidays(Map<String, String> f) {
        List<JsonObject> list = rows("holidays", o -> true);
        list.sort(Comparator.comparing(o -> s(o, "fld_hdate")));
        return wrap("records", arr(list));
    }

    private static Object timeTable(Map<String, String> f) {
        List<JsonObject> list = rows("timetable", o -> s(o, "fld_days").equals(f.get("day"))
                && s(o, "fld_stream_id").equals(f.get("fld_stream_id")) && s(o, "fld_course").equals(f.get("fld_appliedfor_course")));
        list.sort(Comparator.comparingInt(o -> Integer.parseInt(s(o, "fld_period_no"))));
        JsonArray records = new JsonArray();
        for (JsonObject row : list) {
            JsonObject o = pick(row, "fld_staff_id", "fld_period_no", "fld_days", "fld_course", "fld_time", "fld_subject_name");
            o.addProperty("fld_stream_name", s(db.getAsJsonObject("streams"), s(row, "fld_stream_id")));
            o.addProperty("fld_Name", s(db.getAsJsonObject("staff"), s(row, "fld_staff_id")));
            records.add(o);
        }
        return wrap("records", records);
    }

    /** Records of that student in that month joined by "#": college date,course,year,subject,status; hostel date,slot,status. */
    private static Object attendance(Map<String, String> f, boolean hostel) {
        JsonObject st = student(f.get("stud_id"));
        int month = number(f.get("attend_month"));
        StringJoiner out = new StringJoiner("#");
        if (st == null) return "";
        List<JsonObject> list = rows(hostel ? "hostel_attendance" : "college_attendance",
                o -> s(o, "stud_id").equals(s(st, "fld_Stud_id")) && LocalDate.parse(s(o, "date")).getMonthValue() == month);
        list.sort(Comparator.comparing(o -> s(o, "date")));
        for (JsonObject r : list) {
            String date = LocalDate.parse(s(r, "date")).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            out.add(hostel ? date + "," + s(r, "slot") + "," + s(r, "status")
                    : date + "," + stream(st) + "," + year(st) + "," + s(r, "subject") + "," + s(r, "status"));
        }
        return out.toString();
    }

    private static Object collegeFees(Map<String, String> f) {
        JsonObject st = first("students", o -> s(o, "fld_Adm_id").equals(f.get("admission_Id")));
        JsonObject fee = first("college_fees", o -> s(o, "admission_id").equals(f.get("admission_Id")));
        if (st == null || fee == null) return new JsonArray();
        JsonObject o = new JsonObject();
        o.add("stud_data", one("fld_admission_quota", s(st, "fld_admission_quota")));
        for (String k : new String[]{"regular_total", "regular_paid", "other_total", "other_paid"}) o.add(k, one(k, s(fee, k)));
        return o;
    }

    private static Object hostelFees(Map<String, String> f) {
        JsonObject st = first("students", o -> s(o, "fld_Adm_id").equals(f.get("admission_Id")));
        JsonObject fee = first("hostel_fees", o -> s(o, "admission_id").equals(f.get("admission_Id")));
        if (st == null || fee == null) return new JsonArray();
        JsonObject o = new JsonObject();
        o.add("stud_data", one("fld_admission_quota", s(st, "fld_admission_quota"), "fld_hostel_fees_type", s(fee, "fees_type")));
        o.add("total_fees", one("total", s(fee, "total")));
        o.add("paid_fees", one("paid_total", s(fee, "paid")));
        return o;
    }

    /** Keeps a new request ("Pending", dates as yyyy-MM-dd) with the leave type it names; the hostel one must name one. */
    private static Object submitLeave(Map<String, String> f, boolean hostel) {
        JsonObject st = student(f.get("stud_id"));
        String from = isoDate(f.get("frm_date")), to = isoDate(f.get("to_date")), reason = f.getOrDefault("reason", "").trim();
        String type = f.getOrDefault("leave_type", "");
        JsonObject leaveType = first("leave_types", o -> s(o, "fld_rea_name").equals(type) || s(o, "fld_rea_Id").equals(type));
        if (st == null || from == null || to == null || (hostel && leaveType == null))
            return "failed";
        JsonObject r = new JsonObject();
        r.addProperty("stud_id", s(st, "fld_Stud_id"));
        r.addProperty("fld_from_date", from);
        r.addProperty("fld_to_date", to);
        r.addProperty("fld_reason", reason);
        r.addProperty("fld_status", "Pending");
        if (leaveType != null) r.addProperty("fld_app_type", s(leaveType, "fld_rea_name"));
        if (hostel) {
            String leaveDate = isoDate(f.get("leave_date"));
            r.addProperty("fld_leave_date", leaveDate == null ? from : leaveDate);
            r.addProperty("fld_travel_type", f.getOrDefault("travel_type", ""));
        }
        db.getAsJsonArray(hostel ? "hostel_leaves" : "leaves").add(r);
        return "success";
    }

    /** That student's requests, newest first. */
    private static Object leaves(Map<String, String> f, String table, String kind) {
        List<JsonObject> list = rows(table, o -> s(o, "stud_id").equals(f.get("stud_id")));
        Collections.reverse(list);
        return arr(list, "fld_from_date", "fld_to_date", kind, "fld_status");
    }

    /** Page pageNo (1-based, 10 a page, newest first) of the notices for all and for that student. */
    private static Object notifications(Map<String, String> f) {
        JsonObject st = student(f.get("userId"));
        List<JsonObject> list = rows("notifications", o -> st != null
                && (s(o, "fld_for_all").equals("1") || s(o, "fld_stud_id").equals(s(st, "fld_Stud_id"))));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "fld_created_date")).reversed());
        int page = Math.max(1, number(f.get("pageNo"))), from = Math.min((page - 1) * PAGE, list.size());
        List<JsonObject> slice = list.subList(from, Math.min(from + PAGE, list.size()));
        return reply(!slice.isEmpty(), slice.isEmpty() ? "No more notifications" : "Page " + page, arr(slice, NOTE));
    }

    private static Object examGroups(Map<String, String> f) {
        JsonArray groups = arr(rows("exam_groups", g -> !marksOf(f.get("userId"), s(g, "fld_group_id")).isEmpty()),
                "fld_group_id", "fld_group_name");
        return reply(groups.size() > 0, groups.size() > 0 ? "Exam groups" : "No results yet", groups);
    }

    /** The mark sheet: header fields, one row per subject, then a "Total" row with PASS or FAIL. */
    private static Object marks(Map<String, String> f) {
        JsonObject st = student(f.get("userId"));
        JsonObject group = first("exam_groups", g -> s(g, "fld_group_id").equals(f.get("groupId")));
        List<JsonObject> marks = marksOf(f.get("userId"), f.get("groupId"));
        if (st == null || group == null || marks.isEmpty()) return reply(false, "No marks for this exam group", null);
        JsonObject result = pick(db.getAsJsonObject("college"), "fld_organaisation_name", "fld_address", "fld_city",
                "fld_phone_no", "fld_email_id", "fld_website");
        for (Map.Entry<String, JsonElement> e : pick(group, "fld_exam_code", "fld_exam_date", "fld_acadamic_year", "fld_group_name").entrySet())
            result.add(e.getKey(), e.getValue());
        result.addProperty("fld_batch", s(st, "fld_batch"));
        result.addProperty("fld_admission_for", stream(st));
        result.addProperty("fld_roll_no", s(st, "fld_roll_no"));
        result.addProperty("fld_course_applied", year(st));
        JsonArray records = new JsonArray();
        double sum = 0;
        boolean allPass = true;
        for (JsonObject m : marks) {
            JsonObject o = pick(m, MARKS);
            double total = 0, shortfall = 0, grace = decimal(s(m, "fld_grace_marks"));
            for (String part : PARTS) {
                String got = s(m, "fld_" + part + "_marks");
                o.addProperty("fld_" + part + "_mark_show", got.isEmpty() ? "" : got + "/" + s(m, "fld_" + part + "_outof"));
                if (got.isEmpty()) continue;
                total += decimal(got);
                shortfall += Math.max(0, decimal(s(m, "fld_" + part + "_passing")) - decimal(got));
            }
            boolean pass = shortfall <= grace; // grace marks may make up a shortfall
            o.addProperty("fld_total", total + grace);
            o.addProperty("fld_exam_result", pass ? "PASS" : "FAIL");
            records.add(o);
            sum += total + grace;
            allPass &= pass;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("fld_subject_name", "Total");
        summary.addProperty("fld_total", sum);
        summary.addProperty("fld_exam_result", allPass ? "PASS" : "FAIL");
        records.add(summary);
        result.add("records_list", records);
        return reply(true, "Result of " + s(group, "fld_group_name"), result);
    }

    private static List<JsonObject> marksOf(String studId, String groupId) {
        return rows("marks", m -> s(m, "stud_id").equals(studId) && s(m, "group_id").equals(groupId));
    }

    // ---- helpers over the data ----

    private static JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    private static List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) if (keep.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject first(String table, Predicate<JsonObject> keep) {
        List<JsonObject> list = rows(table, keep);
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject student(String studId) {
        return first("students", o -> s(o, "fld_Stud_id").equals(studId));
    }

    private static String stream(JsonObject st) {
        return s(db.getAsJsonObject("streams"), s(st, "fld_stream_id"));
    }

    private static String year(JsonObject st) {
        int course = number(s(st, "fld_appliedfor_course"));
        return course >= 1 && course <= 4 ? new String[]{"I", "II", "III", "IV"}[course - 1] + " Year" : "";
    }

    /** A value as text ("" when absent). */
    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A new object with those keys of src as strings ("" when absent). */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    private static JsonArray arr(List<JsonObject> list, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(keys.length == 0 ? o : pick(o, keys));
        return a;
    }

    /** [{k1: v1, k2: v2, ...}] */
    private static JsonArray one(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The Retrofit wrapper {status, message, result}. */
    private static JsonObject reply(boolean status, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (result != null) o.add("result", result);
        return o;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** d-M-yyyy (or yyyy-MM-dd) -> yyyy-MM-dd; null when it is not a date. */
    private static String isoDate(String text) {
        for (String pattern : new String[]{"d-M-uuuu", "uuuu-M-d"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern)).toString();
            } catch (RuntimeException e) {
                // try the next form
            }
        }
        return null;
    }
}
