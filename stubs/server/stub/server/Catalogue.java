// Part of the stand-in server of the app's backend (not the real service): the catalogue read
// from data/catalogue.json, and the queries that the API answers from it.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Records keep the JSON field names of the file, which are those of the app's models. */
final class Catalogue {

    private final List<JsonObject> categories;
    private final List<JsonObject> apps;
    private final List<JsonObject> versions;
    private final List<JsonObject> appVersions;

    private Catalogue(JsonObject root) {
        categories = objects(root.getAsJsonArray("categories"));
        apps = objects(root.getAsJsonArray("apps"));
        versions = objects(root.getAsJsonArray("versions"));
        appVersions = objects(root.getAsJsonArray("app_versions"));
    }

    static Catalogue load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Catalogue(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    List<JsonObject> categories() {
        return categories;
    }

    /** Page 1 is the first; a page past the end is empty. */
    List<JsonObject> page(int page, int pageSize) {
        long from = (long) (page - 1) * pageSize;
        if (from >= apps.size()) return List.of();
        return apps.subList((int) from, (int) Math.min(apps.size(), from + pageSize));
    }

    /** Apps whose name holds the text, ignoring case. */
    List<JsonObject> search(String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        return filter(apps, app -> string(app, "name").toLowerCase(Locale.ROOT).contains(needle));
    }

    /** The apps of one category, or null when there is no such category. */
    List<JsonObject> appsOfCategory(int categoryId) {
        if (filter(categories, category -> number(category, "id") == categoryId).isEmpty()) return null;
        return filter(apps, app -> number(app, "category_id") == categoryId);
    }

    /** The versions of one app, newest first, or null when there is no such app. */
    List<JsonObject> versionsOf(int appId) {
        if (filter(apps, app -> number(app, "id") == appId).isEmpty()) return null;
        List<JsonObject> result = new ArrayList<>(filter(versions, version -> number(version, "apps_id") == appId));
        result.sort(Comparator.comparingLong((JsonObject version) -> number(version, "version_number")).reversed());
        return result;
    }

    /** The app's own newest release, or null when the file lists none. */
    JsonObject latestAppVersion() {
        return appVersions.stream().max(Comparator.comparingLong(version -> number(version, "version_code"))).orElse(null);
    }

    /** Whether an app's img_src or a category's icon names this image. */
    boolean hasImage(String name) {
        return apps.stream().anyMatch(app -> name.equals(string(app, "img_src")))
                || categories.stream().anyMatch(category -> name.equals(string(category, "icon")));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        if (array != null) array.forEach(element -> result.add(element.getAsJsonObject()));
        return result;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Numbers may be written as JSON numbers or as strings ("version_code": "5"). */
    private static long number(JsonObject object, String name) {
        try {
            return Long.parseLong(string(object, name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
