/*
 * Base Binder that registers itself under a descriptor and routes each incoming transaction either
 * to Binder's own handling or, after checking the caller's interface token, to onCustomTransact.
 */
package app.analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base {@link Binder} that checks the interface token before passing transactions to
 * {@link #onCustomTransact}.
 */
public class InterfaceStub extends Binder implements IInterface {

  public InterfaceStub(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel aParcel1, Parcel aParcel2, int aInt) throws RemoteException {

    // Codes above 0xffffff lie outside the user transaction range and go to Binder first; if
    // Binder does not handle them they still reach onCustomTransact without a token check.
    if (code > 0xffffff) {
      if (super.onTransact(code, aParcel1, aParcel2, aInt)) return true;
    } else {
      aParcel1.enforceInterface(this.getInterfaceDescriptor());
    }
    return onCustomTransact(code, aParcel1, aParcel2);
  }

  public boolean onCustomTransact(int code, Parcel aParcel1, Parcel aParcel2) throws RemoteException {
    throw null;
  }
}
