/*
 * Binds HomeModel rows into item_home views for a RecyclerView, each row being either a native ad
 * slot or a content card. onBindViewHolder picks which of the two containers is visible, fills the
 * card with a name and an image from either a drawable resource or an assets file, shows an
 * overlay on locked items and forwards taps to the listener given at construction. The selected
 * position is only stored and returned; binding never reads it.
 */
package com.fendarel.outfits.gallery_13.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_13.R;
import com.fendarel.outfits.gallery_13.constants.Constants;
import com.fendarel.outfits.gallery_13.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;

    private Integer selectedPosition = 0;

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the model by the holder's current adapter position rather than by the position
        // argument.
        HomeModel model = getItem(holder.getAdapterPosition());

        if (model.isAds()) {
            // Both containers are set on every bind because holders are recycled: a holder last
            // used for an ad would otherwise keep its card hidden.
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);

            Constants.setupNativeAds(holder.llAds, context, 1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // An empty name hides the label, leaving only the image on the card.
            if (model.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }

            holder.tvName.setText(model.getName());

            // An empty url means the image is a drawable resource id from getImage; otherwise url
            // is a path inside the app's assets.
            if (model.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(model.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.ivImage.setImageDrawable(d);
                    ims.close();
                } catch (IOException ex) {
                    // If the asset cannot be opened or decoded into a stream, the image is cleared
                    // so a recycled holder does not keep its previous picture.
                    holder.ivImage.setImageDrawable(null);
                }
            }

            // The position is read when the tap happens, so it reflects moves made after binding.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), model));

            // The overlay stays visible for locked items and is hidden once isUnlock returns true.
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
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;

        @BindView(R.id.llAds)
        LinearLayout llAds;

        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * Each field is looked up directly by id here, so item_home must define all five ids.
         */
        public ViewHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.tvName);
            ivImage = v.findViewById(R.id.ivImage);
            overlayView = v.findViewById(R.id.overlayView);
            llAds = v.findViewById(R.id.llAds);
            cardView = v.findViewById(R.id.cardView);
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position, HomeModel model);
    }
}
