/*
 * Lets the user choose a location from a list passed in as JSON, saves the choice on the server,
 * and returns RESULT_OK. init() sorts the list by full pinyin, links the side LetterIndexView to
 * the RecyclerView in both directions, and attaches an adapter whose rows each start the update on
 * click. Tapping a letter scrolls to the first row starting with it, and scrolling highlights the
 * letter of the top visible row. On success the cached user gets the new location and is saved,
 * and an EditUserInfoEvent is posted.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.AreaBean;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.event.EditUserInfoEvent;
import com.obtefen.geeksmarthome.utils.Sp;
import com.obtefen.geeksmarthome.view.LetterIndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.ToastUtils;

public class SelectLocationActivity extends BaseActivity {

  @BindView(R.id.recycler_view)
  public RecyclerView recycler_view;

  @BindView(R.id.tv_current_letter)
  public TextView tv_current_letter;

  /**
   * Created at the end of init(). Both the letter tap handler and updateLetterIndex() read
   * positions through it.
   */
  public LinearLayoutManager layoutManager;

  @BindView(R.id.letter_index_view)
  public LetterIndexView letter_index_view;

  public List<AreaBean> areaList = new ArrayList<>();

  public static void startActivity(@NonNull Activity sender, List<AreaBean> areaList, int requestCode) {
    Intent intent = new Intent(sender, SelectLocationActivity.class);
    // The list travels as a JSON string extra and is parsed back in init().
    intent.putExtra("beanList", GSONUtils.toJson(areaList));
    sender.startActivityForResult(intent, requestCode);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_location;
  }

  @Override
  public void init() {
    setTitle(R.string.user_location);

    // A missing extra falls back to "[]", which gives an empty list and no rows.
    areaList.addAll(GSONUtils.fromJsonList(getIntentString("beanList", "[]"), AreaBean.class));
    // The letter scan below stops at the first match in this sorted order.
    Collections.sort(areaList, new Comparator<AreaBean>() {
      @Override
      public int compare(AreaBean o1, AreaBean o2) {
        return o1.getFullPinYin().compareTo(o2.getFullPinYin());
      }
    });

    letter_index_view.setTextViewDialog(tv_current_letter);
    letter_index_view.setUpdateListView(new LetterIndexView.UpdateListView() {
      @Override
      public void updateListView(String letter) {
        for (int i = 0; i < areaList.size(); i++) {
          String firstLetter = areaList.get(i).getFirstLetter();

          // Case is ignored. If no row has the letter, nothing scrolls.
          if (letter.equalsIgnoreCase(firstLetter)) {
            layoutManager.scrollToPosition(i);
            break;
          }
        }
      }
    });

    // View.OnScrollChangeListener exists only from API 23, so older devices use RecyclerView's own
    // scroll callback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      recycler_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
          updateLetterIndex();
        }
      });
    } else {
      recycler_view.setOnScrollListener(new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          updateLetterIndex();
        }
      });
    }

    layoutManager = new LinearLayoutManager(self);
    recycler_view.setLayoutManager(layoutManager);
    recycler_view.setAdapter(new MyAdapter(areaList));
  }

  public final void updateLetterIndex() {
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
    // findFirstVisibleItemPosition() returns -1 when no row is shown, so the range check skips an
    // empty list.
    if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < areaList.size()) {
      String firstLetter1 = areaList.get(firstVisibleItemPosition).getFirstLetter();
      // Only the first character of the row's letter is passed to the index view.
      letter_index_view.selectLetter(firstLetter1.charAt(0));
    }
  }

  public class MyAdapter extends BaseRecyclerViewAdapter<AreaBean> {

    public MyAdapter(@NonNull List<AreaBean> topicBeanList) {
      super(topicBeanList);
    }

    @NonNull
    @Override
    public BaseRecyclerViewViewHolder<AreaBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new MyViewHolder(parent);
    }
  }

  public class MyViewHolder extends BaseRecyclerViewViewHolder<AreaBean> implements View.OnClickListener {

    public TextView nameText;
    public View dividerView;

    public MyViewHolder(@NonNull ViewGroup parent) {
      super(parent, R.layout.item_select_location);

      nameText = (TextView) findViewById(R.id.tv_text);
      dividerView = findViewById(R.id.divider_bottom);
      nameText.setOnClickListener(this);
    }

    @Override
    public void onBind() {
      // The last row has no bottom divider.
      dividerView.setVisibility(isLast() ? View.GONE : View.VISIBLE);
      nameText.setText(item.name);
    }

    @Override
    public void onClick(View view) {
      if (isFastClick())
        return;

      showProgressDialog();
      // Sends the cached user id and the chosen area id. The two empty strings fill the remaining
      // fields.
      UserApi.alterLocation(Sp.getLoginUser().id, item.id, "", "",
          new BaseResponseCallbackYLJT<BaseResultYLJT>(SelectLocationActivity.this) {
            @Override
            public void onFailure(String message) {
              dismissProgressDialog();
              ToastUtils.showMessage(message);
            }

            @Override
            public void onResultSuccess(@NonNull BaseResultYLJT bean) {
              dismissProgressDialog();

              // Reads the cached user again, sets the chosen area on it, and stores it back so the
              // saved profile matches the server.
              UserBean user = Sp.getLoginUser();

              // 设置地址
              user.setLocation(item, null, null);

              // 保存新的地址
              Sp.setLoginUser(user);

              // Posted only after the saved user already holds the new location.
              new EditUserInfoEvent().post();

              setResult(RESULT_OK);
              finish();
            }
          });
    }
  }
}
