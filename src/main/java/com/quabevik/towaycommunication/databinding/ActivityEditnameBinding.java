/*
 * Binds the activity_editname layout to typed references: its root ConstraintLayout and 18 child
 * views, including eight avatar images, the name field and the start button. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order. bind builds an instance
 * only after every lookup has found a view. The constructor is private and reached only from bind,
 * so each public field of a returned instance refers to a view present under the root at bind
 * time. A layout missing any of these ids makes bind throw rather than return a partial object.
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

public final class ActivityEditnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final ImageView avatar4;

  @NonNull
  public final ImageView avatar5;

  @NonNull
  public final ImageView avatar6;

  @NonNull
  public final ImageView avatar7;

  @NonNull
  public final ImageView avatar8;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ConstraintLayout clPickAvatar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivPickedAvater;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout userDpLayout;

  @NonNull
  public final ConstraintLayout userIconLayout;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Called only from bind after all 18 lookups succeeded, so the non-null annotations hold; every
   * field is final, so a binding never switches to another view later.
   */
  private ActivityEditnameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar1,
      @NonNull ImageView avatar2, @NonNull ImageView avatar3, @NonNull ImageView avatar4,
      @NonNull ImageView avatar5, @NonNull ImageView avatar6, @NonNull ImageView avatar7,
      @NonNull ImageView avatar8, @NonNull RelativeLayout bottomBanner,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnStart,
      @NonNull ConstraintLayout clPickAvatar, @NonNull EditText etName,
      @NonNull ImageView ivPickedAvater, @NonNull TextView textView,
      @NonNull ConstraintLayout userDpLayout, @NonNull ConstraintLayout userIconLayout,
      @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.bottomBanner = bottomBanner;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.clPickAvatar = clPickAvatar;
    this.etName = etName;
    this.ivPickedAvater = ivPickedAvater;
    this.textView = textView;
    this.userDpLayout = userDpLayout;
    this.userIconLayout = userIconLayout;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the parent's type;
    // false keeps it detached so attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_editname, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditnameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Any failed null check breaks out of this labeled block, which skips the return and falls
    // through to the error path with id still holding the id that was not found.
    missingId: {
      id = R.id.avatar1;
      // findChildViewById yields null instead of throwing when no matching view exists, and each
      // null check relies on that.
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      ImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar5;
      ImageView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.avatar6;
      ImageView avatar6 = ViewBindings.findChildViewById(rootView, id);
      if (avatar6 == null) {
        break missingId;
      }

      id = R.id.avatar7;
      ImageView avatar7 = ViewBindings.findChildViewById(rootView, id);
      if (avatar7 == null) {
        break missingId;
      }

      id = R.id.avatar8;
      ImageView avatar8 = ViewBindings.findChildViewById(rootView, id);
      if (avatar8 == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if every avatar and btnBack exist but btn_start does not, the ten lookups above
      // succeed and id becomes R.id.btn_start here. The check then breaks, and the exception names
      // btn_start. Later ids are never examined, so only the first missing view in this order is
      // reported.
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cl_pick_avatar;
      ConstraintLayout clPickAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clPickAvatar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_picked_avater;
      ImageView ivPickedAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivPickedAvater == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.user_dp_layout;
      ConstraintLayout userDpLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDpLayout == null) {
        break missingId;
      }

      id = R.id.user_icon_layout;
      ConstraintLayout userIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIconLayout == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; another root type fails
      // here with ClassCastException even if every child was found.
      return new ActivityEditnameBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3,
          avatar4, avatar5, avatar6, avatar7, avatar8, bottomBanner, btnBack, btnStart,
          clPickAvatar, etName, ivPickedAvater, textView, userDpLayout, userIconLayout, viewMain);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.quabevik.towaycommunication:id/et_name" when et_name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch surfaces as an unchecked exception from bind and from both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
