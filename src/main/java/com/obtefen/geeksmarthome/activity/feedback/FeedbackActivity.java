/*
 * Lets the user write feedback text, attach up to three photos and submit them under the feedback
 * type passed in at launch. selectedFiles is the shared state: the three image slots and their
 * delete buttons mirror it by index, and updateImageViews follows every change to it. Tapping a
 * filled slot previews all selected photos in a gallery, and tapping an empty slot opens the photo
 * picker for the remaining room. Submit sends the user id, type id, text and files, then closes
 * the screen once the success dialog is confirmed or cancelled.
 */
package com.obtefen.geeksmarthome.activity.feedback;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.geek.pictureselectorlibrary.MediaFile;
import com.geek.pictureselectorlibrary.OnResultCallback;
import com.geek.pictureselectorlibrary.PhotoSelector;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.FeedbackApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.FeedbackTypeBean;
import com.obtefen.geeksmarthome.utils.LangUtil;
import com.obtefen.geeksmarthome.utils.Sp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.hg.library.activity.GalleryActivity;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;

public class FeedbackActivity extends BaseActivity {

  @BindView(R.id.et_content)
  public EditText et_content;

  @BindViews({R.id.iv_img1, R.id.iv_img2, R.id.iv_img3})
  public HGNetworkImageView[] iv_imgs;

  @BindViews({R.id.btn_delete1, R.id.btn_delete2, R.id.btn_delete3})
  public View[] btn_deletes;

  /**
   * Order matches the slots, so file i shows in iv_imgs[i]. The picker is asked for at most 3
   * minus the current count.
   */
  public List<File> selectedFiles = new ArrayList<>();
  /**
   * Read from the "bean" extra in init; its id goes into the submit call.
   */
  public FeedbackTypeBean feedbackType;

  // 创建 Intent
  public static void startActivity(Context context, FeedbackTypeBean feedbackType) {
    Intent intent =  new Intent(context, FeedbackActivity.class);
    intent.putExtra("bean", feedbackType);
    context.startActivity(intent);
  }

  @Override
  public void init() {
    setTitle(R.string.feedback);
    // Key and type must match what startActivity puts into the Intent.
    feedbackType = (FeedbackTypeBean) getIntentSerializable("bean");
    // Run at start so all three slots show the add icon with their delete buttons hidden while
    // nothing is selected.
    updateImageViews();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_feedback;
  }

  @OnClick({R.id.iv_img1, R.id.iv_img2, R.id.iv_img3,
      R.id.btn_submit,
      R.id.btn_delete1, R.id.btn_delete2, R.id.btn_delete3
  })
  public void onClick(View view) {
    int viewId = view.getId();
    switch (viewId) {
      case R.id.iv_img1:
      case R.id.iv_img2:
      case R.id.iv_img3: {
        // Finds the tapped slot by identity; for example, tapping iv_img2 gives index 1.
        int index = 0;
        for (int i = 0; i < iv_imgs.length; i++) {
          if (iv_imgs[i] == view) {
            index = i;
            break;
          }
        }
        // Slots fill from index 0, so any slot at or past the list size is empty. With one file,
        // for example, tapping slot 0 previews it, while tapping slot 1 or 2 opens the picker.
        if (index < selectedFiles.size()) {
          // preview images
          List<String> imgs = new ArrayList<>();
          for (File file : selectedFiles) {
            imgs.add(file.getAbsolutePath());
          }
          SparseArray<ImageView> animObjs = new SparseArray<>();
          for (int i = 0; i < iv_imgs.length; i++) {
            animObjs.put(i, iv_imgs[i]);
          }
          // Passes every selected path, plus all three slot views keyed by index, so the gallery
          // can open at the tapped image and animate from its slot.
          GalleryActivity.startActivity(self, imgs, index, animObjs);
        } else {
          // Asks only for the remaining room; with one file already chosen, at most 2 more can be
          // picked.
          PhotoSelector.selectPhotos(this, 3 - selectedFiles.size(),
              LangUtil.getDefaultLanguage(), false, new OnResultCallback() {
            @Override
            public void onResult(ArrayList<MediaFile> result) {
              ArrayList<File> files = new ArrayList<>();
              for (MediaFile imf : result) {
                files.add(new File(imf.path));
              }
              // New files are appended, so they fill the next empty slots in order.
              selectedFiles.addAll(files);
              updateImageViews();
            }

            @Override
            public void onCancel() {

            }
          });
        }
        break;
      }
      case R.id.btn_delete1:
      case R.id.btn_delete2:
      case R.id.btn_delete3: {
        // Delete buttons are visible only on filled slots, so this index maps to an existing file.
        // Removing a file shifts the later files down one slot: deleting index 0 of [a, b] leaves
        // [b], which is then shown in the first slot.
        int index = 0;
        for (int i = 0; i < btn_deletes.length; i++) {
          if (btn_deletes[i] == view) {
            index = i;
            break;
          }
        }
        selectedFiles.remove(index);
        updateImageViews();
        break;
      }
      case R.id.btn_submit: {
        final String content = et_content.getText().toString().trim();
        // Whitespace-only text counts as empty, and the tap is ignored with no message and no
        // network call.
        if (TextUtils.isEmpty(content.trim())) {
          return;
        }
        // The progress dialog stays up until one of the two callbacks dismisses it.
        showProgressDialog();
        FeedbackApi.clientFeedbackSubmit(Sp.getLoginUser().id, feedbackType.getFeedbackTypeId(), content, selectedFiles,
            new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
          @Override
          public void onResultSuccess(BaseResultYLJT result) {
            dismissProgressDialog();
            // Confirming and cancelling the dialog both finish the activity.
            DialogUtils.showOkCancelWithCancel(self, ResUtils.getString3(R.string.feedback_success),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                  }
                },
                new DialogInterface.OnCancelListener() {
                  @Override
                  public void onCancel(DialogInterface dialog) {
                    finish();
                  }
                });
          }

          @Override
          public void onFailure(String error) {
            dismissProgressDialog();
            // The typed text and the selected photos are kept, so the user can submit again.
            T.showLong(R.string.feedback_failed);
          }
        });
        break;
      }
    }
  }
  /**
   * Redraws all three slots from selectedFiles. Slot i shows file i with its delete button
   * visible, and slots past the end show the add icon with the button hidden. For example, with
   * two files, slots 0 and 1 show images and slot 2 shows the add icon.
   */
  public final void updateImageViews() {
    for (int i = 0; i < iv_imgs.length; i++) {
      File img = null;
      if (i < selectedFiles.size()) {
        img = selectedFiles.get(i);
      }
      if (img == null) {
        iv_imgs[i].setImageResource(R.mipmap.ic_add_pic);
        btn_deletes[i].setVisibility(View.GONE);
      } else {
        iv_imgs[i].loadFile(img);
        btn_deletes[i].setVisibility(View.VISIBLE);
      }
    }
  }
}
