/*
 * Checks two things. First, that FlagProviderProxy gives back flag values stored in a FlagService
 * binder, and falls back to the caller's default when a value is absent, has another type, or the
 * binder fails. Second, that SavedSuperState survives being written to and read from a Parcel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.flags.FlagService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagsAndSavedStateTest {

    /**
     * Adds nothing to SavedSuperState; it lets the test build a state around a parent and read one
     * back from a parcel with a chosen class loader.
     */
    static class State extends SavedSuperState {
        State(Parcelable superState) {
            super(superState);
        }

        State(Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }

    /**
     * Rewinds to position 0 after writing, so a reader starts at the first written byte rather
     * than past the end of the data.
     */
    private static Parcel written(Parcelable state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void flagsComeBackFromTheServiceElseTheDefault() {
        FlagService service = new FlagService();
        service.flags.put("b", true);
        service.flags.put("i", 7);
        // 1L << 40 is 1099511627776, beyond int range, so this value only comes back intact
        // through the long lookup.
        service.flags.put("l", 1L << 40);
        service.flags.put("s", "on");
        FlagProviderProxy proxy = new FlagProviderProxy(service);
        proxy.init(new FlagParcel());
        assertTrue(proxy.getBooleanFlagValue("b", false, 0));
        assertEquals(7, proxy.getIntFlagValue("i", 0, 0));
        assertEquals(1L << 40, proxy.getLongFlagValue("l", 0L, 0));
        assertEquals("on", proxy.getStringFlagValue("s", "off", 0));
        // An absent key gives null from the service's map, which matches no type, so the default
        // of 5 is returned.
        assertEquals(5, proxy.getIntFlagValue("missing", 5, 0));
        // "i" holds the Integer 7, not a String, so the string lookup gets the default "off"
        // rather than a converted "7".
        assertEquals("off", proxy.getStringFlagValue("i", "off", 0));
    }

    @Test
    public void deadBinderGivesTheDefault() {
        // Every transaction throws DeadObjectException, and init is never called. The asserts show
        // each lookup still returns the caller's default instead of propagating the failure.
        FlagProviderProxy proxy = new FlagProviderProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                throw new DeadObjectException();
            }
        });
        assertFalse(proxy.getBooleanFlagValue("b", false, 0));
        assertEquals(3L, proxy.getLongFlagValue("l", 3L, 0));
    }

    @Test
    public void savedStateCarriesItsParentThroughAParcel() {
        // Reading EMPTY_STATE back through CREATOR must yield that same instance, not an equal
        // copy.
        assertSame(SavedSuperState.EMPTY_STATE, SavedSuperState.CREATOR.createFromParcel(written(SavedSuperState.EMPTY_STATE)));

        Bundle parent = new Bundle();
        parent.putString("k", "v");
        Parcel parcel = written(new State(parent));
        // Bundle's class loader is passed so that the parent Bundle written into the parcel can be
        // read back.
        State read = new State(parcel, Bundle.class.getClassLoader());
        assertEquals("v", ((Bundle) read.getSuperState()).getString("k"));

        // The rewound parcel holds a non-empty parent, which CREATOR must refuse with
        // IllegalStateException. The AssertionError is not caught, so it fails the test if CREATOR
        // returns normally.
        parcel.setDataPosition(0);
        try {
            SavedSuperState.CREATOR.createFromParcel(parcel);
            throw new AssertionError("a non-empty parent must be refused");
        } catch (IllegalStateException expected) {
        }
    }
}
