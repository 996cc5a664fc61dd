/*
 * Lists the ways climbing can be triggered, with INPUT_FIRST as the default, and parses a config
 * string into one of them.
 */
package dev.welvotra.fasterladderclimbing.config;

import java.util.Locale;

public enum ClimbActivationMode {
    INPUT_FIRST,
    LOOK_ONLY,
    LEGACY;

    public static final ClimbActivationMode DEFAULT = INPUT_FIRST;

    /**
     * Trims and ignores case, so " look_only " gives LOOK_ONLY; null, blank or unknown text gives
     * null instead of throwing.
     */
    public static ClimbActivationMode getByNameOrNull(String rawValue) {
        if (rawValue == null || rawValue.isBlank()) {
            return null;
        }

        try {
            return valueOf(rawValue.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }
}
