/*
 * Gives typed access to the views of the activity_boarding_screens layout, so callers use final
 * fields instead of repeated ID lookups. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up all eleven required IDs under the root. It calls the private constructor only when
 * every lookup succeeds, and otherwise throws before any binding object exists.
 */
package com.quabevik.towaycommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quabevik.towaycommunication.R;

/**
 * Instances come only from bind, so every public field is non-null and never changes for the life
 * of the object.
 */
public final class ActivityBoardingScreensBinding implements ViewBinding {
  /**
   * getRoot exposes this as a ConstraintLayout, which holds because bind casts the root before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adNative;

  @NonNull
  public final ViewPager2 boardingScreensViewPager;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final CardView nativeCard;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final View viewPg1;

  @NonNull
  public final View viewPg2;

  @NonNull
  public final View viewPg3;

  @NonNull
  public final View viewPg4;

  private ActivityBoardingScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adNative, @NonNull ViewPager2 boardingScreensViewPager,
      @NonNull ImageView btnSkip, @NonNull ImageView imgNext, @NonNull CardView nativeCard,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvAds, @NonNull View viewPg1,
      @NonNull View viewPg2, @NonNull View viewPg3, @NonNull View viewPg4) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.boardingScreensViewPager = boardingScreensViewPager;
    this.btnSkip = btnSkip;
    this.imgNext = imgNext;
    this.nativeCard = nativeCard;
    this.tabLayout = tabLayout;
    this.tvAds = tvAds;
    this.viewPg1 = viewPg1;
    this.viewPg2 = viewPg2;
    this.viewPg3 = viewPg3;
    this.viewPg4 = viewPg4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingScreensBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout size attributes are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardingScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is left false
    // here and done by hand below. When attachToParent is true the parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_boarding_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardingScreensBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a search returns null and breaks out
    // of this block, id still names the missing view. Checks run in field order: if btnSkip and
    // imgNext were both absent, the error would name btnSkip.
    missingId: {
      id = R.id.ad_native;
      // The result is typed by assignment, so a view with this ID but a different class fails with
      // ClassCastException, not null.
      FrameLayout adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.boardingScreensViewPager;
      ViewPager2 boardingScreensViewPager = ViewBindings.findChildViewById(rootView, id);
      if (boardingScreensViewPager == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.native_card;
      CardView nativeCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeCard == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.viewPg1;
      View viewPg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPg1 == null) {
        break missingId;
      }

      id = R.id.viewPg2;
      View viewPg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPg2 == null) {
        break missingId;
      }

      id = R.id.viewPg3;
      View viewPg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPg3 == null) {
        break missingId;
      }

      id = R.id.viewPg4;
      View viewPg4 = ViewBindings.findChildViewById(rootView, id);
      if (viewPg4 == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityBoardingScreensBinding((ConstraintLayout) rootView, adNative,
          boardingScreensViewPager, btnSkip, imgNext, nativeCard, tabLayout, tvAds, viewPg1,
          viewPg2, viewPg3, viewPg4);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.quabevik.towaycommunication:id/ad_native when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
