package org.hg.library.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.SimplePagerAdapter;

/**
 * Full-screen black pager over a list of images, with a "2/3" position line at the bottom.
 * Swipe to move between images, tap an image to close. An image is a local file path or an
 * http(s) url. The activity must be declared in the app's manifest.
 */
public class GalleryActivity extends Activity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_INDEX = "index";

    private ArrayList<String> images;
    private TextView indicatorView;

    /**
     * @param images    file paths or urls, shown in this order
     * @param index     the image shown first
     * @param animViews the views the images are shown in on the calling screen, keyed by image
     *                  index; the gallery opens growing out of the one at index, or without that
     *                  animation when there is none
     */
    public static void startActivity(Activity activity, List<String> images, int index,
                                     SparseArray<ImageView> animViews) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images));
        intent.putExtra(EXTRA_INDEX, index);
        ImageView from = animViews == null ? null : animViews.get(index);
        if (from != null && from.getWidth() > 0 && from.getHeight() > 0) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                    from, 0, 0, from.getWidth(), from.getHeight());
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorView = new TextView(this);
        indicatorView.setTextColor(Color.WHITE);
        int margin = Math.round(24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        root.addView(indicatorView, indicatorParams);

        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // An index outside the list is clamped by the pager to the nearest image.
        pager.setCurrentItem(index, false);
        showPosition(pager.getCurrentItem());
    }

    private void showPosition(int position) {
        if (images.isEmpty()) {
            indicatorView.setText("");
        } else {
            indicatorView.setText((position + 1) + "/" + images.size());
        }
    }

    private class ImagePagerAdapter extends SimplePagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public View createView(int position, @Nullable View recycledView, ViewGroup containerView) {
            ImageView imageView = (ImageView) recycledView;
            if (imageView == null) {
                imageView = new ImageView(GalleryActivity.this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            String image = images.get(position);
            // A plain path has no scheme, which Picasso's load(String) does not accept.
            RequestCreator request = image.startsWith("/")
                    ? Picasso.with(GalleryActivity.this).load(new File(image))
                    : Picasso.with(GalleryActivity.this).load(image);
            // fit decodes at the view's size, so large photos do not fill the memory.
            request.fit().centerInside().into(imageView);
            return imageView;
        }
    }
}
