/*
 * Binds the activity_archives_edit tree, a LinearLayout root, to twenty-one named child views: two
 * image views, RoundTextViews, label TextViews, LinearLayoutCompat rows, an AppCompatEditText with
 * id nickNameEt, a ShadowLayout and a TitleView. The inflate overloads build the tree and call
 * bind. bind resolves each id in a fixed order, stops at the first absent one and throws with its
 * resource name; otherwise it passes every view to the private constructor. All references are
 * final, so one instance always points into the single tree it was created for.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.lihang.ShadowLayout;

public final class ActivityArchivesEditBinding implements ViewBinding {
  /**
   * Root of the tree; its type matches the cast in bind, so a layout whose root is not a
   * LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ShadowLayout avatarLayout;

  @NonNull
  public final RoundTextView birthPlace;

  @NonNull
  public final LinearLayoutCompat birthPlaceLayout;

  @NonNull
  public final LinearLayoutCompat birthTimeLayout;

  @NonNull
  public final RoundTextView birthTimeTv;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final RoundTextView genderBoy;

  @NonNull
  public final RoundTextView genderGirl;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final LinearLayoutCompat genderLayout;

  @NonNull
  public final LinearLayoutCompat localPlaceLayout;

  @NonNull
  public final RoundTextView localPlaceTv;

  /**
   * Typed as AppCompatEditText, so the view found under nickNameEt must be that class or a
   * subclass; the generic result of findChildViewById is cast to it at the assignment in bind.
   */
  @NonNull
  public final AppCompatEditText nickNameEt;

  @NonNull
  public final TextView nickNameLabel;

  @NonNull
  public final LinearLayoutCompat nickNameLayout;

  @NonNull
  public final LinearLayoutCompat relactionLayout;

  @NonNull
  public final RoundTextView relactionTv;

  @NonNull
  public final RoundTextView saveUserInfo;

  @NonNull
  public final TitleView titleView;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first. The parameter order must match the argument order in the call at the end of bind.
   */
  private ActivityArchivesEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ShadowLayout avatarLayout,
      @NonNull RoundTextView birthPlace, @NonNull LinearLayoutCompat birthPlaceLayout,
      @NonNull LinearLayoutCompat birthTimeLayout, @NonNull RoundTextView birthTimeTv,
      @NonNull TextView bottomTip, @NonNull ImageView cameraIv, @NonNull RoundTextView genderBoy,
      @NonNull RoundTextView genderGirl, @NonNull TextView genderLabel,
      @NonNull LinearLayoutCompat genderLayout, @NonNull LinearLayoutCompat localPlaceLayout,
      @NonNull RoundTextView localPlaceTv, @NonNull AppCompatEditText nickNameEt,
      @NonNull TextView nickNameLabel, @NonNull LinearLayoutCompat nickNameLayout,
      @NonNull LinearLayoutCompat relactionLayout, @NonNull RoundTextView relactionTv,
      @NonNull RoundTextView saveUserInfo, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.birthPlace = birthPlace;
    this.birthPlaceLayout = birthPlaceLayout;
    this.birthTimeLayout = birthTimeLayout;
    this.birthTimeTv = birthTimeTv;
    this.bottomTip = bottomTip;
    this.cameraIv = cameraIv;
    this.genderBoy = genderBoy;
    this.genderGirl = genderGirl;
    this.genderLabel = genderLabel;
    this.genderLayout = genderLayout;
    this.localPlaceLayout = localPlaceLayout;
    this.localPlaceTv = localPlaceTv;
    this.nickNameEt = nickNameEt;
    this.nickNameLabel = nickNameLabel;
    this.nickNameLayout = nickNameLayout;
    this.relactionLayout = relactionLayout;
    this.relactionTv = relactionTv;
    this.saveUserInfo = saveUserInfo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's LayoutParams while the root, not
    // parent, comes back from the inflater. When attachToParent is true, addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_archives_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesEditBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Twenty-one lookups follow the same pattern: store the id, find it under rootView, break on
    // null. For example, if avatarIv through genderBoy are present but genderGirl is absent, id
    // equals R.id.genderGirl at the break and the remaining eleven lookups never run.
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById searches the children of rootView, not rootView itself, so an id set on
      // the root element would count as missing.
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ShadowLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.birthPlace;
      RoundTextView birthPlace = ViewBindings.findChildViewById(rootView, id);
      if (birthPlace == null) {
        break missingId;
      }

      id = R.id.birthPlaceLayout;
      LinearLayoutCompat birthPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceLayout == null) {
        break missingId;
      }

      id = R.id.birthTimeLayout;
      LinearLayoutCompat birthTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthTimeLayout == null) {
        break missingId;
      }

      id = R.id.birthTimeTv;
      RoundTextView birthTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (birthTimeTv == null) {
        break missingId;
      }

      id = R.id.bottomTip;
      TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.genderBoy;
      RoundTextView genderBoy = ViewBindings.findChildViewById(rootView, id);
      if (genderBoy == null) {
        break missingId;
      }

      id = R.id.genderGirl;
      RoundTextView genderGirl = ViewBindings.findChildViewById(rootView, id);
      if (genderGirl == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayoutCompat genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.localPlaceLayout;
      LinearLayoutCompat localPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (localPlaceLayout == null) {
        break missingId;
      }

      id = R.id.localPlaceTv;
      RoundTextView localPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (localPlaceTv == null) {
        break missingId;
      }

      id = R.id.nickNameEt;
      AppCompatEditText nickNameEt = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEt == null) {
        break missingId;
      }

      id = R.id.nickNameLabel;
      TextView nickNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLabel == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      LinearLayoutCompat nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.relactionLayout;
      LinearLayoutCompat relactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (relactionLayout == null) {
        break missingId;
      }

      id = R.id.relactionTv;
      RoundTextView relactionTv = ViewBindings.findChildViewById(rootView, id);
      if (relactionTv == null) {
        break missingId;
      }

      id = R.id.saveUserInfo;
      RoundTextView saveUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveUserInfo == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All twenty-one views are non-null here; the arguments follow the constructor's parameter
      // order, and the root is cast to LinearLayout.
      return new ActivityArchivesEditBinding((LinearLayout) rootView, avatarIv, avatarLayout,
          birthPlace, birthPlaceLayout, birthTimeLayout, birthTimeTv, bottomTip, cameraIv,
          genderBoy, genderGirl, genderLabel, genderLayout, localPlaceLayout, localPlaceTv,
          nickNameEt, nickNameLabel, nickNameLayout, relactionLayout, relactionTv, saveUserInfo,
          titleView);
    }
    // Only reached by a break. The name of the stored id, for example one ending in id/genderGirl
    // in the case above, goes into the NullPointerException message, so a mismatched layout fails
    // at bind time rather than at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
