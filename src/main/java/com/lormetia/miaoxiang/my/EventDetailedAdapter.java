/*
 * Shows a list of gold-coin records in a RecyclerView. Each row inflates item_event_detailed and
 * gets the record's title, its creation time and its signed coin amount. The adapter keeps the
 * list it was given, not a copy, so a caller that changes that list must notify the adapter
 * itself.
 */
package com.lormetia.miaoxiang.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.CoinEventsBean;

import java.util.List;

/**
 * Description: 金币记录Adapter
 */
public class EventDetailedAdapter extends RecyclerView.Adapter<EventDetailedAdapter.ViewHolder> {
    Context mContext;
    List<CoinEventsBean> dataList;

    public EventDetailedAdapter(Context ctx, List<CoinEventsBean> list) {
        mContext = ctx;
        dataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView. The RecyclerView then attaches the row itself, which it requires.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_event_detailed, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoinEventsBean bean = dataList.get(position);
        holder.title.setText(bean.getTitle());
        holder.time.setText(bean.getCreated_at());
        // Only positive amounts get an explicit plus sign. Negatives already carry their minus and
        // zero shows bare, e.g. 50 -> "+50", -20 -> "-20", 0 -> "0".
        holder.coin.setText((bean.getGold_coin() > 0 ? "+" : "") + bean.getGold_coin());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView coin;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.event_title);
            time = itemView.findViewById(R.id.event_time);
            coin = itemView.findViewById(R.id.event_coin);
        }
    }
}
