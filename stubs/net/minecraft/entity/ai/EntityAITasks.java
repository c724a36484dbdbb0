// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAITasks, written from how the mod calls it.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    public List<EntityAITasks.EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITasks.EntityAITaskEntry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(task));
    }

    public void func_85156_a(EntityAIBase task) {
        field_75782_a.removeIf(entry -> entry.field_75733_a == task);
    }

    /** Host only: whether a task of that kind is in the list. */
    public boolean has(Class<? extends EntityAIBase> kind) {
        for (EntityAITaskEntry entry : field_75782_a) if (kind.isInstance(entry.field_75733_a)) return true;
        return false;
    }

    public class EntityAITaskEntry {
        public EntityAIBase field_75733_a;

        public EntityAITaskEntry(EntityAIBase task) {
            this.field_75733_a = task;
        }
    }
}
