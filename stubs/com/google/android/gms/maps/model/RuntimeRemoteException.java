// Stand-in for the maps library's unchecked wrapper of a RemoteException.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
