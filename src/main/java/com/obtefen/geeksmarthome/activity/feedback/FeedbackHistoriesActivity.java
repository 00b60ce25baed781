/*
 * Lists the logged-in user's past feedback entries and opens the detail screen for a tapped entry.
 * init attaches an adapter built on feedbackList before loading, so the load callback only has to
 * fill that list and notify the adapter. Each row holder binds the title, formatted time and text
 * from its item, and a click on the row passes that item to FeedbackDetailActivity.
 */
package com.obtefen.geeksmarthome.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.FeedbackApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.FeedbackBean;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.NumberUtils;
import org.hg.library.utils.T;

public class FeedbackHistoriesActivity extends BaseActivity {
  @BindView(R.id.recycler_view)
  public RecyclerView recycler_view;

  /**
   * Given to the adapter in init and filled by the load callback.
   */
  public List<FeedbackBean> feedbackList = new ArrayList<>();
  public MyAdapter adapter;

  // create Intent
  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, FeedbackHistoriesActivity.class));
  }

  @Override
  public void init() {
    setTitle(R.string.historical_feedback);
    recycler_view.setLayoutManager(new LinearLayoutManager(self));
    // The adapter is set before loading starts, so the callback's notifyDataSetChanged has an
    // attached adapter to refresh.
    recycler_view.setAdapter(adapter = new MyAdapter(feedbackList));
    loadFeedbackHistories();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_recycler_view;
  }

  public final void loadFeedbackHistories() {
    showProgressDialog();
    FeedbackApi.getClientFeedbackList(Sp.getLoginUser().id,
        new BaseResponseCallbackYLJT<BaseResultYLJT<List<FeedbackBean>>>(this) {
      @Override
      public void onResultSuccess(BaseResultYLJT<List<FeedbackBean>> result) {
        dismissProgressDialog();
        // Appends rather than replaces, so another call would add its results after the existing
        // rows; init calls it once.
        feedbackList.addAll(result.data);
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onFailure(String error) {
        dismissProgressDialog();
        // The error text is shown as received, and the list keeps whatever it already held.
        T.showLong(error);
      }
    });
  }

  public class MyViewHolder extends BaseRecyclerViewViewHolder<FeedbackBean>
          implements View.OnClickListener {
      public TextView titleText, timeText, contentText;
      public MyViewHolder(@NonNull ViewGroup parent) {
          super(parent, R.layout.item_feedback_history);

          titleText = (TextView) findViewById(R.id.tv_title);
          timeText = (TextView) findViewById(R.id.tv_ctime);
          contentText = (TextView) findViewById(R.id.tv_content);
          // The listener is on the row container, so tapping anywhere in the row opens the detail
          // screen.
          findViewById(R.id.container_of_item).setOnClickListener(this);
      }

      @Override
      public void onBind() {
          titleText.setText(item.getClientFeedbackTitle());
          // Same formatting as the detail screen: a createTime that does not parse becomes 0.
          timeText.setText(DateTimeUtils.formatDateMillis(
              NumberUtils.parseLongOrDefault(item.getCreateTime(), 0L)));
          contentText.setText(item.getClientFeedbackContent());
      }

      @Override
      public void onClick(View v) {
        // item is the entry bound to this holder, and it goes to the detail screen as its extra.
        FeedbackDetailActivity.startActivity(self, item);
      }
  }

  public class MyAdapter extends BaseRecyclerViewAdapter<FeedbackBean> {
      public MyAdapter(@NonNull List<FeedbackBean> list) {
          super(list);
      }

      @NonNull
      @Override
      public BaseRecyclerViewViewHolder<FeedbackBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
          // There is one view type, so every row uses the item_feedback_history layout.
          return new MyViewHolder(parent);
      }
  }
}
