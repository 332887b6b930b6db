/*
 * Runs ad SDK classes under Robolectric where they depend on Android runtime types: a request
 * parcel written and read back field by field, a listener proxy that turns callbacks into Binder
 * transactions, a timeout task driven by the clock, and a dispatcher that posts to a Handler.
 * Robolectric's main looper and clock move only when the test idles or sleeps them, which is why
 * the tests call idle() and SystemClock.sleep explicitly.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import client.AdSizeSpec;
import client.BannerConfig;

/** The ad SDK pieces that need Android's Parcel, Binder, Handler or clock. */
@RunWith(RobolectricTestRunner.class)
public class AdsBinderParcelTest {

    @Test
    public void adRequestParcelFieldsReadBack() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "com.example.app";
        // The constructor takes every field by position, several of them as null, so the read-back
        // checks below cover strings, bundles, parcelables, lists, floats, longs, booleans and
        // nulls.
        AdRequestParcel sent = new AdRequestParcel(9, extras, new AdSizeSpec("320x50"), null, "unit-1", app, null,
                "client", "device", "banner", new AdPolicy("strict"), null, 3, new ArrayList<>(List.of("dev1")), null,
                true, 5, 1, 2.5f, "med", 30000L, "agent", new ArrayList<>(List.of("news", "sport")), null,
                new NativeOptions("img"), null, 60000L, "en_IN", 1.5f, true, 17, 4, false, "sdk-1", "token", true, 42,
                null, "https://page", new BannerConfig("top"), false, null, "com.example.app", "cr-1", "req", true,
                new ArrayList<>(List.of(3, 0)), "sig", new ArrayList<>(List.of("imp")), 10, true, false, true,
                new ArrayList<>(List.of("click")), "partner", new ConsentData("yes"), "linked", extras);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Reading starts where writing stopped unless the position is reset to 0; without this,
        // createFromParcel would read past the data.
        parcel.setDataPosition(0);
        AdRequestParcel got = AdRequestParcel.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool once the object has been read from it.
        parcel.recycle();

        assertEquals(9, got.apiVersion);
        assertEquals("v", got.clientExtras.getString("k"));
        assertEquals("320x50", got.adSize.value);
        // A field sent as null comes back as null.
        assertNull(got.searchParams);
        assertEquals("com.example.app", got.applicationInfo.packageName);
        assertEquals("strict", got.adPolicy.value);
        assertEquals(List.of("dev1"), got.testDevices);
        assertEquals(2.5f, got.density, 0f);
        assertEquals(30000L, got.timeoutMillis);
        assertEquals(List.of("news", "sport"), got.keywords);
        // This list reads back as an empty list, not null.
        assertEquals(List.of(), got.blockedNetworks);
        assertEquals(60000L, got.refreshTime);
        assertTrue(got.personalized);
        assertEquals(17, got.gravity);
        assertEquals("https://page", got.pageUrl);
        assertEquals("top", got.bannerConfig.value);
        assertEquals(List.of(3, 0), got.errorCodes);
        assertEquals(List.of("click"), got.clickTrackers);
        assertEquals("yes", got.consentData.value);
        assertEquals("linked", got.linkedAdId);
        // The same Bundle is also passed as the last argument, so both bundle fields must survive
        // the round trip.
        assertEquals("v", got.experimentExtras.getString("k"));
    }

    @Test
    public void rewardedVideoListenerProxySendsEachCallbacksCode() throws Exception {
        // The remote side enforces this interface token on every transaction, so a proxy that
        // writes any other token fails.
        String descriptor = "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener";
        List<String> sent = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                // Only code 7 carries an int and code 5 a binder; for code 5 the entry records
                // just whether a binder arrived, giving entries such as "7 3" and "5 true".
                String arg = code == 7 ? " " + data.readInt() : code == 5 ? " " + (data.readStrongBinder() != null) : "";
                sent.add(code + arg);
                // Returning true tells Binder that the code was handled, and the reply carries
                // only the no-exception marker.
                reply.writeNoException();
                return true;
            }
        };
        Binder reward = new Binder();
        RewardedVideoListenerProxy proxy = new RewardedVideoListenerProxy(remote);
        proxy.onLoaded();
        proxy.onOpened();
        proxy.onStarted();
        proxy.onClosed();
        proxy.onRewarded(() -> reward);
        proxy.onLeftApplication();
        proxy.onFailedToLoad(3);
        proxy.onCompleted();
        // The eight callbacks map to codes 1 through 8 in the order they are called here, and
        // onFailedToLoad(3) carries its error code.
        assertEquals(List.of("1", "2", "3", "4", "5 true", "6", "7 3", "8"), sent);
        // asBinder hands back the binder given to the constructor, not a wrapper.
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void requestTimeoutTaskTimesOutOnlyPendingRequests() throws Exception {
        RequestTracker tracker = new RequestTracker();
        ResultFuture pending = new ResultFuture();
        long start = SystemClock.elapsedRealtime();
        SystemClock.sleep(2000); // Robolectric moves its clock on without waiting
        // The task sees 2000 ms elapsed since start while the future is still pending, so it must
        // time out.
        new RequestTimeoutTask(start, pending, tracker, new AdRequest("r1"), new Object(), "r1").run();
        // get returns false because the task completed the future as a failure.
        assertFalse(pending.get());
        assertEquals(1, tracker.outcomes.size());
        // The outcome line joins the request id, the elapsed time and a failure label.
        assertEquals("r1 2000ms Timeout. failure", tracker.outcomes.get(0));
        assertEquals(List.of("r1: timeout"), tracker.statusLogger.entries);
        assertEquals(List.of("r1: timeout"), tracker.eventReporter.entries);
        // A built response marked false is submitted for r1.
        assertEquals(List.of(new AdRequest.Built("r1", false)), tracker.responseSink.submitted);

        ResultFuture finished = new ResultFuture();
        finished.complete(Boolean.TRUE);
        // The same tracker is reused, so the unchanged counts below show that the finished request
        // logged and submitted nothing.
        new RequestTimeoutTask(start, finished, tracker, new AdRequest("r2"), new Object(), "r2").run();
        assertTrue(finished.get());
        assertEquals(1, tracker.outcomes.size());
        assertEquals(1, tracker.responseSink.submitted.size());
    }

    @Test
    public void callbackDispatcherDeliversResponsesAndErrorsOnItsHandler() {
        CallbackDispatcher dispatcher = new CallbackDispatcher(new Handler(Looper.getMainLooper()));
        NetworkRequest request = new NetworkRequest();
        boolean[] ran = {false};
        dispatcher.postResponse(request, new RequestResult("body"), () -> ran[0] = true);
        // postResponse only queues work on the handler; nothing is delivered until the main looper
        // is idled.
        assertNull(request.response); // not before the handler runs
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("body", request.response);
        // The runnable passed with the response runs after delivery.
        assertTrue(request.responseDelivered && ran[0]);
        // The markers record the post first and completion second.
        assertEquals(List.of("post-response", "done"), request.markers);

        NetworkRequest failing = new NetworkRequest();
        NetworkError error = new NetworkError("timeout");
        // Errors take the same handler route, with their own marker.
        dispatcher.postError(failing, error);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(error, failing.error);
        assertEquals(List.of("post-error", "done"), failing.markers);
    }
}
