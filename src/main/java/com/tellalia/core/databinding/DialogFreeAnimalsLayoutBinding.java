/*
 * Binds dialog_free_animals_layout, whose root is a RoundLinearLayout holding an image, a name, a
 * close icon, a rounded action button, a RecyclerView, tip texts, an AppCompatEditText and a
 * SwitchButton from the com.suke.widget library. inflate creates the tree and delegates to bind,
 * and bind verifies all nine children before calling the private constructor. A returned instance
 * therefore has every field set. Failure surfaces as a NullPointerException carrying the resource
 * name of the first view that could not be found.
 */
package com.tellalia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.R;
import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.core.view.RoundTextView;
import com.suke.widget.SwitchButton;

public final class DialogFreeAnimalsLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView animalIV;

  @NonNull
  public final TextView animalName;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RoundTextView freeBtn;

  /**
   * The binding only exposes this list; adapters and layout managers are set by the code using the
   * binding.
   */
  @NonNull
  public final RecyclerView freeCountRv;

  @NonNull
  public final TextView freeTip;

  @NonNull
  public final AppCompatEditText freeTipEt;

  /**
   * A third-party switch widget, so a layout that uses a different switch class under this id
   * makes the typed local in bind fail at the assignment with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tipCount;

  private DialogFreeAnimalsLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView animalIV, @NonNull TextView animalName, @NonNull ImageView dialogClose,
      @NonNull RoundTextView freeBtn, @NonNull RecyclerView freeCountRv,
      @NonNull TextView freeTip, @NonNull AppCompatEditText freeTipEt,
      @NonNull SwitchButton switchBtn, @NonNull TextView tipCount) {
    this.rootView = rootView;
    this.animalIV = animalIV;
    this.animalName = animalName;
    this.dialogClose = dialogClose;
    this.freeBtn = freeBtn;
    this.freeCountRv = freeCountRv;
    this.freeTip = freeTip;
    this.freeTipEt = freeTipEt;
    this.switchBtn = switchBtn;
    this.tipCount = tipCount;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeAnimalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAnimalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the layout root and not the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_free_animals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAnimalsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nine lookups run in declaration order, from animalIV through tipCount. The id of each is
    // written before the search, so a break leaves id pointing at the first one missing.
    missingId: {
      id = R.id.animalIV;
      ImageView animalIV = ViewBindings.findChildViewById(rootView, id);
      if (animalIV == null) {
        break missingId;
      }

      id = R.id.animalName;
      TextView animalName = ViewBindings.findChildViewById(rootView, id);
      if (animalName == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.freeBtn;
      RoundTextView freeBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeBtn == null) {
        break missingId;
      }

      id = R.id.freeCountRv;
      RecyclerView freeCountRv = ViewBindings.findChildViewById(rootView, id);
      if (freeCountRv == null) {
        break missingId;
      }

      id = R.id.freeTip;
      TextView freeTip = ViewBindings.findChildViewById(rootView, id);
      if (freeTip == null) {
        break missingId;
      }

      id = R.id.freeTipEt;
      // findChildViewById returns the found view cast to the declared type, so a plain EditText
      // under this id would not pass as AppCompatEditText.
      AppCompatEditText freeTipEt = ViewBindings.findChildViewById(rootView, id);
      if (freeTipEt == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tipCount;
      TextView tipCount = ViewBindings.findChildViewById(rootView, id);
      if (tipCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's top view
      // to be a RoundLinearLayout.
      return new DialogFreeAnimalsLayoutBinding((RoundLinearLayout) rootView, animalIV, animalName,
          dialogClose, freeBtn, freeCountRv, freeTip, freeTipEt, switchBtn, tipCount);
    }
    // Example: if animalIV through freeTip are present but freeTipEt is absent, the break happens
    // with id = R.id.freeTipEt, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
