/*
 * Binds item_user_archives_layout, whose LinearLayout root holds eight views: a CircleImageView,
 * three TextViews, two ImageViews, a LinearLayoutCompat and an AppCompatTextView. Callers get an
 * instance from inflate, which builds the view tree and forwards its root to bind, or by calling
 * bind on a root they already have. bind looks up the eight IDs in the order the fields are
 * declared and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.CircleImageView;
import com.tellalia.luckyislandandroid.R;

public final class ItemUserArchivesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view under avatarIv must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView genderIv;

  /**
   * Bound to the layout ID hid_layout and required to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat hidLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView relationTv;

  /**
   * Bound to the ID tv_del and typed AppCompatTextView, so a view under that ID of any other class
   * fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDel;

  /**
   * Private, so an instance exists only after bind has found all eight views, and none of the
   * fields is null.
   */
  private ItemUserArchivesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView birthdayTv, @NonNull ImageView editIv,
      @NonNull ImageView genderIv, @NonNull LinearLayoutCompat hidLayout,
      @NonNull TextView nickNameTv, @NonNull TextView relationTv, @NonNull AppCompatTextView tvDel) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.birthdayTv = birthdayTv;
    this.editIv = editIv;
    this.genderIv = genderIv;
    this.hidLayout = hidLayout;
    this.nickNameTv = nickNameTv;
    this.relationTv = relationTv;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserArchivesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserArchivesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_archives_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserArchivesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.birthdayTv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.genderIv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.hid_layout;
      // The field name is the camel-case form of hid_layout; the lookup uses the layout ID as
      // written.
      LinearLayoutCompat hidLayout = ViewBindings.findChildViewById(rootView, id);
      if (hidLayout == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.relationTv;
      TextView relationTv = ViewBindings.findChildViewById(rootView, id);
      if (relationTv == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemUserArchivesLayoutBinding((LinearLayout) rootView, avatarIv, birthdayTv, editIv,
          genderIv, hidLayout, nickNameTv, relationTv, tvDel);
    }
    // For example, if the first six views are found but relationTv is missing, id holds the
    // relationTv ID, and tv_del is never looked up or mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
