/*
 * Binds MenuModel rows into item_menu_2 views, each showing either a native ad container or a main
 * panel with a title, a drawable-resource image and a lock overlay. Taps on content rows go to the
 * listener passed to the constructor, with the position read at tap time. The selected position is
 * kept only for callers through its getter and setter; binding does not use it.
 */
package com.fendarel.outfits.gallery_13.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_13.R;
import com.fendarel.outfits.gallery_13.constants.Constants;
import com.fendarel.outfits.gallery_13.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;

    private Integer selectedPosition = 0;

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_menu_2, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's current adapter position instead of the position argument to fetch the
        // model.
        MenuModel model = getItem(holder.getAdapterPosition());

        if (model.isAds()) {
            // Both containers are set on each bind, since a recycled holder may come from the
            // other kind of row.
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);

            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(model.getMainText());

            // getImage is always treated as a drawable resource id; this layout has no assets path
            // option.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));

            // The position passed to the listener is read at tap time, not captured at bind time.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), model));

            // Locked items keep the overlay visible until isUnlock returns true.
            holder.overlayView.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        /**
         * Each view is looked up by id, so item_menu_2 must define all five.
         */
        public ViewHolder(View v) {
            super(v);

            ivImage = v.findViewById(R.id.ivImage);
            tvMain = v.findViewById(R.id.tvMain);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position, MenuModel model);
    }
}
