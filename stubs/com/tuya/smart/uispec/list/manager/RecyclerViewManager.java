// Stand-in for the device-cloud vendor's list kit (not served by any registry): a list whose rows are shown by the
// first delegate that takes each item.
package com.tuya.smart.uispec.list.manager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewManager {
    private final List<BaseUIDelegate> delegates = new ArrayList<>();
    private final List<IUIItemBean> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).isUIItemBeanYouT(items.get(position))) {
                    return i;
                }
            }
            throw new IllegalStateException("no delegate for " + items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseUIDelegate delegate = delegates.get(viewType);
            return delegate.generateViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(delegate.getLayoutResId(), parent, false));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            delegates.get(holder.getItemViewType()).updateViewHolder(holder, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public void init(RecyclerView recyclerView, List<? extends BaseUIDelegate> delegates,
                     RecyclerView.LayoutManager layoutManager) {
        this.delegates.clear();
        this.delegates.addAll(delegates);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void updateDataNotify(List<? extends IUIItemBean> data) {
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
