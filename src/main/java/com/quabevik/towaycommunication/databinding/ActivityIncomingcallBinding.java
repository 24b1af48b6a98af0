/*
 * Binds the activity_incomingcall layout to typed references: its root ConstraintLayout and 10
 * child views, including the accept and deny images and the caller-name text. inflate produces the
 * view tree and calls bind. bind checks the ids one after another and stops at the first that is
 * missing. Only when all ten are found does it call the private constructor, so every field of a
 * returned binding refers to a real view.
 */
package com.quabevik.towaycommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevik.towaycommunication.R;

public final class ActivityIncomingcallBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final ConstraintLayout bottomlayout;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnDeny;

  @NonNull
  public final ConstraintLayout callingTextLayout;

  @NonNull
  public final TextView textViewCalling;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Reached only from bind after every lookup returned a view, so no field is ever null; all are
   * final.
   */
  private ActivityIncomingcallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBanner, @NonNull ConstraintLayout bottomlayout,
      @NonNull ImageView btnAccept, @NonNull ImageView btnDeny,
      @NonNull ConstraintLayout callingTextLayout, @NonNull TextView textViewCalling,
      @NonNull RelativeLayout topBanner, @NonNull ConstraintLayout toplayout,
      @NonNull TextView tvCallerName, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.bottomlayout = bottomlayout;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.callingTextLayout = callingTextLayout;
    this.textViewCalling = textViewCalling;
    this.topBanner = topBanner;
    this.toplayout = toplayout;
    this.tvCallerName = tvCallerName;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingcallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies LayoutParams for the root, while false defers attaching to the flag
    // check below.
    View root = inflater.inflate(R.layout.activity_incomingcall, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingcallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break out of this block skips the return and leads straight to the exception, with id left
    // at the view that could not be found.
    missingId: {
      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      ConstraintLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      ImageView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.callingTextLayout;
      ConstraintLayout callingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (callingTextLayout == null) {
        break missingId;
      }

      id = R.id.textViewCalling;
      TextView textViewCalling = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalling == null) {
        break missingId;
      }

      id = R.id.top_banner;
      RelativeLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // Example: if tv_caller_name and view_main are both absent, the eight lookups above succeed
      // and id becomes R.id.tv_caller_name here. The check breaks, and only tv_caller_name is
      // reported, since view_main is never checked.
      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivityIncomingcallBinding((ConstraintLayout) rootView, bottomBanner, bottomlayout,
          btnAccept, btnDeny, callingTextLayout, textViewCalling, topBanner, toplayout,
          tvCallerName, viewMain);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
