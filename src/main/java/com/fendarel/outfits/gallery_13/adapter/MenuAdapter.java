/*
 * Binds MenuModel rows either as text menu entries with a main and a sub line or as native ad
 * slots, in one of two layouts chosen by the style given to the constructor. onCreateViewHolder
 * inflates item_menu_3 for style 2 and item_menu for any other value, and onBindViewHolder fills
 * whichever layout was chosen through the same view ids. Taps on content rows reach the listener
 * with the position read at tap time; the selected position is only stored.
 */
package com.fendarel.outfits.gallery_13.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendarel.outfits.gallery_13.R;
import com.fendarel.outfits.gallery_13.constants.Constants;
import com.fendarel.outfits.gallery_13.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    /**
     * The default of 1 is always replaced, because the only constructor assigns the style
     * argument.
     */
    private int style = 1;

    private Integer selectedPosition = 0;

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        this.mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view;

        // Only 2 selects item_menu_3; 1, 0 or any other value falls back to item_menu. Both
        // layouts must define tvMain, tvSub, overlayView, rlMain and llAds, since one ViewHolder
        // serves both.
        if (style == 2) {
            view = inflater.inflate(R.layout.item_menu_3, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_menu, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuModel model = getItem(holder.getAdapterPosition());

        if (model.isAds()) {
            // Both containers are set on each bind so a recycled holder shows the right one for
            // its new row.
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);

            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(model.getMainText());

            holder.tvSub.setText(model.getSubText());

            // The position handed to the listener is looked up when the tap happens.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), model));

            // The overlay covers locked items and is hidden once isUnlock returns true.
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

        @BindView(R.id.tvSub)
        TextView tvSub;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        public ViewHolder(View v) {
            super(v);

            tvMain = v.findViewById(R.id.tvMain);
            tvSub = v.findViewById(R.id.tvSub);
            overlayView = v.findViewById(R.id.overlayView);
            rlMain = v.findViewById(R.id.rlMain);
            llAds = v.findViewById(R.id.llAds);
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position, MenuModel model);
    }
}
