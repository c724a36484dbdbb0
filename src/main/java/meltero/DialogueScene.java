package meltero;

/**
 * One scene of a story NPC at one quest step: who speaks, what they say, and the step and task
 * the player moves to on Continue (nextStep -1: the step stays).
 */
public class DialogueScene {
    public final String speaker;
    public final String[] lines;
    final int dialogueId, step, nextStep;
    final String task;

    DialogueScene(int dialogueId, int step, String speaker, int nextStep, String task, String... lines) {
        this.dialogueId = dialogueId;
        this.step = step;
        this.speaker = speaker;
        this.nextStep = nextStep;
        this.task = task;
        this.lines = lines;
    }

    public boolean hasText() {
        return lines.length > 0;
    }
}
