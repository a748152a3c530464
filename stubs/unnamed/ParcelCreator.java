package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services' generated Parcelable.Creator classes, one kind per parcelable
 * (kind 7: IntListParcelable), reading what IoUtils' SafeParcelWriter calls wrote.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 7: {
                int header = parcel.readInt();
                if ((header & 0xFFFF) != 20293) {
                    throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
                }
                int size = fieldSize(parcel, header);
                int end = parcel.dataPosition() + size;
                int type = 0;
                List items = null;
                while (parcel.dataPosition() < end) {
                    int field = parcel.readInt();
                    int fieldSize = fieldSize(parcel, field);
                    int start = parcel.dataPosition();
                    switch (field & 0xFFFF) {
                        case 1:
                            type = parcel.readInt();
                            break;
                        case 2: {
                            int count = parcel.readInt();
                            items = new ArrayList<>(count);
                            for (int i = 0; i < count; i++) {
                                items.add(parcel.readInt());
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    parcel.setDataPosition(start + fieldSize);
                }
                if (parcel.dataPosition() != end) {
                    throw new IllegalArgumentException("Overread allowed size end=" + end);
                }
                return new IntListParcelable(type, items);
            }
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new IntListParcelable[size];
            default:
                return new Object[size];
        }
    }
}
