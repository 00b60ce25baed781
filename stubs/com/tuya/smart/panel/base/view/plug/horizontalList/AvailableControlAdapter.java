// Stand-in for the vendor panel's third-party control adapter (not served): a tile with each control's name that tells the listener of a tap.
package com.tuya.smart.panel.base.view.plug.horizontalList;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.panel.base.bean.ThirdControlBean;

import java.util.ArrayList;
import java.util.List;

public class AvailableControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(ThirdControlBean bean);
    }

    private final Context context;
    private final List<ThirdControlBean> data = new ArrayList<>();
    private OnItemClickListener listener;

    public AvailableControlAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<ThirdControlBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThirdControlBean bean = data.get(position);
        ((TextView) holder.itemView).setText(bean.name);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
