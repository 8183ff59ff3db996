/*
 * List adapter that shows each NumerModel's value in a TextView and passes taps, by adapter
 * position, to the ItemClickListner, which decides what a tap means.
 */
package com.app.spycraft.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.spycraft.R;
import com.app.spycraft.interfaces.ItemClickListner;
import com.app.spycraft.models.NumerModel;

import java.util.ArrayList;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<NumerModel> arrayList;
    private final ItemClickListner itemClickListner;

    public NumberAdapter(Context context, ArrayList<NumerModel> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        NumerModel model = arrayList.get(position);
        // String.valueOf is needed: an int passed to setText would be read as a string resource
        // id.
        holder.tvNumber.setText(String.valueOf(model.value));
        // INVISIBLE keeps the cell's space, so hiding a number does not shift its neighbours.
        holder.tvNumber.setVisibility(model.isVisible ? View.VISIBLE : View.INVISIBLE);
        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it
                // follows later moves of the item.
                itemClickListner.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_number layout's root must itself be a TextView, or this cast throws.
            tvNumber = (TextView) itemView;
        }
    }
}
