/*
 * Binds a list of SkuDetails to list rows. onCreateViewHolder inflates a product row and
 * MyViewHolder caches its two TextViews. onBindViewHolder fills them from the item at that
 * position and sets a click listener that builds BillingFlowParams from the same item and passes
 * them to the shared billingClient. The activity, list and client are fixed at construction and
 * read on every bind, and getItemCount reports the list size, so the list must not be null.
 */
package com.ixrovio.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.ixrovio.R;

import java.util.List;

/**
 * One row per product, showing its title and price. A tap on a row launches the billing flow for
 * that product through the billingClient that PaymentActivity connected.
 */
public class MyProductAdapter extends RecyclerView.Adapter<MyProductAdapter.MyViewHolder> {

    /**
     * Used twice: to inflate each row and as the host activity passed to launchBillingFlow.
     */
    Activity activity;
    /**
     * Read by position on each bind; its size is the number of rows.
     */
    List<SkuDetails> skuDetailsList;
    /**
     * The int returned by launchBillingFlow is ignored, so the outcome of a purchase reaches only
     * the listener this client was built with.
     */
    BillingClient billingClient;

    public MyProductAdapter(Activity activity, List<SkuDetails> skuDetailsList, BillingClient billingClient) {
        this.activity = activity;
        this.skuDetailsList = skuDetailsList;
        this.billingClient = billingClient;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the row itself; attaching it here as well
        // would add it twice.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_product_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener captures the item bound now; binding the row again
        // replaces the listener with one for the new item.
        final SkuDetails skuDetails = skuDetailsList.get(position);
        holder.txt_product_name.setText(skuDetails.getTitle());
        holder.txt_product_price.setText(skuDetails.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
                billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        });
    }

    @Override
    public int getItemCount() {
        return skuDetailsList.size();
    }

    /**
     * Looks up the two TextViews once per row, so binding does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_name;
        TextView txt_product_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_product_price = itemView.findViewById(R.id.txt_product_price);
        }
    }
}
