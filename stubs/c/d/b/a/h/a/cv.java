/** Stand-in for the mobile ads SDK's native ad media content (the ad service is not available here): never has video. */
package c.d.b.a.h.a;

import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;

public class cv implements MediaContent {

    /** The media details. */
    public final Media a = new Media();

    /** Media details. */
    public static class Media {

        /** Whether there is video: never. */
        public boolean o() throws RemoteException {
            return false;
        }
    }
}
