/*
 * Wraps one inflated item view for a RecyclerView adapter. It looks each child view up by id on
 * first use and caches it in a SparseArray, so later binds skip findViewById. Every setter helper
 * goes through findView, so each cast assumes the id names a view of the matching type.
 */
package com.galtedex.commonlib.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that finds its child views by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    protected Context context;
    /**
     * Keyed by view id. Entries live as long as this holder and its itemView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public static ViewHolder create(Context context, ViewGroup parent, int layoutRes) {
        // attachToRoot is false because RecyclerView attaches the item itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new ViewHolder(context, itemView);
    }

    public View findView(int id) {
        View view = views.get(id);
        // A null result is stored too, but get then returns null again, so a missing id is looked
        // up again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
    }

    /**
     * Behaves exactly like setText with the same arguments.
     */
    public void setText2(int id, CharSequence text) {
        setText(id, text);
    }

    public void setImageRes(int id, int resId) {
        ((ImageView) findView(id)).setImageResource(resId);
    }

    public void setBackgroundRes(int id, int resId) {
        findView(id).setBackgroundResource(resId);
    }

    public void setViewVisibility(int id, int visibility) {
        findView(id).setVisibility(visibility);
    }

    public void setOnClick(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
    }
}
