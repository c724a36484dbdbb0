package meltero;

/**
 * A mob that exposes its level as synced to the client.
 */
public interface ModLeveledMob
{
    /**
     * Callers can read a mob's level through this type without knowing the mob's class.
     */
    int getSyncedMobLevel();
}
