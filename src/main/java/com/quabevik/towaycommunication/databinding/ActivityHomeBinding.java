/*
 * Binds the activity_home layout to typed references: its root ConstraintLayout and 19 child
 * views. The children are three btn_ containers, three CardViews, two plain Views, four
 * ImageViews, several TextViews and the top_native FrameLayout. inflate creates the view tree and
 * hands it to bind. bind resolves each id in sequence, stops at the first one that is absent, and
 * otherwise passes all found views to the private constructor. An instance therefore exists only
 * when the layout supplied all 19 ids, and its fields never change after construction.
 */
package com.quabevik.towaycommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevik.towaycommunication.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnRateUs;

  @NonNull
  public final ConstraintLayout btnSettings;

  @NonNull
  public final ConstraintLayout btnWalkieTalkie;

  @NonNull
  public final CardView cardViewRateus;

  @NonNull
  public final CardView cardViewSetting;

  @NonNull
  public final CardView cardViewWalkieTalkie;

  /**
   * Declared as plain View, so whatever view class the layout places under this id is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final View dummyView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textViewAnother;

  @NonNull
  public final TextView textViewWalkieTalkie;

  @NonNull
  public final FrameLayout topNative;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ConstraintLayout tvlogolayout;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only once all 19 children
   * are non-null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnRateUs, @NonNull ConstraintLayout btnSettings,
      @NonNull ConstraintLayout btnWalkieTalkie, @NonNull CardView cardViewRateus,
      @NonNull CardView cardViewSetting, @NonNull CardView cardViewWalkieTalkie,
      @NonNull View dummyView, @NonNull View dummyView2, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView9,
      @NonNull TextView textViewAnother, @NonNull TextView textViewWalkieTalkie,
      @NonNull FrameLayout topNative, @NonNull TextView tvRateUs, @NonNull TextView tvSetting,
      @NonNull ConstraintLayout tvlogolayout, @NonNull ConstraintLayout viewMain) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.btnSettings = btnSettings;
    this.btnWalkieTalkie = btnWalkieTalkie;
    this.cardViewRateus = cardViewRateus;
    this.cardViewSetting = cardViewSetting;
    this.cardViewWalkieTalkie = cardViewWalkieTalkie;
    this.dummyView = dummyView;
    this.dummyView2 = dummyView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.textViewAnother = textViewAnother;
    this.textViewWalkieTalkie = textViewWalkieTalkie;
    this.topNative = topNative;
    this.tvRateUs = tvRateUs;
    this.tvSetting = tvSetting;
    this.tvlogolayout = tvlogolayout;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is detached and its layout
    // parameters are not computed against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams for the root can be generated from it;
    // attachToRoot is forced false so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null when this is true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break from any null check jumps past the return at the end of this block, so the code
    // after it runs only on failure, with id naming the absent view.
    missingId: {
      id = R.id.btn_rate_us;
      // A null result from findChildViewById, meaning no view with this id was found, is the only
      // trigger for leaving the block early.
      ConstraintLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ConstraintLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_walkie_talkie;
      ConstraintLayout btnWalkieTalkie = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkieTalkie == null) {
        break missingId;
      }

      id = R.id.cardViewRateus;
      CardView cardViewRateus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRateus == null) {
        break missingId;
      }

      id = R.id.cardViewSetting;
      CardView cardViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSetting == null) {
        break missingId;
      }

      id = R.id.cardViewWalkieTalkie;
      CardView cardViewWalkieTalkie = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWalkieTalkie == null) {
        break missingId;
      }

      id = R.id.dummyView;
      // Same lookup as for typed views; the generic View target means only absence, not the view's
      // class, can fail this step.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.dummyView2;
      View dummyView2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textViewAnother;
      TextView textViewAnother = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnother == null) {
        break missingId;
      }

      id = R.id.textViewWalkieTalkie;
      TextView textViewWalkieTalkie = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalkieTalkie == null) {
        break missingId;
      }

      // Example: in a layout lacking only top_native, the 14 lookups before this one succeed, id
      // is set to R.id.top_native, and the null check breaks out. The message then ends with
      // id/top_native, and tvRateUs through view_main are never looked up.
      id = R.id.top_native;
      FrameLayout topNative = ViewBindings.findChildViewById(rootView, id);
      if (topNative == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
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

      // Casting the root assumes activity_home's top-level element is a ConstraintLayout; any
      // other root type throws ClassCastException here after all children were found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnRateUs, btnSettings,
          btnWalkieTalkie, cardViewRateus, cardViewSetting, cardViewWalkieTalkie, dummyView,
          dummyView2, imageView4, imageView5, imageView6, imageView9, textViewAnother,
          textViewWalkieTalkie, topNative, tvRateUs, tvSetting, tvlogolayout, viewMain);
    }
    // id still holds whichever lookup returned null; getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers of bind or inflate see an
    // unchecked exception, not a checked one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
