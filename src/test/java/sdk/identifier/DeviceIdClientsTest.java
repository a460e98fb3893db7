/*
 * Registers a fake identifier content provider and checks what DeviceIdProvider and
 * IdentifierHelper read from it. It also checks that an observer change makes them read again. A
 * second test drives the Binder client proxies against in-process Binders that check the interface
 * token and write canned replies. That confirms the transaction codes, the reply layout and the
 * order of arguments. The provider's static query counter runs across all queries, so each
 * returned value shows which query produced it.
 */
package sdk.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.openid.OpenIdService;
import deviceid.DeviceIdProvider;
import device.idservice.OaidInterface;

/** IO10: the device id clients read the phone's id services (the ad SDK asks through DeviceIdProvider). */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdClientsTest {

    /** The phone's identifier provider, as the vendor ships it. */
    public static class IdProvider extends ContentProvider {
        /**
         * Counts every query and is appended to each returned value. The expected suffixes below
         * depend on how many queries ran before.
         */
        static int queries;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            queries++;
            // A path with fewer than two segments, or one whose second segment is "AAID", gets no
            // cursor, so that identifier reads as missing.
            if (uri.getPathSegments().size() < 2 || "AAID".equals(uri.getPathSegments().get(1))) {
                return null;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"value"});
            // The single "value" cell is the last path segment, a dash and the running count; for
            // example, the fourth query for OAID gives "OAID-4".
            c.addRow(new Object[]{uri.getLastPathSegment() + "-" + queries});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void readsIdsFromTheVendorProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // Binds the fake provider to the authority the clients query.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        DeviceIdProvider.getInstance().requestIds(context);
        String oaid = DeviceIdProvider.getInstance().getOaid();
        // Only the prefix is checked, because the OAID's count depends on the order of the first
        // read's queries.
        assertTrue(oaid, oaid.startsWith("OAID-"));
        assertEquals(oaid, IdentifierHelper.getOaid(context));
        // The VAID value ends in -2, so it came from the provider's second query.
        assertEquals(context.getPackageName() + "-2", DeviceIdProvider.getInstance().getVaid());
        // The provider gave no cursor for AAID, and the getter turns that into "".
        assertEquals("", DeviceIdProvider.getInstance().getAaid());
        assertFalse(IdentifierHelper.isSupported(context));
        // The expected -4 means the change caused a fresh OAID query after the three made by the
        // first read.
        new IdentifierObserver(IdentifierClient.getClient(context), 0, null).onChange(false);
        assertEquals("OAID-4", IdentifierHelper.getOaid(context));
    }

    @Test
    public void binderClientsSpeakTheServiceProtocol() throws Exception {
        Binder zui = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the proxy wrote a different token, so a wrong
                // descriptor fails the test.
                data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                reply.writeNoException();
                // Code 1 answers a string, the OAID; any other code answers int 1, which isSupport
                // reads as true.
                if (code == 1) reply.writeString("zui-oaid"); else reply.writeInt(1);
                return true;
            }
        };
        OaidInterface oaid = OaidInterface.Stub.asInterface(zui);
        assertEquals("zui-oaid", oaid.getOAID());
        assertTrue(oaid.isSupport());

        Binder heytap = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.heytap.openid.IOpenID");
                // Reads three strings in order, so the reply "pkg/sign/OUID" shows the proxy
                // writes its arguments in call order.
                String id = data.readString() + "/" + data.readString() + "/" + data.readString();
                reply.writeNoException();
                reply.writeString(id);
                return true;
            }
        };
        assertEquals("pkg/sign/OUID", OpenIdService.OpenIdStub.asInterface(heytap).getOpenId("pkg", "sign", "OUID"));
    }
}
