/*
 * Binds ProductListModelClass rows to item_wishlist cells and loads each picture through the
 * app-wide image loader. The adapter keeps the caller's list itself rather than a copy, so
 * removeAt changes the caller's list too and the two stay in step. Each view holder registers
 * itself as the click listener for the whole cell and for the remove label. It passes on the view
 * that was tapped, so the listener can tell the two apart by the view's id.
 */
package com.rentevel.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.rentevel.Pojo.ProductListModelClass;
import com.rentevel.R;
import com.rentevel.Utils.AppController;
import com.rentevel.Utils.ItemClickListener;

import java.util.ArrayList;

/**
 * The wishlist cells, over the fragment's own list. Taps on the remove label and on the rest of a
 * cell both reach the listener with the cell's current adapter position.
 */
public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolder> {
    private final Context mContext;
    private final ArrayList<ProductListModelClass> mList;
    /**
     * May stay null, and taps are then ignored.
     */
    private ItemClickListener clickListener;

    public WishListAdapter(Context context, ArrayList<ProductListModelClass> list) {
        mContext = context;
        mList = list;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The position must be in range, or ArrayList.remove throws IndexOutOfBoundsException.
     * notifyItemRemoved updates only that cell and shifts the later ones: removing 0 of three
     * cells makes the old position 1 become 0.
     */
    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wishlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductListModelClass plmc = mList.get(position);
        holder.name.setText(plmc.getName());
        holder.price.setText(plmc.getPrice());
        holder.sprice.setText(plmc.getSprice());
        // Setting a new URL makes NetworkImageView drop its earlier request, so a recycled cell
        // does not show the previous row's picture late.
        holder.image.setImageUrl(plmc.getImage(), AppController.getInstance().getImageLoader());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        NetworkImageView image;
        TextView name, price, sprice;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            sprice = itemView.findViewById(R.id.sprice);
            itemView.setOnClickListener(this);
            // The cell and the label share this listener, so the view passed on is one or the
            // other.
            itemView.findViewById(R.id.small_label_remove_wishlist).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, not bind time, so it stays right after
            // removals; while an adapter change is pending it is NO_POSITION (-1), and that value
            // is passed on as is.
            if (clickListener != null)
                clickListener.itemClicked(view, getAdapterPosition());
        }
    }
}
