// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of GuiGameOver (the death screen), written from how the mod calls it.
package net.minecraft.client.gui;

/** The mod replaces it through GuiOpenEvent, so it shows nothing of its own here. */
public class GuiGameOver extends GuiScreen {
}
