/*
 * A RecyclerView adapter that inflates one data-binding layout per row and binds each list item to
 * it. setData stores the caller's list and redraws every row. onBindViewHolder pushes the item
 * into the row's binding and routes row clicks to the optional listener, along with the row's
 * current position.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One adapter for every data-binding row: each row inflates layoutRes and gets its item as the
 * variable variableId (1, "data").
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter.BindingHolder> {

    private final int layoutRes;
    private final int variableId;
    private List<T> data;
    private OnClickListener clickListener;

    public CommonAdapter(int layoutRes, int variableId) {
        this.layoutRes = layoutRes;
        this.variableId = variableId;
    }

    /**
     * Keeps the list itself, not a copy, and a null list shows zero rows.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, int position) {
        holder.binding.setVariable(variableId, data.get(position));
        // Applies the binding now rather than on a later frame, so the row shows its new item
        // before it is laid out.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is read at click time, because inserts or removals may have
                    // moved the row since it was bound. It can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    clickListener.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnClickListener {
        void itemClick(View v, int position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
