/*
 * Robolectric tests of PaymentActivity's billing paths. The billing client posts every answer to
 * the main looper: connection, product query and purchase result. A test can set the client's
 * public response field to make later connection or query answers fail. loadProduct taps the load
 * button and then idles the looper, so the query answer has been handled before any assertion.
 */
package com.ixrovio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private static void loadProduct(PaymentActivity activity) {
        activity.findViewById(R.id.btn_load_product).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsToBilling() {
        Robolectric.buildActivity(PaymentActivity.class).setup();

        // After setup the connection answer has been handled, and it showed the success toast.
        assertEquals("Success to connect Billing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadsTheProductIntoTheListAndBuyingItEndsUnpaid() {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();

        loadProduct(activity);
        ViewGroup list = activity.findViewById(R.id.recycler_product);
        // One row means the query returned exactly one product.
        assertEquals(1, list.getChildCount());
        assertEquals("Universe Pay", ((TextView) list.findViewById(R.id.txt_product_name)).getText().toString());
        assertEquals("$0.99", ((TextView) list.findViewById(R.id.txt_product_price)).getText().toString());

        // The tap launches the billing flow. Its answer, USER_CANCELED with no purchases, arrives
        // on idle, and the toast checked here is the one shown for that unpaid result.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase item0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsEveryOtherBillingAnswer() {
        // After create() alone the connection answer is still queued, so the client is not ready
        // and loading is refused.
        PaymentActivity early = Robolectric.buildActivity(PaymentActivity.class).create().get();
        early.findViewById(R.id.btn_load_product).performClick();
        assertEquals("payment not ready", ShadowToast.getTextOfLatestToast());

        PaymentActivity refused = Robolectric.buildActivity(PaymentActivity.class).create().get();
        // Set before idling, so the queued connection answer reads ERROR and its code 6 is shown
        // as text. The client then stays not ready.
        refused.billingClient.response = BillingClient.BillingResponse.ERROR;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", ShadowToast.getTextOfLatestToast());
        loadProduct(refused);
        assertEquals("payment not ready", ShadowToast.getTextOfLatestToast());

        PaymentActivity connected = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // Set after a successful connection, so only the query fails. It reports the error and
        // adds no rows.
        connected.billingClient.response = BillingClient.BillingResponse.ERROR;
        loadProduct(connected);
        assertEquals("cannot load product", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) connected.findViewById(R.id.recycler_product)).getChildCount());
    }
}
