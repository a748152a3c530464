/*
 * Abstract IInterface base that stores a binder together with an interface descriptor string;
 * asBinder returns the stored binder, and subclasses supply the rest.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderInterfaceBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterfaceBase(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
