/*
 * Maps one row_item_setttings row to typed references: the arrow, the image with ID imageView7 and
 * the title text, all under the row's LinearLayout root. bind looks them up in that order. It
 * either builds the binding with all three or throws naming the first missing ID, so code holding
 * a binding needs no null checks on these fields.
 */
package com.quabevik.towaycommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevik.towaycommunication.R;

/**
 * Typed handles to the views of one settings row, row_item_setttings.
 */
public final class RowItemSetttingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like the other children: bind throws when the layout has no arrow_icon.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView tvTitle;

  private RowItemSetttingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon, @NonNull ImageView imageView7, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.imageView7 = imageView7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached: layout params are resolved from parent, while the
    // returned root stays the row itself.
    View root = inflater.inflate(R.layout.row_item_setttings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSetttingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when arrow_icon, imageView7 and tvTitle all exist.
      return new RowItemSetttingsBinding((LinearLayout) rootView, arrowIcon, imageView7, tvTitle);
    }
    // getResourceName turns the int ID into text such as package:id/tvTitle for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
