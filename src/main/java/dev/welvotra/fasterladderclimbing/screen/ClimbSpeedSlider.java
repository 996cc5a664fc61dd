/*
 * Slider whose stored fraction from 0 to 1 maps to a speed between a minimum and a maximum,
 * snapped to 0.05 steps. The label is rebuilt from that speed, and callers read the speed through
 * getSpeed.
 */
package dev.welvotra.fasterladderclimbing.screen;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

/**
 * Converts the normalized slider value into a rounded climb speed.
 */
public final class ClimbSpeedSlider extends AbstractSliderButton {
	private static final double STEP = 0.05;

	private final double minimum;
	private final double maximum;
	private final Component label;

	public ClimbSpeedSlider(
		final int x,
		final int y,
		final int width,
		final int height,
		final Component label,
		final double minimum,
		final double maximum,
		final double speed
	) {
		// The starting speed is turned into a clamped fraction before the range fields are set.
		super(x, y, width, height, Component.empty(), toFraction(speed, minimum, maximum));

		this.minimum = minimum;
		this.maximum = maximum;
		this.label = label;

		// Runs only after minimum, maximum and label are set, because the label text calls
		// getSpeed.
		this.updateMessage();
	}

	public double getSpeed() {
		// For a range of 0.1 to 1.0 at a fraction of 0.33, this gives 0.397; divided by 0.05 that
		// is 7.94, which rounds to 8, so the speed is 0.4.
		final double speed = this.minimum + this.value * (this.maximum - this.minimum);
		final double snapped = Math.round(speed / STEP) * STEP;

		// The clamp keeps a snapped value from stepping outside the range when an end is not a
		// multiple of 0.05.
		return Math.max(this.minimum, Math.min(this.maximum, snapped));
	}

	@Override
	protected void updateMessage() {
		this.setMessage(ClimbConfigTexts.getSpeedLabel(this.label, this.getSpeed()));
	}

	@Override
	protected void applyValue() {
	}

	private static double toFraction(final double speed, final double minimum, final double maximum) {
		return Math.max(0.0, Math.min(1.0, (speed - minimum) / (maximum - minimum)));
	}
}
