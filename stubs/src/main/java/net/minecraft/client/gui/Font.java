// Stand-in for the game's font, not the game: text is recorded, not drawn, so it has no glyphs.
package net.minecraft.client.gui;

public class Font {
}
