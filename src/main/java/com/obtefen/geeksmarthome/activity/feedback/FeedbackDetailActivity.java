/*
 * Shows one past feedback entry passed in at launch: its title, creation time, text and any
 * attached images. init must read the entry from the "bean" extra before bindFeedback fills the
 * views, since bindFeedback reads the feedback field.
 */
package com.obtefen.geeksmarthome.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.bean.FeedbackBean;

import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.NumberUtils;
import org.hg.library.view.HGNetworkImageView;

public class FeedbackDetailActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  public TextView tv_title;

  @BindView(R.id.tv_ctime)
  public TextView tv_ctime;

  @BindView(R.id.tv_content)
  public TextView tv_content;

  @BindView(R.id.container_imgs)
  public ViewGroup container_imgs;

  public FeedbackBean feedback;

  // create Intent
  public static void startActivity(Context context, FeedbackBean feedback) {
    Intent intent =  new Intent(context, FeedbackDetailActivity.class);
    intent.putExtra("bean", feedback);
    context.startActivity(intent);
  }

  @Override
  public void init() {
    feedback = (FeedbackBean) getIntentSerializable("bean");
    setTitle(R.string.historical_feedback);
    bindFeedback();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_feedback_detail;
  }

  /**
   * createTime is parsed as epoch milliseconds and falls back to 0 when it does not parse. imgUrl
   * is split on semicolons, so "a;b" gives two image rows, while a null or empty value adds none.
   * Old rows are removed first, so binding again does not duplicate images.
   */
  public final void bindFeedback(){
    tv_title.setText(feedback.getClientFeedbackTitle());
    tv_ctime.setText(DateTimeUtils.formatDateMillis(
            NumberUtils.parseLongOrDefault(feedback.getCreateTime(), 0L)));
    tv_content.setText(feedback.getClientFeedbackContent());
    container_imgs.removeAllViews();
    if (!TextUtils.isEmpty(feedback.getImgUrl())) {
      LayoutInflater inflater = LayoutInflater.from(self);
      for (String imgUrl : feedback.getImgUrl().split(";")) {
        // Inflated without attaching, then added explicitly, so the container's layout params
        // apply and the row is added only once.
        View itemView = inflater.inflate(R.layout.item_feedback_detail_img, container_imgs, false);
        container_imgs.addView(itemView);
        ((HGNetworkImageView) itemView.findViewById(R.id.iv_image)).loadUrl(imgUrl);
      }
    }
  }
}
