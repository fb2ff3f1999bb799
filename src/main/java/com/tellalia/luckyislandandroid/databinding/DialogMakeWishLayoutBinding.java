/*
 * Binds dialog_make_wish_layout to public final fields. Its LinearLayout root holds a TextView, an
 * ImageView, two RoundTextViews, two ShadowLayouts and two AppCompatEditTexts. Both inflate
 * overloads lead to bind, which resolves the eight children in declaration order and throws naming
 * the first missing id. The private constructor runs only when all are found, so each public field
 * is non-null.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;

public final class DialogMakeWishLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The capitalised name matches the layout id ContentCountTip exactly, so it is used as is in
   * both the field and R.id.
   */
  public final TextView ContentCountTip;

  public final ImageView closeIv;

  public final RoundTextView makeWishAck;

  /**
   * Separate from wishContentEt: this field is typed as a ShadowLayout, while text input goes
   * through the AppCompatEditText fields.
   */
  public final ShadowLayout wishContent;

  public final AppCompatEditText wishContentEt;

  public final ShadowLayout wishOwner;

  public final AppCompatEditText wishOwnerEt;

  public final RoundTextView wishTypeTv;

  private DialogMakeWishLayoutBinding(LinearLayout rootView, TextView ContentCountTip,
      ImageView closeIv, RoundTextView makeWishAck, ShadowLayout wishContent,
      AppCompatEditText wishContentEt, ShadowLayout wishOwner, AppCompatEditText wishOwnerEt,
      RoundTextView wishTypeTv) {
    this.rootView = rootView;
    this.ContentCountTip = ContentCountTip;
    this.closeIv = closeIv;
    this.makeWishAck = makeWishAck;
    this.wishContent = wishContent;
    this.wishContentEt = wishContentEt;
    this.wishOwner = wishOwner;
    this.wishOwnerEt = wishOwnerEt;
    this.wishTypeTv = wishTypeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMakeWishLayoutBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is inflated without layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static DialogMakeWishLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; the optional addView below is the only place the root joins
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_make_wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMakeWishLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ContentCountTip;
      TextView ContentCountTip = ViewBindings.findChildViewById(rootView, id);
      if (ContentCountTip == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.makeWishAck;
      RoundTextView makeWishAck = ViewBindings.findChildViewById(rootView, id);
      if (makeWishAck == null) {
        break missingId;
      }

      id = R.id.wishContent;
      ShadowLayout wishContent = ViewBindings.findChildViewById(rootView, id);
      if (wishContent == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at a break id holds exactly the view that
      // was not found; for example a missing wishContentEt reports that id even though wishContent
      // before it was found.
      id = R.id.wishContentEt;
      AppCompatEditText wishContentEt = ViewBindings.findChildViewById(rootView, id);
      if (wishContentEt == null) {
        break missingId;
      }

      id = R.id.wishOwner;
      ShadowLayout wishOwner = ViewBindings.findChildViewById(rootView, id);
      if (wishOwner == null) {
        break missingId;
      }

      id = R.id.wishOwnerEt;
      AppCompatEditText wishOwnerEt = ViewBindings.findChildViewById(rootView, id);
      if (wishOwnerEt == null) {
        break missingId;
      }

      id = R.id.wishTypeTv;
      RoundTextView wishTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (wishTypeTv == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another view
      // type.
      return new DialogMakeWishLayoutBinding((LinearLayout) rootView, ContentCountTip, closeIv,
          makeWishAck, wishContent, wishContentEt, wishOwner, wishOwnerEt, wishTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
