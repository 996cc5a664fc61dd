/*
 * Shared ARGB text colors for the climb config screens, plus a check that a color's top alpha byte
 * is 0xFF; every public color here sets that byte to 0xFF.
 */
package dev.welvotra.fasterladderclimbing.screen;

/**
 * Provides shared ARGB colors for readable climb config screen text.
 */
public final class ClimbConfigColors {
	private static final int OPAQUE = 0xFF000000;

	public static final int TITLE = 0xFFFFFFFF;
	public static final int DESCRIPTION = 0xFFAAAAAA;
	public static final int ALLOWED = 0xFF55FF55;
	public static final int CAPPED = 0xFFFFAA00;
	public static final int NOT_ALLOWED = 0xFFFF5555;

	private ClimbConfigColors() {
	}

	/**
	 * Shifts out the low 24 bits so only the alpha byte remains, then compares it with 0xFF.
	 */
	public static boolean isOpaque(final int color) {
		return (color >>> 24) == 0xFF;
	}
}
