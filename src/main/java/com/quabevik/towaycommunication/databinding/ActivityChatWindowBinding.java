/*
 * Gives typed access to the twenty-five required views of the activity_chat_window layout. The two
 * inflate methods create the layout and pass its root to bind; callers that already hold a root
 * call bind directly. bind searches for each ID in a fixed order and builds the binding only when
 * all are found. The first missing ID stops the search and is reported by name in a
 * NullPointerException. After construction the fields are fixed references into that one view
 * tree, so a fresh inflate creates a separate binding with separate views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabevik.towaycommunication.R;

/**
 * Only bind creates instances, so holding a binding means every listed view was present in the
 * layout at bind time.
 */
public final class ActivityChatWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the root to that class
   * before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHoldToTalk;

  @NonNull
  public final ConstraintLayout callAnimationLayout;

  @NonNull
  public final ConstraintLayout callListeningSpeakingBtnLayout;

  @NonNull
  public final ImageView iconListening;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView ivPeer;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final AppCompatButton sendFileBtn;

  @NonNull
  public final FrameLayout topNative;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvDisconnected;

  @NonNull
  public final ConstraintLayout tvHoldOrmakeCallLayout;

  @NonNull
  public final TextView tvLableConnectedTo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeer;

  @NonNull
  public final ConstraintLayout tvStatuslayout;

  @NonNull
  public final ConstraintLayout userIdlogolayout;

  @NonNull
  public final ConstraintLayout walkiTalkieShapeLayout;

  @NonNull
  public final ConstraintLayout walkieTalkieBottomLayout;

  @NonNull
  public final ConstraintLayout walkieTalkieMiddleLayout;

  @NonNull
  public final ConstraintLayout walkieTalkieTop;

  /**
   * This field and wavesAnim1 are Lottie animation views, so bind fails with ClassCastException if
   * the layout puts a different view class under their IDs.
   */
  @NonNull
  public final LottieAnimationView wavesAnim;

  @NonNull
  public final LottieAnimationView wavesAnim1;

  /**
   * Takes the views in the same order that bind finds them. Because the constructor is private,
   * this argument order only has to match the single call at the end of bind.
   */
  private ActivityChatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHoldToTalk, @NonNull ConstraintLayout callAnimationLayout,
      @NonNull ConstraintLayout callListeningSpeakingBtnLayout, @NonNull ImageView iconListening,
      @NonNull ImageView imageView11, @NonNull ImageView imageView22, @NonNull ImageView imageView33,
      @NonNull ImageView ivPeer, @NonNull ImageView ivUser, @NonNull AppCompatButton sendFileBtn,
      @NonNull FrameLayout topNative, @NonNull TextView tvCallState,
      @NonNull TextView tvDisconnected, @NonNull ConstraintLayout tvHoldOrmakeCallLayout,
      @NonNull TextView tvLableConnectedTo, @NonNull TextView tvName, @NonNull TextView tvPeer,
      @NonNull ConstraintLayout tvStatuslayout, @NonNull ConstraintLayout userIdlogolayout,
      @NonNull ConstraintLayout walkiTalkieShapeLayout,
      @NonNull ConstraintLayout walkieTalkieBottomLayout,
      @NonNull ConstraintLayout walkieTalkieMiddleLayout,
      @NonNull ConstraintLayout walkieTalkieTop, @NonNull LottieAnimationView wavesAnim,
      @NonNull LottieAnimationView wavesAnim1) {
    this.rootView = rootView;
    this.btnHoldToTalk = btnHoldToTalk;
    this.callAnimationLayout = callAnimationLayout;
    this.callListeningSpeakingBtnLayout = callListeningSpeakingBtnLayout;
    this.iconListening = iconListening;
    this.imageView11 = imageView11;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.ivPeer = ivPeer;
    this.ivUser = ivUser;
    this.sendFileBtn = sendFileBtn;
    this.topNative = topNative;
    this.tvCallState = tvCallState;
    this.tvDisconnected = tvDisconnected;
    this.tvHoldOrmakeCallLayout = tvHoldOrmakeCallLayout;
    this.tvLableConnectedTo = tvLableConnectedTo;
    this.tvName = tvName;
    this.tvPeer = tvPeer;
    this.tvStatuslayout = tvStatuslayout;
    this.userIdlogolayout = userIdlogolayout;
    this.walkiTalkieShapeLayout = walkiTalkieShapeLayout;
    this.walkieTalkieBottomLayout = walkieTalkieBottomLayout;
    this.walkieTalkieMiddleLayout = walkieTalkieMiddleLayout;
    this.walkieTalkieTop = walkieTalkieTop;
    this.wavesAnim = wavesAnim;
    this.wavesAnim1 = wavesAnim1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container; the caller must attach
    // the root and let that container assign params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the inflater returns the layout root itself
    // rather than the parent. That lets bind receive the root in both cases; if attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so attaching does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityChatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it holds exactly the ID whose lookup
    // returned null. Because the searches run top to bottom, a layout missing both tvName and
    // wavesAnim1 reports tvName.
    missingId: {
      id = R.id.btnHoldToTalk;
      // The lookup is generic and the type comes from this assignment, so a view with the right ID
      // but the wrong class causes a ClassCastException.
      AppCompatButton btnHoldToTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnHoldToTalk == null) {
        break missingId;
      }

      id = R.id.callAnimationLayout;
      ConstraintLayout callAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (callAnimationLayout == null) {
        break missingId;
      }

      id = R.id.callListeningSpeakingBtnLayout;
      ConstraintLayout callListeningSpeakingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (callListeningSpeakingBtnLayout == null) {
        break missingId;
      }

      id = R.id.iconListening;
      ImageView iconListening = ViewBindings.findChildViewById(rootView, id);
      if (iconListening == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.ivPeer;
      ImageView ivPeer = ViewBindings.findChildViewById(rootView, id);
      if (ivPeer == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The layout ID is send_file_btn while the field is sendFileBtn. Layout IDs written in
      // snake_case map to camelCase fields, so search the layout using the ID spelled here.
      id = R.id.send_file_btn;
      AppCompatButton sendFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFileBtn == null) {
        break missingId;
      }

      id = R.id.top_native;
      FrameLayout topNative = ViewBindings.findChildViewById(rootView, id);
      if (topNative == null) {
        break missingId;
      }

      id = R.id.tvCallState;
      TextView tvCallState = ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tvDisconnected;
      TextView tvDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnected == null) {
        break missingId;
      }

      id = R.id.tvHoldOrmakeCallLayout;
      ConstraintLayout tvHoldOrmakeCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldOrmakeCallLayout == null) {
        break missingId;
      }

      id = R.id.tvLableConnectedTo;
      TextView tvLableConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLableConnectedTo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPeer;
      TextView tvPeer = ViewBindings.findChildViewById(rootView, id);
      if (tvPeer == null) {
        break missingId;
      }

      id = R.id.tvStatuslayout;
      ConstraintLayout tvStatuslayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuslayout == null) {
        break missingId;
      }

      id = R.id.userIdlogolayout;
      ConstraintLayout userIdlogolayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdlogolayout == null) {
        break missingId;
      }

      // Both the ID and the field are spelled walkiTalkie, unlike the walkieTalkie names that
      // follow, and must be used exactly as written.
      id = R.id.walkiTalkieShapeLayout;
      ConstraintLayout walkiTalkieShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkiTalkieShapeLayout == null) {
        break missingId;
      }

      id = R.id.walkieTalkieBottomLayout;
      ConstraintLayout walkieTalkieBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkieTalkieBottomLayout == null) {
        break missingId;
      }

      id = R.id.walkieTalkieMiddleLayout;
      ConstraintLayout walkieTalkieMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkieTalkieMiddleLayout == null) {
        break missingId;
      }

      id = R.id.walkieTalkieTop;
      ConstraintLayout walkieTalkieTop = ViewBindings.findChildViewById(rootView, id);
      if (walkieTalkieTop == null) {
        break missingId;
      }

      id = R.id.wavesAnim;
      LottieAnimationView wavesAnim = ViewBindings.findChildViewById(rootView, id);
      if (wavesAnim == null) {
        break missingId;
      }

      id = R.id.wavesAnim1;
      LottieAnimationView wavesAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (wavesAnim1 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views; the cast of rootView fails if
      // the layout root is not a ConstraintLayout.
      return new ActivityChatWindowBinding((ConstraintLayout) rootView, btnHoldToTalk,
          callAnimationLayout, callListeningSpeakingBtnLayout, iconListening, imageView11,
          imageView22, imageView33, ivPeer, ivUser, sendFileBtn, topNative, tvCallState,
          tvDisconnected, tvHoldOrmakeCallLayout, tvLableConnectedTo, tvName, tvPeer,
          tvStatuslayout, userIdlogolayout, walkiTalkieShapeLayout, walkieTalkieBottomLayout,
          walkieTalkieMiddleLayout, walkieTalkieTop, wavesAnim, wavesAnim1);
    }
    // The message uses the package:type/entry resource name, for example
    // com.quabevik.towaycommunication:id/btnHoldToTalk if the first check fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException; the message names only the
    // first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
