/*
 * Typed readers that pull one value from a parsed config object. A missing or JSON null key
 * returns the given default silently, while a value of the wrong kind sends a warning through the
 * callback and also returns the default. Numbers must be finite and pass through a clamp that
 * warns when it changes them. Booleans accept true or false as JSON values or as strings, and
 * strings accept any primitive.
 */
package dev.welvotra.fasterladderclimbing.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.DoubleUnaryOperator;

final class JsonValues {
    private JsonValues() {
    }

    /**
     * e.g. "3" stored as a string parses to 3.0, and with clampUp it warns and returns 1.25;
     * "fast" or an object warns and returns the default.
     */
    static double getDouble(JsonObject config, String key, double defaultValue,
            DoubleUnaryOperator clamp, Consumer<String> onWarning) {
        JsonElement element = config.get(key);
        if (isAbsent(element)) {
            return defaultValue;
        }

        Double parsedValue = getFiniteDouble(element);
        if (parsedValue == null) {
            onWarning.accept("Invalid " + key + " " + element + ", using default " + defaultValue);
            return defaultValue;
        }

        double clampedValue = clamp.applyAsDouble(parsedValue);
        // Exact comparison works because the clamps return either the input unchanged or a bound,
        // so the warning fires only when a bound replaced the value.
        if (clampedValue != parsedValue) {
            onWarning.accept(key + " " + parsedValue + " is out of range, using " + clampedValue);
        }

        return clampedValue;
    }

    static boolean getBoolean(JsonObject config, String key, boolean defaultValue, Consumer<String> onWarning) {
        JsonElement element = config.get(key);
        if (isAbsent(element)) {
            return defaultValue;
        }

        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }

            // String values are trimmed and lower-cased, so " TRUE " reads as true; numbers such
            // as 1 fall through to the warning.
            String text = primitive.getAsString().trim().toLowerCase(Locale.ROOT);
            if ("true".equals(text)) {
                return true;
            }
            if ("false".equals(text)) {
                return false;
            }
        }

        onWarning.accept("Invalid " + key + " " + element + ", using default " + defaultValue);
        return defaultValue;
    }

    static String getString(JsonObject config, String key, String defaultValue, Consumer<String> onWarning) {
        JsonElement element = config.get(key);
        if (isAbsent(element)) {
            return defaultValue;
        }

        if (!element.isJsonPrimitive()) {
            onWarning.accept("Invalid " + key + " " + element + ", using default " + defaultValue);
            return defaultValue;
        }

        // Numbers and booleans come back as their text, e.g. 5 becomes "5".
        return element.getAsJsonPrimitive().getAsString();
    }

    private static boolean isAbsent(JsonElement element) {
        return element == null || element.isJsonNull();
    }

    private static Double getFiniteDouble(JsonElement element) {
        if (!element.isJsonPrimitive()) {
            return null;
        }

        double value;
        try {
            value = element.getAsJsonPrimitive().getAsDouble();
        } catch (NumberFormatException notANumber) {
            return null;
        }

        // Also rejects strings such as "NaN" or "Infinity", which parse to non-finite doubles.
        return Double.isFinite(value) ? value : null;
    }
}
