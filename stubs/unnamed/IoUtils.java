package unnamed;

import android.os.Parcel;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

import kotlin.io.TextStreamsKt;

/**
 * Stand-in for Kotlin's Reader.readText and Play services' SafeParcelWriter
 * (field headers: id in the low 16 bits, size in the high 16 bits or 0xFFFF plus a size int).
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static String readText(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }

    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | size << 16);
        }
    }

    public static void writeIntegerList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeInt(list.size());
        for (Object value : list) {
            parcel.writeInt((Integer) value);
        }
        finishObject(parcel, start);
    }
}
