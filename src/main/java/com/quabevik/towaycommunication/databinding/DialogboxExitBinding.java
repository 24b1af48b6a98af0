/*
 * Holds typed references to the two buttons of dialogbox_exit and to its LinearLayout root. Both
 * inflate overloads end in bind, which checks btn_exit first and then btn_yes and throws on the
 * first one it cannot find. Every instance therefore has both buttons.
 */
package com.quabevik.towaycommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevik.towaycommunication.R;

/**
 * Typed handles to the buttons of the exit dialog, dialogbox_exit.
 */
public final class DialogboxExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnYes;

  private DialogboxExitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnExit, @NonNull AppCompatButton btnYes) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to inflate, so the value
    // handed to bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialogbox_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxExitBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks out with id still holding that lookup's ID, which
    // skips the constructor.
    missingId: {
      id = R.id.btn_exit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Reached only when both buttons exist; the root must be a LinearLayout for the cast to
      // hold.
      return new DialogboxExitBinding((LinearLayout) rootView, btnExit, btnYes);
    }
    // Turns the numeric ID into its resource name, for example package:id/btn_yes, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
