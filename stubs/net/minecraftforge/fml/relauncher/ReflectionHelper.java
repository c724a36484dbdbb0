// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ReflectionHelper, written from how the mod calls it.
package net.minecraftforge.fml.relauncher;

public class ReflectionHelper {
    /** Tries the names in order; throws when the class declares none of them. */
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                java.lang.reflect.Field f = classToAccess.getDeclaredField(name);
                f.setAccessible(true);
                f.set(instance, value);
                return;
            } catch (ReflectiveOperationException e) {
                // the next name
            }
        }
        throw new RuntimeException("No field " + String.join(", ", fieldNames) + " in " + classToAccess);
    }
}
