/*
 * Builds the translated labels, descriptions and status lines shown on the climb config screens.
 * Translation keys come from fixed prefixes joined to enum constant names, so renaming a
 * ClimbActivationMode constant changes the key it looks up. The status line asks ServerClimbStatus
 * for a status and pairs the matching text with a color from ClimbConfigColors. Speeds are always
 * shown with two decimals.
 */
package dev.welvotra.fasterladderclimbing.screen;

import dev.welvotra.fasterladderclimbing.config.ClimbActivationMode;
import dev.welvotra.fasterladderclimbing.config.FasterLadderClimbingSettings;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;
import dev.welvotra.fasterladderclimbing.config.ServerClimbStatus;

import java.util.Locale;

import net.minecraft.network.chat.Component;

/**
 * Builds user-facing text for climb configuration screens.
 */
public final class ClimbConfigTexts {
	private static final String STATUS_PREFIX = "fasterladderclimbing.config.status.";
	private static final String MODE_PREFIX = "fasterladderclimbing.config.climbMode.";

	private ClimbConfigTexts() {
	}

	public static Component getTitle() {
		return Component.translatable("fasterladderclimbing.config.title");
	}

	public static Component getSpeedLabel(final Component label, final double speed) {
		return Component.translatable("fasterladderclimbing.config.speedValue", label, formatSpeed(speed));
	}

	/**
	 * The mode name is translated separately and passed in as the argument of the outer label.
	 */
	public static Component getClimbModeLabel(final ClimbActivationMode climbMode) {
		return Component.translatable("fasterladderclimbing.config.climbMode", Component.translatable(MODE_PREFIX + climbMode.name()));
	}

	/**
	 * Uses the mode key with a description suffix, for example the mode prefix plus NAME plus
	 * ".description".
	 */
	public static Component getClimbModeDescription(final ClimbActivationMode climbMode) {
		return Component.translatable(MODE_PREFIX + climbMode.name() + ".description");
	}

	public static Component getSneakStopsDescentLabel(final boolean sneakStopsDescent) {
		final Component state = Component.translatable(sneakStopsDescent ? "fasterladderclimbing.config.on" : "fasterladderclimbing.config.off");
		return Component.translatable("fasterladderclimbing.config.sneakStopsDescent", state);
	}

	public static StatusLine getStatusLine(
		final boolean isInGame,
		final boolean isSingleplayer,
		final ServerClimbPolicy policy,
		final FasterLadderClimbingSettings settings
	) {
		// The switch below has no default, so any new status constant needs its own case here.
		final ServerClimbStatus status = ServerClimbStatus.getStatus(isInGame, isSingleplayer, policy, settings);

		return switch (status) {
			case NOT_IN_GAME -> new StatusLine(Component.translatable(STATUS_PREFIX + "notInGame"), ClimbConfigColors.DESCRIPTION);
			case NOT_ALLOWED -> new StatusLine(Component.translatable(STATUS_PREFIX + "notAllowed"), ClimbConfigColors.NOT_ALLOWED);
			case SINGLEPLAYER -> new StatusLine(Component.translatable(STATUS_PREFIX + "singleplayer"), ClimbConfigColors.ALLOWED);
			case ALLOWED -> new StatusLine(Component.translatable(STATUS_PREFIX + "allowed"), ClimbConfigColors.ALLOWED);
			// Only the capped case reads the policy, filling the message with its up and down
			// limits.
			case CAPPED -> new StatusLine(
				Component.translatable(STATUS_PREFIX + "capped", formatSpeed(policy.upSpeedLimit()), formatSpeed(policy.downSpeedLimit())),
				ClimbConfigColors.CAPPED
			);
		};
	}

	/**
	 * Locale.ROOT keeps a dot as the decimal separator in every locale, so 0.3 shows as 0.30.
	 */
	private static String formatSpeed(final double speed) {
		return String.format(Locale.ROOT, "%.2f", speed);
	}

	/**
	 * Pairs translated text with the ARGB color it is drawn in.
	 */
	public record StatusLine(Component text, int color) {
	}
}
