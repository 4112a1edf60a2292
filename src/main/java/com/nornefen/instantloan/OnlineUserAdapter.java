/*
 * RecyclerView adapter that shows each NearbyModel's name and amount in a listitem_paiduser row
 * and reports row taps to an ItemClickListener by position.
 */
package com.nornefen.instantloan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornefen.instantloan.Utils.ItemClickListener;
import com.nornefen.instantloan.Utils.NearbyModel;

import java.util.ArrayList;

public class OnlineUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<NearbyModel> list;
    private ItemClickListener itemClickListener;
    /**
     * The only view type; getItemViewType returns it for every position, so onCreateViewHolder
     * always takes the inflating branch.
     */
    private int ITEM_DATA = 0;



    /**
     * Keeps a reference to the caller's list rather than a copy, so edits to that list appear
     * after the caller notifies the adapter.
     */
    public OnlineUserAdapter(Activity activity, ArrayList<NearbyModel> list,ItemClickListener itemClickListener) {
        this.activity = activity;
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == ITEM_DATA) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_paiduser, parent, false);
            return new ItemHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        final NearbyModel user = list.get(position);
        if (viewType == ITEM_DATA) {

            ((ItemHolder) holder).tvName.setText(user.getName());
            ((ItemHolder) holder).tvamount.setText(" : "+user.getAmount()+", ");

            ((ItemHolder) holder).llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the tapped view and the position this row was bound at; the caller
                    // looks the item up in its own list by that index.
                    itemClickListener.onItemClick(view,position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_DATA;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvamount;
        public LinearLayout llMain;

        public ItemHolder(View v) {
            super(v);
            llMain = v.findViewById(R.id.llMain);
            tvName = v.findViewById(R.id.tvName);
            tvamount = v.findViewById(R.id.tvamount);
        }
    }
}
