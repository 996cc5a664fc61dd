// Stand-in for the game's slider, not the game: a value from 0 to 1 that a click sets.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    /**
     * The handle's half width: the value runs from 0 at x + 4 to 1 at x + width - 4.
     */
    private static final int HANDLE_HALF_WIDTH = 4;

    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    /**
     * Moves the handle to where the click lands, as the game's slider does.
     */
    public void onClick(double mouseX, double mouseY) {
        double fraction = (mouseX - (this.x + HANDLE_HALF_WIDTH)) / (this.width - 2 * HANDLE_HALF_WIDTH);
        this.value = Math.max(0.0, Math.min(1.0, fraction));
        // applyValue runs on every click here, even when the value stays the same; the game's
        // slider skips it then.
        this.applyValue();
        this.updateMessage();
    }
}
