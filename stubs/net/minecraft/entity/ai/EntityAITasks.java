// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAITasks, written from how the mod calls it.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntityAITasks {
    public List<EntityAITasks.EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITasks.EntityAITaskEntry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITasks.EntityAITaskEntry(priority, task));
    }

    public void func_85156_a(EntityAIBase task) {
        Iterator<EntityAITasks.EntityAITaskEntry> it = field_75782_a.iterator();
        while (it.hasNext()) {
            EntityAITasks.EntityAITaskEntry entry = it.next();
            if (entry.field_75733_a == task) {
                entry.field_75733_a.func_75251_c();
                it.remove();
            }
        }
    }

    public class EntityAITaskEntry {
        public EntityAIBase field_75733_a;
        public int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
