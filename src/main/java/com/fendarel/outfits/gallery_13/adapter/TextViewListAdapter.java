/*
 * Shows the rows of a text page. BaseAdapter holds the TextViewModel list and supplies the
 * inflater. onCreateViewHolder inflates item_textview_list into a ViewHolder that caches the title
 * and body views, and onBindViewHolder fills them and reports row taps to the listener with the
 * position and model.
 */
package com.fendarel.outfits.gallery_13.adapter;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.fendarel.outfits.gallery_13.R;
import com.fendarel.outfits.gallery_13.model.TextViewModel;

/**
 * List of TextViewModel rows: a title over an HTML-style body.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {
    private final OnItemClickListener mListener;

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's params while leaving
        // RecyclerView to add the view itself.
        View view = inflater.inflate(R.layout.item_textview_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextViewModel model = getItem(holder.getAdapterPosition());

        // An empty title hides the title, so the body stands on its own.
        holder.tvTitle.setVisibility(model.getTitle().equals("") ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(model.getTitle());

        // The body's tags are rendered, and its links open when tapped.
        holder.tvBody.setText(HtmlCompat.fromHtml(model.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        holder.tvBody.setMovementMethod(LinkMovementMethod.getInstance());

        // The position is read when the tap happens, so it reflects any shift since binding, while
        // the model is the one captured at bind time.
        holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), model));
    }

    public class ViewHolder extends BaseViewHolder {
        TextView tvTitle;

        TextView tvBody;

        public ViewHolder(View v) {
            super(v);

            // Looking the views up once per inflated row keeps findViewById out of every bind.
            tvTitle = v.findViewById(R.id.tvTitle);
            tvBody = v.findViewById(R.id.tvBody);
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position, TextViewModel model);
    }
}
