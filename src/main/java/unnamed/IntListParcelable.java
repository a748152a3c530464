/*
 * Parcelable holding an int type and an integer list. writeToParcel writes them as field 1, a
 * four-byte int, and field 2, an integer list. Both are written between beginObject and
 * finishObject, which gets beginObject's start position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreator((byte) 7);
    public final int type;
    public List items;

    public IntListParcelable(int i, List list) {
        this.type = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = IoUtils.beginObject(dest, 20293);
        IoUtils.writeHeader(dest, 1, 4);
        dest.writeInt(type);
        IoUtils.writeIntegerList(dest, 2, items);
        IoUtils.finishObject(dest, start);
    }
}
