// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ByteBufUtils, written from how the mod calls it.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/** A string is a varint byte length, then its UTF-8 bytes. */
public class ByteBufUtils {
    public static String readUTF8String(ByteBuf buf) {
        int len = 0;
        for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
            b = buf.readByte();
            len |= (b & 0x7F) << shift;
        }
        byte[] bytes = new byte[len];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeUTF8String(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        int len = bytes.length;
        for (; (len & ~0x7F) != 0; len >>>= 7) buf.writeByte(len & 0x7F | 0x80);
        buf.writeByte(len);
        buf.writeBytes(bytes);
    }
}
