// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's ByteBufUtils, written from how the mod calls it.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
    public static int readVarInt(ByteBuf buf, int maxSize) {
        int result = 0;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            result |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return result;
    }

    public static void writeVarInt(ByteBuf buf, int value, int maxSize) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static String readUTF8String(ByteBuf buf) {
        int len = readVarInt(buf, 2);
        String s = buf.toString(buf.readerIndex(), len, StandardCharsets.UTF_8);
        buf.readerIndex(buf.readerIndex() + len);
        return s;
    }

    public static void writeUTF8String(ByteBuf buf, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length, 2);
        buf.writeBytes(bytes);
    }
}
