/*
 * Answers the data binding framework's lookups for this package: binding objects for layouts,
 * layout ids for tags, and names for the ids in BR. Its own layout tables are empty, so both
 * getDataBinder calls return null and getLayoutId returns 0. convertBrIdToString reads a filled
 * table that mirrors BR. collectDependencies lists five other mappers, one from the base adapters
 * library and four from other app modules, and lookups this one cannot answer are left to them.
 */
package com.raltetix.news.baoshan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Built with no entries and never filled, so get returns its default of 0 for every layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, any layoutId maps to 0, the check below fails, and the method falls through to
    // null; the tag test runs only for a positive mapped id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // When several root views are passed, only the first one's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag, and the ternary maps that to 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put below; for example, 41 gives "vm" and 44
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and the add order is the order they come back in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    result.add(new com.raltetix.moduleguide.DataBinderMapperImpl());
    result.add(new com.raltetix.modulehome.DataBinderMapperImpl());
    result.add(new com.raltetix.modulelogin.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class on first use, so the table is built the first
   * time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    /**
     * Each id put here must carry the same name as the matching BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "articleSearchAdapter");
      sKeys.put(3, "cAdapter");
      sKeys.put(4, "click");
      sKeys.put(5, "columnAdapter");
      sKeys.put(6, "comment");
      sKeys.put(7, "commentAdapter");
      sKeys.put(8, "contentSize");
      sKeys.put(9, "data");
      sKeys.put(10, "dataInterface");
      sKeys.put(11, "globalVM");
      sKeys.put(12, "heardBean");
      sKeys.put(13, "highlight");
      sKeys.put(14, "horizontalMenuAdapter");
      sKeys.put(15, "hotSearchAdapter");
      sKeys.put(16, "isFocused");
      sKeys.put(17, "isRounded");
      sKeys.put(18, "itemClickListener");
      sKeys.put(19, "itemDecoration");
      sKeys.put(20, "linearLayoutManager");
      sKeys.put(21, "lists");
      sKeys.put(22, "loadMoreListener");
      sKeys.put(23, "moreColumnAdapter");
      sKeys.put(24, "onScrollListener");
      sKeys.put(25, "pagerAdapter");
      sKeys.put(26, "pagerListener");
      sKeys.put(27, "position");
      sKeys.put(28, "recommendAdapter");
      sKeys.put(29, "recycleAdapter");
      sKeys.put(30, "refreshListener");
      sKeys.put(31, "relatedAdapter");
      sKeys.put(32, "reply");
      sKeys.put(33, "seekBarChangeListener");
      sKeys.put(34, "showBackArrows");
      sKeys.put(35, "showHidefloor");
      sKeys.put(36, "textChangedListener");
      sKeys.put(37, "themeVM");
      sKeys.put(38, "title");
      sKeys.put(39, "titleBarItemClickListener");
      sKeys.put(40, "visibleLine");
      sKeys.put(41, "vm");
      sKeys.put(42, "webChromeClient");
      sKeys.put(43, "webViewClient");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so every tag lookup in getLayoutId ends in 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
