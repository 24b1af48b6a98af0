/*
 * Binds the children of the activity_main layout to typed, final fields so callers can use each
 * view without looking it up again. A caller either uses one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a view tree it already
 * has. bind looks up 32 child ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws and names the first id that is absent. The private constructor
 * assigns every field once, so a binding always refers to the same view objects.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabevik.towaycommunication.R;

/**
 * Implementing ViewBinding makes getRoot part of the contract, and here its return type is
 * narrowed to ConstraintLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's animation view, so its animation methods can be called without a
   * cast.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout animationlayout;

  /**
   * Declared as a plain View, so only the methods of View are available here without a cast.
   */
  @NonNull
  public final View blueBackground;

  @NonNull
  public final AppCompatButton callListeningSpeakingBtnLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView ivPeer;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Bound as a RecyclerView; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recDevices;

  @NonNull
  public final ConstraintLayout searchingTopView;

  /**
   * Despite its name, this field is a TextView, not a layout container.
   */
  @NonNull
  public final TextView titleLayout;

  /**
   * A FrameLayout bound like the others, so children can be added to it at run time.
   */
  @NonNull
  public final FrameLayout topNative;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvDisconnected;

  @NonNull
  public final TextView tvLableConnectedTo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeer;

  @NonNull
  public final TextView tvPleasewait;

  /**
   * Despite the tv prefix, this is a ConstraintLayout rather than a TextView.
   */
  @NonNull
  public final ConstraintLayout tvStatuslayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout userIdlogolayout;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewSearching;

  @NonNull
  public final ConstraintLayout walkiTalkieShapeLayout;

  @NonNull
  public final ConstraintLayout walkieTalkieBottomLayout;

  @NonNull
  public final ConstraintLayout walkieTalkieMiddleLayout;

  @NonNull
  public final ConstraintLayout walkieTalkieTop;

  /**
   * Private, so the only way to get an instance is through bind, which has checked that each
   * argument is non-null first. Arguments are positional and many share a type, such as the ten
   * TextViews, so swapping two in the call from bind would still compile but bind the wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout animationlayout,
      @NonNull View blueBackground, @NonNull AppCompatButton callListeningSpeakingBtnLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView11, @NonNull ImageView imageView2,
      @NonNull ImageView imageView22, @NonNull ImageView imageView33, @NonNull ImageView ivPeer,
      @NonNull ImageView ivUser, @NonNull ConstraintLayout loadingLayout,
      @NonNull RecyclerView recDevices, @NonNull ConstraintLayout searchingTopView,
      @NonNull TextView titleLayout, @NonNull FrameLayout topNative, @NonNull TextView tvAlert,
      @NonNull TextView tvDisconnected, @NonNull TextView tvLableConnectedTo,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvPeer,
      @NonNull TextView tvPleasewait, @NonNull ConstraintLayout tvStatuslayout,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout userIdlogolayout,
      @NonNull ConstraintLayout viewMain, @NonNull ConstraintLayout viewSearching,
      @NonNull ConstraintLayout walkiTalkieShapeLayout,
      @NonNull ConstraintLayout walkieTalkieBottomLayout,
      @NonNull ConstraintLayout walkieTalkieMiddleLayout,
      @NonNull ConstraintLayout walkieTalkieTop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationlayout = animationlayout;
    this.blueBackground = blueBackground;
    this.callListeningSpeakingBtnLayout = callListeningSpeakingBtnLayout;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.ivPeer = ivPeer;
    this.ivUser = ivUser;
    this.loadingLayout = loadingLayout;
    this.recDevices = recDevices;
    this.searchingTopView = searchingTopView;
    this.titleLayout = titleLayout;
    this.topNative = topNative;
    this.tvAlert = tvAlert;
    this.tvDisconnected = tvDisconnected;
    this.tvLableConnectedTo = tvLableConnectedTo;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPeer = tvPeer;
    this.tvPleasewait = tvPleasewait;
    this.tvStatuslayout = tvStatuslayout;
    this.tvTitle = tvTitle;
    this.userIdlogolayout = userIdlogolayout;
    this.viewMain = viewMain;
    this.viewSearching = viewSearching;
    this.walkiTalkieShapeLayout = walkiTalkieShapeLayout;
    this.walkieTalkieBottomLayout = walkieTalkieBottomLayout;
    this.walkieTalkieMiddleLayout = walkieTalkieMiddleLayout;
    this.walkieTalkieTop = walkieTalkieTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so it is the top view of the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new root when it attaches. A non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand so that root stays the layout's own top view. With attachToParent
    // true and a null parent, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and existing view trees go through the same checks, so both paths fail in the same
    // way when a view is absent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the ConstraintLayout at the top of activity_main. Each lookup goes
   * through ViewBindings.findChildViewById on rootView, and the cast to ConstraintLayout is made
   * only after all 32 views are found.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block takes the place of 32 nested ifs. Any break skips the return and falls
    // through to the throw below, with id still set to the view that failed.
    missingId: {
      // id is set before each lookup so that it always names the view being checked. For example,
      // if animationView and animationlayout are found but blue_background is not, the break at
      // that step leaves id equal to R.id.blue_background.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animationlayout;
      ConstraintLayout animationlayout = ViewBindings.findChildViewById(rootView, id);
      if (animationlayout == null) {
        break missingId;
      }

      id = R.id.blue_background;
      View blueBackground = ViewBindings.findChildViewById(rootView, id);
      if (blueBackground == null) {
        break missingId;
      }

      id = R.id.callListeningSpeakingBtnLayout;
      AppCompatButton callListeningSpeakingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (callListeningSpeakingBtnLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // A missing view stops the search at once, so any views later in the order are never looked
      // up and only the first absence is reported.
      id = R.id.recDevices;
      RecyclerView recDevices = ViewBindings.findChildViewById(rootView, id);
      if (recDevices == null) {
        break missingId;
      }

      id = R.id.searching_top_view;
      ConstraintLayout searchingTopView = ViewBindings.findChildViewById(rootView, id);
      if (searchingTopView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A view with this id that is not a FrameLayout would fail with a ClassCastException at this
      // assignment instead of causing a break.
      id = R.id.top_native;
      FrameLayout topNative = ViewBindings.findChildViewById(rootView, id);
      if (topNative == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvDisconnected;
      TextView tvDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnected == null) {
        break missingId;
      }

      id = R.id.tvLableConnectedTo;
      TextView tvLableConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLableConnectedTo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      id = R.id.tv_pleasewait;
      TextView tvPleasewait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleasewait == null) {
        break missingId;
      }

      id = R.id.tvStatuslayout;
      ConstraintLayout tvStatuslayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuslayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userIdlogolayout;
      ConstraintLayout userIdlogolayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdlogolayout == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_searching;
      ConstraintLayout viewSearching = ViewBindings.findChildViewById(rootView, id);
      if (viewSearching == null) {
        break missingId;
      }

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

      // This is the last of the 32 checks; passing it is the only way to reach the return.
      id = R.id.walkieTalkieTop;
      ConstraintLayout walkieTalkieTop = ViewBindings.findChildViewById(rootView, id);
      if (walkieTalkieTop == null) {
        break missingId;
      }

      // Only this return produces a binding, and it runs only when no break was taken. The cast of
      // rootView can still throw ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, animationView, animationlayout,
          blueBackground, callListeningSpeakingBtnLayout, imageView1, imageView11, imageView2,
          imageView22, imageView33, ivPeer, ivUser, loadingLayout, recDevices, searchingTopView,
          titleLayout, topNative, tvAlert, tvDisconnected, tvLableConnectedTo, tvMsg, tvName,
          tvPeer, tvPleasewait, tvStatuslayout, tvTitle, userIdlogolayout, viewMain, viewSearching,
          walkiTalkieShapeLayout, walkieTalkieBottomLayout, walkieTalkieMiddleLayout,
          walkieTalkieTop);
    }
    // getResourceName gives the "package:type/entry" form. If tv_alert were the first view
    // missing, the message would end with "com.quabevik.towaycommunication:id/tv_alert".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch it cannot tell this
    // failure from other null errors except by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
