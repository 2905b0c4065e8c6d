/*
 * Binds a LinearLayout root and three ListViews found inside it by id. inflate creates the
 * hierarchy from its layout resource and forwards the root to bind. bind builds the object only
 * after all three lists are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class FragmentChooseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final ListView listView2;

  @NonNull
  public final ListView listView3;

  private FragmentChooseAreaBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1,
      @NonNull ListView listView2, @NonNull ListView listView3) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.listView3 = listView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root for bind. When attachToParent is true, addView
    // attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAreaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lists are looked up as list_view1, list_view2, list_view3. If list_view2 and list_view3 are
    // both absent, only list_view2 is named.
    missingId: {
      id = R.id.list_view1;
      ListView listView1 = (ListView) rootView.findViewById(id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.list_view2;
      ListView listView2 = (ListView) rootView.findViewById(id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.list_view3;
      ListView listView3 = (ListView) rootView.findViewById(id);
      if (listView3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeeded.
      return new FragmentChooseAreaBinding((LinearLayout) rootView, listView1, listView2, listView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
