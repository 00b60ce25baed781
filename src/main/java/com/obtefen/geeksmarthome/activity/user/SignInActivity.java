/*
 * Hosts a two-page pager, with sign-in at index 0 and sign-up at index 1, plus two buttons that
 * act as tabs and a highlight view that slides between them. init builds the pages and the page
 * listener, and onLayoutReady then picks the starting page from the stored login name. onClick
 * either switches page or asks the visible fragment to submit. A RESULT_OK result for request code
 * 10 opens the main screen and closes this one.
 */
package com.obtefen.geeksmarthome.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.MainActivity;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.fragment.SignInFragment;
import com.obtefen.geeksmarthome.fragment.SignUpFragment;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;
import org.hg.library.utils.AnimationUtils;

public class SignInActivity extends BaseActivity {


  @BindView(R.id.view_pager)
  public ViewPager view_pager;
  @BindView(R.id.bg_sign_in)
  public View bg_sign_in;

  @BindView(R.id.btn_sign_in)
  public View btn_sign_in;
  @BindView(R.id.btn_sign_up)
  public View btn_sign_up;

  /**
   * Kept so onClick can call login and signUp on the same instances the pager shows; both are set
   * in init.
   */
  public SignInFragment signInFragment;
  public SignUpFragment signUpFragment;

  /**
   * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
   */
  public static void startActivity(Context c) {
    Intent it = new Intent(c, SignInActivity.class);
    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    c.startActivity(it);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_sign_in;
  }

  @Override
  public void onLayoutReady() {
    // No remembered account: move the highlight under the sign-up button and show the sign-up page
    if (TextUtils.isEmpty(Sp.getLoginUsername())) {
      bg_sign_in.clearAnimation();
      int top = btn_sign_up.getTop() - btn_sign_in.getTop();
      bg_sign_in.setTranslationY(top);
      view_pager.setCurrentItem(1, false);
    }

  }

  @Override
  public void init() {
    List<Fragment> listFragment = new ArrayList<>();
    listFragment.add(signInFragment = SignInFragment.newInstance());
    listFragment.add(signUpFragment = SignUpFragment.newInstance());
    view_pager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), listFragment));
    // Each selection restarts the slide from one end over 300 ms. Page 0 moves the highlight from
    // the sign-up offset back to 0, and any other page moves it from 0 to the offset.
    // clearAnimation first stops a slide still running.
    view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        if (position == 0) {
          bg_sign_in.clearAnimation();
          int top = btn_sign_up.getTop() - btn_sign_in.getTop();
          AnimationUtils.animateTranslationY(bg_sign_in, top, 0, 300, true, new AccelerateDecelerateInterpolator(), null);
        } else {
          bg_sign_in.clearAnimation();
          int top = btn_sign_up.getTop() - btn_sign_in.getTop();
          AnimationUtils.animateTranslationY(bg_sign_in, 0, top, 300, true, new AccelerateDecelerateInterpolator(), null);
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    // Only request code 10 with RESULT_OK leads on; other codes and cancelled results leave this
    // screen as it is.
    if (requestCode == 10) {
      MainActivity.startActivity(self);
      finish();
    }
  }

  @OnClick({R.id.btn_sign_in, R.id.btn_sign_up})
  public void onClick(View v) {
    // isFastClick drops taps that arrive too close together, on top of the debouncing listener the
    // view binding installs.
    if (isFastClick()) return;
    switch (v.getId()) {
      case R.id.btn_sign_in:
        // A button whose page is already shown submits that page's form. Otherwise the first tap
        // only switches page, which in turn triggers the highlight slide.
        if (view_pager.getCurrentItem() == 0) {
          signInFragment.login();
        } else {
          view_pager.setCurrentItem(0);
        }
        break;
      case R.id.btn_sign_up:
        if (view_pager.getCurrentItem() == 1) {
          signUpFragment.signUp();
        } else {
          view_pager.setCurrentItem(1);
        }
        break;
    }
  }

}
