/*
 * Gives typed access to the image, description and title of one item_view_pager page, held
 * together with the page's LinearLayout root. inflate builds the view tree and bind looks up the
 * three children in the order imgBS, txtBSDesc, txtBSTitle. If one is absent, bind throws a
 * NullPointerException naming the first ID it could not find.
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
 * Typed handles to the views of one onboarding page, item_view_pager.
 */
public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBS;

  @NonNull
  public final TextView txtBSDesc;

  @NonNull
  public final TextView txtBSTitle;

  private ItemViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBS, @NonNull TextView txtBSDesc, @NonNull TextView txtBSTitle) {
    this.rootView = rootView;
    this.imgBS = imgBS;
    this.txtBSDesc = txtBSDesc;
    this.txtBSTitle = txtBSTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflated root as the return value; attaching, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // If imgBS is present but txtBSDesc is not, the break leaves id at R.id.txtBSDesc and the
    // lookup for txtBSTitle never runs.
    missingId: {
      id = R.id.imgBS;
      ImageView imgBS = ViewBindings.findChildViewById(rootView, id);
      if (imgBS == null) {
        break missingId;
      }

      id = R.id.txtBSDesc;
      TextView txtBSDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBSDesc == null) {
        break missingId;
      }

      id = R.id.txtBSTitle;
      TextView txtBSTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBSTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the page root to be a
      // LinearLayout.
      return new ItemViewPagerBinding((LinearLayout) rootView, imgBS, txtBSDesc, txtBSTitle);
    }
    // The message carries the resource name of id, so a layout that renames or drops one of these
    // views fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
