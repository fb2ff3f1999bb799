/*
 * Binds item_free_count_layout, a list row with a name and a price under a RoundLinearLayout.
 * inflate creates the row and calls bind, which finds the two text children. It then exposes the
 * root a second time as itemLayout, so both getRoot and itemLayout return the same object. Missing
 * children cause a NullPointerException naming the first absent id.
 */
package com.tellalia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.R;
import com.tellalia.core.view.RoundLinearLayout;

public final class ItemFreeCountLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView animalName;

  @NonNull
  public final TextView animalPrice;

  /**
   * Same object as rootView, set from the root in bind rather than found among its children.
   */
  @NonNull
  public final RoundLinearLayout itemLayout;

  private ItemFreeCountLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView animalName, @NonNull TextView animalPrice,
      @NonNull RoundLinearLayout itemLayout) {
    this.rootView = rootView;
    this.animalName = animalName;
    this.animalPrice = animalPrice;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row itself. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_free_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only animalName and animalPrice are searched for. If both are missing, animalName is the one
    // reported.
    missingId: {
      id = R.id.animalName;
      TextView animalName = ViewBindings.findChildViewById(rootView, id);
      if (animalName == null) {
        break missingId;
      }

      id = R.id.animalPrice;
      TextView animalPrice = ViewBindings.findChildViewById(rootView, id);
      if (animalPrice == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own id cannot be
      // found that way. The root is reused through this cast, which also fails with
      // ClassCastException if the root is not a RoundLinearLayout.
      RoundLinearLayout itemLayout = (RoundLinearLayout) rootView;

      return new ItemFreeCountLayoutBinding((RoundLinearLayout) rootView, animalName, animalPrice,
          itemLayout);
    }
    // For example, a row with a name but no price breaks with id = R.id.animalPrice, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
