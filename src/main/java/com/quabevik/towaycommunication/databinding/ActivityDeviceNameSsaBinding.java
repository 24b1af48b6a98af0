/*
 * Gives typed access to the eight required views of the activity_device_name_ssa layout. inflate
 * creates the layout and hands its root to bind, which can also take an existing root. bind checks
 * each ID in turn and calls the private constructor only when all are present; otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
package com.quabevik.towaycommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevik.towaycommunication.R;

/**
 * Created only through bind, so every field refers to a non-null view from the one root it was
 * bound to.
 */
public final class ActivityDeviceNameSsaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deviceBar;

  @NonNull
  public final EditText deviceNameEdittext;

  @NonNull
  public final TextView deviceNameLabel;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final ConstraintLayout tvlogolayout;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * The argument order matches the single call at the end of bind; a reordering must change both
   * places together.
   */
  private ActivityDeviceNameSsaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceBar, @NonNull EditText deviceNameEdittext,
      @NonNull TextView deviceNameLabel, @NonNull ImageView imageView4,
      @NonNull AppCompatButton saveButton, @NonNull RelativeLayout topBanner,
      @NonNull ConstraintLayout tvlogolayout, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.deviceBar = deviceBar;
    this.deviceNameEdittext = deviceNameEdittext;
    this.deviceNameLabel = deviceNameLabel;
    this.imageView4 = imageView4;
    this.saveButton = saveButton;
    this.topBanner = topBanner;
    this.tvlogolayout = tvlogolayout;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNameSsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNameSsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind
    // requires. Any attaching is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_name_ssa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNameSsaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the missing view. The
    // checks follow field order: if saveButton and view_main are both missing, saveButton is
    // reported.
    missingId: {
      id = R.id.device_bar;
      ConstraintLayout deviceBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceBar == null) {
        break missingId;
      }

      id = R.id.device_name_edittext;
      EditText deviceNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameEdittext == null) {
        break missingId;
      }

      id = R.id.device_name_label;
      TextView deviceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLabel == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.top_banner;
      // The view under top_banner must be a RelativeLayout; a different class fails with
      // ClassCastException at this assignment rather than returning null.
      RelativeLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tvlogolayout;
      ConstraintLayout tvlogolayout = ViewBindings.findChildViewById(rootView, id);
      if (tvlogolayout == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // This runs only when all eight views were found, and it requires the layout root itself to
      // be a ConstraintLayout.
      return new ActivityDeviceNameSsaBinding((ConstraintLayout) rootView, deviceBar,
          deviceNameEdittext, deviceNameLabel, imageView4, saveButton, topBanner, tvlogolayout,
          viewMain);
    }
    // getResourceName produces the package:type/entry form, such as
    // com.quabevik.towaycommunication:id/device_bar when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
