/*
 * Lists in-app products through the Play Billing client. onCreate builds a BillingClient with this
 * activity as its purchase listener and starts connecting. Once the client is ready, a button
 * press queries details for one in-app SKU and shows the result in a RecyclerView through
 * MyProductAdapter, which receives the same client. Purchase results return to onPurchasesUpdated,
 * and both connection state and errors are reported only as toasts.
 */
package com.ixrovio;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixrovio.Adapters.MyProductAdapter;

import java.util.Arrays;
import java.util.List;

public class PaymentActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Created in setupBillingClient before any view is set up, and handed to every
     * MyProductAdapter built in loadProductToRecyclerView.
     */
    BillingClient billingClient;

    Button loadproduct;
    RecyclerView recyclerproduct;

    /**
     * The toast shows only the size of the list, with no space before it, so two purchases give
     * "Purchase item2" and a null list gives "Purchase item0". responseCode is not read.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // purchases is null when the purchase flow is cancelled or fails
        Toast.makeText(PaymentActivity.this,"Purchase item"+(purchases == null ? 0 : purchases.size()),Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Runs first, so billingClient is never null when the button is clicked. The connection is
        // asynchronous, though, so an early click can still hit the "payment not ready" branch.
        setupBillingClient();
        loadproduct=findViewById(R.id.btn_load_product);
        recyclerproduct=findViewById(R.id.recycler_product);
        // Tells the RecyclerView that adapter content changes will not change its size, so it can
        // skip relayout of itself on updates.
        recyclerproduct.setHasFixedSize(true);
        recyclerproduct.setLayoutManager(new LinearLayoutManager(this));
        loadproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(billingClient.isReady())
                {
                    // Asks for exactly one SKU, "universepay", as an in-app (not subscription)
                    // product.
                    SkuDetailsParams params =SkuDetailsParams.newBuilder()
                            .setSkusList(Arrays.asList("universepay"))
                            .setType(BillingClient.SkuType.INAPP)
                            .build();

                    billingClient.querySkuDetailsAsync(params,new SkuDetailsResponseListener(){

                        @Override
                        public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                            // Any code other than OK ends in the "cannot load product" toast. An
                            // OK response with an empty list still reaches the adapter and shows
                            // no rows.
                            if(responseCode==BillingClient.BillingResponse.OK){
                                loadProductToRecyclerView(skuDetailsList);

                            }
                            else{
                                Toast.makeText(PaymentActivity.this,"cannot load product",Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
                else
                {
                    Toast.makeText(PaymentActivity.this,"payment not ready",Toast.LENGTH_SHORT).show();
                }

            }
        });



    }

    /**
     * Each successful query builds a new adapter that replaces the old one, so pressing the button
     * again refreshes the list.
     */
    private void loadProductToRecyclerView(List<SkuDetails> skuDetailsList) {

        MyProductAdapter adapter=new MyProductAdapter(this,skuDetailsList,billingClient);
        recyclerproduct.setAdapter(adapter);

    }

    private void setupBillingClient() {
        billingClient=BillingClient.newBuilder(this).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int billingResponseCode) {
               // OK gives a success toast, and any other code is shown as a bare number.
               if(billingResponseCode==BillingClient.BillingResponse.OK)
               {
                   Toast.makeText(PaymentActivity.this,"Success to connect Billing",Toast.LENGTH_SHORT).show();
               }
               else
               {
                   Toast.makeText(PaymentActivity.this,""+billingResponseCode,Toast.LENGTH_SHORT).show();
               }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(PaymentActivity.this,"Disconnected from billing",Toast.LENGTH_SHORT).show();
            }
        });


    }

}
