/*
 * Screen that receives permission names through an intent extra, hands them to PermissionUtils in
 * onCreate, and rechecks them in onResume only after it has launched another activity. Two flags
 * coordinate this: skipNextResume swallows the resume that follows creation, and awaitingResult,
 * set by both start overrides, makes the next resume call the check-on-return helpers. It also
 * shows the device brand in a text view.
 */
package com.karumi.dexter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.karumi.dexter.PermissionUtils;
import com.karumi.dexter.R;

/**
 * Requests the permissions passed in the intent and checks them again when the user
 * comes back from a screen started by this activity.
 */
public class PermissionRequestActivity extends Activity {
  public boolean awaitingResult;
  /**
   * Set during onCreate so the resume that directly follows the request does not run the return
   * check.
   */
  public boolean skipNextResume;
  public String[] permissionNames;

  public static void startActivity(Activity context, String permissionName) {
    startActivity(context, new String[] {permissionName});
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_permission_request);
    String currentVersion = Build.BRAND;
    TextView tvBrand = findViewById(R.id.tv_brand);
    tvBrand.setText(currentVersion);
    Intent intent = getIntent();

    // The key must match the one written by the static startActivity helper.
    permissionNames = intent.getStringArrayExtra("permission_names");
    boolean emptyPermissions = permissionNames == null || permissionNames.length == 0;

    if (emptyPermissions) {
      finish();
    } else {
      skipNextResume = true;
      // A lone INSTALL_PACKAGES name on Android O or later takes a separate PermissionUtils path
      // with request code 1.
      if (permissionNames.length == 1 && permissionNames[0].equals(Manifest.permission.INSTALL_PACKAGES) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PermissionUtils.requestInstallPackagesPermission(this, 1);
      } else {
        PermissionUtils.requestPermissions(this);
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (skipNextResume) {
      skipNextResume = false;
      return;
    }

    if (awaitingResult) {
      awaitingResult = false;
      // A single name uses the single-permission check; two or more use the array variant.
      if (permissionNames.length == 1) {
        PermissionUtils.checkPermissionOnReturn(this, permissionNames[0]);
      } else {
        PermissionUtils.checkPermissionsOnReturn(this, permissionNames);
      }
    }
  }

  @Override public void startActivity(Intent intent) {
    super.startActivity(intent);
    awaitingResult = true;
  }

  @Override public void startActivityForResult(Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
    awaitingResult = true;
  }

  public static void startActivity(Activity context, String[] permissionNames) {
    Intent intent = new Intent(context, PermissionRequestActivity.class);
    intent.putExtra("permission_names", permissionNames);
    context.startActivity(intent);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
