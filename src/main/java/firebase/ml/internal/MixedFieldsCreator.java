package firebase.ml.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class MixedFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelReader.readHeader(parcel);

        int id = 0;
        String type = null;
        String text = null;
        String mixedData = null;

        while (parcel.dataPosition() < start) {
            int param = parcel.readInt();
            switch ((char) param) {
                case '\u0001':
                    id = ParcelReader.readInt(parcel, param);
                    break;
                case '\u0002':
                    type = ParcelReader.readString(parcel, param);
                    break;
                case '\u0003':
                    text = ParcelReader.readString(parcel, param);
                    break;
                case '\u0004':
                    mixedData = ParcelReader.readString(parcel, param);
                    break;
                default:
                    ParcelReader.skipField(parcel, param);
            }
        }

        ParcelReader.checkEnd(parcel, start);
        return new TypedRecord(type, id, text, mixedData);
    }

    @Override
    public final Object[] newArray(int len) {
        return new TypedRecord[len];
    }
}
