/*
 * Abstract base for the climb config screen: it lays out two speed sliders, a climb-mode cycle
 * button, a sneak toggle and a Done button. Mode and sneak choices are held in fields, and slider
 * speeds are read back from the sliders, so nothing is written until Done. getPendingSettings
 * gathers these values for both saving and the status line, so subclasses may only ask for the
 * status line after init has built the sliders. Closing, with or without saving, hands the client
 * back to the parent screen.
 */
package dev.welvotra.fasterladderclimbing.screen;

import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.config.ClimbActivationMode;
import dev.welvotra.fasterladderclimbing.config.FasterLadderClimbingSettings;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;

import java.nio.file.Path;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Provides the shared base screen for climb configuration controls.
 */
public abstract class ClimbConfigScreenBase extends Screen {
	private static final int WIDGET_WIDTH = 220;
	private static final int WIDGET_HEIGHT = 20;
	private static final int WIDGET_SPACING = 24;
	private static final int FIRST_WIDGET_Y = 50;

	protected static final int TITLE_Y = 18;
	protected static final int STATUS_Y = 32;

	/**
	 * Screen restored on close; it may be null, as when the screen is opened through
	 * ClimbConfigScreens.
	 */
	private final Screen parent;
	private final Path configDirectory;
	private ClimbSpeedSlider upSpeedSlider;
	private ClimbSpeedSlider downSpeedSlider;
	/**
	 * Pending mode and sneak choices are read from the client config once, here, so they survive
	 * init being called again.
	 */
	private ClimbActivationMode climbMode;
	private boolean sneakStopsDescent;

	protected ClimbConfigScreenBase(final Screen parent, final Path configDirectory) {
		super(ClimbConfigTexts.getTitle());
		this.parent = parent;
		this.configDirectory = configDirectory;

		final FasterLadderClimbingSettings clientSettings = ClientClimbConfig.getSettings();
		this.climbMode = clientSettings.climbMode();
		this.sneakStopsDescent = clientSettings.sneakStopsDescent();
	}

	@Override
	protected void init() {
		final FasterLadderClimbingSettings clientSettings = ClientClimbConfig.getSettings();

		// Centers the column: with a width of 400 the widgets start at x = 200 - 110 = 90.
		final int leftX = this.width / 2 - WIDGET_WIDTH / 2;
		int y = FIRST_WIDGET_Y;

		// On a re-init the old slider still exists, so its current speed is carried over instead
		// of reverting to the saved value.
		this.upSpeedSlider = this.addRenderableWidget(new ClimbSpeedSlider(
			leftX,
			y,
			WIDGET_WIDTH,
			WIDGET_HEIGHT,
			Component.translatable("fasterladderclimbing.config.climbUpSpeed"),
			FasterLadderClimbingSettings.MIN_UP_SPEED,
			FasterLadderClimbingSettings.MAX_UP_SPEED,
			this.upSpeedSlider == null ? clientSettings.climbUpSpeed() : this.upSpeedSlider.getSpeed()
		));
		y += WIDGET_SPACING;

		this.downSpeedSlider = this.addRenderableWidget(new ClimbSpeedSlider(
			leftX,
			y,
			WIDGET_WIDTH,
			WIDGET_HEIGHT,
			Component.translatable("fasterladderclimbing.config.climbDownSpeed"),
			FasterLadderClimbingSettings.MIN_DOWN_SPEED,
			FasterLadderClimbingSettings.MAX_DOWN_SPEED,
			this.downSpeedSlider == null ? clientSettings.climbDownSpeed() : this.downSpeedSlider.getSpeed()
		));
		y += WIDGET_SPACING;

		// Each press advances the pending mode and relabels the button; the setting is only stored
		// when Done is pressed.
		this.addRenderableWidget(Button.builder(ClimbConfigTexts.getClimbModeLabel(this.climbMode), button -> {
			this.climbMode = getNextClimbMode(this.climbMode);
			button.setMessage(ClimbConfigTexts.getClimbModeLabel(this.climbMode));
		}).bounds(leftX, y, WIDGET_WIDTH, WIDGET_HEIGHT).build());
		y += WIDGET_SPACING;

		this.addRenderableWidget(Button.builder(
			ClimbConfigTexts.getSneakStopsDescentLabel(this.sneakStopsDescent),
			button -> {
				this.sneakStopsDescent = !this.sneakStopsDescent;
				button.setMessage(ClimbConfigTexts.getSneakStopsDescentLabel(this.sneakStopsDescent));
			}
		).bounds(leftX, y, WIDGET_WIDTH, WIDGET_HEIGHT).build());
		// Double spacing leaves a gap above Done: rows fall at y 50, 74, 98 and 122, and Done
		// lands at 170.
		y += WIDGET_SPACING * 2;

		this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> this.saveAndClose())
			.bounds(leftX, y, WIDGET_WIDTH, WIDGET_HEIGHT)
			.build());
	}

	/**
	 * Steps to the next enum constant by ordinal and wraps the last one back to the first.
	 */
	private static ClimbActivationMode getNextClimbMode(final ClimbActivationMode climbMode) {
		final ClimbActivationMode[] modes = ClimbActivationMode.values();
		return modes[(climbMode.ordinal() + 1) % modes.length];
	}

	/**
	 * Saves the pending values first, then returns to the parent screen.
	 */
	private void saveAndClose() {
		ClientClimbConfig.save(this.configDirectory, getPendingSettings());

		this.onClose();
	}

	/**
	 * Both sliders must exist, so this works only after init has run.
	 */
	private FasterLadderClimbingSettings getPendingSettings() {
		return new FasterLadderClimbingSettings(
			this.upSpeedSlider.getSpeed(),
			this.downSpeedSlider.getSpeed(),
			this.climbMode,
			this.sneakStopsDescent
		);
	}

	/**
	 * In-game means a player exists; the pending values, not the saved ones, are judged against
	 * the current server policy.
	 */
	protected ClimbConfigTexts.StatusLine getStatusLine() {
		final boolean isInGame = this.minecraft != null && this.minecraft.player != null;
		final boolean isSingleplayer = this.minecraft != null && this.minecraft.hasSingleplayerServer();
		final ServerClimbPolicy policy = ServerClimbPolicyHolder.getPolicy();
		final FasterLadderClimbingSettings settings = getPendingSettings();

		return ClimbConfigTexts.getStatusLine(isInGame, isSingleplayer, policy, settings);
	}

	protected Component getClimbModeDescription() {
		return ClimbConfigTexts.getClimbModeDescription(this.climbMode);
	}

	@Override
	public void onClose() {
		// Return to the parent screen.
		ClimbScreenOpener.setScreen(this.minecraft, this.parent);
	}
}
