/*
 * Draws the config screen in two passes: ClimbConfigScreenBase renders its widgets first, then
 * three centred lines go over them. These are the title, a status line taking its text and colour
 * from getStatusLine, and the current climb mode's description.
 */
package dev.welvotra.fasterladderclimbing.screen;

import java.nio.file.Path;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

/**
 * Draws the climb configuration screen's texts around the base screen's widgets.
 */
public final class ClimbConfigScreen extends ClimbConfigScreenBase {
	/**
	 * The base screen leaves an empty row from y 146 to 170, above Done; the description sits in
	 * it, so it overlaps no widget.
	 */
	private static final int DESCRIPTION_Y = 154;

	public ClimbConfigScreen(final Screen parent, final Path configDirectory) {
		super(parent, configDirectory);
	}

	@Override
	public void render(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTick) {
		// The base goes first, so the texts follow the widgets in draw order, which the NeoForge
		// test's recorded list relies on.
		super.render(guiGraphics, mouseX, mouseY, partialTick);

		final int centerX = this.width / 2;
		guiGraphics.drawCenteredString(this.font, this.title, centerX, TITLE_Y, ClimbConfigColors.TITLE);

		// The status line is built anew each frame, so it follows the sliders before they are saved.
		final ClimbConfigTexts.StatusLine statusLine = this.getStatusLine();
		guiGraphics.drawCenteredString(this.font, statusLine.text(), centerX, STATUS_Y, statusLine.color());

		// This is also read each frame, so pressing the mode button changes the line at once,
		// before Done saves.
		guiGraphics.drawCenteredString(this.font, this.getClimbModeDescription(), centerX, DESCRIPTION_Y, ClimbConfigColors.DESCRIPTION);
	}
}
