/*
 * Binds the views of the activity_mainscreen layout to typed, final fields, so callers reach them
 * without repeated findViewById lookups. Creation goes one way: inflate builds the view tree from
 * R.layout.activity_mainscreen and hands its root to bind. bind looks up each required id beneath
 * that root. It either returns a fully populated instance or throws. The constructor is private,
 * so every instance comes from bind and holds references to all forty-three child views plus the
 * root. Nothing here reinflates or rebinds an existing instance; a new tree needs a new binding.
 */
package com.quabevik.towaycommunication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityMainscreenBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException
   * there, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks. The declared type must
   * match the element in the layout, because bind assigns the generic result of findChildViewById
   * straight to that type and a mismatch fails at that assignment.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout animationlayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blueBackground;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final AppCompatButton btnHoldToTalk;

  @NonNull
  public final ImageView btnPowerState;

  @NonNull
  public final ConstraintLayout callAnimationLayout;

  @NonNull
  public final ConstraintLayout callListeningSpeakingBtnLayout;

  @NonNull
  public final ConstraintLayout deviceListlayout;

  @NonNull
  public final ImageView iconListening;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivPeer;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout logoIcon;

  @NonNull
  public final ConstraintLayout nativeAdLayoutLayout;

  @NonNull
  public final RecyclerView rvListEndpoints;

  @NonNull
  public final ConstraintLayout searchingTopView;

  /**
   * Typed as TextView rather than a layout container, so it offers text methods and holds no child
   * views.
   */
  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final RelativeLayout topBannerSearching;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAvailableDevices;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvDisconnected;

  @NonNull
  public final ConstraintLayout tvHoldOrmakeCallLayout;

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
   * Private, so the only way to get an instance is bind, called directly or through inflate. The
   * arguments are positional and many share the type ConstraintLayout or TextView. When a view is
   * added or reordered, the call at the end of bind must follow the same order. Two swapped
   * arguments of the same type still compile but point the fields at the wrong views.
   */
  private ActivityMainscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout animationlayout, @NonNull View blueBackground,
      @NonNull RelativeLayout bottomBanner, @NonNull AppCompatButton btnHoldToTalk,
      @NonNull ImageView btnPowerState, @NonNull ConstraintLayout callAnimationLayout,
      @NonNull ConstraintLayout callListeningSpeakingBtnLayout,
      @NonNull ConstraintLayout deviceListlayout, @NonNull ImageView iconListening,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivPeer, @NonNull ImageView ivUser,
      @NonNull ConstraintLayout loadingLayout, @NonNull ConstraintLayout logoIcon,
      @NonNull ConstraintLayout nativeAdLayoutLayout, @NonNull RecyclerView rvListEndpoints,
      @NonNull ConstraintLayout searchingTopView, @NonNull TextView titleLayout,
      @NonNull RelativeLayout topBanner, @NonNull RelativeLayout topBannerSearching,
      @NonNull TextView tvAlert, @NonNull TextView tvAvailableDevices,
      @NonNull TextView tvCallState, @NonNull TextView tvDisconnected,
      @NonNull ConstraintLayout tvHoldOrmakeCallLayout, @NonNull TextView tvLableConnectedTo,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvPeer,
      @NonNull TextView tvPleasewait, @NonNull ConstraintLayout tvStatuslayout,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout userIdlogolayout,
      @NonNull ConstraintLayout viewMain, @NonNull ConstraintLayout viewSearching,
      @NonNull ConstraintLayout walkiTalkieShapeLayout,
      @NonNull ConstraintLayout walkieTalkieBottomLayout,
      @NonNull ConstraintLayout walkieTalkieMiddleLayout,
      @NonNull ConstraintLayout walkieTalkieTop) {
    // Plain assignments with no checks. The fields are non-null only because bind tested each
    // reference first; the @NonNull annotations are not enforced at runtime.
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.animationView = animationView;
    this.animationlayout = animationlayout;
    this.blueBackground = blueBackground;
    this.bottomBanner = bottomBanner;
    this.btnHoldToTalk = btnHoldToTalk;
    this.btnPowerState = btnPowerState;
    this.callAnimationLayout = callAnimationLayout;
    this.callListeningSpeakingBtnLayout = callListeningSpeakingBtnLayout;
    this.deviceListlayout = deviceListlayout;
    this.iconListening = iconListening;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivPeer = ivPeer;
    this.ivUser = ivUser;
    this.loadingLayout = loadingLayout;
    this.logoIcon = logoIcon;
    this.nativeAdLayoutLayout = nativeAdLayoutLayout;
    this.rvListEndpoints = rvListEndpoints;
    this.searchingTopView = searchingTopView;
    this.titleLayout = titleLayout;
    this.topBanner = topBanner;
    this.topBannerSearching = topBannerSearching;
    this.tvAlert = tvAlert;
    this.tvAvailableDevices = tvAvailableDevices;
    this.tvCallState = tvCallState;
    this.tvDisconnected = tvDisconnected;
    this.tvHoldOrmakeCallLayout = tvHoldOrmakeCallLayout;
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

  /**
   * Returns the same object bind received, narrowed from ViewBinding's View to ConstraintLayout so
   * callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from one and is not attached anywhere, so the caller must place getRoot() into a window or
   * container.
   */
  @NonNull
  public static ActivityMainscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent
    // therefore only supplies layout params for the root, and the attach happens separately below.
    // This keeps the inflated view the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_mainscreen, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView in field order and, when all are found, passes
   * them to the private constructor. For example, if the layout lacks tv_alert, the lookups up to
   * top_banner_searching succeed. id is then set to R.id.tv_alert, that lookup returns null, and
   * the throw below names it. The ids after tv_alert are never checked.
   */
  @NonNull
  public static ActivityMainscreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the failing resource, without nested ifs or a flag. Control only leaves the block by
    // a break, because its last statement returns.
    missingId: {
      // id is assigned before each lookup, not after, so its value at any break is exactly the
      // view that was not found.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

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

      id = R.id.bottom_banner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btnHoldToTalk;
      AppCompatButton btnHoldToTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnHoldToTalk == null) {
        break missingId;
      }

      id = R.id.btnPowerState;
      ImageView btnPowerState = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerState == null) {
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

      id = R.id.deviceListlayout;
      ConstraintLayout deviceListlayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceListlayout == null) {
        break missingId;
      }

      id = R.id.iconListening;
      ImageView iconListening = ViewBindings.findChildViewById(rootView, id);
      if (iconListening == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      id = R.id.logoIcon;
      ConstraintLayout logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutLayout;
      ConstraintLayout nativeAdLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutLayout == null) {
        break missingId;
      }

      id = R.id.rv_list_endpoints;
      RecyclerView rvListEndpoints = ViewBindings.findChildViewById(rootView, id);
      if (rvListEndpoints == null) {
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

      id = R.id.top_banner;
      RelativeLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_banner_searching;
      RelativeLayout topBannerSearching = ViewBindings.findChildViewById(rootView, id);
      if (topBannerSearching == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAvailableDevices;
      TextView tvAvailableDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDevices == null) {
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

      id = R.id.walkieTalkieTop;
      ConstraintLayout walkieTalkieTop = ViewBindings.findChildViewById(rootView, id);
      if (walkieTalkieTop == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type and runs last, so a missing child is
      // always reported before a wrong root type.
      return new ActivityMainscreenBinding((ConstraintLayout) rootView, adFrame, animationView,
          animationlayout, blueBackground, bottomBanner, btnHoldToTalk, btnPowerState,
          callAnimationLayout, callListeningSpeakingBtnLayout, deviceListlayout, iconListening,
          imageView1, imageView2, imageView3, ivPeer, ivUser, loadingLayout, logoIcon,
          nativeAdLayoutLayout, rvListEndpoints, searchingTopView, titleLayout, topBanner,
          topBannerSearching, tvAlert, tvAvailableDevices, tvCallState, tvDisconnected,
          tvHoldOrmakeCallLayout, tvLableConnectedTo, tvMsg, tvName, tvPeer, tvPleasewait,
          tvStatuslayout, tvTitle, userIdlogolayout, viewMain, viewSearching,
          walkiTalkieShapeLayout, walkieTalkieBottomLayout, walkieTalkieMiddleLayout,
          walkieTalkieTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means a caller never receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
