package firebase.ml.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class MultiStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        String eighth = null;
        String ninth = null;
        String tenth = null;
        String eleventh = null;
        String twelfth = null;
        String thirteenth = null;
        String fourteenth = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    first = ParcelReader.readString(parcel, header);
                    break;
                case '\u0002':
                    second = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    third = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    fourth = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    fifth = ParcelReader.readString(parcel, header);
                    break;
                case '\u0006':
                    sixth = ParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    seventh = ParcelReader.readString(parcel, header);
                    break;
                case '\b':
                    eighth = ParcelReader.readString(parcel, header);
                    break;
                case '\t':
                    ninth = ParcelReader.readString(parcel, header);
                    break;
                case '\n':
                    tenth = ParcelReader.readString(parcel, header);
                    break;
                case '\u000b':
                    eleventh = ParcelReader.readString(parcel, header);
                    break;
                case '\f':
                    twelfth = ParcelReader.readString(parcel, header);
                    break;
                case '\r':
                    thirteenth = ParcelReader.readString(parcel, header);
                    break;
                case '\u000e':
                    fourteenth = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new StringBundle(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringBundle[size];
    }
}
