package college;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Lets a test change what the stand-in college server holds or answers; restore() puts both back. */
public final class StandIn {
    private static final Map<String, Function<Map<String, String>, Object>> replaced = new HashMap<>();
    private static boolean changed;

    /** The stand-in's data, for a test to change. */
    public static JsonObject data() {
        synchronized (CollegeApi.class) {
            changed = true;
            return CollegeApi.db;
        }
    }

    /** The first call to path with that field value gets a server error; later ones are answered. */
    public static void failOnce(String path, String field, String value) {
        synchronized (CollegeApi.class) {
            Function<Map<String, String>, Object> route = CollegeApi.ROUTES.get(path);
            replaced.putIfAbsent(path, route);
            boolean[] failed = {false};
            CollegeApi.ROUTES.put(path, f -> {
                if (!failed[0] && value.equals(f.get(field))) {
                    failed[0] = true;
                    throw new IllegalStateException("the college server failed");
                }
                return route.apply(f);
            });
        }
    }

    public static void restore() {
        synchronized (CollegeApi.class) {
            CollegeApi.ROUTES.putAll(replaced);
            replaced.clear();
            if (changed) {
                CollegeApi.db = null;
                try {
                    CollegeApi.load(CollegeServer.dir.resolve("college.json"));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                changed = false;
            }
        }
    }
}
