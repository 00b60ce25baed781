/*
 * Shows one layout, then inflates a second without attaching it to the window and reads two
 * drawables and two dimensions, discarding every result; all ids come from the library's R class.
 */
package com.briterex.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.example.lint.library.R;

public class TestLintActivity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.library_activity_test_lint);
    getLayoutInflater().inflate(R.layout.test_library_activity_test_lint, (ViewGroup) getWindow().getDecorView(), false);
    getResources().getDrawable(R.drawable.test_library_drawable_test);
    getResources().getDrawable(R.drawable.library_drawable_test);
    getResources().getDimension(R.dimen.library_16);
    getResources().getDimension(R.dimen.test_library_16);
  }

}
