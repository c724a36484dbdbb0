package meltero;

/**
 * Opened by BossHerobrine when the story is completed (GUI 7).
 */
public class GuiStoryEnd extends GuiBetaInfo {
    public GuiStoryEnd() {
        super("Story Completed!", new String[]{
            "Herobrine has fallen, and Notch's Statue stands in peace.",
            "The four elemental mages are gone for good.",
            "The King waits to thank you in his castle.",
            "Thank you for playing this beta!"});
    }
}
