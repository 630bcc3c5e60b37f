/*
 * Binds the popup_select_image layout, whose only looked-up child is one recycler view under a
 * LinearLayout root. inflate and bind lead to the same result: bind confirms the view exists
 * before calling the private constructor, or throws a NullPointerException that names the missing
 * id.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class PopupSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerImage;

  private PopupSelectImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerImage) {
    this.rootView = rootView;
    this.recyclerImage = recyclerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold recycler_image when the break is taken, so that is
    // the only name the exception below can report.
    missingId: {
      id = R.id.recycler_image;
      RecyclerView recyclerImage = rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type raises
      // ClassCastException here.
      return new PopupSelectImageBinding((LinearLayout) rootView, recyclerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
