package firebase.ml.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A binder that serves as its own interface. */
public class BinderInterface extends Binder implements IInterface {

    /**
     * Returns itself, because this object is both the Binder and its interface.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }
}
