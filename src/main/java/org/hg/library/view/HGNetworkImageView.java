/*
 * Loads pictures into a rounded image view through Picasso, from a file, a path or a url, with
 * optional placeholder and error drawables where -1 means none. The field currentSource holds the
 * last url or resource id shown. loadUrl and setImageResource return early when asked for that
 * same value again, and loadFile resets it to null. The rounded variants first set one corner
 * radius on the parent class and then load the url.
 */
package org.hg.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import org.hg.library.utils.UIUtils;

public class HGNetworkImageView extends HGRoundRectImageView {

    // Last url or resource id shown, used to skip reloading the same image
    public Object currentSource;

    public HGNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadFile(File file) {

        if(file.equals(currentSource)) return;

        // Clearing the cache means a later loadUrl or setImageResource call with the value shown
        // before this file is not skipped.
        currentSource = null;

        Picasso.with(getContext())
                .load(file)
                .into(this);

    }

    public void loadPath(String path) {

        loadFile(new File(path));

    }

    public void loadUrl(String url) {

        loadUrl(url, -1);

    }

    public void loadUrl(String url, @DrawableRes int holderResId) {

        loadUrl(url, holderResId, holderResId);

    }

    public void loadUrl(String url, @DrawableRes int holderResId, @DrawableRes int errorResId) {

        // An empty or null url cancels any pending Picasso request for this view, so an older load
        // cannot land afterwards. It then shows the error drawable if one was given. That call
        // goes through the setImageResource override, which records the resource id as the new
        // source.
        if(TextUtils.isEmpty(url)) {
            Picasso.with(getContext()).cancelRequest(this);
            currentSource = null;
            if(errorResId != -1) {
                setImageResource(errorResId);
            }
            return;
        }

        if(url.equals(currentSource)) return;

        currentSource = url;

        RequestCreator requestCreator = Picasso.with(getContext())
                .load(url);
        if(holderResId != -1) {
            requestCreator.placeholder(holderResId);
        }
        if(errorResId != -1) {
            requestCreator.error(errorResId);
        }
        requestCreator.into(this);

    }

    public void loadRounded(String url, int cornerDp) {

        setRadius(UIUtils.dpToPx(getContext(), cornerDp));

        loadUrl(url);

    }

    public void loadRounded(String url, @DrawableRes int holderResId, int cornerDp){

        setRadius(UIUtils.dpToPx(getContext(), cornerDp));

        loadUrl(url, holderResId);

    }

    @Override
    public void setImageResource(@DrawableRes int resId) {

        // Boxing the id lets it be compared with currentSource, which may hold a String url
        // instead. The same id asked for twice in a row is set only once.
        if(Integer.valueOf(resId).equals(currentSource)) return;

        currentSource = resId;

        super.setImageResource(resId);

    }

}
