/*
 * Binds the fragment_pray layout, rooted in a ScrollView, to twenty-two required child views. They
 * are image views, rounded layouts, text views, four LinearLayout tips and four tip views typed
 * only as View. inflate creates the tree from the layout and hands its root to bind. bind resolves
 * the children one by one in a fixed order and, only when every one is present, passes them with
 * the root to the private constructor. The result is an immutable holder whose fields are all
 * non-null; any absent child makes bind throw instead.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundConstraintLayout;
import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.luckyislandandroid.R;

public final class FragmentPrayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names match their ids character for character, so ids such as Wa, qtIV and iconfish keep
   * exactly this capitalisation here.
   */
  @NonNull
  public final ImageView Wa;

  @NonNull
  public final RoundConstraintLayout actionDrawLots;

  @NonNull
  public final ImageView gifGe;

  @NonNull
  public final ImageView gifGuiJinLi;

  @NonNull
  public final ImageView iconFrog;

  @NonNull
  public final ImageView iconPigeon;

  @NonNull
  public final ImageView iconTurtle;

  @NonNull
  public final ImageView iconfish;

  @NonNull
  public final ImageView imgLog;

  @NonNull
  public final ImageView qtIV;

  @NonNull
  public final RoundLinearLayout rankList;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final RoundLinearLayout sendLife;

  @NonNull
  public final TextView sendLifeTv;

  @NonNull
  public final LinearLayout tip1;

  /**
   * Declared as View rather than a specific widget, as are tip2Layout, tip3Layout and tip4Layout.
   */
  @NonNull
  public final View tip1Layout;

  @NonNull
  public final LinearLayout tip2;

  @NonNull
  public final View tip2Layout;

  @NonNull
  public final LinearLayout tip3;

  @NonNull
  public final View tip3Layout;

  @NonNull
  public final LinearLayout tip4;

  @NonNull
  public final View tip4Layout;

  /**
   * Private, with bind as its only caller, so all twenty-two views and the root arrive non-null,
   * in the same order as the lookups.
   */
  private FragmentPrayBinding(@NonNull ScrollView rootView, @NonNull ImageView Wa,
      @NonNull RoundConstraintLayout actionDrawLots, @NonNull ImageView gifGe,
      @NonNull ImageView gifGuiJinLi, @NonNull ImageView iconFrog, @NonNull ImageView iconPigeon,
      @NonNull ImageView iconTurtle, @NonNull ImageView iconfish, @NonNull ImageView imgLog,
      @NonNull ImageView qtIV, @NonNull RoundLinearLayout rankList, @NonNull TextView rankTv,
      @NonNull RoundLinearLayout sendLife, @NonNull TextView sendLifeTv,
      @NonNull LinearLayout tip1, @NonNull View tip1Layout, @NonNull LinearLayout tip2,
      @NonNull View tip2Layout, @NonNull LinearLayout tip3, @NonNull View tip3Layout,
      @NonNull LinearLayout tip4, @NonNull View tip4Layout) {
    this.rootView = rootView;
    this.Wa = Wa;
    this.actionDrawLots = actionDrawLots;
    this.gifGe = gifGe;
    this.gifGuiJinLi = gifGuiJinLi;
    this.iconFrog = iconFrog;
    this.iconPigeon = iconPigeon;
    this.iconTurtle = iconTurtle;
    this.iconfish = iconfish;
    this.imgLog = imgLog;
    this.qtIV = qtIV;
    this.rankList = rankList;
    this.rankTv = rankTv;
    this.sendLife = sendLife;
    this.sendLifeTv = sendLifeTv;
    this.tip1 = tip1;
    this.tip1Layout = tip1Layout;
    this.tip2 = tip2;
    this.tip2Layout = tip2Layout;
    this.tip3 = tip3;
    this.tip3Layout = tip3Layout;
    this.tip4 = tip4;
    this.tip4Layout = tip4Layout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, typed more narrowly than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentPrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching here would make inflate
    // return parent, and bind would then get the parent instead of the layout's ScrollView root.
    View root = inflater.inflate(R.layout.fragment_pray, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the view that was not found.
      id = R.id.Wa;
      // The lookup result is cast to the local's declared type, so a widget of another class under
      // this id throws ClassCastException instead of breaking out.
      ImageView Wa = ViewBindings.findChildViewById(rootView, id);
      if (Wa == null) {
        break missingId;
      }

      id = R.id.actionDrawLots;
      RoundConstraintLayout actionDrawLots = ViewBindings.findChildViewById(rootView, id);
      if (actionDrawLots == null) {
        break missingId;
      }

      id = R.id.gifGe;
      ImageView gifGe = ViewBindings.findChildViewById(rootView, id);
      if (gifGe == null) {
        break missingId;
      }

      id = R.id.gifGuiJinLi;
      ImageView gifGuiJinLi = ViewBindings.findChildViewById(rootView, id);
      if (gifGuiJinLi == null) {
        break missingId;
      }

      id = R.id.iconFrog;
      ImageView iconFrog = ViewBindings.findChildViewById(rootView, id);
      if (iconFrog == null) {
        break missingId;
      }

      id = R.id.iconPigeon;
      ImageView iconPigeon = ViewBindings.findChildViewById(rootView, id);
      if (iconPigeon == null) {
        break missingId;
      }

      id = R.id.iconTurtle;
      ImageView iconTurtle = ViewBindings.findChildViewById(rootView, id);
      if (iconTurtle == null) {
        break missingId;
      }

      // Checks run in declaration order. If iconfish and tip4 were both missing, the block breaks
      // here after eight lookups, and only iconfish appears in the message.
      id = R.id.iconfish;
      ImageView iconfish = ViewBindings.findChildViewById(rootView, id);
      if (iconfish == null) {
        break missingId;
      }

      id = R.id.imgLog;
      ImageView imgLog = ViewBindings.findChildViewById(rootView, id);
      if (imgLog == null) {
        break missingId;
      }

      id = R.id.qtIV;
      ImageView qtIV = ViewBindings.findChildViewById(rootView, id);
      if (qtIV == null) {
        break missingId;
      }

      id = R.id.rankList;
      RoundLinearLayout rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.sendLife;
      RoundLinearLayout sendLife = ViewBindings.findChildViewById(rootView, id);
      if (sendLife == null) {
        break missingId;
      }

      id = R.id.sendLifeTv;
      TextView sendLifeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendLifeTv == null) {
        break missingId;
      }

      id = R.id.tip1;
      LinearLayout tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip1Layout;
      // Assigning to a View local inserts no narrowing cast, so only a missing id, never a wrong
      // widget class, stops the binding here. The same holds for the other three tip layout
      // lookups.
      View tip1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip1Layout == null) {
        break missingId;
      }

      id = R.id.tip2;
      LinearLayout tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip2Layout;
      View tip2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip2Layout == null) {
        break missingId;
      }

      id = R.id.tip3;
      LinearLayout tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip3Layout;
      View tip3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip3Layout == null) {
        break missingId;
      }

      id = R.id.tip4;
      LinearLayout tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip4Layout;
      View tip4Layout = ViewBindings.findChildViewById(rootView, id);
      if (tip4Layout == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root cast throws ClassCastException
      // unless bind was given a ScrollView.
      return new FragmentPrayBinding((ScrollView) rootView, Wa, actionDrawLots, gifGe, gifGuiJinLi,
          iconFrog, iconPigeon, iconTurtle, iconfish, imgLog, qtIV, rankList, rankTv, sendLife,
          sendLifeTv, tip1, tip1Layout, tip2, tip2Layout, tip3, tip3Layout, tip4, tip4Layout);
    }
    // Reached only by a break. The stored id becomes a full resource name for the message, and an
    // id the resources cannot resolve makes getResourceName throw Resources.NotFoundException
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, consistent with the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
