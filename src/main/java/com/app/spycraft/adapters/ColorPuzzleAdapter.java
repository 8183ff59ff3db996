/*
 * Grid adapter for the colour puzzle. Each tile is drawn lit or dark from its model. A tap on a
 * still-dark target tile lights it and reports it to one listener; any other tap on a clickable
 * tile is reported as a miss to the other. The model objects are the caller's own list entries and
 * are changed in place, so the caller sees isEnable flip.
 */
package com.app.spycraft.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.spycraft.R;
import com.app.spycraft.interfaces.ItemClickListner;
import com.app.spycraft.interfaces.WrongListner;
import com.app.spycraft.models.ColorPuzzleModel;

import java.util.ArrayList;

public class ColorPuzzleAdapter extends RecyclerView.Adapter<ColorPuzzleAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<ColorPuzzleModel> arrayList;
    private final ItemClickListner itemClickListner;
    private final WrongListner wrongListner;
    /** How many tiles this round lit: those whose model.number is below it. */
    private final int number;

    public ColorPuzzleAdapter(Context context, ArrayList<ColorPuzzleModel> arrayList,
                              ItemClickListner itemClickListner, WrongListner wrongListner, int number) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
        this.wrongListner = wrongListner;
        this.number = number;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color_puzzle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.itemView.setBackgroundResource(arrayList.get(position).isEnable ? R.color.tile_lit : R.color.tile_dark);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the position captured at bind time can be stale after
                // items change.
                int position = holder.getAdapterPosition();
                ColorPuzzleModel model = arrayList.get(position);
                // Taps on unclickable tiles are dropped without calling either listener.
                if (!model.isClickable) {
                    return;
                }
                // With number 3, tiles whose model.number is 0, 1 or 2 are targets; tapping tile
                // 5, or tapping target 1 a second time, goes to wrongClick.
                if (model.number < number && !model.isEnable) {
                    model.isEnable = true;
                    // Rebinds this tile so that onBindViewHolder paints it lit.
                    notifyItemChanged(position);
                    itemClickListner.click(position);
                } else {
                    wrongListner.wrongClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
