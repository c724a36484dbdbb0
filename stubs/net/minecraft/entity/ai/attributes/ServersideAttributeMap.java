// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ServersideAttributeMap, written from how the mod calls it.
package net.minecraft.entity.ai.attributes;

public class ServersideAttributeMap extends BaseAttributeMap {
}
