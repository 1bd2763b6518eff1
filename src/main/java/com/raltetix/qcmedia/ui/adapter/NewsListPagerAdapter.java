/*
 * Supplies one NewsListFragment per column to a ViewPager and caches each fragment by column id so
 * refresh can reach the live instance. getItem either returns the cached fragment or builds one
 * with the column id and source display turned off. instantiateItem then records whichever
 * fragment the base class actually returns. Only the current page is resumed.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raltetix.qcmedia.sdk.bean.ColumnItem;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.fragment.NewsListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯列表滑动控件
 */
public class NewsListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by column id, not by page position; entries are never removed.
     */
    private Map<Integer, NewsListFragment> fragmentMap = new HashMap<>();
    private List<ColumnItem> items;

    public NewsListPagerAdapter(@NonNull FragmentManager fm, List<ColumnItem> items) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    /**
     * Does nothing when the column's page has not been created yet.
     */
    public void refresh(int position) {
        NewsListFragment fragment = fragmentMap.get(items.get(position).getId());
        if (fragment != null) {
            fragment.refreshArticle();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ColumnItem item = items.get(position);
        NewsListFragment fragment;
        if (fragmentMap.containsKey(item.getId())) {
            fragment = fragmentMap.get(item.getId());
        } else {
            fragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.INTENT_KEY_COLUMN_ID, item.getId());
            // Column pages hide the article source.
            bundle.putBoolean(Constants.INTENT_KEY_SHOW_SOURCE, false);
            fragment.setArguments(bundle);
            fragmentMap.put(item.getId(), fragment);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class can hand back a fragment restored from saved state without calling
        // getItem. Caching it here keeps refresh aimed at the fragment actually shown.
        Object object = super.instantiateItem(container, position);
        if (object instanceof NewsListFragment) {
            fragmentMap.put(items.get(position).getId(), (NewsListFragment) object);
        }
        return object;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }
}
