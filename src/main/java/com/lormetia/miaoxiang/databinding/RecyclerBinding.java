package com.lormetia.miaoxiang.databinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerBinding {

    /**
     * Hands the list to the CommonAdapter already set on the view. A null list (LiveData not set
     * yet) shows no rows.
     */
    public static <T> void setRecyclerInfo(RecyclerView recyclerView, List<T> list) {
        if (recyclerView.getAdapter() instanceof CommonAdapter) {
            ((CommonAdapter<T>) recyclerView.getAdapter()).setData(list);
        }
    }
}
