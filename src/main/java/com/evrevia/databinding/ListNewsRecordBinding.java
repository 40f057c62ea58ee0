/*
 * Holds direct references to five child views of a news list item with a RelativeLayout root: a
 * LinearLayout, an ImageView and three TextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child in a fixed order and throws on the first one absent,
 * naming its resource.
 */
package com.evrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevia.R;

public final class ListNewsRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView newsDateTxt;

  @NonNull
  public final TextView newsDescTxt;

  @NonNull
  public final ImageView newsImgList;

  @NonNull
  public final TextView newsTitleTxt;

  private ListNewsRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull TextView newsDateTxt,
      @NonNull TextView newsDescTxt, @NonNull ImageView newsImgList,
      @NonNull TextView newsTitleTxt) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.newsDateTxt = newsDateTxt;
    this.newsDescTxt = newsDescTxt;
    this.newsImgList = newsImgList;
    this.newsTitleTxt = newsTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent-specific layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The new root is attached by addView below, so the
    // inflater returns the root rather than the parent. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_news_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewsRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        id = R.id.linearLayout1;
        break missingId;
      }
      TextView newsDateTxt = rootView.findViewById(R.id.news_date_txt);
      if (newsDateTxt == null) {
        id = R.id.news_date_txt;
        break missingId;
      }
      TextView newsDescTxt = rootView.findViewById(R.id.news_desc_txt);
      if (newsDescTxt == null) {
        id = R.id.news_desc_txt;
        break missingId;
      }
      // findViewById's result is narrowed to the target type. If the view with this id is not an
      // ImageView, the assignment throws ClassCastException rather than taking the missing branch.
      ImageView newsImgList = rootView.findViewById(R.id.news_img_list);
      if (newsImgList == null) {
        id = R.id.news_img_list;
        break missingId;
      }
      TextView newsTitleTxt = rootView.findViewById(R.id.news_title_txt);
      if (newsTitleTxt == null) {
        id = R.id.news_title_txt;
        break missingId;
      }
      // This is reached only when all five lookups found views. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ListNewsRecordBinding((RelativeLayout) rootView, linearLayout1, newsDateTxt,
          newsDescTxt, newsImgList, newsTitleTxt);
    }
    // The resource name reads like "com.evrevia:id/news_img_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
